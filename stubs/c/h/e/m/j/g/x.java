// Stand-in for a Crashlytics task (inlined as c.h.e.m.j.g.x): records a non-fatal exception in v.nonFatals.
package c.h.e.m.j.g;

public final class x implements Runnable {
    private final Throwable error;

    public x(v controller, long timestamp, Throwable error, Thread thread) {
        this.error = error;
    }

    @Override
    public void run() {
        v.nonFatals.add(error);
    }
}
