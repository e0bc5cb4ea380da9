// Stand-in for vivo's ad SDK (com.vivo.mobilead), an ad service that is not rebuilt: a native
// express ad, ready at once with a new VivoNativeExpressView for any position id but an empty one.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStandIn;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd
{
	private final Activity activity;
	private final AdParams params;
	private final UnifiedVivoNativeExpressAdListener listener;

	public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener)
	{
		this.activity = activity;
		this.params = params;
		this.listener = listener;
	}

	public void loadAd()
	{
		String failure = AdStandIn.loadFailure(params.getPositionId());
		AdStandIn.post(() ->
		{
			if (failure == null) listener.onAdReady(new VivoNativeExpressView(activity, params, listener));
			else listener.onAdFailed(new VivoAdError(failure));
		});
	}
}
