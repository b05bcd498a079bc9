// Stand-in for a Flurry agent task (inlined as c.g.b.a_2$a, session timeout): run by a_2.e; nothing to do here.
package c.g.b;

public final class a_2$a implements Runnable {
    public a_2$a(a_2 agent, long timeoutMs, Object o) {
    }

    @Override
    public void run() {
    }
}
