// Stand-in for Crashlytics' logger (inlined as c.h.e.m.j.b_2): the instance a; c(msg) has nowhere to log.
package c.h.e.m.j;

public final class b_2 {
    public static final b_2 a = new b_2();

    public void c(String msg) {
    }
}
