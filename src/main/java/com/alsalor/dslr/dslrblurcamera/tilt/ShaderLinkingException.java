package com.alsalor.dslr.dslrblurcamera.tilt;

/**
 * Extends Error, so catch (Exception) blocks do not intercept it.
 */
public class ShaderLinkingException extends Error {
    final ShaderProgram shaderProgram;

    public ShaderLinkingException(ShaderProgram shaderProgram, String log) {
        super("Shader program linking failed\n" + log);
        this.shaderProgram = shaderProgram;
    }
}
