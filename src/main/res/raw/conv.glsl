// Copies the camera's external texture into a plain one.
#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES s;
varying vec2 uv;
void main() {
    gl_FragColor = texture2D(s, uv);
}
