/*
 * Launch screen that stands between the app icon and the game, with a layout built in code: one
 * button opens PrivacyPolicyActivity, one agrees and one refuses. Agreeing sets the static
 * isPassPrivacy flag, starts UnityPlayerActivity and finishes this screen; refusing only finishes
 * it and leaves the flag false.
 */
package com.belberex.xcsjpd.vivo.privacyview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belberex.xcsjpd.vivo.UnityPlayerActivity;

//启动页:玩家同意隐私政策后才进入游戏
public class MainActivity extends Activity
{
	public static final String TAG = UnityPlayerActivity.TAG;

	//玩家是否同意隐私政策,不保存,每次启动重新询问
	public static boolean isPassPrivacy = false;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.d(TAG, "MainActivity.onCreate() " + "隐私政策确认界面...");

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Padding values are in pixels, so the margin's on-screen size changes with screen
		// density.
		layout.setPadding(48, 48, 48, 48);

		TextView text = new TextView(this);
		text.setText("欢迎来到游戏!\n本游戏使用vivo账号登录、vivo广告和友盟统计。"
				+ "请您仔细阅读并同意《隐私政策》后开始游戏。");
		layout.addView(text);

		Button policy = new Button(this);
		policy.setText("隐私政策");
		policy.setOnClickListener(v -> startActivity(new Intent(this, PrivacyPolicyActivity.class)));
		layout.addView(policy);

		Button agree = new Button(this);
		agree.setText("同意");
		agree.setOnClickListener(v ->
		{
			Log.d(TAG, "MainActivity " + "玩家同意隐私政策,进入游戏");
			isPassPrivacy = true;
			startActivity(new Intent(this, UnityPlayerActivity.class));
			// Finishing removes this screen from the back stack, so pressing back in the game does
			// not bring the consent prompt back.
			finish();
		});
		layout.addView(agree);

		Button disagree = new Button(this);
		disagree.setText("不同意");
		disagree.setOnClickListener(v ->
		{
			Log.d(TAG, "MainActivity " + "玩家不同意隐私政策,退出");
			finish();
		});
		layout.addView(disagree);

		setContentView(layout);
	}
}
