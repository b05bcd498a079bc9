// Stand-in for a Flurry internal (inlined as c.g.b.i7): a singleton of value slots, each set through j(value).
package c.g.b;

public final class i7 {
    public static final class Slot {
        public Object value;
        public boolean u;

        public void j(Object v) {
            value = v;
        }
    }

    private static final i7 INSTANCE = new i7();
    public final Slot a = new Slot(), b = new Slot(), c = new Slot(), d = new Slot(), e = new Slot(), f = new Slot(),
            g = new Slot(), h = new Slot(), i = new Slot(), j = new Slot(), k = new Slot(), l = new Slot(),
            n = new Slot(), o = new Slot(), p = new Slot();

    public static i7 a() {
        return INSTANCE;
    }
}
