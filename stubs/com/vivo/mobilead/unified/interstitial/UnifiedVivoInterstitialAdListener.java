// Stand-in for vivo's ad SDK (com.vivo.mobilead): an interstitial video ad's callbacks.
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener
{
	void onAdReady();

	void onAdFailed(VivoAdError vivoAdError);

	void onAdClick();

	void onAdShow();

	void onAdClose();
}
