// Stand-in for libGDX's Preferences (engine); all use goes through AndroidPreferences (c.e.a.o.a.s).
package com.badlogic.gdx;

public interface Preferences {
}
