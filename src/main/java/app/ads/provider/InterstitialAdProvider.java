/*
 * Loads interstitial ads and tracks their lifecycle in state. The load and content callbacks
 * update this state, and ShowAdRunnable reads it to decide whether to show or reload. load() marks
 * Loading right after queuing the request, and the load callback stores the resulting ad in
 * interstitialAd.
 */
package app.ads.provider;

import app.game.ads.AdManager;
import app.promotion.ads.AdConfig;
import app.promotion.ads.AdState;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdProvider extends AdProvider
{	
	public InterstitialAd interstitialAd;
	
	public AdState state = AdState.Idle;

	@Override
	public void prepare()
	{
		this.state = AdState.Idle;
	}
	@Override
	public void load()
	{
		this.host.beforeLoad();
		InterstitialAd.load(
			this.host.activity,
			this.host.getAdUnitId(this.adConfig),
			this.host.buildRequest(),
			new InterstitialLoadCallback(this)
		);
		this.state = AdState.Loading;
	}
	

	
	public InterstitialAdProvider(AdManager insHost, AdConfig insAdConfig)
	{
		super(insHost, insAdConfig);
	}
}
