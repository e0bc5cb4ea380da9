// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves: the full-screen video
// ads of the stand-in (interstitial and rewarded). Loading is ready at once for any position id but
// an empty one; showing opens a dialog, and closing it completes the video.
package com.vivo.mobilead.unified.base;

import android.app.Activity;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public abstract class VideoAdStandIn
{
	private final AdParams params;
	private final int colour;
	private MediaListener mediaListener;

	protected VideoAdStandIn(AdParams params, int colour)
	{
		this.params = params;
		this.colour = colour;
	}

	public void setMediaListener(MediaListener mediaListener)
	{
		this.mediaListener = mediaListener;
	}

	protected void load()
	{
		String failure = AdStandIn.loadFailure(params.getPositionId());
		AdStandIn.post(() ->
		{
			if (failure == null) onReady();
			else onFailed(new VivoAdError(failure));
		});
	}

	protected void show(Activity activity)
	{
		AdStandIn.showDialog(activity, colour, () ->
		{
			if (mediaListener != null) mediaListener.onVideoCompletion();
			onClosed();
		});
		onShown();
		if (mediaListener != null) mediaListener.onVideoStart();
	}

	protected abstract void onReady();

	protected abstract void onFailed(VivoAdError error);

	protected abstract void onShown();

	/** The user closed the ad after its video completed. */
	protected abstract void onClosed();
}
