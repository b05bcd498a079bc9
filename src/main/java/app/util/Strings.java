package app.util;

import app.analytics.AnalyticsTracker;
import app.promotion.AdEvent;

import com.badlogic.gdx.Application;

import java.util.HashMap;
import java.util.Map;

/** Small string and event-logging helpers shared by the screens and launchers. */
public class Strings {
    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }

    /** Puts the running application's type name (e.g. "Android") under key. */
    public static void putTypeName(Application app, Map<String, String> map, String key) {
        // Replaces any value already stored under key.
        map.put(key, app.getType().name());
    }

    /** Logs the event under its name plus suffix (e.g. "RATE_GAME_CLICKED_E"), built in sb. */
    public static void logWithSuffix(AdEvent event, StringBuilder sb, String suffix, AnalyticsTracker tracker,
            HashMap<String, String> map) {
        // sb is appended to, not cleared, so anything already in it prefixes the event name.
        tracker.logEvent(sb.append(event.name()).append(suffix).toString(), map);
    }
}
