// Stand-in for vivo's account SDK (com.vivo.unionsdk.open), a sign-in service that is not rebuilt:
// login signs in a local stand-in account at once, and exit asks the player in a plain dialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class VivoUnionSDK
{
	static final String TAG = "VivoUnionSDK";

	private static VivoAccountCallback accountCallback;

	public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo)
	{
		Log.d(TAG, "initSdk appId=" + appId + " passPrivacy=" + configInfo.isPassPrivacy());
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback)
	{
		accountCallback = callback;
	}

	public static void login(Activity activity)
	{
		final VivoAccountCallback callback = accountCallback;
		final String openId = UUID.randomUUID().toString();
		new Handler(Looper.getMainLooper()).post(() ->
				callback.onVivoAccountLogin("本机玩家", openId, UUID.randomUUID().toString()));
	}

	public static void exit(Activity activity, final VivoExitCallback callback)
	{
		new AlertDialog.Builder(activity)
				.setMessage("确定要退出游戏吗?")
				.setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
				.setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
				.show();
	}
}
