// Stand-in for libGDX's Color (engine), written from the project's callers.
package com.badlogic.gdx.graphics;

public class Color {
    public static final Color WHITE = new Color(1, 1, 1, 1);
    public static final Color BLACK = new Color(0, 0, 0, 1);
    public static final Color SLATE = new Color(0.44f, 0.5f, 0.56f, 1);

    public float r;
    public float g;
    public float b;
    public float a;

    public Color() {
    }

    /**
     * Values are kept unclamped here; libGDX clamps each to 0..1.
     */
    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public Color(Color c) {
        set(c);
    }

    public Color set(Color c) {
        r = c.r;
        g = c.g;
        b = c.b;
        a = c.a;
        return this;
    }

    public static Color valueOf(String hex) {
        hex = hex.charAt(0) == '#' ? hex.substring(1) : hex;
        long v = Long.parseLong(hex, 16);
        if (hex.length() <= 6) {
            v = (v << 8) | 0xff;
        }
        return new Color(((v >> 24) & 0xff) / 255f, ((v >> 16) & 0xff) / 255f, ((v >> 8) & 0xff) / 255f, (v & 0xff) / 255f);
    }
}
