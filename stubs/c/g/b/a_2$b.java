// Stand-in for a Flurry agent task (inlined as c.g.b.a_2$b, initialisation): run by a_2.e; nothing to do here.
package c.g.b;

import android.content.Context;
import java.util.List;

public final class a_2$b implements Runnable {
    public a_2$b(a_2 agent, Context context, List<?> modules) {
    }

    @Override
    public void run() {
    }
}
