package com.alvatia.client.activity;

import android.view.View;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;

/**
 * A tap on the demand title of the older publish page is logged.
 */
public class DemandEditClickListener implements View.OnClickListener {

	private final DemandNewActivity activity;

	public DemandEditClickListener(DemandNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request", null), new ClickElement("task_title", "需求标题"));
	}
}
