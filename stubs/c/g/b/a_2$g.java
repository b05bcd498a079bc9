// Stand-in for a Flurry agent task (inlined as c.g.b.a_2$g, ends a timed event): run by a_2.e; nothing to send here.
package c.g.b;

public final class a_2$g implements Runnable {
    public a_2$g(a_2 agent, String event, long nowMs, long elapsed) {
    }

    @Override
    public void run() {
    }
}
