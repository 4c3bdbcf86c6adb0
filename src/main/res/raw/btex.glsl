// Blur pass quad: texture coordinates and the row's height, -1 (bottom) to 1 (top).
attribute vec2 pos;
varying vec2 uv;
varying float h;
void main() {
    uv = pos * 0.5 + 0.5;
    h = pos.y;
    gl_Position = vec4(pos, 0.0, 1.0);
}
