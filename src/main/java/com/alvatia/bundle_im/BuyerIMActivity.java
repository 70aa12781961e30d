/*
 * Buyer-side chat screen built on IMUIActivity. It remembers which screen launched it, switches to
 * a new chat partner when a fresh intent arrives, and opens the partner's shop unless it was
 * launched from the shop screen.
 */
package com.alvatia.bundle_im;

import android.content.Intent;
import android.os.Bundle;

import com.alvatia.container.ZbjContainer;
import com.alvatia.im.im_sockets.ImSocketConnect;

public class BuyerIMActivity extends IMUIActivity {
	
	public static final String KEY_FROM_ACTIVITY = "KEY_FROM_ACTIVITY";
	public static final String KEY_CONTENT = "KEY_CONTENT";
	
	/**
	 * Null when the launch intent has no extras or lacks the key; goShop then always navigates.
	 */
	private String from_activity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		if (null != bundle) {
			from_activity = bundle.getString(KEY_FROM_ACTIVITY);
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		isFirstIn = true;
		// Detaches from the socket singleton first; reConnect runs only when the new intent
		// carries extras.
		ImSocketConnect.getInstence().removeInterface(this);
		super.onNewIntent(intent);
		Bundle bundle = intent.getExtras();
		if (null != bundle) {
			to_userid = bundle.getString("TO_USERID");
			to_nickname = bundle.getString("TO_NICK");
			reConnect();
		}
	}
	
	/**
	 * 重写该方法，进入服务商店铺 如果是来自服务商店铺，不跳转
	 */
	@Override
	protected void goShop() {
		if (null == from_activity) {
			super.goShop();
			Bundle bundle = new Bundle();
			bundle.putBoolean("isIm", true);
			bundle.putString("user_id", to_userid);
			ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle);
		}else {
			// Substring match, so any caller name containing this text suppresses the shop jump.
			if (!from_activity.contains("ServiceShopForNewActivity")) {
				super.goShop();
				Bundle bundle = new Bundle();
				bundle.putBoolean("isIm", true);
				bundle.putString("user_id", to_userid);
				ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle);
			}
		}
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
