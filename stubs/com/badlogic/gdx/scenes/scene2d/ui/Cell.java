// Stand-in for libGDX's Cell (engine), written from the project's callers: B is the table, o fillX (L = 1),
// p/f width/height, h/i/j/k/l/m pads, b align, d colspan.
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

    /** width */
    public Cell width(float width) {
        this.width = width;
        table.invalidate();
        return this;
    }

    /** height */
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

    /** padBottom */
    public Cell padBottom(float pad) {
        return pad(padTop, padLeft, pad, padRight);
    }

    /** padLeft */
    public Cell padLeft(float pad) {
        return pad(padTop, pad, padBottom, padRight);
    }

    /** padRight */
    public Cell padRight(float pad) {
        return pad(padTop, padLeft, padBottom, pad);
    }

    /** padTop */
    public Cell padTop(float pad) {
        return pad(pad, padLeft, padBottom, padRight);
    }

    /** align */
    public Cell align(int align) {
        this.align = align;
        table.invalidate();
        return this;
    }

    /** colspan */
    public Cell colspan(int colspan) {
        this.colspan = colspan;
        table.invalidate();
        return this;
    }

    public void row() {
        table.row();
    }
}
