// Stand-in for gdx-pay's Offer, under the only name the project uses (c.e.a.u.g_2).
package c.e.a.u;

import com.badlogic.gdx.pay.OfferType;

public class g_2 {
    // type, identifier
    public OfferType a;
    public String b;
}
