// Stand-in for vivo's ad SDK (com.vivo.mobilead), an ad service that is not rebuilt: a native ad is
// a plain solid view with the word 广告, of the size asked for, and a close mark × in its corner.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout
{
	VivoNativeExpressView(Context context, AdParams params, UnifiedVivoNativeExpressAdListener listener)
	{
		super(context);
		addView(AdStandIn.adView(context, Color.rgb(39, 174, 96)),
				new LayoutParams(params.getNativeExpressWidth(), params.getNativeExpressHeight()));
		TextView close = new TextView(context);
		close.setText("×");
		close.setTextSize(24);
		close.setTextColor(Color.WHITE);
		close.setBackgroundColor(Color.DKGRAY);
		close.setPadding(16, 0, 16, 0);
		close.setOnClickListener(v -> listener.onAdClose(this));
		addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
	}

	//the stand-in's native ad plays no video, so a media listener gets no calls
	public void setMediaListener(MediaListener mediaListener)
	{
	}

	public void destroy()
	{
		AdStandIn.removeFromParent(this);
	}
}
