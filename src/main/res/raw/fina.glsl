// Colour pass: cx, cy and cz are the matrix columns, the share of red, green and blue in the output.
precision mediump float;
uniform sampler2D s;
uniform vec3 cx;
uniform vec3 cy;
uniform vec3 cz;
varying vec2 uv;
void main() {
    vec3 c = texture2D(s, uv).rgb;
    gl_FragColor = vec4(clamp(mat3(cx, cy, cz) * c, 0.0, 1.0), 1.0);
}
