// Stand-in for the Unity engine's player (com.unity3d.player): whether Unity keeps running while
// the activity is visible but unfocused, which is the case in multi-window mode.
package com.unity3d.player;

import android.app.Activity;

public class MultiWindowSupport
{
	public static boolean getAllowResizableWindow(Activity activity)
	{
		return activity.isInMultiWindowMode();
	}
}
