// Stand-in for the user-messaging consent SDK's UserMessagingPlatform: its form-load listeners.
package com.google.android.ump;

/**
 * The SDK's static methods are absent here.
 */
public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
