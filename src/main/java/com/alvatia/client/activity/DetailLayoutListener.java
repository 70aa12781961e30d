package com.alvatia.client.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import com.alvatia.client.R;
import com.alvatia.client.view.MultiTabListView;

/**
 * Told when the detail blocks have their size: while the detail tab shows them, the list's bottom
 * filler makes a short detail still fill the screen. Listens once.
 */
public class DetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	private final ServerInfoActivity activity;

	public DetailLayoutListener(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		View main = activity.detailView == null ? null : activity.detailView.findViewById(R.id.main);
		if (main == null) {
			return;
		}
		main.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		if (activity.listView != null && main.getVisibility() == View.VISIBLE) {
			activity.listView.setBottomViewSize(-1, MultiTabListView.getScreenLeftHeightPx(activity.context,
					main.getHeight() + activity.bottomHeightPx + activity.headerOffsetPx));
		}
	}
}
