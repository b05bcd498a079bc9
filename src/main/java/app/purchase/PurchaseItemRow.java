package app.purchase;

import app.game.AdsController;
import app.game.SoundPlayer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

/* Each purchasable item is shown as a row with its title, price and a buy button. */
public class PurchaseItemRow extends Table {

	/* Constructor for each store item. Provide the ads callbacks, and item to initialise the row with
	 * that items information. */
	public PurchaseItemRow(final AdsController ads, final PurchaseItem item) {
		// The row uses the shared skin so its labels and button match the rest of the interface.
		super(ads.resources.skin);

		final Label nameLabel = new Label(item.title, getSkin());
		nameLabel.setAlignment(Align.center);
		add(nameLabel).width(210f).padRight(10f).padLeft(10f).align(Align.left);
		final Label priceLabel = new Label(item.price, getSkin());
		priceLabel.setAlignment(Align.center);
		add(priceLabel).width(260f).padRight(10f).padLeft(10f);

		/* Owned items show a label, others a button to buy them. */
		Actor button;

		// An owned item shows a plain label, so it cannot be bought twice from this row.
		if (item.owned) {
			button = new Label("BOUGHT", ads.resources.skin);
			((Label) button).setAlignment(Align.center);
		} else {
			button = new TextButton("BUY", getSkin());
			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					ads.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
					// The purchase is only started when the billing manager reports it is ready;
					// otherwise the click only plays the sound.
					if (ads.purchaseHandler.billing.b()) {
						ads.purchaseHandler.billing.c(item.productId);
					}
					super.clicked(event, x, y);
				}
			});
		}

		/* Now we add final purchase button. */
		add(button).width(140f).height(60f).padLeft(10f).padRight(10f);
	}

}
