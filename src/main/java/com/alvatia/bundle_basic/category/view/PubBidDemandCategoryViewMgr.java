/*
 * Inflates the category layout, sets up its title according to the type, and keeps a small status
 * machine with three states: loading, normal and failed. With data in hand it shows the lists
 * straight away. Without data it requests the index through MainCategoryLogic, and the response
 * moves it to normal or failed. Each status change first runs its side effect, and only if that
 * effect is accepted does it switch which views are visible and record the new status.
 */
package com.alvatia.bundle_basic.category.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.category.logic.MainCategoryLogic;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexRequest;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

public class PubBidDemandCategoryViewMgr {
	/**
	 * Status values. mUIStatus starts at 0, which matches none of them, so the first update is
	 * never skipped.
	 */
	private static final byte STATUS_LOADING = 1;
	private static final byte STATUS_NORMAL = 2;
	private static final byte STATUS_FAILED = 4;

	/**
	 * Layout types that decide how the title bar is set up.
	 */
	public static final byte TYPE_HELPER = 1;
	public static final byte TYPE_DISMISS = 2;
	public static final byte NO_TITLE = 3;

	private byte mUIStatus;
	private Context mContext;
	private View mLayoutView;
	private LinearLayout mErrorView;
	private PubBidDemandCategoryView mCategoryMainList;
	private OnEventListener mEventListener;
	private MainCategoryLogic mMainCategoryLogic;
	
	public PubBidDemandCategoryViewMgr(Context context, byte type,
			BaseActivity preObj) {
		this.mContext = context;
		// The hosting activity also acts as the request callback for the category logic.
		initPreData(preObj);
		initView(type, preObj);
	}

	public View getLayoutView() {
		return mLayoutView;
	}

	private void initPreData(ZbjRequestCallBack requestCallBack) {
		mMainCategoryLogic = new MainCategoryLogic(requestCallBack);
	}

	private void initView(byte type, BaseActivity preObj) {
		mLayoutView = LayoutInflater.from(mContext).inflate(
				R.layout.view_pub_bid_demand_category_hold, null);
		mErrorView = (LinearLayout) mLayoutView
				.findViewById(R.id.bid_demand_category_error);
		mCategoryMainList = (PubBidDemandCategoryView) mLayoutView
				.findViewById(R.id.bid_demand_category_main);

		// The helper type hides the left list, so only second-level entries are shown.
		if (type == TYPE_HELPER) {
			mCategoryMainList.setLeftVisible(false);
		}
		// A type outside these three leaves the title bar as inflated.
		switch (type) {
		case TYPE_HELPER:
		case NO_TITLE:
			// 隐藏标题
			mLayoutView.findViewById(R.id.bid_demand_category_main_title)
					.setVisibility(View.GONE);
			break;
		case TYPE_DISMISS:
			// 隐藏左上角的ICON
			mLayoutView.findViewById(R.id.title_left_image_view).setVisibility(
					View.GONE);
			// 更改标题的内容
			TextView titleTextView = (TextView) mLayoutView
					.findViewById(R.id.title_text_view);
			titleTextView.setText(mContext.getResources().getString(
					R.string.bid_demand_index_title));
			// 显示右上角的取消
			TextView rightTextView = (TextView) mLayoutView
					.findViewById(R.id.title_right_text_view);
			rightTextView.setVisibility(View.VISIBLE);
			rightTextView
					.setText(mContext.getResources().getString(R.string.cancel));
			// Cancel reaches the host only through OnDismiss, which the dialog and window wrappers
			// connect to their own dismiss.
			rightTextView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (mEventListener != null) {
						mEventListener.OnDismiss();
					}
				}
			});
			break;
		}
	}

	public void updateSelectedUI(int index) {
		mCategoryMainList.updateSelectedUI(index);
	}

	public void updateWholeUI(int index,
			PubBidDemandIndexResponse.PubBidDemandIndexData data) {
		// Null data starts a load. The real index comes later from the listener's
		// onGetSelectedIndex.
		if (data != null) {
			updateStatus(STATUS_NORMAL, index, data);
		} else {
			updateStatus(STATUS_LOADING, 0, null);
		}
	}

	public void setOnEventListener(
			OnEventListener eventListener,
			PubBidDemandCategoryView.OnEventListener categoryEventListener) {
		mEventListener = eventListener;
		mCategoryMainList.setOnEventListener(categoryEventListener);
	}

	private void updateStatus(byte status, int index, PubBidDemandIndexResponse.PubBidDemandIndexData data) {
		// A repeat of the current status is ignored. For example, a second updateWholeUI with data
		// while already normal does not refresh the lists, and a second null call while loading
		// does not send another request.
		if (status == mUIStatus) {
			return;
		}
		if (updateOptStatus(status, index, data) == true) {
			updateUIStatus(status);
			mUIStatus = status;
		}
	}

	private boolean updateOptStatus(byte status, int index, PubBidDemandIndexResponse.PubBidDemandIndexData data) {
		switch (status) {
		case STATUS_NORMAL:
			mCategoryMainList.updateWholeUI(index, data);
			break;
		case STATUS_LOADING:
			getIndexData();
			break;
		case STATUS_FAILED:
			// Failure is accepted only while loading; otherwise the status and visible views stay
			// unchanged.
			if (mUIStatus != STATUS_LOADING) {
				return false;
			}
			break;
		}
		return true;
	}

	private void updateUIStatus(byte status) {
		switch (status) {
		case STATUS_NORMAL:
			mErrorView.setVisibility(View.GONE);
			mCategoryMainList.setVisibility(View.VISIBLE);
			break;
		case STATUS_LOADING:
			// While loading, both the lists and the error view are hidden.
			mErrorView.setVisibility(View.GONE);
			mCategoryMainList.setVisibility(View.GONE);
			break;
		case STATUS_FAILED:
			mErrorView.setVisibility(View.VISIBLE);
			mCategoryMainList.setVisibility(View.GONE);
			break;
		}
	}

	private void getIndexData() {
		PubBidDemandIndexRequest req = new PubBidDemandIndexRequest();
		mMainCategoryLogic.doGetPubBidDemandIndex(req,
				new ZbjDataCallBack<PubBidDemandIndexResponse>() {

					@Override
					public void onComplete(int status,
							PubBidDemandIndexResponse response, String remark) {
						// A response that arrives after the status has left loading is dropped.
						if (mUIStatus != STATUS_LOADING) {
							return;
						}
						// Success requires status 0 and a response with non-null data; anything
						// else moves to failed.
						if (status == 0 && response != null
								&& response.getData() != null) {
							// Falls back to the first entry when no category listener is set.
							int selectIndex = 0;
							if (mCategoryMainList.getOnEventListener() != null) {
								selectIndex = mCategoryMainList.getOnEventListener().onGetSelectedIndex();
							}
							updateStatus(STATUS_NORMAL, selectIndex, response.getData());
							return;
						}
						updateStatus(STATUS_FAILED, 0, null);
					}
				});
	}

	public interface OnEventListener {
		public void OnDismiss();
	}
}
