// Stand-in for a Crashlytics task (inlined as c.h.e.m.j.g.w): writes a log message to v.logs.
package c.h.e.m.j.g;

public final class w implements Runnable {
    private final String msg;

    public w(v controller, long elapsedMs, String msg) {
        this.msg = msg;
    }

    @Override
    public void run() {
        v.logs.add(msg);
    }
}
