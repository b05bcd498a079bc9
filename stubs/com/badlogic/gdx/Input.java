// Stand-in for libGDX's Input (engine), written from the project's callers.
package com.badlogic.gdx;

public interface Input {
    void setInputProcessor(InputProcessor processor);

    class Keys {
        public static final int BACK = 4;
        public static final int ENTER = 66;
        public static final int MENU = 82;
        /**
         * ESCAPE is 111 in libGDX; here it is 131.
         */
        public static final int ESCAPE = 131;
        public static final int F1 = 244;
    }
}
