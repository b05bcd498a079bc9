// Stand-in for Flurry's agent implementation (inlined as c.g.b.a_2): singleton k(), initialised flag s, task
// submission e(task) that runs the task at once, and j(..), which starts a timed event (nothing to send here).
package c.g.b;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public static final AtomicBoolean s = new AtomicBoolean();

    public static a_2 k() {
        return INSTANCE;
    }

    public void e(Runnable task) {
        task.run();
    }

    public void j(String event, Map<String, String> params, boolean timed, boolean b, long nowMs, long elapsed) {
    }
}
