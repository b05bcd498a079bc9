/*
 * Opens Settings' store before each test, and checks buying, restoring and closing against the
 * static owned-product list of PurchaseManagerGoogleBilling. The list is cleared after each test.
 * A restore with REMOVE_ADS owned must reach every place no-ads is kept: the game's preferences,
 * Settings, the item, AppConfig's ad flags and the banner view. Other tests cover restoring with
 * nothing owned, an empty store and an unknown product id.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ads.provider.BannerAdProvider;
import app.game.AdsController;
import app.game.AppConfig;
import app.game.Settings;
import app.promotion.ads.AdConfig;

import com.flurry.android.FlurryAgent;

import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.badlogic.gdx.audio.Sound;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testutil.Harness;

/** Settings' STORE: buying (never paid here), restoring and closing. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private static final String ID = PurchaseItem.REMOVE_ADS.productId;
    /**
     * Set in openStore before each test.
     */
    private AdsController game;

    @After
    public void forgetOwned() {
        PurchaseManagerGoogleBilling.clearOwned();
    }

    @Before
    public void openStore() {
        Harness.launch();
        game = Harness.game();
        Harness.click(Harness.find(game.resources.localize("settings")));
        Harness.click(Harness.find(game.resources.localize("store")));
        // the launch's check for the store app has logged its absence
        FlurryAgent.errors.clear();
    }

    @Test
    public void storeListsRemoveAdsBuyEndsUnpaidRestoreRemovesAdsAndCancelCloses() {
        assertNotNull(Harness.find("REMOVE ADS"));
        assertNotNull(Harness.find("1.99 USD"));
        assertNull(Harness.find("INVALID"));
        Harness.click(Harness.find("BUY"));
        // BUY logs one error and leaves no-ads off everywhere, and the BUY button stays.
        assertEquals(1, FlurryAgent.errors.size());
        assertUnchanged();
        assertNotNull(Harness.find("BUY"));

        // Marked as owned before RESTORE, so the restore finds it.
        PurchaseManagerGoogleBilling.markOwned(ID);
        Harness.click(Harness.find("RESTORE"));
        assertTrue(game.preferences.noAdsEnabled);
        assertTrue(Settings.getBoolean(Settings.BoolKey.IS_NO_ADS_ENABLED));
        assertTrue(PurchaseItem.REMOVE_ADS.owned);
        // The interstitial flag in AppConfig is off and the banner is GONE.
        assertFalse(AppConfig.isAdEnabled(AdConfig.INTERSTITIAL));
        assertEquals(View.GONE, BannerAdProvider.bannerView.getVisibility());
        assertEquals("Purchase restored successfully.", ShadowToast.getTextOfLatestToast());
        // BOUGHT now appears on the REMOVE ADS entry.
        assertNotNull(Harness.find("BOUGHT"));

        Harness.click(Harness.find("CANCEL"));
        // CANCEL detaches the store dialog, so its entries can no longer be found.
        assertFalse(game.settingsScreen.storeDialog.hasParent());
        assertNull(Harness.find("REMOVE ADS"));
    }

    @Test
    public void restoreWithNothingOwnedChangesNothing() {
        Harness.click(Harness.find("RESTORE"));

        assertUnchanged();
        // With nothing owned, RESTORE changes no state and shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutStoreInformationNothingIsListedOnALaterVisit() {
        Harness.click(Harness.find("CANCEL"));
        // Closes the store and leaves Settings, so the store is built again on the next visit.
        Harness.back();
        Harness.seconds(1);
        Harness.click(Harness.find(game.resources.localize("settings")));
        Sound.played.clear();
        for (PurchaseItem item : PurchaseItem.values()) {
            // Every item is marked unavailable before the store opens again.
            item.available = false;
        }
        Harness.click(Harness.find(game.resources.localize("store")));
        // Opening the empty store plays exactly one sound and shows only the empty message, with
        // neither the item nor RESTORE.
        assertEquals(1, Sound.played.size());
        assertNotNull(Harness.find("NO ITEM FOUND TO BUY"));
        assertNull(Harness.find("REMOVE ADS"));
        assertNull(Harness.find("RESTORE"));
    }

    @Test
    public void unknownProductIdIsInvalid() {
        PurchaseHandler handler = game.purchaseHandler;
        // An unknown id resolves to PurchaseItem.INVALID rather than null.
        assertSame(PurchaseItem.INVALID, handler.findItem("com.example.unknown"));
        assertSame(PurchaseItem.REMOVE_ADS, handler.findItem(ID));
    }

    private void assertUnchanged() {
        assertFalse(game.preferences.noAdsEnabled);
        assertFalse(Settings.getBoolean(Settings.BoolKey.IS_NO_ADS_ENABLED));
        assertFalse(PurchaseItem.REMOVE_ADS.owned);
    }
}
