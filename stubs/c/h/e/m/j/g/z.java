// Stand-in for a Crashlytics task (inlined as c.h.e.m.j.g.z) that persists the custom keys; the live keys stay in
// q0.a, so there is nothing to write here.
package c.h.e.m.j.g;

import java.util.Map;

public final class z implements Runnable {
    public z(v controller, Map<String, String> keys, boolean b) {
    }

    @Override
    public void run() {
    }
}
