// Stand-in for a Crashlytics custom-key put (inlined as c.h.e.m.j.g.p0), applied by q0.b.
package c.h.e.m.j.g;

public final class p0 {
    final String key, value;

    public p0(q0 keys, String key, String value) {
        this.key = key;
        this.value = value;
    }
}
