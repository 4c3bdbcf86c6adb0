/*
 * Error raised when the vertex shader fails to compile; it carries the GL log and the program.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

public class ShaderVertexException extends Error {
    final ShaderProgram shaderProgram;

    public ShaderVertexException(ShaderProgram shaderProgram, String log) {
        super("Vertex shader compilation failed\n" + log);
        this.shaderProgram = shaderProgram;
    }
}
