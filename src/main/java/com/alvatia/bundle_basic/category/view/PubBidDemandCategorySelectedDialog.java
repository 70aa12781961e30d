/*
 * Shows the shared category layout built by PubBidDemandCategoryViewMgr in a dialog anchored to
 * the bottom, two-thirds of the screen tall. Selection and data updates are forwarded unchanged to
 * the manager, and the manager's cancel callback closes this dialog.
 */
package com.alvatia.bundle_basic.category.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;
import com.alvatia.client.R;

public class PubBidDemandCategorySelectedDialog extends Dialog {

	private PubBidDemandCategoryViewMgr mViewMgr;

	public PubBidDemandCategorySelectedDialog(Context context, byte type,
			BaseActivity preObj) {
		super(context, R.style.theme_dialog_from_bottom);
		// The manager must exist before initView, because its inflated layout becomes the dialog
		// content.
		mViewMgr = new PubBidDemandCategoryViewMgr(context, type, preObj);
		initView();
	}

	public void setOnEventListener(
			PubBidDemandCategoryView.OnEventListener listener) {
		// Connects the manager's cancel action to dismissing this dialog, and passes the category
		// listener through.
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

	private void initView() {
		setContentView(mViewMgr.getLayoutView());
		setCanceledOnTouchOutside(true);

		getWindow().getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = BaseApplication.HEIGHT * 2 / 3;
		getWindow().setAttributes(lp);
		getWindow().setGravity(Gravity.BOTTOM);
	}
}
