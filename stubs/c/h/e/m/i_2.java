// Stand-in for FirebaseCrashlytics (inlined as c.h.e.m.i_2): getInstance a() and its core a. What is recorded is
// listed in c.h.e.m.j.g.v.
package c.h.e.m;

import c.h.e.m.j.g.c0;

public final class i_2 {
    private static final i_2 INSTANCE = new i_2();
    public final c0 a = new c0();

    public static i_2 a() {
        return INSTANCE;
    }
}
