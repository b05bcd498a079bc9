// Stand-in for libGDX's Table (engine): keeps its cells in rows; columns as wide and rows as high as their
// largest cell, the content placed by the table's alignment and each actor by its cell's.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class Table extends WidgetGroup {
    public enum Debug {
        none
    }

    final ArrayList<Cell> cells = new ArrayList<>();
    private Cell defaults = new Cell(this);
    /**
     * Unlike libGDX, where the pads default to the background drawable's insets, these start at 0,
     * and the background adds no padding.
     */
    private float padTop, padLeft, padBottom, padRight;
    private int align = Align.center;
    private Drawable background;
    private Skin skin;
    private float[] columnWidths, rowHeights;

    public Table() {
    }

    public Table(Skin skin) {
        this.skin = skin;
    }

    public Skin getSkin() {
        return skin;
    }

    public Cell add(Actor actor) {
        Cell cell = new Cell(this, defaults);
        cell.actor = actor;
        addActor(actor);
        cells.add(cell);
        invalidate();
        return cell;
    }

    /**
     * Unlike libGDX, which returns a new row-defaults cell, this returns nothing, and rows have no
     * defaults of their own.
     */
    public void row() {
        if (!cells.isEmpty()) {
            cells.get(cells.size() - 1).endRow = true;
            invalidate();
        }
    }

    public Cell defaults() {
        return defaults;
    }

    public Cell getCell(Actor actor) {
        for (Cell cell : cells) {
            if (cell.actor == actor) {
                return cell;
            }
        }
        return null;
    }

    /** Drops the cells of actors that left the table. */
    @Override
    protected void childrenChanged() {
        // libGDX keeps an emptied cell in its place, but here the cell is dropped. The later cells
        // in its row therefore move left, and if the dropped cell ended its row, that row merges
        // with the next.
        cells.removeIf(cell -> cell.actor.parent != this);
        super.childrenChanged();
    }

    /** Removes all actors and cells and resets defaults and padding, as libGDX does. */
    @Override
    public void clear() {
        super.clear();
        defaults = new Cell(this);
        padTop = padLeft = padBottom = padRight = 0;
        align = Align.center;
    }

    public Table pad(float pad) {
        padTop = padLeft = padBottom = padRight = pad;
        invalidateHierarchy();
        return this;
    }

    public Table padTop(float pad) {
        padTop = pad;
        invalidateHierarchy();
        return this;
    }

    public Table padBottom(float pad) {
        padBottom = pad;
        invalidateHierarchy();
        return this;
    }

    public Table top() {
        align = align & ~Align.bottom | Align.top;
        invalidate();
        return this;
    }

    public Table right() {
        align = align & ~Align.left | Align.right;
        invalidate();
        return this;
    }

    public Table center() {
        align = Align.center;
        invalidate();
        return this;
    }

    /** Outlines are drawing only */
    public Table debug(Debug debug) {
        return this;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
        invalidateHierarchy();
    }

    /** Column widths and row heights from the cells' sizes and pads. */
    private void computeSize() {
        int columns = 0, rows = 0, column = 0;
        for (Cell cell : cells) {
            cell.column = column;
            cell.row = rows;
            column += cell.colspan;
            columns = Math.max(columns, column);
            if (cell.endRow) {
                column = 0;
                rows++;
            }
        }
        if (column > 0) {
            rows++;
        }
        columnWidths = new float[columns];
        rowHeights = new float[rows];
        for (int pass = 0; pass < 2; pass++) {
            for (Cell cell : cells) {
                float width = actorWidth(cell) + cell.padLeft + cell.padRight;
                if (pass == 0 && cell.colspan == 1) {
                    columnWidths[cell.column] = Math.max(columnWidths[cell.column], width);
                } else if (pass == 1 && cell.colspan > 1) {
                    float spanned = span(cell);
                    for (int c = cell.column; c < cell.column + cell.colspan && width > spanned; c++) {
                        columnWidths[c] += (width - spanned) / cell.colspan;
                    }
                }
                float height = actorHeight(cell) + cell.padTop + cell.padBottom;
                rowHeights[cell.row] = Math.max(rowHeights[cell.row], height);
            }
        }
    }

    private float span(Cell cell) {
        float width = 0;
        for (int c = cell.column; c < cell.column + cell.colspan; c++) {
            width += columnWidths[c];
        }
        return width;
    }

    private static float actorWidth(Cell cell) {
        return cell.width != null ? cell.width : prefWidth(cell.actor);
    }

    private static float actorHeight(Cell cell) {
        if (cell.height != null) {
            return cell.height;
        }
        // libGDX has no such case and takes a wrapped label's height from the label's own width at
        // the last layout. Here the height comes from the cell's width, or else from the label's
        // preferred width of 0, which puts each word on its own line.
        if (cell.actor instanceof Label && ((Label) cell.actor).wrap) {
            return ((Label) cell.actor).heightFor(actorWidth(cell));
        }
        return prefHeight(cell.actor);
    }

    private static float sum(float[] values, int from, int to) {
        float total = 0;
        for (int i = from; i < to; i++) {
            total += values[i];
        }
        return total;
    }

    @Override
    public float getPrefWidth() {
        computeSize();
        float width = sum(columnWidths, 0, columnWidths.length) + padLeft + padRight;
        return background != null ? Math.max(width, background.getMinWidth()) : width;
    }

    @Override
    public float getPrefHeight() {
        computeSize();
        float height = sum(rowHeights, 0, rowHeights.length) + padTop + padBottom;
        return background != null ? Math.max(height, background.getMinHeight()) : height;
    }

    @Override
    public void layout() {
        computeSize();
        float contentWidth = sum(columnWidths, 0, columnWidths.length);
        float contentHeight = sum(rowHeights, 0, rowHeights.length);
        float freeX = getWidth() - padLeft - padRight - contentWidth;
        float freeY = getHeight() - padTop - padBottom - contentHeight;
        float left = padLeft + ((align & Align.left) != 0 ? 0 : (align & Align.right) != 0 ? freeX : freeX / 2);
        float top = getHeight() - padTop - ((align & Align.top) != 0 ? 0 : (align & Align.bottom) != 0 ? freeY : freeY / 2);
        for (Cell cell : cells) {
            float areaX = left + sum(columnWidths, 0, cell.column) + cell.padLeft;
            float areaWidth = span(cell) - cell.padLeft - cell.padRight;
            float areaHeight = rowHeights[cell.row] - cell.padTop - cell.padBottom;
            float areaY = top - sum(rowHeights, 0, cell.row + 1) + cell.padBottom;
            float width = cell.fillX != null && cell.fillX > 0 ? areaWidth * cell.fillX : actorWidth(cell);
            float height = actorHeight(cell);
            float x = areaX + ((cell.align & Align.left) != 0 ? 0 : (cell.align & Align.right) != 0 ? areaWidth - width : (areaWidth - width) / 2);
            float y = areaY + ((cell.align & Align.bottom) != 0 ? 0 : (cell.align & Align.top) != 0 ? areaHeight - height : (areaHeight - height) / 2);
            cell.actor.setBounds(x, y, width, height);
        }
        for (Actor child : getChildren()) {
            if (child instanceof com.badlogic.gdx.scenes.scene2d.utils.Layout) {
                ((com.badlogic.gdx.scenes.scene2d.utils.Layout) child).validate();
            }
        }
    }
}
