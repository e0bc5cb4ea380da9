// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves: what the stand-in's ads
// share. An ad is a plain solid view with the word 广告; callbacks are posted to the main thread.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdStandIn
{
	public static final String TAG = "VivoAd";

	public static void post(Runnable callback)
	{
		new Handler(Looper.getMainLooper()).post(callback);
	}

	/** Why an ad from this position id fails to load, or null when it loads. */
	public static String loadFailure(String positionId)
	{
		return positionId == null || positionId.isEmpty() ? "广告位id为空,无法加载广告" : null;
	}

	public static TextView adView(Context context, int colour)
	{
		TextView view = new TextView(context);
		view.setText("广告");
		view.setTextColor(Color.WHITE);
		view.setTextSize(24);
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(colour);
		return view;
	}

	/** Shows a full-screen video ad as a dialog; onClose runs when the user closes it. */
	public static void showDialog(Activity activity, int colour, Runnable onClose)
	{
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(adView(activity, colour), new ViewGroup.LayoutParams(720, 405));
		dialog.setOnDismissListener(d -> onClose.run());
		dialog.show();
	}

	public static void removeFromParent(View view)
	{
		if (view != null && view.getParent() instanceof ViewGroup)
		{
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
