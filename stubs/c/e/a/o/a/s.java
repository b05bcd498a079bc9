// Stand-in for libGDX's AndroidPreferences (engine), over SharedPreferences.
package c.e.a.o.a;

import android.content.SharedPreferences;

public class s implements c.e.a.l {
    public final SharedPreferences a;
    public SharedPreferences.Editor b;

    public s(SharedPreferences preferences) {
        a = preferences;
    }

    /** edit */
    public void a() {
        if (b == null) {
            b = a.edit();
        }
    }

    /** flush */
    public void b() {
        if (b != null) {
            b.apply();
            b = null;
        }
    }
}
