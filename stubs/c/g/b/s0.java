// Stand-in for a Flurry internal (inlined as c.g.b.s0): the singleton holding the API keys a and b.
package c.g.b;

public final class s0 {
    private static final s0 INSTANCE = new s0();
    public String a, b;

    public static s0 a() {
        return INSTANCE;
    }
}
