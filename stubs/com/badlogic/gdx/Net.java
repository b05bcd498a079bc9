// Stand-in for libGDX's Net (engine), written from the project's callers.
package com.badlogic.gdx;

public interface Net {
    void openURI(String url);
}
