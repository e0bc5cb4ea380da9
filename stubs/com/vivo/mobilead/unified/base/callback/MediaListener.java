// Stand-in for vivo's ad SDK (com.vivo.mobilead): a video ad's playback callbacks.
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener
{
	void onVideoStart();

	void onVideoPause();

	void onVideoPlay();

	void onVideoError(VivoAdError vivoAdError);

	void onVideoCompletion();

	void onVideoCached();
}
