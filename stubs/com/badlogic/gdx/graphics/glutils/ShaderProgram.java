// Stand-in for libGDX's ShaderProgram (engine); nothing is compiled or bound (no rendering).
package com.badlogic.gdx.graphics.glutils;

public class ShaderProgram {
    public boolean bound;

    /** begin */
    public void d() {
        bound = true;
    }

    /** end */
    public void s() {
        bound = false;
    }
}
