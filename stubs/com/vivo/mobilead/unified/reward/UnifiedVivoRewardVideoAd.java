// Stand-in for vivo's ad SDK (com.vivo.mobilead), an ad service that is not rebuilt: a rewarded
// video ad shown as a plain dialog with the word 广告; closing it after the video earns the reward.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VideoAdStandIn;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoRewardVideoAd extends VideoAdStandIn
{
	private final UnifiedVivoRewardVideoAdListener listener;

	public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener)
	{
		super(params, Color.rgb(142, 68, 173));
		this.listener = listener;
	}

	public void loadAd()
	{
		load();
	}

	public void showAd(Activity activity)
	{
		show(activity);
	}

	@Override protected void onReady() { listener.onAdReady(); }

	@Override protected void onFailed(VivoAdError error) { listener.onAdFailed(error); }

	@Override protected void onShown() { listener.onAdShow(); }

	@Override protected void onClosed()
	{
		listener.onRewardVerify();
		listener.onAdClose();
	}
}
