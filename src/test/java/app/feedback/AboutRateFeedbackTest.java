/*
 * Drives the About screen from Settings and checks the links it opens as started intents. It also
 * covers the rating dialog's branches: no rating, a low rating leading to the feedback email
 * dialog, and a high rating opening the store page. The mail chooser is tried with and without an
 * activity able to take it, and a final test checks that a touch off the stars keeps the rating.
 * Intents are read one at a time from the activity's started-activity queue.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import app.game.AppConfig;
import app.settings.AboutScreen;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Harness;

/** About, Rate and the feedback email, and the star widget's rating rule. */
@RunWith(RobolectricTestRunner.class)
public class AboutRateFeedbackTest {
    /**
     * The https store page of this package, the form Ads.createAppUrl returns for the store page
     * when the store app is not installed.
     */
    static final String PAGE = "https://play.google.com/store/apps/details?id=com.fewargs.spidersolitaire";

    static AboutScreen about() {
        Harness.launch();
        Harness.click(Harness.find("Settings"));
        // Each one-second wait lets the screen transition finish before the next lookup.
        Harness.seconds(1);
        Harness.click(Harness.find("About"));
        Harness.seconds(1);
        return Harness.game().aboutScreen;
    }

    static Intent next() {
        // Pops the oldest intent started since the last call, or null if none was started.
        return shadowOf(Harness.activity).getNextStartedActivity();
    }

    /** Opens the rating dialog from About and touches the star giving `rating` (0: none). */
    static RatingDialog rate(int rating) {
        Harness.click(Harness.find("RATE US"));
        Harness.seconds(0.5f);
        RatingDialog dialog = Harness.game().aboutScreen.dialog;
        if (rating > 0) {
            // Stars are indexed from 0, so a rating of 5 touches stars.get(4).
            Harness.click(dialog.starRating.stars.get(rating - 1));
        }
        return dialog;
    }

    @Test
    public void aboutShowsTitleOpensLinksAndBackClosesDialogFirst() {
        AboutScreen about = about();
        assertSame(about, Harness.game().screen);
        // The title is the app name followed by the version 1.0.7.
        assertEquals(AppConfig.appName + " - 1.0.7", about.titleLabel.text.toString());
        assertNotNull(Harness.find("By " + AppConfig.platform.getTitle() + "(" + AppConfig.platform.getWebsiteURL() + ")"));
        Harness.click(Harness.find("VISIT WEBSITE"));
        Intent web = next();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(AppConfig.platform.getWebsiteURL(), web.getDataString());
        Harness.click(Harness.find("PRIVACY POLICY"));
        assertEquals(AppConfig.platform.getPrivacyURL(), next().getDataString());

        // Facebook's app is absent: its web page opens. Twitter's app is installed: the app is used.
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(twitter);
        // Child 0 is the Facebook entry and child 1 the Twitter entry. Only Twitter's package is
        // installed here.
        Harness.click(about.socialTable.getChildren().get(0));
        assertEquals("https://www.facebook.com/northpixel", next().getDataString());
        assertEquals("false", Harness.event("SOCIAL_PAGE_OPENED").get("social_app_launched"));
        FirebaseAnalytics.events.clear();
        Harness.click(about.socialTable.getChildren().get(1));
        assertEquals("twitter://user?user_id=TWITTER_USER_ID", next().getDataString());
        assertEquals("true", Harness.event("SOCIAL_PAGE_OPENED").get("social_app_launched"));
        assertEquals("TWITTER", Harness.event("SOCIAL_PAGE_OPENED").get("type"));

        rate(0);
        assertTrue(about.dialog.hasParent());
        // The first back only closes the open dialog; the second, after its transition, leaves
        // About for Settings.
        Harness.back();
        assertFalse(about.dialog.hasParent());
        assertSame(about, Harness.game().screen);
        Harness.back();
        Harness.seconds(1);
        assertSame(Harness.game().settingsScreen, Harness.game().screen);
    }

    @Test
    public void ratingNoneLowAndHighAndNotNow() {
        about();
        RatingDialog dialog = rate(0);
        Harness.click(Harness.find("SUBMIT"));
        // Submitting with no star chosen only shows a toast and keeps the dialog open.
        assertEquals("Please rate first.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.hasParent());
        Harness.click(Harness.find("NOT NOW"));
        Harness.seconds(1);
        assertFalse(dialog.hasParent());
        // NOT NOW closes the dialog without starting anything.
        assertNull(next());

        rate(2);
        assertEquals(2, dialog.starRating.rating);
        // A rating of 2 swaps the rating dialog for the email dialog, which back closes.
        Harness.click(Harness.find("SUBMIT"));
        Harness.seconds(1);
        assertFalse(dialog.hasParent());
        assertTrue(dialog.emailDialog.hasParent());
        Harness.back();
        assertFalse(dialog.emailDialog.hasParent());

        rate(5);
        Harness.click(Harness.find("SUBMIT"));
        // A rating of 5 opens the store page, and the RATE_GAME_CLICKED event logs the same URL.
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(PAGE, store.getDataString());
        assertEquals(PAGE, Harness.event("RATE_GAME_CLICKED").get("URL"));
        assertFalse(dialog.hasParent());
    }

    @Test
    public void feedbackYesOpensMailChooserOrToastsWithoutMailApp() {
        about();
        rate(1);
        Harness.click(Harness.find("SUBMIT"));
        Harness.seconds(1);
        Harness.click(Harness.find("YES"));
        Intent chooser = next();
        // YES wraps a message/rfc822 send intent, with subject and support address, in a chooser,
        // and closes the email dialog.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals(AppConfig.appName + " Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(AppConfig.platform.getSupportEmail(), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("false", Harness.event("MAIL_COMPOSER_OPENED").get("is_failed"));
        assertFalse(Harness.game().aboutScreen.dialog.emailDialog.hasParent());

        // No activity can take the chooser: the start fails and the user is told.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        FirebaseAnalytics.events.clear();
        rate(1);
        Harness.click(Harness.find("SUBMIT"));
        Harness.seconds(1);
        Harness.click(Harness.find("YES"));
        assertNull(next());
        // Nothing is started; the user gets a toast and the event logs is_failed true.
        assertEquals("Your device doesn't support the composer sheet.", ShadowToast.getTextOfLatestToast());
        assertEquals("true", Harness.event("MAIL_COMPOSER_OPENED").get("is_failed"));
    }

    @Test
    public void aTouchOnTheStarWidgetsBackgroundKeepsTheRating() {
        about();
        StarRatingWidget widget = rate(3).starRating;
        // The point at half the width and 2 units in falls on the widget's background rather than
        // a star.
        Harness.click(widget, widget.getWidth() / 2, 2);
        assertEquals(3, widget.rating);
        // The third star, index 2, still has full alpha, so the 3 shown stars are unchanged.
        assertEquals(1f, widget.stars.get(2).getColor().a, 0f);
    }
}
