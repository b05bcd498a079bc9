// Stand-in for Google Mobile Ads' RequestConfiguration and its Builder: an immutable value (-1 = unspecified tag,
// "" = no rating), read by tests through its public fields.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    /**
     * Firebase-free tests read these as public fields; the public class exposes them only through
     * getters such as getTagForChildDirectedTreatment.
     */
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;

    RequestConfiguration(Builder b) {
        tagForChildDirectedTreatment = b.child;
        tagForUnderAgeOfConsent = b.underAge;
        maxAdContentRating = b.rating;
        testDeviceIds = b.testIds;
    }

    public Builder toBuilder() {
        return new Builder().setTagForChildDirectedTreatment(tagForChildDirectedTreatment)
                .setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent).setMaxAdContentRating(maxAdContentRating)
                .setTestDeviceIds(testDeviceIds);
    }

    public static final class Builder {
        int child = -1, underAge = -1;
        String rating = "";
        List<String> testIds = List.of();

        public Builder setTagForChildDirectedTreatment(int tag) {
            child = tag;
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(int tag) {
            underAge = tag;
            return this;
        }

        public Builder setMaxAdContentRating(String maxRating) {
            rating = maxRating;
            return this;
        }

        public Builder setTestDeviceIds(List<String> ids) {
            // List.copyOf throws on a null list here, where the public builder treats null as
            // empty.
            testIds = List.copyOf(ids);
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(this);
        }
    }
}
