// Stand-in for vivo's ad SDK (com.vivo.mobilead): a banner's callbacks.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener
{
	void onAdShow();

	void onAdFailed(VivoAdError vivoAdError);

	void onAdReady();

	void onAdClick();

	void onAdClosed();
}
