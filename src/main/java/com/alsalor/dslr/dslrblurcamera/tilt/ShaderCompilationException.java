package com.alsalor.dslr.dslrblurcamera.tilt;

/**
 * Extends Error, so catch (Exception) blocks do not intercept it.
 */
public class ShaderCompilationException extends Error {
    final ShaderProgram shaderProgram;

    public ShaderCompilationException(ShaderProgram shaderProgram, String log) {
        super("Fragment shader compilation failed\n" + log);
        this.shaderProgram = shaderProgram;
    }
}
