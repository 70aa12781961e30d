package com.alvatia.client.activity;

import android.view.View;

/**
 * The title bar's share button: opens the share sheet of the page (a bridge web page) or of the
 * service shown.
 */
public class ShareClickListener implements View.OnClickListener {

	private BridgeWebActivity webActivity;
	private ServerInfoActivity serverActivity;

	public ShareClickListener(BridgeWebActivity activity) {
		this.webActivity = activity;
	}

	public ShareClickListener(ServerInfoActivity activity) {
		this.serverActivity = activity;
	}

	@Override
	public void onClick(View v) {
		if (webActivity != null) {
			webActivity.openShare();
		} else if (serverActivity != null) {
			serverActivity.shareServer(false, null);
		}
	}
}
