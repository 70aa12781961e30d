/*
 * Shows a bottom dialog that lists the first-level categories from the given index data, with a
 * side popup for second-level choices. The list adapter reports each tap to mOnEventListener. If
 * the tapped entry has no second-level data, it is converted to a second-level record and passed
 * straight to eventListener. Otherwise a PubBidDemandCategoryWindow is built the first time it is
 * needed and then reused, and it is shown beside the title anchor. The popup copies eventListener
 * only when it is created, so setOnEventListener must be called before the first such tap.
 */
package com.alvatia.bundle_basic.category.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.category.adapter.PubBidDemandIndexListAdapter;
import com.alvatia.bundle_basic.category.helper.PubBidDemandIndexHelper;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategoryFirstData;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

public class PubBidDemandCategoryDialog extends Dialog {

	/**
	 * Used as the popup's context and request callback holder, and for the dp conversions.
	 */
	private BaseActivity hostPage;

	private ListView mIndexList;
	private PubBidDemandIndexListAdapter mIndexListAdapter;
	private View mTitleAnchorView;
	/**
	 * Stays null until the first tap on an entry with second-level data, then is reused for later
	 * taps.
	 */
	private PubBidDemandCategoryWindow mCategoryWnd;

	/**
	 * Receives leave-page events from this dialog, and is also handed to the popup when the popup
	 * is created.
	 */
	private PubBidDemandCategoryView.OnEventListener eventListener;

	/**
	 * initView must run first, because initData attaches the adapter to the list that initView
	 * looks up.
	 */
	public PubBidDemandCategoryDialog(BaseActivity context, PubBidDemandIndexResponse.PubBidDemandIndexData data) {
		super(context, R.style.theme_dialog_from_bottom);
		hostPage = context;
		initView();
		initData(data);
	}

	public void setOnEventListener(
			PubBidDemandCategoryView.OnEventListener onEventListener) {
		this.eventListener = onEventListener;
	}
	
	/**
	 * Does nothing if the popup was never created.
	 */
	public void dismissInnerWnd() {
		if (mCategoryWnd == null) 
			return;
		mCategoryWnd.dismiss();
	}

	public void resetSelected() {
		if (mIndexListAdapter != null) {
			mIndexListAdapter.resetSelected();
		}
		if (mIndexList != null) {
			mIndexList.setSelection(0);
		}
	}

	private void initView() {
		setContentView(R.layout.view_pub_bid_demand_index);
		setCanceledOnTouchOutside(true);

		// Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
		getWindow().getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		// Multiplies before dividing so integer math keeps precision, e.g. a height of 1920 gives
		// 1280 and 1000 gives 666.
		lp.height = BaseApplication.HEIGHT * 2 / 3;
		getWindow().setAttributes(lp);
		getWindow().setGravity(Gravity.BOTTOM);

		mIndexList = (ListView) findViewById(R.id.bid_demand_index_list);

		mTitleAnchorView = findViewById(R.id.bid_demand_describe_title_anchor);
	}

	private void initData(PubBidDemandIndexResponse.PubBidDemandIndexData data) {
		mIndexListAdapter = new PubBidDemandIndexListAdapter(getContext(), data);
		mIndexListAdapter.setOnEventListener(mOnEventListener);
		mIndexList.setAdapter(mIndexListAdapter);
	}

	private PubBidDemandIndexListAdapter.OnEventListener mOnEventListener = new PubBidDemandIndexListAdapter.OnEventListener() {

		@Override
		public void onItemSelected(int firstLevelIndex,
				PubBidDemandCategoryFirstData data) {
			if (data == null)
				return;

			// An entry without second-level data skips the popup and leaves at once, with -1 as
			// the second-level index.
			if (!PubBidDemandIndexHelper
					.hasCategorySndData(data)) {
				PubBidDemandCategorySndData sndData = PubBidDemandIndexHelper
						.transferFirst2Snd(data);
				// If the conversion fails, the dialog closes without notifying anyone.
				if (sndData == null) {
					dismiss();
					return;
				}

				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category1", sndData.getPubCategory2Id()+""));

				if (eventListener != null) {
					eventListener.onLeavePage(firstLevelIndex, -1, sndData);
				}
				return;
			}

			// Scrolls the tapped row into view before the popup opens beside it.
			mIndexList.setSelection(firstLevelIndex);
			
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category1", data.getPubCategory1Id()+""));
			// A new window needs the full index data; an existing one already holds it, so only
			// the selection moves.
			if (initCategoryDialog()) {
				mCategoryWnd.updateWholeUI(firstLevelIndex,
						mIndexListAdapter.getIndexData());
			} else {
				mCategoryWnd.updateSelectedUI(firstLevelIndex);
			}
			// The x offset of 113dp matches the amount taken off the width in initCategoryDialog,
			// so the popup fills the screen to the right of that strip.
			mCategoryWnd.showAsDropDown(mTitleAnchorView,
					ZbjConvertUtils.dip2px(hostPage, 113), 0);
		}

		@Override
		public void setOnStaticInfoHide() {
			
		}
	};

	/**
	 * Returns true only when it has just created the window, and false when the window already
	 * existed.
	 */
	private boolean initCategoryDialog() {
		boolean isClean = false;
		if (mCategoryWnd != null) {
			return isClean;
		}
		isClean = true;
		mCategoryWnd = new PubBidDemandCategoryWindow(hostPage,
				PubBidDemandCategoryViewMgr.TYPE_HELPER, hostPage);
		mCategoryWnd.setAnimationStyle(R.style.dialog_animation_left);
		mCategoryWnd.setBackgroundDrawable(new ColorDrawable());
		mCategoryWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		// For example, if dip2px turns 113 into 339 px on a 1080 px wide screen, the popup is 741
		// px wide.
		mCategoryWnd.setWidth(BaseApplication.WIDTH
				- ZbjConvertUtils.dip2px(hostPage, 113));
		// The current eventListener is captured here, so setting a new one on the dialog later
		// does not reach the window.
		mCategoryWnd.setOnEventListener(eventListener);
		return isClean;
	}

}
