/*
 * Checks that AdsController.logEvent reads its string array as key/value pairs and reaches both
 * analytics back ends only when the pairs are complete.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.promotion.AdEvent;

import com.flurry.android.FlurryAgent;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.Harness;

/** AdsController.logEvent takes key/value pairs: an odd count logs nothing to either back end. */
@RunWith(RobolectricTestRunner.class)
public class LogEventTest {
    @Test
    public void oddNumberOfStringsLogsNothing() {
        Harness.launch();
        // The launch itself logs events, so both lists are emptied before anything is checked.
        FirebaseAnalytics.events.clear();
        FlurryAgent.events.clear();

        // One string is an odd count, so nothing is logged to either back end.
        Harness.game().logEvent(AdEvent.PURCHASE_RESTORE, new String[]{"identifier"});
        assertTrue(FirebaseAnalytics.events.isEmpty());
        assertTrue(FlurryAgent.events.isEmpty());

        Harness.game().logEvent(AdEvent.PURCHASE_RESTORE, new String[]{"identifier", "x"});
        // Two strings make one pair, and both back ends receive it as the single parameter.
        assertEquals(Map.of("identifier", "x"), FirebaseAnalytics.events.get(0).params());
        assertEquals(Map.of("identifier", "x"), FlurryAgent.events.get(0).params());
    }
}
