/*
 * Drives the main menu's exit dialog and its Share and More Games buttons through Harness. It
 * checks the Android intents the activity starts and the analytics events logged for each.
 * Robolectric's shadow records started activities in order, so each getNextStartedActivity call
 * takes the one the click just before it produced. In tests that turn on checkActivities, any
 * intent without a registered resolver fails to start. The handle helper registers such a
 * resolver, which lets a test choose which of the app's links can open.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.fewargs.spidersolitaire.AndroidLauncher;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Harness;

/** The exit dialog, share and more games from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuJobsTest {
    static final String PAGE = "https://play.google.com/store/apps/details?id=com.fewargs.spidersolitaire";
    static final String DEVELOPER = "https://play.google.com/store/apps/developer?id=NorthPixel";

    /**
     * Registers a made-up activity for the intent with the shadow package manager. Once
     * checkActivities is on, a matching intent then resolves and starts instead of failing.
     */
    static void handle(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "some.handler";
        info.activityInfo.name = "some.handler.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void backOpensExitDialogWhoseButtonsCloseRateAndExit() {
        AndroidLauncher activity = Harness.launch();
        Harness.back();
        assertNotNull(Harness.find("Do you want to exit?"));
        // No dismisses the dialog, and the one-second step lets it finish closing before it is
        // looked for again. The activity must not be finishing.
        Harness.click(Harness.find("No"));
        Harness.seconds(1);
        assertNull(Harness.find("Do you want to exit?"));
        assertFalse(activity.isFinishing());

        Harness.back();
        // Rate starts a view intent on the game's store page and logs that same page as the
        // event's URL.
        Harness.click(Harness.find("Rate"));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(PAGE, store.getDataString());
        assertEquals(PAGE, Harness.event("RATE_GAME_CLICKED").get("URL"));

        // Time passes so the dialog opened for Rate is gone before Back reopens it; Yes then
        // finishes the activity.
        Harness.seconds(1);
        Harness.back();
        Harness.click(Harness.find("Yes"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareStartsChooserWithTextAndLink() {
        AndroidLauncher activity = Harness.launch();
        Harness.click(Harness.find("Share"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the real send intent, whose text is the fixed message followed by a
        // newline and the store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Hey! Check out this awesome game that I'm playing...\n" + PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
        Map<String, Object> shared = Harness.event("SHARE_CLICKED");
        assertEquals(PAGE, shared.get("URL"));
        assertEquals("Android", shared.get("Platform"));
    }

    @Test
    public void shareWithoutChooserLogsErrorsAndTriesRebuiltLinkOnlyWhenSomethingSends() {
        AndroidLauncher activity = Harness.launch();
        // From here an intent with no resolver fails to start. Nothing is registered yet, so the
        // chooser fails and only the first error event is logged, carrying the exception; no
        // second attempt is made.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Harness.click(Harness.find("Share"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(PAGE, Harness.event("SHARE_CLICKED_E").get("URL"));
        assertNotNull(Harness.event("SHARE_CLICKED_E").get("Exception"));
        assertNull(Harness.event("SHARE_CLICKED_E2"));

        // a sender exists, but no chooser: the rebuilt link is tried and its failure logged
        handle(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        Harness.click(Harness.find("Share"));
        assertEquals(PAGE, Harness.event("SHARE_CLICKED_E2").get("URL"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreGamesOpensDeveloperPage() {
        AndroidLauncher activity = Harness.launch();
        Harness.click(Harness.find("More Games"));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(DEVELOPER, page.getDataString());
        assertEquals(DEVELOPER, Harness.event("MORE_GAMES_CLICKED").get("URL"));
    }

    @Test
    public void moreGamesFallsBackToWebPageWhenStoreAppCannotOpenIt() {
        // the store app is installed, so the first link uses its scheme; nothing handles it
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        AndroidLauncher activity = Harness.launch();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse(DEVELOPER)));

        Harness.click(Harness.find("More Games"));
        // The failed first attempt logs its market-scheme link. The next started activity is the
        // web developer page that handle made resolvable.
        assertEquals("market://search?q=pub:NorthPixel", Harness.event("MORE_GAMES_CLICKED_E").get("URL"));
        assertEquals(DEVELOPER, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
