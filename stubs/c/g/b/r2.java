// Stand-in for a Flurry internal (inlined as c.g.b.r2): a start-up hook with nothing to do here.
package c.g.b;

public final class r2 {
    public static void a() {
    }
}
