// Tilt-shift pass: five taps along o, spread by the row's distance from the sharp band
// (center y, half-height z): none inside the band, full one unit of height outside it.
precision mediump float;
uniform sampler2D s;
uniform vec2 o;
uniform float y;
uniform float z;
varying vec2 uv;
varying float h;
void main() {
    vec2 d = o * clamp(abs(h - y) - z, 0.0, 1.0);
    gl_FragColor = (texture2D(s, uv - 2.0 * d) + texture2D(s, uv - d) + texture2D(s, uv)
            + texture2D(s, uv + d) + texture2D(s, uv + 2.0 * d)) * 0.2;
}
