package com.belberex.xcsjpd.vivo;

import android.app.Application;
import android.util.Log;

import com.belberex.xcsjpd.vivo.util.SettingSp;

public class VivoApplication extends Application
{
	@Override public void onCreate()
	{
		super.onCreate();
		Log.d(UnityPlayerActivity.TAG, "VivoApplication.onCreate() " + "应用启动,初始化配置...");
		// UnityPlayerActivity reads SettingSp in its field initialisers, so the context is handed
		// over before any activity is built.
		SettingSp.init(this);
	}
}
