// Stand-in for Flurry's logger (inlined as c.g.b.l1): flags a and b, and b(level, tag, msg), which has nowhere to log.
package c.g.b;

public final class l1 {
    public static boolean a;
    public static int b;

    public static void b(int level, String tag, String msg) {
    }
}
