/*
 * Shows a full-screen splash ad with a skip countdown, then moves on to the main screen. onCreate
 * decodes the ad bitmap from the path in Settings through a background scheduler, and at the same
 * time starts CountDownHandler, which ticks once per second through the main handler. The
 * countdown reaching zero, the skip button, a tap on the ad, the back key, a missing intent, a
 * failed decode and an empty ad list all end in closeActivity, which opens MainFragmentActivity
 * and finishes this activity. Skip and ad clicks remove pending countdown messages so no further
 * tick runs.
 */
package com.alvatia.bundle_ad;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjSchedulers;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

public class SplashAdActivity extends BaseActivity {

	Handler handler;
	/**
	 * The seconds shown on the skip label: the first tick shows 4, then 3, 2 and 1, and the fifth
	 * tick, about four seconds in, sees 0 and closes.
	 */
	private volatile int remainingSeconds = 4; // 倒计时
	private ImageView adImageView;
	private TextView countDownView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		hideVirtualButtons();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_ad);
		adImageView = (ImageView) findViewById(R.id.ad_image_type);
		countDownView=(TextView)findViewById(R.id.ad_count_down);
		LinearLayout count_down_parent=(LinearLayout)findViewById(R.id.ad_count_down_parent);
		if (getIntent() == null) {
			closeActivity();
		}else {
			// The decode runs in callable(), and the callback gets its result; a null bitmap means
			// the file could not be decoded, so the splash closes instead of staying blank.
			ZbjSchedulers.subscribeOn(1001).callback(new ZbjSchedulers.ScheduleCallBack(){
				@Override
				public void onCallBack(Object obj) {
					Bitmap b = (Bitmap)obj;
					if (b == null) {
						if (!isFinishing())
						closeActivity();
						return;
					}
					adImageView.setImageBitmap(b);
				}
			}).run(new ZbjSchedulers.SRunnable(){
				@Override
				public Object callable() {
					return loadSplashBitmap();
				}
				public Bitmap loadSplashBitmap() {
					return BitmapFactory.decodeFile(Settings.getAdSplashBitMap());
				}
			});

			handler = new CountDownHandler();
			// The ad payload arrives as a serializable extra; without at least one ad the screen
			// closes and returns before the countdown is ever started.
			NewAdver adver = (NewAdver) getIntent().getSerializableExtra("splash");
			if (adver == null || adver.ads==null || adver.ads.size() == 0) {
				if (!isFinishing())
				closeActivity();
				return;
			}
			if (count_down_parent != null){
				count_down_parent.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						handler.removeMessages(0);
						ZbjClickManager.getInstance().insertNormalLog((new ClickElement("jump", null)));
						closeActivity();
					}
				});
			}
			// Only the first ad in the list is bound to the image tap.
			final NewAdItem item = adver.ads.get(0);
			adImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					onAdClicked(adver,item,view);
				}
			});

			// 倒计时
			handler.sendEmptyMessage(0);
		}
	}

	/**
	 * Finishes the splash and stops the countdown before handing the click to the listener
	 * AdConfig supplies for this ad and item.
	 */
	private void onAdClicked(NewAdver adver, NewAdItem item, View view) {
		closeActivity();
		handler.removeMessages(0);
		//如果开屏有广告置入，需要把点击事件的接口调一下
		AdConfig.getInstance()
				.getOnClickListenerMgr()
				.getAdOnClickListener(SplashAdActivity.this, adver, item, 3)
				.onClick(view);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back leaves the splash the same way skip does, but reports the key as not consumed.
		boolean flag = false;
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			closeActivity();
			flag = false;
		}
		else
		{
			flag = super.onKeyDown(keyCode, event);
		}

		return flag;
	}

	@Override
	protected void closeActivity() {
		Intent intent = new Intent(SplashAdActivity.this, MainFragmentActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	class CountDownHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Ticks do nothing once the activity is finishing, so a message already queued when
			// the user skipped or tapped the ad is ignored.
			if (SplashAdActivity.this != null && !isFinishing()) {
				if (remainingSeconds == 0) {
					closeActivity();
				} else {
					countDownView.setText(Settings.resources.getString(R.string.skip)+remainingSeconds);
					remainingSeconds--;
					// Each tick posts the next one; this self-posting chain is the whole
					// countdown, and removeMessages(0) elsewhere breaks it.
					handler.sendEmptyMessageDelayed(0, 1000);
				}
			}
		}
	}
}
