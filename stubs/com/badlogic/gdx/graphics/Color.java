// Stand-in for libGDX's Color (engine), written from the project's callers; alpha is the field d.
package com.badlogic.gdx.graphics;

public class Color {
    public static final Color e = new Color(1, 1, 1, 1);
    public static final Color i = new Color(0, 0, 0, 1);
    public static final Color o = new Color(0.44f, 0.5f, 0.56f, 1);

    public float r;
    public float g;
    public float b;
    public float d;

    public Color() {
    }

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.d = a;
    }

    public Color(Color c) {
        e(c);
    }

    public Color e(Color c) {
        r = c.r;
        g = c.g;
        b = c.b;
        d = c.d;
        return this;
    }

    public static Color h(String hex) {
        hex = hex.charAt(0) == '#' ? hex.substring(1) : hex;
        long v = Long.parseLong(hex, 16);
        if (hex.length() <= 6) {
            v = (v << 8) | 0xff;
        }
        return new Color(((v >> 24) & 0xff) / 255f, ((v >> 16) & 0xff) / 255f, ((v >> 8) & 0xff) / 255f, (v & 0xff) / 255f);
    }

    public static Color valueOf(String hex) {
        return h(hex);
    }
}
