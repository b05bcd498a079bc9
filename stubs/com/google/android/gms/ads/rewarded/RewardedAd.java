// Stand-in for Google Mobile Ads' RewardedAd (load behaviour in FullScreenAd). Records: loads (an ad per load call,
// with adUnitId and request); every load succeeds. The project never shows it, so there is no show here.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

import java.util.ArrayList;
import java.util.List;

public final class RewardedAd extends FullScreenAd {
    public static final List<RewardedAd> loads = new ArrayList<>();

    RewardedAd(String adUnitId, AdRequest request) {
        super(adUnitId, request);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback cb) {
        RewardedAd ad = new RewardedAd(adUnitId, request);
        loads.add(ad);
        // Unlike the SDK, a load here cannot fail.
        deliver(ad, cb, false);
    }
}
