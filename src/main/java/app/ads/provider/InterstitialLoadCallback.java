/*
 * Receives the result of a single interstitial load request for its provider. On success it stores
 * the ad, marks Loaded and attaches a content callback that points back to this object. On failure
 * it clears the ad, marks FailedToLoad, and reports the error both to the tracker and to the host
 * log.
 */
package app.ads.provider;

import app.promotion.AdEvent;
import app.promotion.ads.AdState;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
	public final InterstitialAdProvider provider;
	
	public InterstitialLoadCallback(InterstitialAdProvider insProvider)
	{
		super();
		this.provider = insProvider;
	}
	
	@Override
	public void onAdFailedToLoad(LoadAdError error)
	{
		this.provider.interstitialAd = null;
		// No retry is started here. FailedToLoad is what lets the next ShowAdRunnable begin a new
		// load.
		this.provider.state = AdState.FailedToLoad;
		HashMap<String,String> params = new HashMap<>();
		params.put("LoadAdError", error.toString());
		this.provider.host.tracker.logEvent(AdEvent.INTERSTITIAL_FAIL_TO_LOAD.name(), params);
		this.provider.host.log("Interstitial Failed To Load" + error);
	}
	
	@Override
	public void onAdLoaded(InterstitialAd ad)
	{
		this.provider.interstitialAd = ad;
		this.provider.state = AdState.Loaded;
		// A fresh content callback is attached to each loaded ad.
		ad.setFullScreenContentCallback(new InterstitialContentCallback(this));
	}
}
