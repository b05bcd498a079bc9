// Stand-in for Crashlytics' core (inlined as c.h.e.m.j.g.c0): start time c_4 (ms) and controller f.
package c.h.e.m.j.g;

public final class c0 {
    public final long c_4 = System.currentTimeMillis();
    public final v f = new v();
}
