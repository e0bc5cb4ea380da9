// Stand-in for vivo's ad SDK (com.vivo.mobilead), an ad service that is not rebuilt: a banner is a
// plain solid view with the word 广告. It loads at once from any position id but an empty one.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdStandIn;

public class VivoBannerAd
{
	private final View adView;

	public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener)
	{
		String failure = AdStandIn.loadFailure(params.positionId);
		Log.d(AdStandIn.TAG, "banner " + params.positionId + " refresh " + params.refreshIntervalSeconds + "s");
		if (failure != null)
		{
			adView = null;
			AdStandIn.post(() -> listener.onAdFailed(new VivoAdError(failure)));
			return;
		}
		adView = AdStandIn.adView(activity, Color.rgb(230, 126, 34));
		AdStandIn.post(() ->
		{
			listener.onAdReady();
			// A view's post runs once the view is attached, that is once the banner is on screen.
			adView.post(listener::onAdShow);
		});
	}

	public View getAdView()
	{
		return adView;
	}

	public void destroy()
	{
		AdStandIn.removeFromParent(adView);
	}
}
