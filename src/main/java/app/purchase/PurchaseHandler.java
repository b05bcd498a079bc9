package app.purchase;

import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.pay.PurchaseManager;

import app.promotion.AdEvent;
import app.game.AdsController;
import app.game.AppConfig;
import app.game.Settings;
import app.game.ToastRunnable;

import com.fewargs.spidersolitaire.AndroidLauncher;

/**
 * This class handles the purchases made through the billing manager.
 */
public class PurchaseHandler {

	/* Tag for debugging. */
	public final String tag = PurchaseHandler.class.getSimpleName();
	/* Manager for initiating purchases, handle callbacks, update availability. */
	public PurchaseManager billing;

	/**
	 * The billing manager can be swapped later because the field is not final.
	 */
	public PurchaseHandler(PurchaseManager billing) {
		this.billing = billing;
	}

	/**
	 * Finds and returns the item matching to product id provided.
	 * @param productId product id to search for.
	 * @return item matching, or {@link PurchaseItem#INVALID} if none matches
	 */
	public PurchaseItem findItem(String productId) {
		// Matches exactly on the product id; INVALID shares no id with a real item, so it only
		// comes back when nothing matches.
		PurchaseItem[] items = PurchaseItem.values();
		/* For every possible purchase item. */
		for (PurchaseItem i : items) {
			/* Found the match, return. */
			if (i.productId.equals(productId)) return i;
		}
		return PurchaseItem.INVALID;
	}

	/**
	 * Handles both fresh purchases and restores; restore only changes the analytics event and the
	 * toast text.
	 */
	public void handlePurchase(AdsController launcher, PurchaseItem item, boolean restore) {
		if (!AppConfig.isLive()) Gdx.app.log(tag, "handlePurchase " + item.productId);

		// Analytics are only sent for real items, so INVALID never produces a success or restore
		// event.
		if (item != PurchaseItem.INVALID) {
			/* Inform the analytics */
			final String key = "identifier", value = item.productId;
			if (restore)
				launcher.logEvent(AdEvent.PURCHASE_RESTORE, new String[]{key, value});
			else
				launcher.logEvent(AdEvent.PURCHASE_SUCCESS, new String[]{key, value});
		}

		switch (item) {
			case REMOVE_ADS:
				// The no-ads state is set in memory, in saved settings and in the ad config
				// together, so it holds for this session and after a restart.
				launcher.preferences.noAdsEnabled = true;
				Settings.putBoolean(Settings.BoolKey.IS_NO_ADS_ENABLED, true);
				((AndroidLauncher) launcher.launcher).setAdsEnabled(false);
				AppConfig.adEnabledByType[3] = false;
				item.owned = true;
				launcher.settingsScreen.storeDialog.refreshStore();
				String message;
				if (restore) {
					message = "Purchase restored successfully.";
				} else {
					message = "Successfully purchased.";
				}
				AndroidLauncher actLauncher = (AndroidLauncher) launcher.launcher;
				// The toast must be shown on the Android UI thread, not the game thread that
				// delivers the callback.
				actLauncher.runOnUiThread(new ToastRunnable(actLauncher, message));
				break;
		}
	}

}
