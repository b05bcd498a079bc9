// Stand-in for libGDX's Drawable (engine): only its size matters without rendering.
package com.badlogic.gdx.scenes.scene2d.utils;

public interface Drawable {
    float getMinWidth();

    float getMinHeight();
}
