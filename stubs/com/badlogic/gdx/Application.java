// Stand-in for libGDX's Application (engine), written from the project's callers.
package com.badlogic.gdx;

public interface Application {
    ApplicationType getType();

    Preferences getPreferences(String name);

    void log(String tag, String message);

    void exit();

    /** Screen size in pixels and the seconds since the last frame (libGDX's Gdx.graphics). */
    int getWidth();

    int getHeight();

    float getDeltaTime();

    enum ApplicationType {
        /**
         * libGDX also has Desktop, HeadlessDesktop, Applet and WebGL.
         */
        Android, iOS
    }
}
