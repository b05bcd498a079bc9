/*
 * Covers asking for consent again from Settings: the Consent button sets the mode to SHOW_CONSENT
 * and returns to the splash, which shows the form. After the form is answered, the game is back on
 * the same settings screen and ads are initialised again with the saved age. A second test checks
 * the status-to-mode table in setConsentStatus on its own. Both read and write the static
 * AppConfig.consentMode.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import app.consent.form.ConsentFormController;
import app.game.AppConfig;
import app.promotion.ads.ConsentState;
import app.settings.SettingsScreen;
import app.splash.SplashScreen;
import c.h.b.b.e.e.q;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testutil.Harness;

/** Consent again from Settings, and the consent status mapping it rests on. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void consentButtonShowsFormThenStoresAnswerAndReinitialisesAds() {
        // The age is stored before launch, so the reinitialisation after the answer uses age 10
        // rather than the default 18.
        Harness.prefs().edit().putInt("AGE", 10).commit();
        Harness.launch();
        Harness.click(Harness.find("Settings"));
        Harness.seconds(1);
        SettingsScreen settings = Harness.game().settingsScreen;
        Harness.click(Harness.find("Consent"));
        assertEquals(ConsentState.SHOW_CONSENT, AppConfig.consentMode);
        assertTrue(Harness.game().screen instanceof SplashScreen);
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());

        // Emptied before the answer, so the INITIALIZE_ADS event and request configuration checked
        // below can only come from the reinitialisation.
        FirebaseAnalytics.events.clear();
        MobileAds.requestConfiguration = new RequestConfiguration.Builder().build();
        q.answer(3, 2);
        // After the answer and three frames, the controller holds 3 and 2. Status 3 maps to
        // DO_NOT_SHOW, as in the table below, and the very same settings screen is shown again.
        Harness.frames(3);
        assertFalse(form.isShowing());
        ConsentFormController controller = Harness.activity.consentController;
        assertEquals(3, controller.request_status);
        assertEquals(2, controller.sub_status);
        assertEquals(ConsentState.DO_NOT_SHOW, AppConfig.consentMode);
        assertSame(settings, Harness.game().screen);
        // Ads are set up again for the saved age 10: child-directed, rated PG, logged with the consent type.
        assertEquals(1, MobileAds.requestConfiguration.tagForChildDirectedTreatment);
        assertEquals("PG", MobileAds.requestConfiguration.maxAdContentRating);
        assertEquals("10", Harness.event("INITIALIZE_ADS").get("Age"));
        assertEquals("PERSONALIZED", Harness.event("INITIALIZE_ADS").get("AdTarget"));
    }

    @Test
    public void setConsentStatusMapsStatusToConsentMode() {
        // Null activity and tracker are enough for setConsentStatus, since it only sets fields and
        // the static mode.
        ConsentFormController controller = new ConsentFormController(null, null);
        // Indexed by status: 0 and 2 give CHECK_CONSENT, 1 and 3 give DO_NOT_SHOW.
        ConsentState[] want = {ConsentState.CHECK_CONSENT, ConsentState.DO_NOT_SHOW, ConsentState.CHECK_CONSENT,
                ConsentState.DO_NOT_SHOW};
        for (int status = 0; status < 4; status++) {
            // Reset on each pass so each assertion shows only what that status sets.
            AppConfig.consentMode = ConsentState.SHOW_CONSENT;
            controller.setConsentStatus(status, 1);
            assertEquals(want[status], AppConfig.consentMode);
        }
        // Any other status keeps the mode but still stores both values.
        controller.setConsentStatus(7, 2);
        // DO_NOT_SHOW is left over from status 3, the last pass of the loop, since status 7 does
        // not change the mode.
        assertEquals(ConsentState.DO_NOT_SHOW, AppConfig.consentMode);
        assertEquals(7, controller.request_status);
        assertEquals(2, controller.sub_status);
    }
}
