/*
 * Tapping the home tab's search button logs the click, then opens SearchActivity from the home
 * fragment.
 */
package com.alvatia.client.fragment;

import android.content.Intent;
import android.view.View;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.activity.SearchActivity;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;

/**
 * The home tab's search button: opens the search screen.
 */
public class SearchClickListener implements View.OnClickListener {

	private final MainNewFragment fragment;

	public SearchClickListener(MainNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The click is logged as element "search" on page "index" before the screen opens, so it
		// is recorded even if navigation fails.
		ZbjClickManager.getInstance().insertNormalLog(
				new ClickPage("index", null),
				new ClickElement("search", "搜索"));
		Intent intent = new Intent();
		// Here the fragment's context field serves as the intent's context, not an activity field.
		intent.setClass(fragment.context, SearchActivity.class);
		fragment.startActivity(intent);
	}
}
