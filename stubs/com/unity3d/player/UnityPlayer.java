// Stand-in for the Unity engine's player (com.unity3d.player), which no registry serves: a plain
// view that logs, under tag "Unity", each call the engine would receive. The game itself is not run.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
	static final String TAG = "Unity";

	public UnityPlayer(Context context)
	{
		super(context);
		setBackgroundColor(Color.rgb(30, 60, 90));
		setFocusable(true);
		String cmdLine = context instanceof Activity ? ((Activity) context).getIntent().getStringExtra("unity") : null;
		Log.d(TAG, "commandLine=" + cmdLine);
	}

	public static void UnitySendMessage(String gameObject, String methodName, String message)
	{
		Log.d(TAG, gameObject + "." + methodName + "(" + message + ")");
	}

	public void quit() { Log.d(TAG, "quit"); }

	public void pause() { Log.d(TAG, "pause"); }

	public void resume() { Log.d(TAG, "resume"); }

	public void lowMemory() { Log.d(TAG, "lowMemory"); }

	public void configurationChanged(Configuration newConfig) { Log.d(TAG, "configurationChanged " + newConfig); }

	public void windowFocusChanged(boolean hasFocus) { Log.d(TAG, "windowFocusChanged " + hasFocus); }

	public boolean injectEvent(InputEvent event)
	{
		Log.d(TAG, "injectEvent " + event);
		return true;
	}
}
