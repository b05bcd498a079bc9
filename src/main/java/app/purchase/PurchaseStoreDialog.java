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

public class PurchaseStoreDialog extends Dialog {

	public final TextButton restoreButton, cancelButton;
	public AdsController launcher;

	/**
	 * Starts fully transparent and builds a row for each item available at construction time;
	 * refreshStore rebuilds these rows later.
	 */
	public PurchaseStoreDialog(final AdsController ads, Skin skin) {
		super("", skin);

		restoreButton = new TextButton("RESTORE", getSkin());
		cancelButton = new TextButton("CANCEL", getSkin());

		{
			launcher = ads;
			/* Tint the dialog with the background colour from the preferences. */
			setColor(ads.resources.palette.get(ads.preferences.background));
			/* Center the title. */
			f.setAlignment(Align.center);
			/* Padding around each row. */
			m.defaults().i(15, 10, 15, 10);
			for (PurchaseItem item : PurchaseItem.values()) {
				if (item.available) {
					PurchaseItemRow row = new PurchaseItemRow(ads, item);
					m.add(row).p(780f).B.row();
				}
			}
			n.defaults().h(10f);
			n.add(restoreButton).p(200f).f(75f).B.row();
			restoreButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					ads.navigator.play(SoundPlayer.SoundId.COMMON_BUTTON);
					if (ads.consentForm.billing.b()) {
						ads.consentForm.billing.e();
					}
					// cancel() only stops a hide; the dialog stays open, so a restored item shows as bought.
					cancel();
					super.clicked(event, x, y);
				}
			});
			n.add(cancelButton).p(200f).f(75f).B.row();
			PurchaseStoreDialog dialog = this;
			cancelButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					ads.navigator.play(SoundPlayer.SoundId.COMMON_BUTTON);
					// Alpha is reset to 0 so the dialog is invisible again before it is shown next
					// time.
					dialog.getColor().d = 0;
					remove();
					super.clicked(event, x, y);
				}
			});
			padBottom(20f);
			b = false;
			getColor().d = 0;
		}
	}

	/**
	 * Restores purchases when the result is true.
	 *
	 * @param object true to restore purchases
	 */
	@Override
	public void result(Object object) {
		// Throws if the result is not a Boolean.
		boolean purchase = (boolean) object;
		if (purchase) {
			if (launcher.consentForm.billing.b())
				launcher.consentForm.billing.e();
		}
	}

	/**
	 * Rebuilds the content from the current item state, so call it after prices or ownership
	 * change.
	 */
	public void refreshStore() {
		m.clear();
		text("PURCHASE STORE", launcher.resources.skin.f("title", Label.LabelStyle.class));
		m.row();
		for (PurchaseItem item : PurchaseItem.values()) {
			if (item.available) {
				PurchaseItemRow row = new PurchaseItemRow(launcher, item);
				m.add(row).p(700f).f(75f).B.row();
			}
		}

		// The title row counts as one child, so more than one means at least one item row was
		// added; only then is the restore button shown.
		if (m.getChildren().b > 1) {
			n.clear();
			n.add(restoreButton).p(180f).f(70f).B.row();
		} else {
			Label noItemLabel = new Label("NO ITEM FOUND TO BUY", getSkin());
			noItemLabel.setAlignment(Align.center);
			m.add(noItemLabel).p(550f);
			n.clear();
		}

		n.add(cancelButton).p(180f).f(70f);
	}

}
