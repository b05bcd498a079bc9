// Stand-in for libGDX's Pool (engine), written from the project's callers.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.function.Supplier;

public class Pool<T> {
    private final Supplier<T> factory;
    private final ArrayList<T> free = new ArrayList<>();

    public Pool(Supplier<T> factory) {
        this.factory = factory;
    }

    public T obtain() {
        return free.isEmpty() ? factory.get() : free.remove(free.size() - 1);
    }

    /**
     * Accepts null, while libGDX throws.
     */
    public void free(T object) {
        free.add(object);
    }
}
