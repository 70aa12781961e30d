/*
 * Splash screen that checks the app signature and then needs two things before it opens
 * SplashAdActivity: a one-second delay that sets timeUp and a successful server-time sync that
 * sets canOpen after key setup. goDesktopScreen runs when either one completes and proceeds only
 * once both are true, so they may finish in any order. A failed sync is retried up to three
 * requests in total, after which a tip is shown and the page stays open.
 */
package com.alvatia.bundle_basic.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alvatia.activity.OnViewClickListener;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_ad.AdverViewManager;
import com.alvatia.bundle_ad.SplashAdActivity;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.SystemTimeResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.secure.ZbjSecureUtils;
import com.alvatia.secure.ZbjSignatureUtils;

import java.lang.ref.WeakReference;

public class WelcomeActivity extends BaseActivity {
	/**
	 * MyHandler keeps only a weak reference and handles no messages; it is used just to post the
	 * delayed enterHome runnable.
	 */
	Handler mHandler = new MyHandler(this);
	String initKey;//初始化密钥key
	
	private ImageView mLogo;

	/**
	 * Counts sync attempts: the first call makes it 1, and a fourth call, after three failures,
	 * shows the failure tip and sends no request.
	 */
	private int hitCount = 0;// 统计服务器接口被调用次数
	private boolean timeUp;
	private boolean canOpen;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Drawable draw = new ColorDrawable(Color.WHITE);
		getWindow().setBackgroundDrawable(draw);
		setContentView(R.layout.activity_welcome);
		mLogo = (ImageView) findViewById(R.id.image_bottom);
		//检测签名
		boolean verifyResult = ZbjSignatureUtils.getInstance().verifySign();
		// On a failed check the page closes without starting the timer or the sync.
		if (!verifyResult) {
			showTip(Settings.resources.getString(R.string.your_software_has_the_risk_of_piracy_please));
			finish();
		} else {
			mHandler.postDelayed(enterHome, 1000);
			mUserLogic = new UserLogic(this);
			//广告
			AdverViewManager.getInstance().init();
			initKey = Settings.getInitKey();
			// A saved key is passed to bck here at startup and again after a successful sync.
			if (!TextUtils.isEmpty(initKey))
				ZbjSecureUtils.getInstance().bck(initKey.getBytes());
			syncData();
		}
	}

	private void syncData() {
		hitCount++;
		if (hitCount > 3) {
			showTip(Settings.resources.getString(R.string.synchronization_server_data_failed_please));
		} else {
			//同步时间
			mUserLogic.doSysTime(new ZbjDataCallBack<SystemTimeResponse>() {
                @Override
                public void onComplete(int state,
                        SystemTimeResponse sysTimeResponse, String msg) {
                    if (state == 0) {
                        // With no saved key, the key is fetched first, and only its callback sets
                        // canOpen.
                        if (TextUtils.isEmpty(initKey))
                            mSecureProxy.doGetKey(new OnViewClickListener() {
                                @Override
                                public void onClick(View v) {
                                    canOpen = true;
                                    goDesktopScreen();
                                }
                            });
                        else {
                            ZbjSecureUtils.getInstance().bck(initKey.getBytes());

                            canOpen = true;
                            goDesktopScreen();
                        }

                    } else {
                        syncData();
                    }
                }
            }, false);
		}
	}

	// 数据同步完成且等待时间已到时进入广告页
	private void goDesktopScreen() {
		if (canOpen && timeUp) {
			Intent intent = new Intent(this, SplashAdActivity.class);
			Bundle bundle = new Bundle();
			// The saved ad jump data goes to the ad page under the "splash" key.
			bundle.putSerializable("splash", Settings.getAdSplashJumpData());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
	}

	private Runnable enterHome = new Runnable() {
		public void run() {
			timeUp = true;
			goDesktopScreen();
		}
	};

	@Override
	protected void onDestroy() {
		// Removing the pending runnable stops it from opening the next page after this one is
		// destroyed.
		mHandler.removeCallbacks(enterHome);

		
		super.onDestroy();
	}

	class MyHandler extends Handler {
		WeakReference<WelcomeActivity> mActivity;

		//定义弱引用
		MyHandler(WelcomeActivity activity) {
			mActivity = new WeakReference<WelcomeActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {

		}

	}
	

}
