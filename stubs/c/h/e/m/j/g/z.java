// Stand-in for a Crashlytics task (inlined as c.h.e.m.j.g.z): persists a snapshot of the custom keys to v.savedKeys.
package c.h.e.m.j.g;

import java.util.HashMap;
import java.util.Map;

public final class z implements Runnable {
    private final Map<String, String> keys;

    public z(v controller, Map<String, String> keys, boolean b) {
        this.keys = keys;
    }

    @Override
    public void run() {
        v.savedKeys = new HashMap<>(keys);
    }
}
