// Stand-in for libGDX's Matrix4 (engine), column-major like libGDX.
package com.badlogic.gdx.math;

public class Matrix4 {
    public final float[] val = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    public Matrix4 c(Matrix4 matrix) {
        System.arraycopy(matrix.val, 0, val, 0, 16);
        return this;
    }

    public Matrix4 setToOrtho2D(float x, float y, float width, float height) {
        java.util.Arrays.fill(val, 0);
        val[0] = 2 / width;
        val[5] = 2 / height;
        val[10] = -1;
        val[12] = -(2 * x + width) / width;
        val[13] = -(2 * y + height) / height;
        val[15] = 1;
        return this;
    }
}
