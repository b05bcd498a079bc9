/*
 * Requests a new rewarded ad after the current one is dismissed or fails to show, so the next ad
 * starts loading as soon as this one is finished with. Nothing is done when the ad appears.
 */
package app.ads.provider;

import app.promotion.AdEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.HashMap;

public class RewardedContentCallback extends FullScreenContentCallback
{
	public final RewardedLoadCallback loadCallback;
	public RewardedContentCallback(RewardedLoadCallback insLoadCallback)
	{
		super();
		this.loadCallback = insLoadCallback;
	}
	
	@Override
	public void onAdDismissedFullScreenContent()
	{
		// Any dismissal starts the next load; nothing in the provider holds it back.
		this.loadCallback.provider.load();
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError error)
	{
		// The error text is logged before the reload starts. The old ad stays in rewardedAd until
		// a successful load replaces it.
		HashMap<String,String> params = new HashMap<>();
		params.put("AdError", error.toString());
		this.loadCallback.provider.host.tracker.logEvent(AdEvent.REWARD_VIDEO_FAIL_TO_SHOW.name(), params);
		this.loadCallback.provider.load();
	}

	@Override
	public void onAdShowedFullScreenContent()
	{
	}
}
