// Stand-in for libGDX's Disposable (engine), written from the project's callers.
package com.badlogic.gdx.utils;

public interface Disposable {
    void dispose();
}
