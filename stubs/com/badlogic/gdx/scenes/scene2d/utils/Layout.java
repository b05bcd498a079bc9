// Stand-in for libGDX's Layout (engine): widgets with preferred sizes, laid out before drawing.
package com.badlogic.gdx.scenes.scene2d.utils;

public interface Layout {
    float getPrefWidth();

    float getPrefHeight();

    void invalidateHierarchy();

    void validate();
}
