/*
 * Updates the provider, reached through its load callback, as a shown interstitial moves through
 * full-screen display. It sets Showing when the ad appears. On dismissal it clears the ad, resets
 * to Idle and loads the next ad immediately.
 */
package app.ads.provider;

import app.promotion.ads.AdState;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialContentCallback extends FullScreenContentCallback
{
	public final InterstitialLoadCallback loadCallback;
	
	public InterstitialContentCallback(InterstitialLoadCallback insLoadCallback)
	{
		super();
		this.loadCallback = insLoadCallback;
	}
	
	@Override
	public void onAdDismissedFullScreenContent()
	{
		// The ad is cleared before load() runs, so ShowAdRunnable cannot show the dismissed ad
		// while the next one is loading.
		this.loadCallback.provider.interstitialAd = null;
		this.loadCallback.provider.state = AdState.Idle;
		this.loadCallback.provider.load();
	}
	
	@Override
	public void onAdFailedToShowFullScreenContent(AdError error)
	{
		// No reload here; the next ShowAdRunnable finds FailedToShow with no ad and starts one.
		this.loadCallback.provider.interstitialAd = null;
		this.loadCallback.provider.state = AdState.FailedToShow;
	}
	
	@Override
	public void onAdShowedFullScreenContent()
	{
		this.loadCallback.provider.state = AdState.Showing;
	}
}
