// Stand-in for libGDX's Matrix4 (engine): the projection matrices matter only to rendering, so it holds nothing.
package com.badlogic.gdx.math;

public class Matrix4 {
    public Matrix4 set(Matrix4 matrix) {
        return this;
    }
}
