// Stand-in for Flurry's agent implementation (inlined as c.g.b.a_2): singleton k(), initialised flag s, task
// submission e(task) that records the task in tasks and runs it at once, and timed events: j(..) starts one
// (timedEvents: name -> start time in ms), a_2$g ends it (endedEvents: names in order).
package c.g.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public static final AtomicBoolean s = new AtomicBoolean();
    public static final List<Runnable> tasks = new ArrayList<>();
    public static final Map<String, Long> timedEvents = new HashMap<>();
    public static final List<String> endedEvents = new ArrayList<>();

    public static a_2 k() {
        return INSTANCE;
    }

    public void e(Runnable task) {
        tasks.add(task);
        task.run();
    }

    public void j(String event, Map<String, String> params, boolean timed, boolean b, long nowMs, long elapsed) {
        timedEvents.put(event, nowMs);
    }
}
