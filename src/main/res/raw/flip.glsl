// Source pass: m turns and mirrors the texture coordinates (u = 0.5 + m.x*x + m.z*y, v = 0.5 + m.y*y + m.w*x).
attribute vec2 pos;
uniform vec4 m;
varying vec2 uv;
void main() {
    uv = 0.5 + m.xy * pos + m.zw * pos.yx;
    gl_Position = vec4(pos, 0.0, 1.0);
}
