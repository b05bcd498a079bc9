// Stand-in for gdx-pay's PurchaseObserver (the project also names it c.e.a.u.k), written from the project's callers.
package com.badlogic.gdx.pay;

public interface PurchaseObserver {
    // handleInstall
    void a();

    // handleInstallError
    void b(Throwable error);

    // handlePurchaseError
    void c(Throwable error);

    // handleRestore
    void d(Transaction[] transactions);

    // handleRestoreError
    void e(Throwable error);
}
