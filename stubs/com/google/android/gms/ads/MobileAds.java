// Stand-in for Google Mobile Ads' MobileAds, written from the project's callers.
// Records: requestConfiguration (what setRequestConfiguration was given), initializations (the Context of each
// initialize call). initialize posts onInitializationComplete to the main looper, on every call, like the SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public final class MobileAds {
    public static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    public static final List<Context> initializations = new ArrayList<>();

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializations.add(context);
        InitializationStatus status = new InitializationStatus() { };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
