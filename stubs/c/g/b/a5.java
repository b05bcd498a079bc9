// Stand-in for a Flurry internal (inlined as c.g.b.a5): the shared source of the 15 values wired into i7.
package c.g.b;

public final class a5 {
    public static a5 p;
    public Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
}
