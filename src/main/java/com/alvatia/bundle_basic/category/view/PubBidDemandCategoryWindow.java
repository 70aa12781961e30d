/*
 * Puts the shared category layout from PubBidDemandCategoryViewMgr inside a PopupWindow, whose
 * size and position are left to the caller. Update calls go straight to the manager, and the
 * manager's cancel callback dismisses this popup.
 */
package com.alvatia.bundle_basic.category.view;

import android.content.Context;
import android.widget.PopupWindow;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;

public class PubBidDemandCategoryWindow extends PopupWindow {

	private PubBidDemandCategoryViewMgr mViewMgr;

	public PubBidDemandCategoryWindow(Context context, byte type,
			BaseActivity preObj) {
		super(context);
		mViewMgr = new PubBidDemandCategoryViewMgr(context, type, preObj);
		setContentView(mViewMgr.getLayoutView());
	}

	public void setOnEventListener(
			PubBidDemandCategoryView.OnEventListener listener) {
		// Connects the manager's cancel action to dismissing this popup, and passes the category
		// listener on to the list view.
		mViewMgr.setOnEventListener(new PubBidDemandCategoryViewMgr.OnEventListener() {

			@Override
			public void OnDismiss() {
				dismiss();
			}
		}, listener);
	}

	public void updateSelectedUI(int index) {
		mViewMgr.updateSelectedUI(index);
	}

	public void updateWholeUI(int index,
			PubBidDemandIndexResponse.PubBidDemandIndexData data) {
		mViewMgr.updateWholeUI(index, data);
	}
}
