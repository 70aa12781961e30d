/*
 * Loads pages of 10 red envelopes for a multi-tab list, requesting with a first argument of 0 and
 * showing them through RedBagUseAdapter. requestData resets or advances curPageNo, and its
 * callback rolls the number back on failure before passing the decoded list to mLogicLister.
 * hasMoreData treats a full page as a sign that more may follow.
 */
package com.alvatia.bundle_basic.user;

import android.content.Context;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.adapter.RedBagUseAdapter;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.RedBagResponse;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;
import com.alvatia.net.ZbjDataCallBack;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.alvatia.widget.ZBJMultiTabView.ContentBaseLogic;

import java.util.List;

public class UserRedBagLogic extends ContentBaseLogic<RedBagResponse, ShopRedEnvelope>{

	/**
	 * Zero-based page index: a refresh sets 0 and each next page adds 1, so a failed request for
	 * page 1 drops back to 0 and the retry asks for 1 again.
	 */
	private int curPageNo;
	
    private UserLogic userLogic;
	
	public UserRedBagLogic(Context context) {
		super(context);
		userLogic = new UserLogic((BaseActivity)context);
	}

	@Override
	protected ContentBaseDataAdapter<ShopRedEnvelope> getInitAdapter(Context context) {
		return (ContentBaseDataAdapter) new RedBagUseAdapter(context, null);
	}
	

	@Override
	public void requestData(final boolean isNext) {
		if(isNext){
			this.curPageNo++;
		}else{
			this.curPageNo = 0;
		}
		
		userLogic.doGetAllUsePerRedBag(0, curPageNo, 10, 1, new ZbjDataCallBack<RedBagResponse>(){
			@Override
			public void onComplete(int code, RedBagResponse data, String info) {
				if(code != 0){
					// The rollback applies only to a failed next-page request; a failed refresh
					// stays at 0.
					if(isNext && curPageNo > 0){
						curPageNo--;
					}
				}
				if(mLogicLister != null){
					mLogicLister.onDataComplete(code, decodeResponseData(data), info, isNext);
				}
			}}, false);
	}

	@Override
	public boolean hasMoreData(List<ShopRedEnvelope> data) {
		// A page of exactly 10 counts as "more", so a list holding exactly 10 items triggers one
		// more request that comes back short or empty.
		return data != null && data.size() >= 10;
	}

	@Override
	public List<ShopRedEnvelope> decodeResponseData(RedBagResponse data) {
		// A null response passes a null list to the listener.
		if(data == null){
			return null;
		}
		return data.getData();
	}

}
