// Stand-in for libGDX's SpriteBatch (engine): counts vertices and flushes, draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.graphics.Texture;

public class SpriteBatch implements Batch {
    public boolean drawing;
    /** projection matrix */
    public final Matrix4 projectionMatrix = new Matrix4();
    /** render calls since begin */
    public int renderCalls;
    public final ShaderProgram shader = new ShaderProgram();
    /** pending vertex floats */
    public int idx;
    /** last texture */
    public Texture lastTexture;

    /** Vertex colours matter only to rendering. */
    @Override
    public void setColor(float r, float g, float b, float a) {
    }

    @Override
    public void setColor(Color tint) {
    }

    @Override
    public void draw(TextureRegion region, float x, float y, float width, float height) {
        draw(region, x, y, 0, 0, width, height, 1, 1, 0);
    }

    @Override
    public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
            float height, float scaleX, float scaleY, float rotation) {
        // Draws without begin() are counted here; libGDX throws IllegalStateException.
        if (region.texture != lastTexture) {
            flush();
            lastTexture = region.texture;
        }
        idx += 20;
    }

    /** One render call for the pending vertices */
    public void flush() {
        if (idx > 0) {
            renderCalls++;
            idx = 0;
        }
    }

    /** There is no shader to give them to */
    public void setupMatrices() {
    }
}
