// Stand-in for libGDX's Cell (engine), written from the project's callers.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public class Cell {
    public static final Float onef = 1f;
    public final Table table;
    public Float fillX;
    Actor actor;
    Float width, height;
    float padTop, padLeft, padBottom, padRight;
    int align = Align.center;
    int colspan = 1;
    boolean endRow;
    int column, row;

    Cell(Table table) {
        this.table = table;
    }

    Cell(Table table, Cell defaults) {
        this(table);
        fillX = defaults.fillX;
        width = defaults.width;
        height = defaults.height;
        padTop = defaults.padTop;
        padLeft = defaults.padLeft;
        padBottom = defaults.padBottom;
        padRight = defaults.padRight;
        align = defaults.align;
        colspan = defaults.colspan;
    }

    /**
     * libGDX's width(float) sets the min, pref and max width, but here a single width replaces the
     * actor's preferred width in Table layout, and height(float) works the same way.
     */
    public Cell width(float width) {
        this.width = width;
        table.invalidate();
        return this;
    }

    public Cell height(float height) {
        this.height = height;
        table.invalidate();
        return this;
    }

    /** pad on all sides */
    public Cell pad(float pad) {
        return pad(pad, pad, pad, pad);
    }

    /** pad(top, left, bottom, right) */
    public Cell pad(float top, float left, float bottom, float right) {
        padTop = top;
        padLeft = left;
        padBottom = bottom;
        padRight = right;
        table.invalidate();
        return this;
    }

    public Cell padBottom(float pad) {
        return pad(padTop, padLeft, pad, padRight);
    }

    public Cell padLeft(float pad) {
        return pad(padTop, pad, padBottom, padRight);
    }

    public Cell padRight(float pad) {
        return pad(padTop, padLeft, padBottom, pad);
    }

    public Cell padTop(float pad) {
        return pad(pad, padLeft, padBottom, padRight);
    }

    public Cell align(int align) {
        this.align = align;
        table.invalidate();
        return this;
    }

    public Cell colspan(int colspan) {
        this.colspan = colspan;
        table.invalidate();
        return this;
    }

    public void row() {
        table.row();
    }
}
