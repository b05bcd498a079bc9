/*
 * Shows an adaptive anchored banner whose width is the screen width in dp. prepare() must run
 * before load(), because it creates the shared static AdView and sets its unit id, size and
 * listener. The listener logs load failures and applies the visible flag when an ad arrives. Other
 * code changes visibility by sending messages to visibilityHandler, which runs on the main looper.
 */
package app.ads.provider;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import app.game.ads.AdManager;
import app.promotion.AdEvent;
import app.promotion.ads.AdConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

public class BannerAdProvider extends AdProvider
{
	/**
	 * Acts on the static bannerView, so prepare() must have run before any message arrives.
	 * Message 0 shows the view, 1 hides it, and any other code is ignored.
	 */
	public static class VisibilityHandler extends Handler
	{
		public VisibilityHandler(Looper insLooper)
		{
			super(insLooper);
		}

		@Override
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
			case 0:
				BannerAdProvider.bannerView.setVisibility(View.VISIBLE);
				break;
			case 1:
				BannerAdProvider.bannerView.setVisibility(View.GONE);
				break;
			}
		}
	}
	
	/**
	 * Read only when an ad finishes loading. Changing it does not touch the view by itself; a
	 * message to visibilityHandler does.
	 */
	public boolean visible = false;
	public final Handler visibilityHandler = new VisibilityHandler(Looper.getMainLooper());
	
	/**
	 * Static, so a second prepare() replaces the view for every instance and for the handler.
	 */
	public static AdView bannerView;
	
	@Override
	public void prepare()
	{
		BannerAdProvider.bannerView = new AdView(this.host.activity);
		BannerAdProvider.bannerView.setAdUnitId(this.host.getAdUnitId(this.adConfig));
		BannerAdProvider.bannerView.setAdSize(
			getAdSize(this.host)
	    );
		BannerAdProvider.bannerView.setAdListener( new AdListener()
		{
			@Override
			public void onAdFailedToLoad(LoadAdError error) {
				HashMap<String,String> params = new HashMap<>();
				params.put("LoadAdError", error.toString());
				host.tracker.logEvent(AdEvent.BANNER_FAIL_TO_LOAD.name(), params);
			}
			
			@Override
			public void onAdLoaded() {
				// Uses whatever visible holds when the load completes, so an ad that loads while
				// visible is false stays GONE.
				bannerView.setVisibility(visible ? View.VISIBLE : View.GONE);
			}
	      }
		);
	}

	@Override
	public void load() {
		// The host gets its beforeLoad() call before the request is built and sent.
		this.host.beforeLoad();
		bannerView.loadAd(
			this.host.buildRequest()
		);
	}

	public BannerAdProvider(AdManager biHost, AdConfig biAdConfig)
	{
		super(biHost, biAdConfig);
	}

	private static AdSize getAdSize(AdManager host)
	{
		// The screen width in dp is used as the ad width.
		Display display = host.activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		
		// The cast truncates. For example, 1080 px at density 2.75 gives 392.7, which becomes 392
		// dp.
		int adWidth = (int) (widthPixels / density);
		
		// Adaptive anchored banner size for the current orientation.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host.activity, adWidth);
	}

}
