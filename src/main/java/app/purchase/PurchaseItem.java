package app.purchase;

import com.badlogic.gdx.pay.OfferType;

/**
 * List of available items to purchase.
 */
public enum PurchaseItem {
	/* Item for removing ads. */
	REMOVE_ADS("REMOVE ADS", "150", "com.fewargs.spidersolitaire.removeads",
			false, OfferType.ENTITLEMENT, false),
	/* Invalid product. Prevents null referencing in many cases. */
	INVALID("INVALID", "150", "com.fewargs", false, OfferType.ENTITLEMENT, false);

	/* Title. */
	public final String title;
	/* Price. */
	public String price;
	/* Product id used by the store. */
	public final String productId;
	/* If the item is purchased. */
	public boolean owned;
	/* Type of the item offered. */
	public final OfferType type;
	/* If the item is available to purchase. */
	public boolean available;

	/**
	 * Price holds a placeholder until the store fills in a localised string; owned and available
	 * also start false and change at runtime.
	 */
	PurchaseItem(String t, String p, String pid, boolean avail, OfferType ty, boolean owned) {
		this.title = t;
		this.price = p;
		this.productId = pid;
		this.available = avail;
		this.type = ty;
		this.owned = owned;
	}

}
