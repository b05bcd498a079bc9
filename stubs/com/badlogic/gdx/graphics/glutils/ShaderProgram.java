// Stand-in for libGDX's ShaderProgram (engine); nothing is compiled or bound (no rendering).
package com.badlogic.gdx.graphics.glutils;

public class ShaderProgram {
    /** begin */
    public void begin() {
    }

    /** end */
    public void end() {
    }
}
