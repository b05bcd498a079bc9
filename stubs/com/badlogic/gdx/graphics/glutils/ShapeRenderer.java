// Stand-in for libGDX's ShapeRenderer (engine, debug drawing only); draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;

public class ShapeRenderer {
    /** autoShapeType */
    public boolean autoShapeType;
    /** projection matrix */
    public final Matrix4 projectionMatrix = new Matrix4();
    /** matrixDirty */
    public boolean matrixDirty;

    /** begin */
    public void begin(ShapeType shapeType) {
    }

    /** end */
    public void end() {
    }

    /** ShapeType */
    public enum ShapeType {
        Line
    }
}
