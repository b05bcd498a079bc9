// Stand-in for libGDX's Interpolation (engine): a is linear, the only one named; actions run linearly.
package c.e.a.s;

public class e_2 {
    public static final e_2 a = new e_2();
}
