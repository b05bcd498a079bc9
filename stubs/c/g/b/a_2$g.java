// Stand-in for a Flurry agent task (inlined as c.g.b.a_2$g): ends a timed event, moving it from a_2.timedEvents
// to a_2.endedEvents.
package c.g.b;

public final class a_2$g implements Runnable {
    private final String event;

    public a_2$g(a_2 agent, String event, long nowMs, long elapsed) {
        this.event = event;
    }

    @Override
    public void run() {
        a_2.timedEvents.remove(event);
        a_2.endedEvents.add(event);
    }
}
