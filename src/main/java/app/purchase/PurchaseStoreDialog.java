package app.purchase;

import app.game.AdsController;
import app.game.SoundPlayer;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

/**
 * Lists one row per available PurchaseItem and adds restore and cancel buttons. A restore only
 * starts when billing.b() returns true, and it calls billing.e(). refreshStore clears the rows and
 * rebuilds them from the current item state. PurchaseHandler calls it after ads are removed, so
 * the row changes to BOUGHT.
 */
public class PurchaseStoreDialog extends Dialog {

	public final TextButton restoreButton, cancelButton;
	public AdsController launcher;

	public PurchaseStoreDialog(final AdsController ads, Skin skin) {
		super("", skin);

		restoreButton = new TextButton("RESTORE", getSkin());
		cancelButton = new TextButton("CANCEL", getSkin());

		{
			launcher = ads;
			/* Tint the dialog with the background colour from the preferences. */
			setColor(ads.resources.palette.get(ads.preferences.background));
			/* Center the title. */
			titleLabel.setAlignment(Align.center);
			/* Padding around each row. */
			contentTable.defaults().pad(15, 10, 15, 10);
			// Availability is set by PurchaseListener from store information, so items the store
			// did not return get no row.
			for (PurchaseItem item : PurchaseItem.values()) {
				if (item.available) {
					PurchaseItemRow row = new PurchaseItemRow(ads, item);
					contentTable.add(row).width(780f).table.row();
				}
			}
			buttonTable.defaults().pad(10f);
			buttonTable.add(restoreButton).width(200f).height(75f).table.row();
			restoreButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					ads.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
					if (ads.purchaseHandler.billing.b()) {
						ads.purchaseHandler.billing.e();
					}
					// cancel() only stops a hide; the dialog stays open, so a restored item shows as bought.
					cancel();
					super.clicked(event, x, y);
				}
			});
			buttonTable.add(cancelButton).width(200f).height(75f).table.row();
			PurchaseStoreDialog dialog = this;
			cancelButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					ads.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
					// Resets the alpha to the fully transparent value the constructor leaves,
					// before detaching the dialog from its stage.
					dialog.getColor().a = 0;
					remove();
					super.clicked(event, x, y);
				}
			});
			padBottom(20f);
			isMovable = false;
			getColor().a = 0;
		}
	}

	/**
	 * Restores purchases when the result is true.
	 *
	 * @param object true to restore purchases
	 */
	@Override
	public void result(Object object) {
		// The unboxing cast throws if object is null or not a Boolean.
		boolean purchase = (boolean) object;
		if (purchase) {
			if (launcher.purchaseHandler.billing.b())
				launcher.purchaseHandler.billing.e();
		}
	}

	public void refreshStore() {
		contentTable.clear();
		// text() adds the title label to contentTable, so after the clear that label is always the
		// first child.
		text("PURCHASE STORE", launcher.resources.skin.get("title", Label.LabelStyle.class));
		contentTable.row();
		for (PurchaseItem item : PurchaseItem.values()) {
			if (item.available) {
				PurchaseItemRow row = new PurchaseItemRow(launcher, item);
				contentTable.add(row).width(700f).height(75f).table.row();
			}
		}

		// The title is one child, so more than one child means at least one item row. For example,
		// one available item gives 2 children and the restore button is shown; none gives 1, and
		// only the empty-store label and cancel remain.
		if (contentTable.getChildren().size > 1) {
			buttonTable.clear();
			buttonTable.add(restoreButton).width(180f).height(70f).table.row();
		} else {
			Label noItemLabel = new Label("NO ITEM FOUND TO BUY", getSkin());
			noItemLabel.setAlignment(Align.center);
			contentTable.add(noItemLabel).width(550f);
			buttonTable.clear();
		}

		// Both branches clear buttonTable first, so cancel is added exactly once and always comes
		// last.
		buttonTable.add(cancelButton).width(180f).height(70f);
	}

}
