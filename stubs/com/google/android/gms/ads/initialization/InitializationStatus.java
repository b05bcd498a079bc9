// Stand-in for Google Mobile Ads' InitializationStatus (never read by the project).
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the SDK's interface declares getAdapterStatusMap().
 */
public interface InitializationStatus {
}
