// Stand-in for libGDX's Batch (engine), written from the project's callers.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public interface Batch {
    void setColor(float r, float g, float b, float a);

    void setColor(Color color);

    void draw(TextureRegion region, float x, float y, float width, float height);

    void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation);
}
