// Stand-in for gdx-pay's Google Play billing manager. No store is reached: the store knows this app's products, the
// offers registered at install whose id lies under the app's package, each priced "1.99" USD; every purchase ends unpaid (purchase error), and a restore hands back only the ids a test has
// marked owned with markOwned. Callbacks arrive on the main looper, as the store's do.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;
import android.os.Handler;

import c.e.a.u.g_2;
import c.e.a.u.j;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.LinkedHashSet;
import java.util.Set;

public class PurchaseManagerGoogleBilling implements PurchaseManager {
    private static final Set<String> owned = new LinkedHashSet<>();

    private final Handler main;
    private final String productPrefix;
    private PurchaseObserver observer;
    private j config;
    private boolean installed;

    public PurchaseManagerGoogleBilling(Activity activity) {
        main = new Handler(activity.getMainLooper());
        productPrefix = activity.getPackageName() + ".";
    }

    // Test hooks: the store owns the item with this id from now on / owns nothing again.
    public static void markOwned(String identifier) {
        owned.add(identifier);
    }

    public static void clearOwned() {
        owned.clear();
    }

    @Override
    public void d(PurchaseObserver observer, j config, boolean autoFetchInformation) {
        this.observer = observer;
        this.config = config;
        // installed turns true on the next main-looper turn whatever autoFetchInformation says;
        // gdx-pay fetches product information first when it is true.
        main.post(() -> {
            installed = true;
            observer.a();
        });
    }

    @Override
    public boolean b() {
        return installed;
    }

    @Override
    public Information a(String identifier) {
        for (g_2 offer : config.a) {
            if (offer.b.equals(identifier) && identifier.startsWith(productPrefix)) {
                return new Information("1.99", "USD");
            }
        }
        return Information.e;
    }

    @Override
    public void c(String identifier) {
        main.post(() -> observer.c(new IllegalStateException("Purchase of " + identifier + " not completed: not paid")));
    }

    @Override
    public void e() {
        Transaction[] restored = owned.stream().map(Transaction::new).toArray(Transaction[]::new);
        main.post(() -> observer.d(restored));
    }
}
