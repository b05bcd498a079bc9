// Stand-in for libGDX's Interpolation (engine); a is linear.
package c.e.a.s;

public abstract class e_2 {
    public static final e_2 a = new e_2() {
        @Override
        public float apply(float alpha) {
            return alpha;
        }
    };

    public abstract float apply(float alpha);
}
