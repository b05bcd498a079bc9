/*
 * Starts the full app through Harness and checks the ad layer built from it. One test reads the
 * MobileAds request configuration and the load counts per format after launch, and others follow
 * the interstitial through the QUIT YES and RESTART YES dialogs. The interstitial's load and show
 * paths are also tried with failures switched on, and after a no-ads restore. InterstitialAd's
 * static failLoad and failShow flags make the next loads or shows fail, and its loads and shows
 * lists are read as the record of every call, so each count below is cumulative since launch.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ads.provider.BannerAdProvider;
import app.ads.provider.InterstitialAdProvider;
import app.ads.provider.ShowAdRunnable;
import app.game.AdsController;
import app.promotion.ads.AdState;
import app.purchase.PurchaseItem;

import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.fewargs.spidersolitaire.AndroidLauncher;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.Harness;

/** Ads set up after the menu, interstitials at QUIT YES / RESTART YES, and the provider's states. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private AdsController game;

    @After
    public void reset() {
        // The flags are static, so one left true would make every load or show in a later test
        // fail.
        InterstitialAd.failLoad = InterstitialAd.failShow = false;
        // Clears the owned products so a REMOVE_ADS ownership from one test cannot switch ads off
        // in the next.
        PurchaseManagerGoogleBilling.clearOwned();
    }

    @Test
    public void initializeAdsConfiguresRequestAndLoadsEnabledFormats() {
        start();

        RequestConfiguration config = MobileAds.requestConfiguration;
        // With the default age, logged as "18", the request is rated MA and neither child-directed
        // nor under-age tag is set.
        assertEquals("MA", config.maxAdContentRating);
        assertEquals(0, config.tagForChildDirectedTreatment);
        assertEquals(0, config.tagForUnderAgeOfConsent);
        assertEquals(1, MobileAds.initializations.size());
        // One banner load, one interstitial load and no rewarded load: only the formats enabled in
        // AppConfig are loaded at start.
        assertEquals(1, AdView.loads.size());
        assertEquals(1, InterstitialAd.loads.size());
        assertEquals(0, RewardedAd.loads.size());
        assertTrue(InterstitialAd.loads.get(0).request.networkExtras.get(AdMobAdapter.class).isEmpty());
        assertSame(AdState.Loaded, interstitial().state);
        assertEquals("18", Harness.event("INITIALIZE_ADS").get("Age"));
    }

    @Test
    public void bannerStaysHiddenAndQuitAndRestartShowTheLoadedInterstitial() {
        start();

        // Showing consumes the loaded ad and starts the next load, so shows is 1, loads is 2, and
        // the state is back to Loaded.
        quitGame();
        assertEquals(1, InterstitialAd.shows.size());
        assertEquals(2, InterstitialAd.loads.size());
        assertSame(AdState.Loaded, interstitial().state);

        Harness.click(Harness.find(game.resources.localize("play")));
        Harness.click(Harness.find(game.resources.localize("restart")));
        Harness.click(Harness.find(game.resources.localize("yes")));
        assertEquals(2, InterstitialAd.shows.size());
        // The second show uses the ad from the second load, the one started after the first show.
        assertSame(InterstitialAd.loads.get(1), InterstitialAd.shows.get(1));
        assertEquals(3, InterstitialAd.loads.size());
        // The banner has been loaded, yet its view stays GONE through both dialogs.
        assertEquals(View.GONE, BannerAdProvider.bannerView.getVisibility());
    }

    @Test
    public void showWithNothingLoadedLogsAndStartsLoad() {
        // Set before launch so that the launch's own load fails. It is cleared before quitting, so
        // the load started by the failed show succeeds.
        InterstitialAd.failLoad = true;
        start();
        assertSame(AdState.FailedToLoad, interstitial().state);
        InterstitialAd.failLoad = false;

        quitGame();

        assertEquals(0, InterstitialAd.shows.size());
        // The failure event carries only the provider's state at the time of the show.
        assertEquals(Map.of("InterstitialAdState", "FailedToLoad"), Harness.event("INTERSTITIAL_FAIL_TO_SHOW"));
        // Two loads: the failed one at launch and the one the show attempt starts.
        assertEquals(2, InterstitialAd.loads.size());
        assertSame(AdState.Loaded, interstitial().state);
    }

    @Test
    public void noInterstitialAfterRemoveAdsRestore() {
        start();
        PurchaseManagerGoogleBilling.markOwned(PurchaseItem.REMOVE_ADS.productId);
        // Two frames pass before the no-ads preference is checked.
        game.purchaseHandler.billing.e();
        Harness.frames(2);
        assertTrue(game.preferences.noAdsEnabled);

        quitGame();

        // The quit dialog still works, but no interstitial is shown once no-ads is owned.
        assertEquals(0, InterstitialAd.shows.size());
    }

    @Test
    public void providerStates() {
        start();
        InterstitialAdProvider provider = interstitial();

        InterstitialAd.failLoad = true;
        // The state is Loading at once; the failed result only lands after the frames below.
        provider.load();
        assertSame(AdState.Loading, provider.state);
        Harness.frames(2);
        assertSame(AdState.FailedToLoad, provider.state);
        assertNull(provider.interstitialAd);
        assertNotNull(Harness.event("INTERSTITIAL_FAIL_TO_LOAD"));

        InterstitialAd.failLoad = false;
        provider.load();
        Harness.frames(2);
        // Load counts run as follows: 1 at launch, 2 failed, 3 succeeded. The failing show clears
        // the ad, and the next show, with nothing loaded, starts load 4.
        InterstitialAd.failShow = true;
        new ShowAdRunnable(provider).run();
        assertSame(AdState.FailedToShow, provider.state);
        assertNull(provider.interstitialAd);
        new ShowAdRunnable(provider).run();
        assertEquals(4, InterstitialAd.loads.size());

        InterstitialAd.failShow = false;
        // These frames let load 4 finish, so this show succeeds and the state is Showing.
        Harness.frames(2);
        new ShowAdRunnable(provider).run();
        assertSame(AdState.Showing, provider.state);
        Harness.frames(2);
        // After the shown ad is done, load 5 has been made and the provider is Loaded again.
        assertEquals(5, InterstitialAd.loads.size());
        assertSame(AdState.Loaded, provider.state);
    }

    private void start() {
        Harness.launch();
        game = Harness.game();
    }

    private InterstitialAdProvider interstitial() {
        // Launcher has no members, so the cast to AndroidLauncher is needed to reach its
        // AdManager.
        return ((AndroidLauncher) game.launcher).adManager.interstitialAd;
    }

    /**
     * Goes from the menu into a game and answers YES to leaving it. The half second lets the
     * interstitial show and the next load start.
     */
    private void quitGame() {
        Harness.click(Harness.find(game.resources.localize("play")));
        Harness.click(Harness.find(game.resources.localize("back")));
        Harness.click(Harness.find(game.resources.localize("yes")));
        Harness.seconds(0.5f);
    }
}
