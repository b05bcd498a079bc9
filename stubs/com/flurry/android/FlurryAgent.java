// Stand-in for Flurry's FlurryAgent facade: records logEvent(..) in events and onError(..) in errors.
package com.flurry.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {
    public record Event(String name, Map<String, String> params) {
    }

    public record Report(String errorId, String message, Throwable error, Map<String, String> params) {
    }

    public static final List<Event> events = new ArrayList<>();
    public static final List<Report> errors = new ArrayList<>();

    /**
     * This returns nothing and sends nothing, while Flurry's logEvent returns a
     * FlurryEventRecordStatus.
     */
    public static void logEvent(String event, Map<String, String> params) {
        events.add(new Event(event, params));
    }

    public static void onError(String errorId, String message, Throwable error, Map<String, String> params) {
        errors.add(new Report(errorId, message, error, params));
    }
}
