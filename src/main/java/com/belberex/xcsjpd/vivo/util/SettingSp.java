/*
 * Process-wide access to the "setting" SharedPreferences: init builds the single instance and
 * getInstance returns it, null until init has run, so init must come first; the getters return the
 * stored value or the given default.
 */
package com.belberex.xcsjpd.vivo.util;

import android.content.Context;
import android.content.SharedPreferences;

//配置存储,保存在 SharedPreferences "setting" 中
public class SettingSp
{
	public static final String PREFS_NAME = "setting";

	private static SettingSp instance;

	private final SharedPreferences sp;

	private SettingSp(Context context)
	{
		sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	//由 Application.onCreate 调用
	public static void init(Context context)
	{
		instance = new SettingSp(context.getApplicationContext());
	}

	public static SettingSp getInstance()
	{
		return instance;
	}

	public int getInt(String key, int defValue)
	{
		return sp.getInt(key, defValue);
	}

	public String getStringValue(String key, String defValue)
	{
		return sp.getString(key, defValue);
	}
}
