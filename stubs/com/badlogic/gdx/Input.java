// Stand-in for libGDX's Input (engine), written from the project's callers.
package com.badlogic.gdx;

public interface Input {
    void setInputProcessor(InputProcessor processor);

    class Keys {
        public static final int ENTER = 66;
    }
}
