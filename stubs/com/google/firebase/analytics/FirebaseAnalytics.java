// Stand-in for Firebase Analytics' FirebaseAnalytics: one instance; every logged event is recorded in events
// (name and the Bundle's values as a map).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public record Event(String name, Map<String, Object> params) {
    }

    public static final List<Event> events = new ArrayList<>();
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Map<String, Object> map = new LinkedHashMap<>();
        // A null Bundle throws here; the real logEvent accepts null.
        for (String key : params.keySet()) {
            map.put(key, params.get(key));
        }
        events.add(new Event(name, map));
    }
}
