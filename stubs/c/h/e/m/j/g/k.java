// Stand-in for Crashlytics' background worker (inlined as c.h.e.m.j.g.k): b(task) runs the task at once.
package c.h.e.m.j.g;

public final class k {
    public void b(Runnable task) {
        task.run();
    }
}
