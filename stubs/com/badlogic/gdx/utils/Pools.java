// Stand-in for libGDX's Pools (engine): one pool per class, objects made with the no-arg constructor.
package com.badlogic.gdx.utils;

import java.util.HashMap;

public class Pools {
    private static final HashMap<Class<?>, Pool<?>> pools = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> Pool<T> get(Class<T> type) {
        return (Pool<T>) pools.computeIfAbsent(type, t -> new Pool<>(() -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Class cannot be created (missing no-arg constructor): " + t.getName(), ex);
            }
        }));
    }
}
