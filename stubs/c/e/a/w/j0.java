// Stand-in for libGDX's Timer (engine): tasks are fired from the backend's frame loop by SystemClock time.
package c.e.a.w;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class j0 {
    private static final List<j0> started = new ArrayList<>();
    private static j0 instance;
    private final List<a_2> tasks = new ArrayList<>();
    private long stopTime;

    public j0() {
        e();
    }

    /** instance */
    public static j0 c() {
        if (instance == null) {
            instance = new j0();
        }
        return instance;
    }

    /** scheduleTask: repeatCount -1 repeats forever, n runs n more times after the first */
    public a_2 d(a_2 task, float delaySeconds, float intervalSeconds, int repeatCount) {
        task.executeTime = SystemClock.uptimeMillis() + (long) (delaySeconds * 1000);
        task.interval = (long) (intervalSeconds * 1000);
        task.repeatCount = repeatCount;
        task.timer = this;
        tasks.add(task);
        return task;
    }

    /** start: tasks are delayed by the time the timer was stopped */
    public void e() {
        if (started.contains(this)) {
            return;
        }
        long stopped = SystemClock.uptimeMillis() - stopTime;
        for (a_2 task : tasks) {
            task.executeTime += stopped;
        }
        started.add(this);
    }

    /** stop */
    public void f() {
        if (started.remove(this)) {
            stopTime = SystemClock.uptimeMillis();
        }
    }

    /** clear */
    public void a() {
        for (a_2 task : tasks) {
            task.timer = null;
        }
        tasks.clear();
    }

    /** Runs the due tasks of every started timer; called by the backend once per frame. */
    public static void update(long now) {
        for (j0 timer : new ArrayList<>(started)) {
            for (a_2 task : new ArrayList<>(timer.tasks)) {
                if (task.timer != timer || task.executeTime > now) {
                    continue;
                }
                if (task.repeatCount == 0) {
                    timer.tasks.remove(task);
                    task.timer = null;
                } else {
                    task.executeTime = now + task.interval;
                    if (task.repeatCount > 0) {
                        task.repeatCount--;
                    }
                }
                task.run();
            }
        }
    }

    /** Forgets all timers (a new application starts). */
    public static void reset() {
        started.clear();
        instance = null;
    }

    /** Task */
    public abstract static class a_2 implements Runnable {
        long executeTime;
        long interval;
        int repeatCount;
        j0 timer;
    }
}
