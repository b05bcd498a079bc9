// Stand-in for libGDX's Label (engine), written from the project's callers.
// Text is measured with the font but not drawn.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Label extends Widget {
    public final StringBuilder text = new StringBuilder();
    public boolean wrap;
    private final LabelStyle style;

    public Label(CharSequence text, Skin skin) {
        this(text, skin.get(LabelStyle.class));
    }

    public Label(CharSequence text, LabelStyle style) {
        this.style = style;
        if (text != null) {
            this.text.append(text);
        }
        setSize(getPrefWidth(), getPrefHeight());
    }

    public void setText(CharSequence text) {
        this.text.setLength(0);
        // A null text appends "null" here; libGDX empties the label instead.
        this.text.append(text);
        invalidateHierarchy();
    }

    /** Text is not drawn, so it has no place in the label */
    public void setAlignment(int alignment) {
    }

    @Override
    public float getPrefWidth() {
        if (wrap) {
            return 0;
        }
        float width = 0;
        for (String line : text.toString().split("\n", -1)) {
            width = Math.max(width, style.font.getTextWidth(line));
        }
        return width;
    }

    @Override
    public float getPrefHeight() {
        return wrap ? heightFor(getWidth()) : text.toString().split("\n", -1).length * style.font.getLineHeight();
    }

    /** Height of the text wrapped (at word breaks) to the given width. */
    float heightFor(float width) {
        BitmapFont font = style.font;
        int lines = 0;
        for (String paragraph : text.toString().split("\n", -1)) {
            lines++;
            String line = "";
            for (String word : paragraph.split(" ")) {
                String longer = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && font.getTextWidth(longer) > width) {
                    lines++;
                    line = word;
                } else {
                    line = longer;
                }
            }
        }
        return lines * font.getLineHeight();
    }

    /** The font measures the text; its colour matters only to drawing. */
    public static class LabelStyle {
        public BitmapFont font;

        public LabelStyle() {
        }

        public LabelStyle(BitmapFont font, Color fontColor) {
            this.font = font;
        }
    }
}
