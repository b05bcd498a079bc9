// Stand-in for a Flurry agent task (inlined as c.g.b.a_2$c, start-up step): run by a_2.e; nothing to do here.
package c.g.b;

import android.content.Context;

public final class a_2$c implements Runnable {
    public a_2$c(a_2 agent, int i, Context context) {
    }

    @Override
    public void run() {
    }
}
