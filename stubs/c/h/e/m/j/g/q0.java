// Stand-in for Crashlytics' custom keys (inlined as c.h.e.m.j.g.q0): map a; b(put) applies a put, throwing
// IllegalArgumentException for a null key.
package c.h.e.m.j.g;

import java.util.HashMap;
import java.util.Map;

public final class q0 {
    public final Map<String, String> a = new HashMap<>();

    public void b(p0 put) {
        if (put.key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        a.put(put.key, put.value);
    }
}
