package app.purchase;

import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import app.game.AdsController;
import app.game.AppConfig;

import com.fewargs.spidersolitaire.AndroidLauncher;

/**
 * Listener for purchase events.
 */
public class PurchaseListener implements PurchaseObserver {

	public final AdsController launcher;
	public final PurchaseHandler handler;

	public PurchaseListener(PurchaseHandler handler, AdsController launcher) {
		this.handler = handler;
		this.launcher = launcher;
	}

	/**
	 * Called once the store is ready; marks each item available and sets its price string, or
	 * marks it unavailable when the store has no information for it.
	 */
	@Override
	public void a() {
		/* Fetch info about each in-app product initialised earlier. */
		for (PurchaseItem item : PurchaseItem.values()) {
			Information transaction = this.handler.billing.a(item.productId);
			/* If the store returned information for the item. */
			if (transaction != null && transaction != Information.e) {
				String price;
				/* Stores at ordinals 0 and 9 show the currency code after the price. */
				switch (AppConfig.store.ordinal()) {
					case 0:
					case 9:
						// For example, a price of "1.99" with currency "USD" shows as "1.99 USD".
						price = transaction.c_4 + " " + transaction.d;
						break;
					default:
						price = transaction.c_4;
						break;
				}
				item.price = price;
				item.available = true;
			} else
				item.available = false;
		}

		/* Restore earlier purchases unless running on iOS or ads are already removed. */
		if (Gdx.app.getType() != Application.ApplicationType.iOS && !launcher.preferences.noAdsEnabled)
			handler.billing.e();
	}

	@Override
	public void b(Throwable t) {
		((AndroidLauncher) launcher.launcher).analyticsTracker.logException(t);
		if (!AppConfig.isLive()) Gdx.app.log("handleInstallError ", t.getMessage());
	}

	@Override
	public void c(Throwable t) {
		((AndroidLauncher) launcher.launcher).analyticsTracker.logException(t);
		if (!AppConfig.isLive()) Gdx.app.log("HandlePurchase Error", t.getMessage());
	}

	/**
	 * Each restored transaction is mapped back to its item; unknown product ids become INVALID,
	 * which logs nothing and changes nothing.
	 */
	@Override
	public void d(Transaction[] purchases) {
		for (Transaction p : purchases) {
			PurchaseItem item = this.handler.findItem(p.a);
			/* We successfully restored a purchased item */
			this.handler.handlePurchase(launcher, item, true);
		}
	}

	@Override
	public void e(Throwable t) {
		((AndroidLauncher) launcher.launcher).analyticsTracker.logException(t);
		if (!AppConfig.isLive()) Gdx.app.log("Error during restore:", t.getMessage());
	}

}
