// Stand-in for libGDX's Event (engine).
package com.badlogic.gdx.scenes.scene2d;

/**
 * Holds event state without libGDX's stop, cancel, bubbles or capture flags.
 */
public class Event {
    public Stage stage;
    public Actor target;
    public Actor listenerActor;
    public boolean handled;

    public Actor getTarget() {
        return target;
    }

    public Actor getListenerActor() {
        return listenerActor;
    }

    public void handle() {
        handled = true;
    }
}
