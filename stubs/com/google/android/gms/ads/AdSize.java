// Stand-in for Google Mobile Ads' AdSize (width and height in dp).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height is fixed at 50; the SDK computes it.
        return new AdSize(width, 50);
    }
}
