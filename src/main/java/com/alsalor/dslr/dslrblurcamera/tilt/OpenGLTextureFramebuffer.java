package com.alsalor.dslr.dslrblurcamera.tilt;

import android.opengl.GLES20;

/**
 * A framebuffer that renders into an RGBA texture. The texture is reallocated whenever the
 * requested size changes.
 */
class OpenGLTextureFramebuffer {
    int framebufferId = -1, textureId = -1;
    int width, height;

    void bindFramebufferAndSetupTexture(int w, int h) {
        if (this.framebufferId == -1) {
            int[] ids = new int[1];
            GLES20.glGenFramebuffers(1, ids, 0);
            this.framebufferId = ids[0];
            GLES20.glGenTextures(1, ids, 0);
            this.textureId = ids[0];
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId);
        if (w != this.width || h != this.height) {
            this.width = w;
            this.height = h;
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, w, h, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textureId, 0);
        }
        GLES20.glViewport(0, 0, w, h);
    }

    int getTextureId() {
        return this.textureId;
    }

    // Back to the view's own framebuffer, over the whole view.
    static void resetFramebufferAndViewport(int w, int h) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, w, h);
    }
}
