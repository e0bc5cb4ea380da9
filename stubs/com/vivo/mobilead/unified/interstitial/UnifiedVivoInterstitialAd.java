// Stand-in for vivo's ad SDK (com.vivo.mobilead), an ad service that is not rebuilt: an
// interstitial video ad shown as a plain dialog with the word 广告.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VideoAdStandIn;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd extends VideoAdStandIn
{
	private final UnifiedVivoInterstitialAdListener listener;

	public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener)
	{
		super(params, Color.rgb(192, 57, 43));
		this.listener = listener;
	}

	public void loadVideoAd()
	{
		load();
	}

	public void showVideoAd(Activity activity)
	{
		show(activity);
	}

	@Override protected void onReady() { listener.onAdReady(); }

	@Override protected void onFailed(VivoAdError error) { listener.onAdFailed(error); }

	@Override protected void onShown() { listener.onAdShow(); }

	@Override protected void onClosed() { listener.onAdClose(); }
}
