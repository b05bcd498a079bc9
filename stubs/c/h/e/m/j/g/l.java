// Stand-in for a Crashlytics task wrapper (inlined as c.h.e.m.j.g.l): runs the wrapped task.
package c.h.e.m.j.g;

public final class l implements Runnable {
    private final Runnable task;

    public l(k worker, Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
