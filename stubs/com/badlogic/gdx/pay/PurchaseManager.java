// Stand-in for gdx-pay's PurchaseManager (the project also names it c.e.a.u.i_2), written from the project's callers.
package com.badlogic.gdx.pay;

import c.e.a.u.j;

public interface PurchaseManager {
    // getInformation
    Information a(String identifier);

    // installed
    boolean b();

    // purchase
    void c(String identifier);

    // install
    void d(PurchaseObserver observer, j config, boolean autoFetchInformation);

    // purchaseRestore
    void e();
}
