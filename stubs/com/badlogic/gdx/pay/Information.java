// Stand-in for gdx-pay's Information (the project also names it c.e.a.u.d_2), written from the project's callers.
package com.badlogic.gdx.pay;

public class Information {
    // UNAVAILABLE
    public static final Information e = new Information(null, null);

    // local pricing, currency code
    public final String c_4;
    public final String d;

    public Information(String localPricing, String currencyCode) {
        c_4 = localPricing;
        d = currencyCode;
    }
}
