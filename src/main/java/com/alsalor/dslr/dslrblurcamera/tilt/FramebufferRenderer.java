/*
 * Uploads a four-corner quad once into a GL vertex buffer and draws it on demand. initializeBuffer
 * needs a current GL context and must run before render.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws one quad over the whole viewport, its corners (-1..1) fed to attribute 0 ("pos").
 */
class FramebufferRenderer {
    int bufferId;

    void initializeBuffer() {
        float[] quad = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
        // GL reads a direct buffer in native byte order, 4 bytes per float.
        FloatBuffer buffer = ByteBuffer.allocateDirect(quad.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(quad).position(0);
        int[] ids = new int[1];
        GLES20.glGenBuffers(1, ids, 0);
        this.bufferId = ids[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.bufferId);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, quad.length * 4, buffer, GLES20.GL_STATIC_DRAW);
    }

    void render() {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.bufferId);
        // Rebound on every call, since other code may bind other buffers in between.
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 0, 0);
        // Four vertices as a strip make two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
