// Stand-in for libGDX's EventListener (engine).
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
    boolean handle(Event event);
}
