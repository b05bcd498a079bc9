// Stand-in for libGDX's Interpolation (engine): linear, the only one named; actions run linearly.
package com.badlogic.gdx.math;

public class Interpolation {
    public static final Interpolation linear = new Interpolation();
}
