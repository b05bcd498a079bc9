// Stand-in for a Flurry agent task (inlined as c.g.b.a_2$f, start-up step): run by a_2.e; nothing to do here.
package c.g.b;

public final class a_2$f implements Runnable {
    public a_2$f(a_2 agent, boolean b1, boolean b2) {
    }

    @Override
    public void run() {
    }
}
