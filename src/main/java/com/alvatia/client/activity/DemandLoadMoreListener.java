package com.alvatia.client.activity;

import com.alvatia.widget.ExpandableLayout;

/**
 * Opening the "more" part of the demand form turns its arrow down and its label to "收起";
 * closing it turns both back.
 */
public class DemandLoadMoreListener implements ExpandableLayout.MyOnClickListener {

	private final EditorDemandForNewActivity activity;

	public DemandLoadMoreListener(EditorDemandForNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onExpand(int headViewId) {
		activity.rotateView(activity.arrowImage, 0, 180, 300);
		activity.demandLoadMoreText.setText("收起");
	}

	@Override
	public void onHide(int headViewId) {
		activity.rotateView(activity.arrowImage, 180, 360, 300);
		activity.demandLoadMoreText.setText("更多选项");
	}
}
