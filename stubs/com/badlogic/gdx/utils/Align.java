// Stand-in for libGDX's Align (engine).
package com.badlogic.gdx.utils;

/**
 * Combined constants such as topLeft are absent in this stub.
 */
public class Align {
    public static final int center = 1;
    public static final int top = 2;
    public static final int bottom = 4;
    public static final int left = 8;
    public static final int right = 16;
}
