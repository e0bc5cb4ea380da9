/*
 * Hosts the Unity game view and wraps it with vivo union account login, Umeng analytics and four
 * vivo ad formats: banner, interstitial video, native express and reward video. onCreate
 * initialises the union SDK, builds the UnityPlayer, schedules Umeng start-up and begins login.
 * Only a successful login requests permissions and, after a delay, starts the
 * interstitial-then-native chain, the delayed banner and the Unity tag message. Game code calls
 * the public ADShow* methods, which hop to the UI thread, and reward results return to the Unity
 * object "ADEMPTY" through UnitySendMessage. Lifecycle, memory, focus and input events are
 * forwarded to mUnityPlayer.
 */
package com.belberex.xcsjpd.vivo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belberex.xcsjpd.vivo.privacyview.MainActivity;
import com.belberex.xcsjpd.vivo.privacyview.PrivacyPolicyActivity;
import com.belberex.xcsjpd.vivo.util.SettingSp;
import com.belberex.xcsjpd.vivo.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.MultiWindowSupport;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UnityPlayerActivity extends Activity
{
	public static final String TAG = "logcatTag";
	/**
	 * Set to this activity in onCreate. Delayed runnables and ad callbacks use it for
	 * runOnUiThread, addContentView and as the Umeng context, so it is null until onCreate assigns
	 * it.
	 */
	public UnityPlayerActivity act;//主Activity

    /**
     * Umeng app key and channel name, passed to UMConfigure.init. appId is passed to
     * VivoUnionSDK.initSdk.
     */
    public static String Umkey= "YOUR_UMENG_APP_KEY";
    public static  String QuDao="Vivo";
    public static String appId="YOUR_VIVO_APP_ID";//Vivo用的APPID
	protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code
	/**
	 * The current banner. ShowBanner destroys it and replaces it on every call.
	 */
	private VivoBannerAd vivoBannerAd;

	//广告轮训间隔
	private int refreshInterval= SettingSp.getInstance().getInt("banner_ad_time",30);//默认广告轮训时间为30秒

	//横幅广告
	private  BannerAdParams adParams;
	/**
	 * Holds the banner view. Each ShowBanner creates a new one, hidden, and the banner's onAdReady
	 * callback makes the latest one visible. It stays null until the first ShowBanner.
	 */
	private LinearLayout banneradFrameLayout;

	 //视频
	public  UnifiedVivoRewardVideoAd vivoRewardVideoAd;
	//奖励索引,奖励成功后回传给游戏
	private String rewardIndex = "";

	/**
	 * Loader for native express ads, recreated on every loadNativeExpress.
	 */
	private  UnifiedVivoNativeExpressAd nativeExpressAd;

    /**
     * The last view delivered by expressListener.onAdReady. The next loadNativeExpress destroys it
     * before loading again.
     */
    private  VivoNativeExpressView nativeExpressView;

	//原生广告容器
	private LinearLayout YsadFrameLayout;


	// Unity Player methods
	@Override   protected void onCreate (Bundle savedInstanceState)
	{
        Log.d(TAG, "UnityPlayerActivity.onCreate() " + "游戏主界面进入....");

        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// The union SDK is initialised before vivoLogin runs at the end of onCreate. The
		// privacy-passed flag comes from MainActivity's static field.
		VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        vivoConfigInfo.setPassPrivacy(MainActivity.isPassPrivacy);
		VivoUnionSDK.initSdk(this, appId, false, vivoConfigInfo);

		// The "unity" string extra passes through updateUnityCommandLineArguments, which returns
		// it unchanged here, and is written back into the intent under the same key.
		String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
		getIntent().putExtra("unity", cmdLine);

		// Every lifecycle and input override below dereferences mUnityPlayer, so it must be
		// created here in onCreate.
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		// act is assigned before the Umeng runnable and the login callbacks can run, because both
		// are scheduled or registered later in onCreate.
		act = this;
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

		//初始化友盟
		new Handler().postDelayed(new Runnable() {
			// Runs 3000 ms after onCreate. A Handler made with no arguments posts to the looper of
			// the creating thread, which is the main thread in onCreate.
			@Override
			public void run() {
				/**
				 * 初始化common库
				 * 参数1:上下文
				 * 参数2:友盟后台申请的appkey
				 * 参数3:当前应用的渠道名 友盟根据渠道来统计数据
				 * 参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机；参数为UMConfigure.DEVICE_TYPE_BOX为盒子
				 * 参数5:Push推送业务的secret
				 */
				UMConfigure.init(act, Umkey,
						QuDao, UMConfigure.DEVICE_TYPE_PHONE, null);

				//统计配置
				MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
				UMConfigure.setProcessEvent(true);//支持多进程打包
			}
		}, 3000);

		//登录
		vivoLogin();

	}

	//vivo账户交互
	public void vivoLogin(){
		// Registers the account callback first, then calls login, so the login result goes to this
		// callback.
		Log.d(TAG, "vivoLogin() " + "账户登录方法调用...");

		//账户登录
		VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
			@Override
			public void onVivoAccountLogin(String userName, String openId, String authToken) {
                // Success is the only path to SetPermissions and DelayTODO. On logout or cancel
                // the callback only logs, so the automatic ads and SetAdTagToTrue never start.
                Log.d(TAG, "vivoLogin.onVivoAccountLogin() " + "viov账户登录成功!");
                Log.d(TAG, "userName=" + userName + " |openId=" + openId);

				SetPermissions();
				DelayTODO();
			}

			@Override
			public void onVivoAccountLogout(int code) {
                Log.d(TAG, "vivoLogin.onVivoAccountLogout() " + "登录出去: " + code);
			}

			@Override
			public void onVivoAccountLoginCancel() {
                Log.d(TAG, "vivoLogin.onVivoAccountLoginCancel() " + "登录取消");

            }
		});

		//登录

		VivoUnionSDK.login(this);

	}


	//动态获取 权限申请
	public void SetPermissions(){
		// Only on API 23 and above are runtime permissions requested; older devices skip the whole
		// block.
		Log.d(TAG, "SetPermissions() " + "动态申请权限方法执行...");

		//6.0以上需要动态申请权限
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			String[] PERMISSIONS = {
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
					Manifest.permission.WAKE_LOCK,
					Manifest.permission.REQUEST_INSTALL_PACKAGES,
					Manifest.permission.ACCESS_NETWORK_STATE
			};


			// The request code is passed to requestPermissions, and the grant result is reported
			// back under that code.
			final int REQUEST_PERMISSION = 101;

			// The whole list is requested once, after the loop, when any entry is found missing.
			boolean isMissing = false;
			for (int i = 0; i < PERMISSIONS.length; i++) {
				// checkSelfPermission exists only from API 23, which the enclosing version check
				// guarantees.
				if( checkSelfPermission(PERMISSIONS[i])!= PackageManager.PERMISSION_GRANTED){
					isMissing = true;
					Log.d(TAG, "动态申请权限 : "+PERMISSIONS[i]);
				}
			}
			if (isMissing) {
				requestPermissions(PERMISSIONS,REQUEST_PERMISSION);
			}
		}
	}


	/**
	 * Delays in milliseconds. DelayTODO fires 2000 ms after login succeeds and schedules the
	 * banner 6000 ms after that, so the banner is built about 8000 ms after login.
	 */
	private int delayTODO=2000;
	private int delay_banner=6000;//延迟加载横幅广告

	//todo:需要在游戏进入游戏运营主界面后 统一做的一些事
	private void DelayTODO()
	{
        // Called only from the login-success callback.
        Log.d(TAG, "DelayTODO() " + "进入游戏主界面需要做的事情....");

        // The Handler binds to the looper of the thread that calls DelayTODO. The inner
        // runOnUiThread then makes sure the ad calls run on the UI thread.
        new Handler().postDelayed(new Runnable()
		{
			public void run()
			{

				// The interstitial chain starts at once. The banner is only scheduled here, and
				// Unity is told right away through SetAdTagToTrue.
				act.runOnUiThread(new Runnable()
				{
					public void run()
					{
						//延迟一段时间播放 插屏再播放原生广告
						ShowChaPingAndNativeAd();
						//延迟加载 广告
						//横幅广告
						delayShowBannerAd();
						//设置游戏Tag标签
						SetAdTagToTrue();


					}
				});
			}
		}, delayTODO);
	}

	//设置游戏Tag标签----->true
	private void SetAdTagToTrue()
	{

        Log.d(TAG, "设置游戏Tag标签=true!");
		// Sends an empty argument to method SetAdTagToTrue on the Unity object "ADEMPTY".
		UnityPlayer.UnitySendMessage("ADEMPTY","SetAdTagToTrue","");
	}

	//延迟展示横幅广告
	private void delayShowBannerAd()
	{

        Log.d(TAG, "delayShowBannerAd() " + "延迟展示横幅广告方法调用...");

        // Waits delay_banner (6000 ms) and then builds the banner on the UI thread, since
        // ShowBanner creates and attaches views.
        new Handler().postDelayed(new Runnable()
		{
			public void run()
			{
				act.runOnUiThread(new Runnable()
				{
					public void run()
					{
							ShowBanner();
					}
				});
			}
		}, delay_banner);
	}


	private void ShowChaPingAndNativeAd()
	{

        Log.d(TAG, "ShowChaPingAndNativeAd() " + "播放插屏再播放原生方法...");

        // The flag is set before the interstitial loads, so adListener.onAdClose later starts the
        // native ad. If the interstitial fails, onAdFailed clears the flag and no native ad
        // follows.
        act.runOnUiThread(()->
		{
            isChapingAndNative=true;
			ShowChapingVideoAd();
		});
	}


	//隐私政策
	public void YinSiZhengCe()
	{

        Log.d(TAG, "YinSiZhengCe() " + "展示隐私政策");
        // Opens PrivacyPolicyActivity on top of the game.
        Intent intent = new Intent(UnityPlayerActivity.this,PrivacyPolicyActivity.class);
		startActivity(intent);
	}

	public void ADShowBanner(){

        Log.d(TAG, "ADShowBanner() "+"播放横幅广告!");
        // Public entry point. It hops to the UI thread because ShowBanner adds views to the
        // window.
        act.runOnUiThread( ()->
        {
            ShowBanner();
        });
	}

	//横幅广告
	public void ShowBanner(){

        // The old container is emptied, the old banner destroyed, and a fresh container and banner
        // built. The new container stays hidden until the banner's onAdReady fires.
        if (banneradFrameLayout!=null){
            banneradFrameLayout.removeAllViews();
        }
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        //设置刷新广告的时间,单位为秒
        builder.setRefreshIntervalSeconds(refreshInterval);
        //设置返回信息
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));

        adParams = builder.build();

        if (vivoBannerAd!=null)
        {
			// Destroys the previous banner before the field is overwritten by the new one.
			vivoBannerAd.destroy();

        }


        banneradFrameLayout = new LinearLayout(act);
        banneradFrameLayout.setOrientation(LinearLayout.HORIZONTAL);
        // FrameLayout.LayoutParams takes pixels, so the strip is 900 by 142 px whatever the screen
        // density. addContentView places it over the Unity view at the bottom centre.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(900, 142);//900  142
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        act.addContentView(banneradFrameLayout, layoutParams);
        // Hidden until onAdReady, so an empty container never shows.
        banneradFrameLayout.setVisibility(View.GONE);




        vivoBannerAd = new VivoBannerAd(this, adParams, new IAdListener() {
            @Override
            public void onAdShow() {

                Log.d(TAG, "ShowBanner.onAdShow() "+"横幅广告展示成功 ");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {


                Log.e(TAG, "ShowBanner.onAdFailed() "+"横幅广告展示失败 ，错误消息 : "+vivoAdError.getErrorMsg());

            }

            @Override
            public void onAdReady() {

                Log.d(TAG, "ShowBanner.onAdReady() "+"横幅广告准备");
                //广告准备完毕
                banneradFrameLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdClick() {

                Log.d(TAG, "ShowBanner.onAdClick() "+"横幅广告点击 ");
            }

            @Override
            public void onAdClosed() {

                Log.d(TAG, "ShowBanner.onAdClosed() "+"横幅广告关闭 ");
            }
        });

        // getAdView may return null. The container then stays empty, and hidden unless onAdReady
        // still fires.
        View adView = vivoBannerAd.getAdView();
        if (adView != null) {
            //将广告视图添加到指定的容器内
            banneradFrameLayout.addView(adView);
        }
	}

    //延迟提示奖励文本信息
    private   void DelayShowRewardText(boolean isSuccess){
        // Shows a success toast after 2000 ms or a failure toast after 500 ms. Both are posted to
        // the looper of the calling thread.
        if (isSuccess){//奖励成功提示

            new Handler().postDelayed(()->
            {
                Toast.makeText(getApplicationContext(), "恭喜您,成功获取奖励", Toast.LENGTH_LONG).show();
            }, 2000);
        }
        else{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    Toast.makeText(getApplicationContext(), "广告播放失败,很遗憾,您未获取奖励", Toast.LENGTH_LONG).show();

                }
            }, 500);

        }
    }
	public void ADShowReward(String index){

        Log.d(TAG, "ADShowReward() "+"播放激励广告!");
        // Stored before loading so onRewardVerify can send it back to Unity. It holds only the
        // most recent index, so a second call before the reward arrives replaces the first index.
        this.rewardIndex=index;

	  act.runOnUiThread( ()->
      {
          ShowRewardVideo();
      });
	}

	//视频广告
	public void ShowRewardVideo(){

		//读取配置的广告位id

		String vedioId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
		// The position id comes from SettingSp key "video_position_id", with the literal as
		// fallback.
		AdParams.Builder builder = new AdParams.Builder(vedioId);
		// Every call builds a new reward ad and replaces the field. RewardadListener.onAdReady
		// shows whichever ad the field holds at that moment.
		vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(this, builder.build(), RewardadListener);



		vivoRewardVideoAd.setMediaListener(mediaRewardListener);
		// Only starts loading. Showing happens in RewardadListener.onAdReady, and failure is
		// reported from onAdFailed or onVideoError.
		vivoRewardVideoAd.loadAd();


	}

    //视频插屏

    public void ADShowChaPing(){
        Log.d(TAG, "ADShowChaPing() "+"播放插屏广告！");
        // This path leaves isChapingAndNative untouched, so a native ad follows only if
        // ShowChaPingAndNativeAd set the flag earlier.
        act.runOnUiThread(()->{
			ShowChapingVideoAd();
        });
    }



    private AdParams videoAdParams;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    //插屏视频广告id
    private String chapingVedioId= SettingSp.getInstance().getStringValue("interstitial_video_position_id","YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
    /**
     * Set by ShowChaPingAndNativeAd and cleared by the interstitial's onAdFailed or onAdClose, so
     * one chain starts at most one native ad.
     */
    private boolean isChapingAndNative=false;//是否插屏后播放原生广告
    /**
     * Builds the interstitial parameters from chapingVedioId, which is read once from SettingSp
     * key "interstitial_video_position_id", then loads.
     */
    private void ShowChapingVideoAd(){

        AdParams.Builder builder = new AdParams.Builder(chapingVedioId);

        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        builder.setSplashOrientation(1);

        videoAdParams = builder.build();

        loadVideoAd();
    }

    private void loadVideoAd() {
        // A new interstitial replaces the field on each load. adListener.onAdReady shows it as
        // soon as it is ready.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(this, videoAdParams, adListener);
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    /**
     * Only logs the interstitial's playback events. Playback errors do not clear
     * isChapingAndNative.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {

            Log.d(TAG, "mediaListener.onVideoStart() "+"插屏广告启动 ");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "mediaListener.onVideoPause() "+"插屏广告暂停 ");

        }

        @Override
        public void onVideoPlay() {

            Log.d(TAG, "mediaListener.onVideoPlay() "+"插屏广告播放 ");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {

            Log.e(TAG, "mediaListener.onVideoError() "+"插屏广告异常，错误消息 : "+vivoAdError.getMsg());

        }

        @Override
        public void onVideoCompletion() {

            Log.d(TAG, "mediaListener.onVideoCompletion() "+"插屏广告完成 ");
        }

        @Override
        public void onVideoCached() {

            Log.d(TAG, "mediaListener.onVideoCached() "+"插屏广告缓存 ");
        }
    };

    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {

            Log.d(TAG, "adListener.onAdReady() "+"插屏广告准备 ");
            // The ad is shown as soon as it is ready, against this activity.
            if (vivoInterstitialAd != null) {
                vivoInterstitialAd.showVideoAd(UnityPlayerActivity.this);
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {

            Log.e(TAG, "adListener.onAdFailed() "+"插屏广告异常 ，错误消息 :"+vivoAdError.getMsg());
            // Clearing here stops a failed interstitial from later starting the native ad.
            isChapingAndNative=false;

        }

        @Override
        public void onAdClick() {

            Log.d(TAG, "adListener.onAdClick() "+"插屏广告点击 ");

        }

        @Override
        public void onAdShow() {

            Log.d(TAG, "adListener.onAdShow() "+"插屏广告显示 ");
        }

        @Override
        public void onAdClose() {

            Log.d(TAG, "adListener.onAdClose() "+"插屏广告关闭 ");
            //若插屏播放后播放原生广告
            if (isChapingAndNative){
                isChapingAndNative=false;
                ADShowNative();
            }
        }
    };

	public void ADShowNative(){

        Log.d(TAG, "ADShowNative() "+"播放原生广告！");
        // Public entry point. It hops to the UI thread because loadNativeExpress creates views.
        act.runOnUiThread(() ->
        {
            loadNativeExpress();
        });
	}

	private String positionId = "YOUR_NATIVE_POSITION_ID";
	public void loadNativeExpress(){

        // Only when an earlier native ad was delivered is it destroyed and its container emptied
        // before a new one is made.
        if(nativeExpressView != null) {
            nativeExpressView.destroy();
            YsadFrameLayout.removeAllViews();
        }

        // The new container is centred, sizes itself to its content, and stays hidden until
        // onAdReady adds the view.
        YsadFrameLayout = new LinearLayout(act);
        YsadFrameLayout.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        act.addContentView(YsadFrameLayout, layoutParams);
        YsadFrameLayout.setVisibility(View.GONE);

        //隐藏软件盘
        Utils.hideSoftInput(this);

        // The requested express size is 720 by 405, a 16:9 ratio.
        AdParams.Builder builder = new AdParams.Builder(positionId);
        // 设置视频广告的自动播放策略
        builder.setVideoPolicy(1);
        // 设置视频广告的宽高
        builder.setNativeExpressWidth(720);
        builder.setNativeExpressHegiht(405);

        nativeExpressAd = new UnifiedVivoNativeExpressAd(this, builder.build(), expressListener);
        // Loading is asynchronous. expressListener.onAdReady receives the view and shows it.
        nativeExpressAd.loadAd();
	}

	private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
		@Override
		public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {

			Log.d(TAG, "expressListener.onAdReady() "+"原生广告准备 ");
			// The view is kept in nativeExpressView so the next loadNativeExpress can destroy it.
			// A null view is ignored and the container stays hidden.
			if (vivoNativeExpressView!=null){
			    nativeExpressView=vivoNativeExpressView;

                nativeExpressView.setMediaListener(new MediaListener() {
                    @Override
                    public void onVideoStart() {
                        Log.d(TAG, "expressListener.onVideoStart() "+"原生广告启动 ");

                    }

                    @Override
                    public void onVideoPause() {

                        Log.d(TAG, "expressListener.onVideoPause() "+"原生广告暂停 ");
                    }

                    @Override
                    public void onVideoPlay() {

                        Log.d(TAG, "expressListener.onVideoPlay() "+"原生广告播放 ");
                    }

                    @Override
                    public void onVideoError(VivoAdError vivoAdError) {

                        Log.e(TAG, "expressListener.onVideoError() "+"原生广告异常 , 错误消息 : "+vivoAdError.getMsg());
                    }

                    @Override
                    public void onVideoCompletion() {

                        Log.d(TAG, "expressListener.onVideoCompletion() "+"原生广告完成 ");
                    }

                    @Override
                    public void onVideoCached() {

                        Log.d(TAG, "expressListener.onVideoCached() "+"原生广告缓存 ");
                    }
                });


                //显示广告
                YsadFrameLayout.removeAllViews();
                // Clearing first keeps only one native view in the container, which then becomes
                // visible.
                YsadFrameLayout.addView(vivoNativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                YsadFrameLayout.setVisibility(View.VISIBLE);

			}
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			Log.e(TAG, "expressListener.onAdFailed() "+"原生广告失败 ,错误消息 : "+vivoAdError.getMsg());

		}

		@Override
		public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {

			Log.d(TAG, "expressListener.onAdClick() "+"原生广告点击");
		}

		@Override
		public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {

			Log.d(TAG, "expressListener.onAdShow() "+"原生广告显示 ");
		}

		@Override
		public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {

			// Closing empties the container but leaves it attached and visible with no content.
			Log.d(TAG, "expressListener.onAdClose() "+"原生广告关闭 ");
			// 关闭广告,广告消失
			YsadFrameLayout.removeAllViews();
		}
	};


    //激励视频

    private UnifiedVivoRewardVideoAdListener RewardadListener = new UnifiedVivoRewardVideoAdListener() {
        // Shows the reward video once loaded. onAdFailed sends "fail" to Unity with the failure
        // toast, and onRewardVerify sends rewardIndex with the success toast.
        @Override
        public void onAdReady() {

            Log.d(TAG, "RewardadListener.onAdReady()  "+"激励广告加载成功 ");
           if (vivoRewardVideoAd!=null){
               vivoRewardVideoAd.showAd(act);//展示视频广告
           }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {

            Log.e(TAG, "RewardadListener.onAdFailed()  "+"激励广告加载失败,错误消息: "+vivoAdError.getMsg());
            //传递参数 fail

            UnityPlayer.UnitySendMessage("ADEMPTY","ReceiveRewardFromAndroid","fail");
            // The failure toast appears 500 ms later, after "fail" has already gone to Unity.
            DelayShowRewardText(false);

        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "RewardadListener.onAdClick()  "+"激励广告被点击 ");

        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "RewardadListener.onAdShow()  "+"激励广告显示 ");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "RewardadListener.onAdClose()  "+"激励广告关闭 ");

        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "RewardadListener.onRewardVerify()  "+"激励广告奖励回调 ");

            //游戏内提示奖励成功
            //传递参数 rewardIndex
            UnityPlayer.UnitySendMessage("ADEMPTY","ReceiveRewardFromAndroid",rewardIndex);
            // The success toast appears 2000 ms after the reward index is sent to Unity.
            DelayShowRewardText(true);

        }
    };
    /**
     * Playback events of the reward video. A playback error also sends "fail" to Unity, so load
     * and playback failures look the same on the game side.
     */
    private MediaListener mediaRewardListener = new MediaListener() {
        @Override
        public void onVideoStart() {


            Log.d(TAG, "mediaRewardListener.onVideoStart() "+"激励视频启动 ");
        }

        @Override
        public void onVideoPause() {

            Log.d(TAG, "mediaRewardListener.onVideoPause()  "+"激励视频暂停 ");
        }

        @Override
        public void onVideoPlay() {

            Log.d(TAG, "mediaRewardListener.onVideoPlay()  "+"激励视频播放");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {

            Log.e(TAG, "mediaRewardListener.onVideoError() "+"激励视频异常 : "+vivoAdError.toString());

            //传递参数 fail
            UnityPlayer.UnitySendMessage("ADEMPTY","ReceiveRewardFromAndroid","fail");

            DelayShowRewardText(false);

        }

        @Override
        public void onVideoCompletion() {

            Log.d(TAG, "mediaRewardListener.onVideoCompletion() "+"激励视频完成");
        }

        @Override
        public void onVideoCached() {

            Log.d(TAG, "mediaRewardListener.onVideoCached() "+"激励视频缓存 ");
        }
    };

    /**
     * Returns its argument unchanged. A subclass can override it to alter the "unity" extra before
     * the player is built.
     */
    protected String updateUnityCommandLineArguments(String cmdLine)
	{
		return cmdLine;
	}

	@Override protected void onNewIntent(Intent intent)
	{
		// Replaces the stored intent so later getIntent calls see the newest one.
		setIntent(intent);
	}

	@Override protected void onDestroy ()
	{
		// The Unity player is shut down before the activity's own teardown.
		mUnityPlayer.quit();
		super.onDestroy();
	}

	// onPause()/onResume() must be sent to UnityPlayer to enable pause and resume
	// events of UnityPlayer to happen. By handling these events in here,
	// Unity gets paused at the same time as this Activity.
	@Override protected void onPause()
	{
		// With resizable windows allowed, pausing moves to onStop. The game then keeps running
		// while visible but unfocused in multi-window mode, and Umeng is told of the pause either
		// way.
		super.onPause();
		MobclickAgent.onPause(this);
		if (MultiWindowSupport.getAllowResizableWindow(this))
			return;
		mUnityPlayer.pause();
	}

	@Override protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);



		// Mirrors onPause. Resizable-window mode resumes in onStart instead.
		if (MultiWindowSupport.getAllowResizableWindow(this))
			return;
		mUnityPlayer.resume();
	}

	@Override protected void onStart()
	{
		super.onStart();
		// Acts only when resizable windows are allowed, the reverse of onResume.
		if (!MultiWindowSupport.getAllowResizableWindow(this))
			return;
		mUnityPlayer.resume();
	}

	@Override protected void onStop()
	{
		super.onStop();
		// Acts only when resizable windows are allowed, pairing with onStart.
		if (!MultiWindowSupport.getAllowResizableWindow(this))
			return;
		mUnityPlayer.pause();
	}

	@Override public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	@Override public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);
		// Only the TRIM_MEMORY_RUNNING_CRITICAL level is forwarded. Every other level is passed to
		// the superclass only.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL)
		{
			mUnityPlayer.lowMemory();
		}
	}

	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events go straight to Unity. The rest take the normal dispatch
		// path, which calls onKeyDown and onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// Every key-up is handed to the UnityPlayer, including the back key.
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back opens the vivo exit dialog, where confirming finishes the activity and cancelling
		// does nothing. The event is consumed, and key-downs for other keys return false without
		// reaching the UnityPlayer.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			//退出游戏
			VivoUnionSDK.exit(this, new VivoExitCallback() {
				@Override
				public void onExitConfirm() {

					finish();
				}

				@Override
				public void onExitCancel() {

				}
			});
			return true;
		}
		return false;
	}




	@Override public boolean onTouchEvent(MotionEvent event)
	{
		// Touches that reach the activity are forwarded to Unity, which decides if they were
		// handled.
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onGenericMotionEvent(MotionEvent event)
	{
		// Generic motion events are forwarded to Unity the same way as touches.
		return mUnityPlayer.injectEvent(event);
	}
}
