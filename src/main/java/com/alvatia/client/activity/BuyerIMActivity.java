/*
 * Buyer-side chat screen on top of the shared IM screen. While it is open, Settings holds the
 * current chat partner's id; it is cleared on destroy and changed when a new intent points to
 * another user. Entering the chat and tapping the shop are both logged, and the shop is opened
 * only when the chat was not started from a shop screen.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Settings;
import com.alvatia.im.IMUIActivity;
import com.alvatia.im.im_sockets.ImSocketConnect;

public class BuyerIMActivity extends IMUIActivity {
	
	private String fromActivity;

	@Override
	protected void goShop() {
		// When the chat came from a shop screen, no new shop screen is started, so shop screens do
		// not pile up; the click is still logged.
		if(fromActivity == null || !fromActivity.contains("ServiceShopActivity")) {
			super.goShop();
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putBoolean("isIm", true);
			bundle.putString("user_id", to_userid);
			intent.setClass(BuyerIMActivity.this, ServiceShopActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		
		// 记录进入店铺的点击日志
		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("huhu_dialog", to_userid),
				new ClickElement("button", to_userid));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Marks the current chat partner for the rest of the app; onDestroy clears it.
		Settings.setFuFuUser(to_userid);
		Bundle bundle = this.getIntent().getExtras();
		if(bundle != null) {
			fromActivity = bundle.getString("KEY_FROM_ACTIVITY");
		}
		// 记录进入聊天界面的日志
		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("huhu_dialog", to_userid));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Settings.setFuFuUser("");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// The first-entry flag is reset and this screen is taken off the socket listeners before
		// the base class handles the new intent.
		isFirstIn = true;
		ImSocketConnect.getInstence().removeInterface(this);
		super.onNewIntent(intent);

		Bundle bundle = intent.getExtras();
		fromActivity = bundle != null ? bundle.getString("KEY_FROM_ACTIVITY") : null;
		// Without extras the old partner is kept; otherwise it switches to the new user and
		// reconnects.
		if (bundle != null) {
			to_userid = bundle.getString("TO_USERID");
			to_nickname = bundle.getString("TO_NICK");
			Settings.setFuFuUser(to_userid);
			reConnect();
		}
	}
}
