/*
 * Stores each rewarded ad that loads successfully on its provider and gives it a content callback
 * that reloads after use.
 */
package app.ads.provider;

import app.promotion.AdEvent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.HashMap;

public class RewardedLoadCallback extends RewardedAdLoadCallback
{
	public final RewardedAdProvider provider;
	
	public RewardedLoadCallback(RewardedAdProvider insProvider)
	{
		super();
		this.provider = insProvider;
	}
	
	@Override
	public void onAdFailedToLoad(LoadAdError error)
	{
		// Failures are only logged to the tracker. The provider keeps any earlier ad, and no retry
		// is scheduled here.
		HashMap<String,String> params = new HashMap<>();
		params.put("LoadAdError", error.toString());
		this.provider.host.tracker.logEvent(AdEvent.REWARD_VIDEO_FAIL_TO_LOAD.name(), params);
	}
	
	@Override
	public void onAdLoaded(RewardedAd ad)
	{
		this.provider.rewardedAd = ad;
		ad.setFullScreenContentCallback(new RewardedContentCallback(this));
	}
}
