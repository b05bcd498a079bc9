// Stand-in for libGDX's ShapeRenderer (engine, debug drawing only); draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;

public class ShapeRenderer {
    public boolean autoShapeType;
    /** projection matrix */
    public final Matrix4 projectionMatrix = new Matrix4();
    public boolean matrixDirty;

    public void begin(ShapeType shapeType) {
    }

    public void end() {
    }

    public enum ShapeType {
        Line
    }
}
