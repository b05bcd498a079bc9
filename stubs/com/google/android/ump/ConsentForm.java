// Stand-in for the user-messaging consent SDK's ConsentForm, written from the project's callers.
package com.google.android.ump;

/**
 * No show method here, unlike the SDK.
 */
public interface ConsentForm {
    // Dismiss listener: a null error once the user has answered.
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
