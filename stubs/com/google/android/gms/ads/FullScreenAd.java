// Stand-in helper (no SDK class of this name): the shared part of Google Mobile Ads' InterstitialAd and RewardedAd.
// load: the subclass records the new ad, then deliver() posts cb.onAdLoaded(ad) to the main looper, or
// cb.onAdFailedToLoad(no fill) when the subclass asks (InterstitialAd.failLoad); never inside load.
// show(Activity) (InterstitialAd only): recorded by the subclass, then onAdShowedFullScreenContent() at once, and the
// ad is dismissed (onAdDismissedFullScreenContent) on the next main-looper turn, as if the user closed it; with
// InterstitialAd.failShow set, onAdFailedToShowFullScreenContent instead.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private static final String DOMAIN = "com.google.android.gms.ads";
    public final String adUnitId;
    public final AdRequest request;
    public FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    protected static <T extends FullScreenAd> void deliver(T ad, AdLoadCallback<T> cb, boolean fail) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                cb.onAdFailedToLoad(new LoadAdError(3, "No fill.", DOMAIN));
            } else {
                cb.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback cb) {
        callback = cb;
    }

    protected void show(boolean fail) {
        // A null callback throws here, though the SDK allows none.
        FullScreenContentCallback cb = callback;
        if (fail) {
            cb.onAdFailedToShowFullScreenContent(new AdError(0, "Internal error.", DOMAIN));
            return;
        }
        cb.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(cb::onAdDismissedFullScreenContent);
    }
}
