/*
 * Shows the fixed policy text in a scrolling view built in code, with no buttons of its own.
 */
package com.belberex.xcsjpd.vivo.privacyview;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;

//隐私政策全文,返回键回到打开它的界面
public class PrivacyPolicyActivity extends Activity
{
	private static final String POLICY = "隐私政策\n\n"
			+ "我们非常重视您的个人信息和隐私保护。为向您提供游戏服务,本游戏会在以下场景收集和使用您的信息:\n\n"
			+ "一、vivo账号登录:通过vivo联运SDK登录,获取您的vivo账号昵称、openId和登录凭证,用于识别您的游戏身份。\n\n"
			+ "二、vivo广告:通过vivo广告SDK展示横幅、插屏、原生和激励视频广告,广告SDK可能收集设备信息和网络状态,用于广告投放和反作弊。\n\n"
			+ "三、友盟统计:通过友盟SDK收集设备标识、应用使用情况和崩溃信息,用于统计分析和改进游戏。\n\n"
			+ "四、权限说明:\n"
			+ "存储权限(读写外部存储、挂载文件系统):缓存游戏资源和广告素材;\n"
			+ "网络权限(访问网络、网络状态):登录、加载广告和上报统计;\n"
			+ "唤醒锁:游戏和视频播放时保持屏幕常亮;\n"
			+ "安装应用权限:安装您在广告中选择下载的应用。\n\n"
			+ "您可以在系统设置中关闭上述权限,关闭后相应功能可能无法使用。";

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.d(MainActivity.TAG, "PrivacyPolicyActivity.onCreate() " + "展示隐私政策全文");

		TextView text = new TextView(this);
		// The padding sits on the text rather than on the ScrollView, so the margins scroll along
		// with the text.
		text.setPadding(48, 48, 48, 48);
		text.setText(POLICY);
		// A ScrollView takes a single child, so the whole policy is one TextView that scrolls when
		// it is taller than the screen.
		ScrollView scroll = new ScrollView(this);
		scroll.addView(text);
		setContentView(scroll);
	}
}
