// Stand-in for libGDX's Pools (engine): one pool per class, objects made with the no-arg constructor.
package c.e.a.w;

import java.util.HashMap;

public class x {
    private static final HashMap<Class<?>, w<?>> pools = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> w<T> b(Class<T> type) {
        return (w<T>) pools.computeIfAbsent(type, t -> new w<>(() -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Class cannot be created (missing no-arg constructor): " + t.getName(), ex);
            }
        }));
    }
}
