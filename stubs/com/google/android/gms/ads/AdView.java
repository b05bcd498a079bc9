// Stand-in for Google Mobile Ads' AdView (banner), an Android View.
// Records: loads (each request given to loadAd, all banners). loadAd posts adListener.onAdLoaded() to the main
// looper, or onAdFailedToLoad(no fill) when a test has set the static failLoad; never inside loadAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdView extends View {
    public static boolean failLoad;
    public static final List<AdRequest> loads = new ArrayList<>();
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        loads.add(request);
        boolean fail = failLoad;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", FullScreenAd.DOMAIN));
            } else {
                adListener.onAdLoaded();
            }
        });
    }
}
