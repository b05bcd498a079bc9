// Stand-in for a Flurry agent task (inlined as c.g.b.a_2$e, start-up step): run by a_2.e; nothing to do here.
package c.g.b;

public final class a_2$e implements Runnable {
    public a_2$e(a_2 agent, boolean b) {
    }

    @Override
    public void run() {
    }
}
