// Stand-in for libGDX's Timer (engine): tasks are fired from the backend's frame loop by SystemClock time.
package com.badlogic.gdx.utils;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class Timer {
    private static final List<Timer> started = new ArrayList<>();
    private static Timer instance;
    private final List<Task> tasks = new ArrayList<>();
    private long stopTime;

    public Timer() {
        start();
    }

    public static Timer instance() {
        if (instance == null) {
            instance = new Timer();
        }
        return instance;
    }

    /** repeatCount -1 repeats forever, n runs n more times after the first */
    public Task scheduleTask(Task task, float delaySeconds, float intervalSeconds, int repeatCount) {
        // A task already scheduled is added again here; libGDX throws IllegalArgumentException.
        task.executeTime = SystemClock.uptimeMillis() + (long) (delaySeconds * 1000);
        task.interval = (long) (intervalSeconds * 1000);
        task.repeatCount = repeatCount;
        task.timer = this;
        tasks.add(task);
        return task;
    }

    /** Tasks are delayed by the time the timer was stopped */
    public void start() {
        if (started.contains(this)) {
            return;
        }
        long stopped = SystemClock.uptimeMillis() - stopTime;
        for (Task task : tasks) {
            task.executeTime += stopped;
        }
        started.add(this);
    }

    public void stop() {
        if (started.remove(this)) {
            stopTime = SystemClock.uptimeMillis();
        }
    }

    public void clear() {
        for (Task task : tasks) {
            task.timer = null;
        }
        tasks.clear();
    }

    /** Runs the due tasks of every started timer; called by the backend once per frame. */
    public static void update(long now) {
        for (Timer timer : new ArrayList<>(started)) {
            for (Task task : new ArrayList<>(timer.tasks)) {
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

    public abstract static class Task implements Runnable {
        long executeTime;
        long interval;
        int repeatCount;
        Timer timer;
    }
}
