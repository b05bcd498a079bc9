// Stand-in for Crashlytics' controller (inlined as c.h.e.m.j.g.v). Records: logs (each log message), nonFatals
// (each recorded exception); the custom keys are d.b.a. a, the app Context, stays null, so a null custom key is
// logged, not rethrown.
package c.h.e.m.j.g;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class v {
    public static final class Metadata {
        public final q0 b = new q0();
    }

    public static final List<String> logs = new ArrayList<>();
    public static final List<Throwable> nonFatals = new ArrayList<>();
    public Context a;
    public final Metadata d = new Metadata();
    public final k e = new k();
}
