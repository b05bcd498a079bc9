// Stand-in for Google Mobile Ads' InterstitialAd (behaviour in FullScreenAd). Records: loads (an ad per load call,
// with adUnitId and request), shows (each ad shown). Test switches: failLoad, failShow.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

import java.util.ArrayList;
import java.util.List;

public final class InterstitialAd extends FullScreenAd {
    public static boolean failLoad, failShow;
    public static final List<InterstitialAd> loads = new ArrayList<>(), shows = new ArrayList<>();

    InterstitialAd(String adUnitId, AdRequest request) {
        super(adUnitId, request);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback cb) {
        InterstitialAd ad = new InterstitialAd(adUnitId, request);
        loads.add(ad);
        deliver(ad, cb, failLoad);
    }

    /**
     * The activity is ignored; failShow decides the outcome instead.
     */
    public void show(Activity activity) {
        shows.add(this);
        show(failShow);
    }
}
