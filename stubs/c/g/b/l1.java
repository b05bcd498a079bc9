// Stand-in for Flurry's logger (inlined as c.g.b.l1): flags a and b, and b(level, tag, msg) recorded in messages
// as "tag: msg".
package c.g.b;

import java.util.ArrayList;
import java.util.List;

public final class l1 {
    public static boolean a;
    public static int b;
    public static final List<String> messages = new ArrayList<>();

    public static void b(int level, String tag, String msg) {
        messages.add(tag + ": " + msg);
    }
}
