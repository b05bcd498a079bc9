// Stand-in for libGDX's ShaderProgram (engine); nothing is compiled or bound (no rendering).
package com.badlogic.gdx.graphics.glutils;

public class ShaderProgram {
    public void begin() {
    }

    public void end() {
    }
}
