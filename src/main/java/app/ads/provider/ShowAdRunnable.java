/*
 * Shows the provider's interstitial if one is loaded. Otherwise it logs the current state as a
 * show failure and starts a new load when the state shows no load is pending.
 */
package app.ads.provider;

import app.promotion.AdEvent;
import app.promotion.ads.AdState;

import java.util.HashMap;

public final class ShowAdRunnable implements Runnable
{
	public final InterstitialAdProvider provider;

	@Override
	public final void run()
	{
		InterstitialAdProvider p = this.provider;
		if(p.interstitialAd != null)
		{
			// ShowQueued marks the request until the content callback reports Showing or a
			// failure.
			p.state = AdState.ShowQueued;
			p.interstitialAd.show(p.host.activity);
			
		}
		else
		{
			HashMap<String,String> params = new HashMap<>();
			params.put("InterstitialAdState", p.state.name());
			p.host.tracker.logEvent(AdEvent.INTERSTITIAL_FAIL_TO_SHOW.name(), params);
			// nothing loaded and no load in progress, so start a new load
			if(p.state == AdState.Idle || p.state == AdState.FailedToLoad || p.state == AdState.FailedToShow)
			{
				// Other states only log. For example, Loading with no ad does not stack a second
				// request on top of the pending one.
				p.load();
			}
		}
	}

	public ShowAdRunnable(InterstitialAdProvider insProvider)
	{
		super();
		this.provider = insProvider;
	}
}
