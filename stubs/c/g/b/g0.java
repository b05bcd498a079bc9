// Stand-in for a Flurry internal (inlined as c.g.b.g0): the application Context it keeps.
package c.g.b;

import android.content.Context;

public final class g0 {
    public static Context a;
}
