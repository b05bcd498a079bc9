// Stand-in for Flurry's FlurryAgent facade (inlined as c.g.a.b_2): records logEvent a(..) in events and
// onError b(..) in errors.
package c.g.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class b_2 {
    public record Event(String name, Map<String, String> params) {
    }

    public record Report(String errorId, String message, Throwable error, Map<String, String> params) {
    }

    public static final List<Event> events = new ArrayList<>();
    public static final List<Report> errors = new ArrayList<>();

    public static void a(String event, Map<String, String> params) {
        events.add(new Event(event, params));
    }

    public static void b(String errorId, String message, Throwable error, Map<String, String> params) {
        errors.add(new Report(errorId, message, error, params));
    }
}
