/*
 * Base for a paged coupon list. getView inflates the layout, wires pull-to-refresh and load-more
 * to getData, and attaches the adapter from getInternalAdapter. getData sets the page, resetting
 * it to 1 on refresh and incrementing it otherwise, then hands a UserCouponRequest to
 * getInternalData. Subclasses override getInternalData to choose the server call, and responses
 * flow into updateUI. getView must run before getData because the callback uses the views it
 * creates, and the Context must also implement ZbjRequestCallBack.
 */
package com.alvatia.bundle_basic.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.bundle_basic.user.adapter.UserCouponListAdapter;
import com.alvatia.bundle_basic.user.controller.UserCouponController;
import com.alvatia.bundle_basic.user.model.UserCouponRequest;
import com.alvatia.bundle_basic.user.model.UserCouponResponse;
import com.alvatia.bundle_basic.user.model.UserCouponResponseItem;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.widget.EasyLoad;

import java.util.List;

public class UserCouponBaseView {
	
	protected Context mContext;
	private UserCouponListAdapter mUserCouponListAdapter; 
	protected UserCouponController mUserCouponController;
	private RelativeLayout mNoDataView;
	/**
	 * Current page, starting at 1. A failed load-more rolls it back so the same page is requested
	 * again.
	 */
	private int mPage;
	private EasyLoad easyLoad;
	private PullToRefreshListView mCouponListView;
	
	
	public UserCouponBaseView(Context context){
		this.mContext = context;		
		mUserCouponController = new UserCouponController();
	}	

	public View getView(){
		LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.view_user_coupon_list, null);		
		mNoDataView = (RelativeLayout) view.findViewById(R.id.user_coupon_cell_list_no_data);
		// The first updateUI call dismisses this overlay.
		easyLoad = new EasyLoad(mContext).show();
		mCouponListView = (PullToRefreshListView) view.findViewById(R.id.user_coupon_cell_list_data);
		mCouponListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {			
				getData(true);
			}
		});
		mCouponListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
			@Override
			public void onLoadMore() {
				getData(false);
			}
		});
		// The adapter is created once and survives repeated getView calls.
		if(mUserCouponListAdapter == null){
			mUserCouponListAdapter = getInternalAdapter();
		}
		mCouponListView.setAdapter(mUserCouponListAdapter);
		
		return view;
	}

	public void getData(final boolean refresh) {
		if(refresh){
			this.mPage = 1;
		}else{
			this.mPage++;
		}
		
		UserCouponRequest ucr = new UserCouponRequest();
		ucr.setPageNo(mPage);
		
		ZbjDataCallBack<UserCouponResponse> callBack = new ZbjDataCallBack<UserCouponResponse>() {
			@Override
			public void onComplete(int stateCode, UserCouponResponse data,
					String errMsg) {
				mCouponListView.onRefreshComplete();
				if (stateCode == 0) {				
					updateUI(true, refresh, data);
				}else{
					updateUI(false, refresh, null);
				}
			}	
		};
		// Casting mContext throws ClassCastException unless the Context implements
		// ZbjRequestCallBack.
		getInternalData((ZbjRequestCallBack) mContext, ucr, callBack, false);
	}
	
	/**
	 * Subclasses override this to send the request. The base version sends nothing, so its
	 * callback never runs.
	 */
	protected void getInternalData(ZbjRequestCallBack callBack, UserCouponRequest request, ZbjDataCallBack dataCallBack, boolean showLoading){
		
	}

	protected UserCouponListAdapter getInternalAdapter(){
		return new UserCouponListAdapter(mContext, null);
	}
	
	private void updateUI(boolean isOk, boolean refresh,
			UserCouponResponse data) {
		easyLoad.success();
		// A failed refresh keeps the list shown, so a pull can retry, and hides the no-data view.
		if (isOk == false && refresh == true) {
			mCouponListView.setVisibility(View.VISIBLE);
			mNoDataView.setVisibility(View.GONE);
		} else if (isOk == false) {
			// Failed load-more: the page steps back and paging stays enabled. If page 3 fails,
			// mPage returns to 2 and the next load-more asks for page 3 again.
			mPage--;
			mCouponListView.setHaveMoreData(true);
		} else {
			List<UserCouponResponseItem> list = null;
			if (data != null) {
				list = data.getList();
			}
			// Empty data on refresh swaps in the no-data view; on load-more it only ends paging.
			if (list == null || list.size() <= 0) {
				if (refresh == true) {
					mCouponListView.setVisibility(View.GONE);
					mNoDataView.setVisibility(View.VISIBLE);
				}
				mCouponListView.setHaveMoreData(false);
			} else {				
					mCouponListView.setVisibility(View.VISIBLE);
					mNoDataView.setVisibility(View.GONE);
				// A page with fewer than 10 items is taken as the last one.
				if (list.size() < 10) {	
					mCouponListView.setHaveMoreData(false);
				} else {
					mCouponListView.setHaveMoreData(true);
				}
			}
			
			if(list != null && list.size() > 0){

					if (mUserCouponListAdapter == null) {
						mUserCouponListAdapter = getInternalAdapter();					
						mCouponListView.setAdapter(mUserCouponListAdapter);
					} else {						
						// A refresh clears the old rows before the new ones are appended.
						if(refresh){
							mUserCouponListAdapter.removeAllItemData();
						}
						mUserCouponListAdapter.addMoreItemData(list);
					}		
			}
			
		}
	}
}
