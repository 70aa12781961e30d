/*
 * Tapping the customer service row marks that service's message as read and hides the row's
 * badges. It then opens BuyerIMActivity with a fixed service account as the chat partner. Finally
 * it logs the click on the message page.
 */
package com.alvatia.client.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.client.activity.BuyerIMActivity;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Settings;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.user.UserInfo;

/**
 * The customer service row, for a signed-out user: marks its message read, clears its badge and
 * opens the chat with the service account (as user "0").
 */
public class OfficeItemClickListener implements View.OnClickListener {

	private final WebIMManagerFragment fragment;

	public OfficeItemClickListener(WebIMManagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The read flag is saved first, so the row's badge can stay hidden once the list is built
		// again.
		Settings.setCustomServiceMsgRead(true);
		// Both the "more" marker and the count on the row are hidden at once, before the chat
		// opens.
		fragment.officeItemView.findViewById(R.id.contacts_more).setVisibility(View.GONE);
		fragment.officeItemView.findViewById(R.id.contacts_count).setVisibility(View.GONE);
		Intent intent = new Intent();
		intent.setClass(fragment.context, BuyerIMActivity.class);
		// SINGLE_TOP reuses a chat activity already on top instead of stacking a second one.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		Bundle bundle = new Bundle();
		bundle.putString("TO_USERID", "9593772");
		bundle.putString("TO_NICK", "蓝鲸无线客服");
		// officeIcon may still be null if FuFaceCallback has not yet stored the avatar URL.
		bundle.putString("officeIcon", fragment.officeIcon);
		UserInfo user = UserCache.getInstance().getUser();
		// A signed-out user chats as id "0" with an empty nickname; a signed-in user sends their
		// own id and nickname.
		if (user == null) {
			bundle.putString("FROM_USERID", "0");
			bundle.putString("FROM_NICK", "");
		} else {
			bundle.putString("FROM_USERID", user.getUser_id());
			bundle.putString("FROM_NICK", user.getNickname());
		}
		// The user key comes from the cache whether or not a user is signed in.
		bundle.putString("USER_KEY", UserCache.getInstance().getUserkey());
		intent.putExtras(bundle);
		fragment.startActivity(intent);
		// The click is logged after startActivity, under the "message" page and the "list"
		// element.
		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("message", null), new ClickElement("list", "蓝鲸无线客服"));
	}
}
