package com.alvatia.client.fragment;

import android.content.Intent;
import android.view.View;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.activity.NoticeCenterActivity;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;

/**
 * The "system messages" row of the message list: opens the notice centre, whose return (request
 * code 8) reloads the notices.
 */
public class SystemItemClickListener implements View.OnClickListener {

	private final WebIMManagerFragment fragment;

	public SystemItemClickListener(WebIMManagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("message", null), new ClickElement("list", "系统消息"));
		Intent intent = new Intent();
		intent.setClass(fragment.context, NoticeCenterActivity.class);
		fragment.startActivityForResult(intent, 8);
	}
}
