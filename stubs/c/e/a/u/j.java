// Stand-in for gdx-pay's PurchaseManagerConfig, under the only name the project uses (c.e.a.u.j).
package c.e.a.u;

import java.util.ArrayList;
import java.util.List;

public class j {
    // offers
    public final List<g_2> a = new ArrayList<>();
}
