// Stand-in for libGDX's Preferences (engine); all use goes through AndroidPreferences.
package com.badlogic.gdx;

/**
 * Declares none of libGDX's getters, putters or flush.
 */
public interface Preferences {
}
