// Stand-in for libGDX's Cell (engine), written from the project's callers: B is the table, o fillX (L = 1),
// p/f width/height, h/i/j/k/l/m pads, b align, d colspan.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public class Cell {
    public static final Float L = 1f;
    public final Table B;
    public Float o;
    Actor actor;
    Float width, height;
    float padTop, padLeft, padBottom, padRight;
    int align = Align.center;
    int colspan = 1;
    boolean endRow;
    int column, row;

    Cell(Table table) {
        B = table;
    }

    Cell(Table table, Cell defaults) {
        this(table);
        o = defaults.o;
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
    public Cell p(float width) {
        this.width = width;
        B.invalidate();
        return this;
    }

    /** height */
    public Cell f(float height) {
        this.height = height;
        B.invalidate();
        return this;
    }

    /** pad on all sides */
    public Cell h(float pad) {
        return i(pad, pad, pad, pad);
    }

    /** pad(top, left, bottom, right) */
    public Cell i(float top, float left, float bottom, float right) {
        padTop = top;
        padLeft = left;
        padBottom = bottom;
        padRight = right;
        B.invalidate();
        return this;
    }

    /** padBottom */
    public Cell j(float pad) {
        return i(padTop, padLeft, pad, padRight);
    }

    /** padLeft */
    public Cell k(float pad) {
        return i(padTop, pad, padBottom, padRight);
    }

    /** padRight */
    public Cell l(float pad) {
        return i(padTop, padLeft, padBottom, pad);
    }

    /** padTop */
    public Cell m(float pad) {
        return i(pad, padLeft, padBottom, padRight);
    }

    /** align */
    public Cell b(int align) {
        this.align = align;
        B.invalidate();
        return this;
    }

    /** colspan */
    public Cell d(int colspan) {
        this.colspan = colspan;
        B.invalidate();
        return this;
    }

    public void row() {
        B.row();
    }
}
