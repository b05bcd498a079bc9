// Stand-in for the user-messaging consent SDK's consent-information lookup (inlined as c.h.b.b.b.m.e_2).
package c.h.b.b.b.m;

import android.content.Context;

import c.h.b.b.e.e.c1;

public class e_2 {
    public static c1 z(Context context) {
        return new c1(context);
    }
}
