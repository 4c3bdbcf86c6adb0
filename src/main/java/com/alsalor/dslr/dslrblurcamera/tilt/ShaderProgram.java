/*
 * Compiles a vertex and a fragment shader from raw resource text, links them into one GL ES 2.0
 * program, and wraps the uniform and texture calls made against it. The constructor must run on a
 * thread with a current GL context, as every GLES20 call does. Each setter looks up its uniform by
 * name on each call. glUniform acts on the program in use, so useProgram must come before any
 * setUniform or setTexture.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import android.content.Context;
import android.opengl.GLES20;

import java.util.Scanner;

public class ShaderProgram {

    /**
     * GL handle from glCreateProgram; every uniform lookup and useProgram call reads it.
     */
    int programId;

    public ShaderProgram(Context context, int vertexResourceId, int fragmentResourceId) {
        int[] status = new int[1];
        // A status of GL_FALSE means compilation failed.
        int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vertexShader, this.readRawResource(context, vertexResourceId));
        GLES20.glCompileShader(vertexShader);
        GLES20.glGetShaderiv(vertexShader, GLES20.GL_COMPILE_STATUS, status, 0);
        // The fragment shader is created only after the vertex shader compiles, so a vertex
        // failure throws before any program exists.
        if (status[0] == GLES20.GL_FALSE) {
            throw new ShaderVertexException(this, GLES20.glGetShaderInfoLog(vertexShader));
        }
        else {
            int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
            GLES20.glShaderSource(fragmentShader, this.readRawResource(context, fragmentResourceId));
            GLES20.glCompileShader(fragmentShader);
            GLES20.glGetShaderiv(fragmentShader, GLES20.GL_COMPILE_STATUS, status, 0);
            if (status[0] == GLES20.GL_FALSE) {
                throw new ShaderCompilationException(this, GLES20.glGetShaderInfoLog(fragmentShader));
            }
            else {
                this.programId = GLES20.glCreateProgram();
                GLES20.glAttachShader(this.programId, vertexShader);
                GLES20.glAttachShader(this.programId, fragmentShader);
                // Binding "pos" to attribute index 0 has to happen before glLinkProgram, because
                // bindings only take effect at link time; vertex data fed to index 0 then reaches
                // "pos".
                GLES20.glBindAttribLocation(this.programId, 0, "pos");
                GLES20.glLinkProgram(this.programId);
                GLES20.glGetProgramiv(this.programId, GLES20.GL_LINK_STATUS, status, 0);
                if (status[0] == GLES20.GL_FALSE) {
                    throw new ShaderLinkingException(this, GLES20.glGetProgramInfoLog(this.programId));
                }
            }
        }
    }

    /**
     * Reads the whole raw resource as one string; an empty resource has no token, so "" is
     * returned.
     */
    public String readRawResource(Context context, int res_id) {
        // "\\A" as delimiter reads the whole stream as a single token
        try (Scanner scanner = new Scanner(context.getResources().openRawResource(res_id)).useDelimiter("\\A")) {
            if (scanner.hasNext()) {
                return scanner.next();
            }
        }

        return "";
    }

    public int getUniformLocation(String name) {
        // GL returns -1 for a name that is not an active uniform, and glUniform calls at -1 are
        // silently ignored.
        return GLES20.glGetUniformLocation(this.programId, name);
    }

    public void useProgram() {
        GLES20.glUseProgram(this.programId);
    }

    /**
     * The double arguments are narrowed to float, the only precision these glUniform calls accept.
     */
    public void setUniform(String name, double x) {
        GLES20.glUniform1f(this.getUniformLocation(name), ((float)x));
    }

    public void setUniform(String name, double x, double y) {
        GLES20.glUniform2f(this.getUniformLocation(name), ((float)x), ((float)y));
    }

    public void setUniform(String name, double x, double y, double z) {
        GLES20.glUniform3f(this.getUniformLocation(name), ((float)x), ((float)y), ((float)z));
    }

    public void setUniform(String name, double x, double y, double z, double w) {
        GLES20.glUniform4f(this.getUniformLocation(name), ((float)x), ((float)y), ((float)z), ((float)w));
    }

    public void setTexture(String name, int textureId) {
        this.setTexture(name, textureId, 0);
    }

    public void setTexture(String name, int textureId, int stage) {
        this.setTexture(name, textureId, stage, GLES20.GL_TEXTURE_2D);
    }

    /**
     * Makes texture unit GL_TEXTURE0 + stage active, binds the texture there with clamp-to-edge
     * wrapping and linear filtering, and points the sampler uniform at that unit; stage 2, for
     * example, uses GL_TEXTURE2 and sets the sampler to 2. A stage above 8 throws an Error.
     */
    public void setTexture(String name, int textureId, int stage, int target) {
        if(stage <= 8) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + stage);
            GLES20.glBindTexture(target, textureId);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glUniform1i(this.getUniformLocation(name), stage);
        }
        else {
            throw new Error("Invalid texture stage");
        }
    }
}
