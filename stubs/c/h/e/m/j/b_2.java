// Stand-in for Crashlytics' logger (inlined as c.h.e.m.j.b_2): the instance a; c(msg) is recorded in messages.
package c.h.e.m.j;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static final b_2 a = new b_2();
    public static final List<String> messages = new ArrayList<>();

    public void c(String msg) {
        messages.add(msg);
    }
}
