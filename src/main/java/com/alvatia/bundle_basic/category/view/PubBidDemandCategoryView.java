/*
 * Shows a left list of first-level categories next to a right list of the second-level entries for
 * the selected one. Both adapters are created on the first updateWholeUI call, so that call must
 * come before any direct updateSelectedUI. Left-list taps either leave the page at once or refresh
 * the right list. Right-list taps always leave the page with both indices.
 */
package com.alvatia.bundle_basic.category.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.category.adapter.PubBidDemandCategoryLAdapter;
import com.alvatia.bundle_basic.category.adapter.PubBidDemandCategoryRAdapter;
import com.alvatia.bundle_basic.category.helper.PubBidDemandIndexHelper;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategoryFirstData;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.List;

public class PubBidDemandCategoryView extends FrameLayout {

	private ListView mLeftList;
	private PubBidDemandCategoryLAdapter mLeftAdapter;
	private ListView mRightList;
	private PubBidDemandCategoryRAdapter mRightAdapter;

	private OnEventListener mOnEventListener;

	public PubBidDemandCategoryView(Context context) {
		super(context);
		init();
	}

	public PubBidDemandCategoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PubBidDemandCategoryView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.view_pub_bid_demand_category, this);
		initView();
	}

	private void initView() {
		mLeftList = (ListView) findViewById(R.id.bid_demand_category_l_list);
		mRightList = (ListView) findViewById(R.id.bid_demand_category_r_list);
	}

	public void setLeftVisible(boolean visible) {
		if (visible) {
			mLeftList.setVisibility(View.VISIBLE);
		} else {
			mLeftList.setVisibility(View.GONE);
		}
	}

	public void setOnEventListener(OnEventListener listener) {
		mOnEventListener = listener;
	}
	
	public OnEventListener getOnEventListener() {
		return mOnEventListener;
	}

	/**
	 * Negative indexes become 0. The left adapter returns a pair: a Boolean telling whether
	 * anything changed, and the second-level list to show on the right.
	 */
	public void updateSelectedUI(int index) {
		index = transferValidSelectedIndex(index);
		// 更新左一列表
		Object[] update = mLeftAdapter.updateSelectedUI(index);
		boolean result = (Boolean) update[0];
		// When the left adapter reports no change, the list position and the right list both stay
		// as they were.
		if (result == false)
			return;
		mLeftList.setSelection(index);
		List<PubBidDemandCategorySndData> rData = (List<PubBidDemandCategorySndData>) update[1];
		// 更新右一列表
		mRightAdapter.updateUI(rData);
	}

	public void updateWholeUI(int index,
			PubBidDemandIndexResponse.PubBidDemandIndexData data) {
		index = transferValidSelectedIndex(index);
		// On the first call the adapters are built from this data, and the selection is then
		// applied through updateSelectedUI.
		if (mLeftAdapter == null || mRightAdapter == null) {
			initListData(data);
			updateSelectedUI(index);
			return;
		}

		Object[] update = mLeftAdapter.updateWholeUI(index, data);
		boolean result = (Boolean) update[0];
		// When the left adapter reports no change, the right list keeps its previous contents.
		if (result == false)
			return;
		List<PubBidDemandCategorySndData> rData = (List<PubBidDemandCategorySndData>) update[1];
		mRightAdapter.updateUI(rData);
	}

	private void initListData(PubBidDemandIndexResponse.PubBidDemandIndexData data) {
		mLeftAdapter = new PubBidDemandCategoryLAdapter(getContext(), data);
		mLeftList.setAdapter(mLeftAdapter);
		mLeftAdapter
				.setOnEventListener(new PubBidDemandCategoryLAdapter.OnEventListener() {

					@Override
					public void onItemSelected(int position,
							PubBidDemandCategoryFirstData categoryFirstData) {
						if (categoryFirstData == null)
							return;

						// An entry without second-level data is converted and reported with -1 as
						// the second-level index, and the right list is not updated.
						if (!PubBidDemandIndexHelper
								.hasCategorySndData(categoryFirstData)) {
							if (mOnEventListener != null) {
								mOnEventListener
										.onLeavePage(
												position,
												-1,
												PubBidDemandIndexHelper
														.transferFirst2Snd(categoryFirstData));
							}
							return;
						}

						if (mOnEventListener != null) {
							mOnEventListener.onLeftSelected(categoryFirstData);
						}
						// Refreshes the right list for the tapped position after the listener has
						// been told about the left selection.
						updateSelectedUI(position);
					}
				});
		// Starts empty; the first updateSelectedUI fills it.
		mRightAdapter = new PubBidDemandCategoryRAdapter(getContext(), null);
		mRightList.setAdapter(mRightAdapter);
		mRightAdapter
				.setOnEventListener(new PubBidDemandCategoryRAdapter.OnEventListener() {

					@Override
					public void onItemSelected(int position,
							PubBidDemandCategorySndData categorySndData) {
						// Logged before the null check, so a tap is counted even when it carries
						// no data.
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category2", null));
						
						if (categorySndData == null)
							return;

						if (mOnEventListener != null) {
							// Pairs the left list's current selection with the tapped right
							// position.
							mOnEventListener.onLeavePage(
									mLeftAdapter.getCurSelectedIndex(),
									position, categorySndData);
						}
					}
				});
	}

	/**
	 * Only raises negative values, e.g. -1 becomes 0; there is no upper bound.
	 */
	private int transferValidSelectedIndex(int index) {
		if (index < 0) {
			index = 0;
		}
		return index;
	}

	public interface OnEventListener {
		public void onLeftSelected(PubBidDemandCategoryFirstData data);

		public void onLeavePage(int firstLevelIndex, int sndLevelIndex,
				PubBidDemandCategorySndData sndData);
		
		/**
		 * Asked by the manager after a successful load, to decide which left entry to select.
		 */
		public int onGetSelectedIndex();
	}

}
