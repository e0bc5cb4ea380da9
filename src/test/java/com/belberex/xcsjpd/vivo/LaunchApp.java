/*
 * Starts this package as a device's launcher would: the package manager's launch intent names the
 * activity class, which is loaded by reflection, taken through setup by Robolectric, and then the
 * main looper is drained. It asserts nothing, so it fails only if something throws.
 */
package com.belberex.xcsjpd.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The host's part: starts the launcher activity of this package, as a device's launcher would. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp
{
	@Test public void start() throws ClassNotFoundException
	{
		// Sends log output to standard output so the run can be followed.
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Robolectric.buildActivity(launcher, launch).setup();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
