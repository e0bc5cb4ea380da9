/*
 * Robolectric tests that drive the app end to end: consent on the launch screen, the policy page,
 * rewarded, interstitial, native and banner ads, the quit dialog on back, and the Unity player's
 * lifecycle and input. UnityPlayer logs each call under tag "Unity", and ad callbacks are posted
 * to the main looper, so each test advances the looper with idle before it checks logs, views,
 * dialogs or toasts. Views are found by walking the decor view tree, and closing a video ad's
 * dialog counts as finishing its video.
 */
package com.belberex.xcsjpd.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belberex.xcsjpd.vivo.privacyview.MainActivity;
import com.belberex.xcsjpd.vivo.privacyview.PrivacyPolicyActivity;
import com.belberex.xcsjpd.vivo.util.SettingSp;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest
{
	/**
	 * Runs the main looper's tasks that fall due within this much time; idle(0) runs only what is
	 * already due, such as ad callbacks posted a moment before.
	 */
	private static void idle(long millis)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * True only when a line under tag "Unity" equals this text exactly, which is how
	 * UnitySendMessage calls and player calls are observed.
	 */
	private static boolean unityGot(String line)
	{
		return ShadowLog.getLogsForTag("Unity").stream().anyMatch(item -> item.msg.equals(line));
	}

	/**
	 * Depth-first walk that adds every view of the given type, the root included, to found and
	 * returns the same list, so callers can pass a fresh list inline.
	 */
	private static <T extends View> List<T> find(View view, Class<T> type, List<T> found)
	{
		if (type.isInstance(view)) found.add(type.cast(view));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
		return found;
	}

	/**
	 * Returns the first TextView in tree order whose text equals the string; buttons match too,
	 * being TextViews. When nothing matches, the test fails instead of getting null.
	 */
	private static View withText(Activity activity, String text)
	{
		for (TextView view : find(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>()))
			if (text.contentEquals(view.getText())) return view;
		throw new AssertionError("no view shows " + text);
	}

	/** The container of the banner ad shown last: the native ad's word stands in its own view. */
	private static LinearLayout banner(Activity activity)
	{
		LinearLayout banner = null;
		// Keeps the last match in tree order. Only a 广告 view whose parent is a LinearLayout
		// counts, which leaves out a native ad, whose 广告 view sits directly in a
		// VivoNativeExpressView, a FrameLayout.
		for (TextView view : find(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>()))
			if ("广告".contentEquals(view.getText()) && view.getParent() instanceof LinearLayout) banner = (LinearLayout) view.getParent();
		assertNotNull(banner);
		return banner;
	}

	private static List<VivoNativeExpressView> nativeAds(Activity activity)
	{
		return find(activity.getWindow().getDecorView(), VivoNativeExpressView.class, new ArrayList<>());
	}

	/**
	 * Starts whatever activity the package's launch intent names, after asserting it is
	 * MainActivity, so the launcher entry is checked as well.
	 */
	private static MainActivity launch()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/**
	 * Creates, starts and resumes the game, then runs the callbacks that are already due, so ads
	 * loaded during setup have reported before the test goes on.
	 */
	private static ActivityController<UnityPlayerActivity> game(Intent intent)
	{
		ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup();
		idle(0);
		return game;
	}

	/**
	 * The game started with no intent of its own, as if the consent screen had been skipped.
	 */
	private static UnityPlayerActivity game()
	{
		return game(null).get();
	}

	/**
	 * Asserts that the newest dialog is showing and dismisses it; for a video ad, dismissing runs
	 * its close callback, which completes the video and then closes the ad.
	 */
	private static void closeLatestDialog()
	{
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().dismiss();
		idle(0);
	}

	/**
	 * A refusal first: the screen finishes without starting anything and the flag stays false.
	 * Then agreement starts the game, which logs consent under tag VivoUnionSDK, asks for the
	 * install-packages permission, sends the ad tag to Unity after more than 0 ms but by 2000 ms
	 * and shows a dialog. Closing that dialog brings exactly one native ad, and after another 6000
	 * ms a visible banner sits at the bottom.
	 */
	@Test public void startAsksForPrivacyThenRunsTheGameWithItsAds()
	{
		MainActivity refused = launch();
		withText(refused, "不同意").performClick();
		assertTrue(refused.isFinishing());
		assertNull(shadowOf(refused).getNextStartedActivity());
		// The flag is static, so it is checked here, before the agreeing launch in the same test
		// sets it.
		assertFalse(MainActivity.isPassPrivacy);

		MainActivity main = launch();
		withText(main, "同意").performClick();
		assertTrue(main.isFinishing());
		assertTrue(MainActivity.isPassPrivacy);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(UnityPlayerActivity.class.getName(), started.getComponent().getClassName());

		UnityPlayerActivity game = game(started).get();
		assertTrue(ShadowLog.getLogsForTag("VivoUnionSDK").get(0).msg.endsWith("passPrivacy=true"));
		assertTrue(Arrays.asList(shadowOf(game).getLastRequestedPermission().requestedPermissions)
				.contains(Manifest.permission.REQUEST_INSTALL_PACKAGES));
		assertFalse(unityGot("ADEMPTY.SetAdTagToTrue()"));
		idle(2000);
		assertTrue(unityGot("ADEMPTY.SetAdTagToTrue()"));
		assertTrue(nativeAds(game).isEmpty());
		closeLatestDialog();
		assertEquals(1, nativeAds(game).size());
		idle(6000);
		LinearLayout banner = banner(game);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// BOTTOM (0x50) | CENTER (0x11) gives 0x51, the same as BOTTOM | CENTER_HORIZONTAL, since
		// CENTER's vertical bit is already part of BOTTOM: bottom edge, centred across.
		assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
	}

	/**
	 * The launch screen's button and the game's YinSiZhengCe call both open the same policy
	 * component, and the page shows the text that names 友盟.
	 */
	@Test public void privacyPolicyOpensFromTheLauncherAndFromTheGame()
	{
		MainActivity main = launch();
		withText(main, "隐私政策").performClick();
		Intent fromLauncher = shadowOf(main).getNextStartedActivity();
		UnityPlayerActivity game = game();
		game.YinSiZhengCe();
		Intent fromGame = shadowOf(game).getNextStartedActivity();
		assertEquals(PrivacyPolicyActivity.class.getName(), fromLauncher.getComponent().getClassName());
		assertEquals(fromLauncher.getComponent(), fromGame.getComponent());
		PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, fromGame).setup().get();
		assertTrue(find(policy.getWindow().getDecorView(), TextView.class, new ArrayList<>()).get(0).getText().toString().contains("友盟"));
	}

	/**
	 * The reward reaches Unity with the index passed in, "3", only once the ad dialog is closed;
	 * the success toast is absent at that moment and shown within the next 2000 ms.
	 */
	@Test public void rewardedVideoRewardsTheIndexOnClose()
	{
		UnityPlayerActivity game = game();
		game.ADShowReward("3");
		idle(0);
		assertFalse(unityGot("ADEMPTY.ReceiveRewardFromAndroid(3)"));
		closeLatestDialog();
		assertTrue(unityGot("ADEMPTY.ReceiveRewardFromAndroid(3)"));
		assertNull(ShadowToast.getTextOfLatestToast());
		idle(2000);
		assertEquals("恭喜您,成功获取奖励", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * An empty video_position_id makes the rewarded ad fail to load, so Unity gets "fail" and a
	 * failure toast follows within 500 ms.
	 */
	@Test public void rewardedVideoWithoutPositionIdFails()
	{
		// commit writes synchronously, so the empty id is stored before the game activity is built
		// and reads its settings.
		RuntimeEnvironment.getApplication().getSharedPreferences(SettingSp.PREFS_NAME, Context.MODE_PRIVATE)
				.edit().putString("video_position_id", "").commit();
		UnityPlayerActivity game = game();
		game.ADShowReward("3");
		idle(0);
		assertTrue(unityGot("ADEMPTY.ReceiveRewardFromAndroid(fail)"));
		idle(500);
		assertEquals("广告播放失败,很遗憾,您未获取奖励", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * An interstitial asked for on its own adds no native ad when it closes, unlike the dialog
	 * closed during start-up in the first test.
	 */
	@Test public void interstitialAloneOpensNoNativeAd()
	{
		UnityPlayerActivity game = game();
		game.ADShowChaPing();
		idle(0);
		closeLatestDialog();
		assertTrue(nativeAds(game).isEmpty());
	}

	/**
	 * A native ad sits in a centred LinearLayout container; asking for another detaches the first
	 * ad view, and tapping the new one's × mark detaches the second.
	 */
	@Test public void nativeAdClosesOnItsMarkAndIsReplacedByTheNext()
	{
		UnityPlayerActivity game = game();
		game.ADShowNative();
		idle(0);
		VivoNativeExpressView first = nativeAds(game).get(0);
		LinearLayout container = (LinearLayout) first.getParent();
		assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
		assertEquals(View.VISIBLE, container.getVisibility());
		game.ADShowNative();
		idle(0);
		assertNull(first.getParent());
		VivoNativeExpressView second = nativeAds(game).get(0);
		withText(game, "×").performClick();
		assertNull(second.getParent());
	}

	/**
	 * The banner container is 900 by 142 px. The first container ends up with no children while
	 * banner() still finds a visible one holding a 广告 view, so the second banner lives in another
	 * container.
	 */
	@Test public void bannerSitsAtTheBottomAndIsReplacedByTheNext()
	{
		UnityPlayerActivity game = game();
		game.ADShowBanner();
		idle(0);
		LinearLayout first = banner(game);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) first.getLayoutParams();
		assertEquals(900, params.width);
		assertEquals(142, params.height);
		assertEquals(View.VISIBLE, first.getVisibility());
		game.ADShowBanner();
		idle(0);
		assertEquals(0, first.getChildCount());
		assertEquals(View.VISIBLE, banner(game).getVisibility());
	}

	/**
	 * A back key press opens a dialog whose negative button leaves the game running and whose
	 * positive button finishes it; a key-down event alone is enough to open it.
	 */
	@Test public void backKeyAsksBeforeQuitting()
	{
		UnityPlayerActivity game = game();
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertFalse(game.isFinishing());
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(game.isFinishing());
	}

	/**
	 * The extra "unity" reaches the player as its command line. In multi-window mode, onResume no
	 * longer resumes the player, while pause-and-stop logs pause and restart logs resume.
	 * RUNNING_LOW gives no lowMemory call and RUNNING_CRITICAL does; key and touch events are
	 * injected and reported as handled; destroy quits the player.
	 */
	@Test public void unityPlayerGetsLifecycleAndInput()
	{
		ActivityController<UnityPlayerActivity> controller = game(new Intent().putExtra("unity", "-force-gles"));
		UnityPlayerActivity game = controller.get();
		assertTrue(unityGot("commandLine=-force-gles"));
		assertTrue(unityGot("resume"));
		controller.pause();
		assertTrue(unityGot("pause"));

		shadowOf(game).setInMultiWindowMode(true);
		// Clearing the log makes the next check see only what happens from here on, since resume
		// was already logged during setup.
		ShadowLog.clear();
		controller.resume();
		assertFalse(unityGot("resume"));
		controller.pause().stop();
		assertTrue(unityGot("pause"));
		controller.restart();
		assertTrue(unityGot("resume"));

		game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
		assertFalse(unityGot("lowMemory"));
		game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
		assertTrue(unityGot("lowMemory"));

		KeyEvent keyUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
		assertTrue(game.dispatchKeyEvent(keyUp));
		assertTrue(unityGot("injectEvent " + keyUp));
		MotionEvent touch = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
		assertTrue(game.dispatchTouchEvent(touch));
		assertTrue(unityGot("injectEvent " + touch));
		controller.destroy();
		assertTrue(unityGot("quit"));
	}
}
