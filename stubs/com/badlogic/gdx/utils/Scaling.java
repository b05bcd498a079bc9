// Stand-in for libGDX's Scaling (engine).
package com.badlogic.gdx.utils;

public enum Scaling {
    fill, stretch
}
