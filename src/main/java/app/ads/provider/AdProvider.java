/*
 * Base for ad providers: it holds the owning AdManager and the AdConfig used to look up the ad
 * unit id. Each subclass's prepare() is meant to run before its load().
 */
package app.ads.provider;

import app.game.ads.AdManager;
import app.promotion.ads.AdConfig;

public abstract class AdProvider
{
	public final AdManager host;
	public final AdConfig adConfig;
	
	public abstract void prepare();
	
	public abstract void load();

	public AdProvider(AdManager insHost, AdConfig insAdConfig)
	{
		super();
		this.host = insHost;
		this.adConfig = insAdConfig;
	}
}
