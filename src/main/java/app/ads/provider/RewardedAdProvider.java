package app.ads.provider;

import app.game.ads.AdManager;
import app.promotion.ads.AdConfig;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Keeps the last loaded ad; each load() issues a fresh request with a new callback.
 */
public class RewardedAdProvider extends AdProvider
{
	public RewardedAd rewardedAd;

	@Override
	public void prepare()
	{
	}
	@Override
	public void load()
	{
		// The host hook runs before every request, in the same order as the other formats.
		this.host.beforeLoad();
		RewardedAd.load(
			this.host.activity,
			this.host.getAdUnitId(this.adConfig),
			this.host.buildRequest(),
			new RewardedLoadCallback(this)
		);
	}


	
	public RewardedAdProvider(AdManager insHost, AdConfig insAdConfig)
	{
		super(insHost, insAdConfig);
	}
}
