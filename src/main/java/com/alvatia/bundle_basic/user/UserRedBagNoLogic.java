/*
 * Same paging as UserRedBagLogic, but it requests with a first argument of 1 and shows the
 * envelopes through RedBagNoUseAdapter. requestData sets curPageNo to 0 on refresh or adds 1 for
 * the next page, then calls doGetAllUsePerRedBag with that page and size 10. The callback undoes
 * the increment on failure and passes the decoded list to mLogicLister with the nextPage flag.
 */
package com.alvatia.bundle_basic.user;

import android.content.Context;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.adapter.RedBagNoUseAdapter;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.RedBagResponse;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;
import com.alvatia.net.ZbjDataCallBack;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.alvatia.widget.ZBJMultiTabView.ContentBaseLogic;

import java.util.List;

public class UserRedBagNoLogic extends ContentBaseLogic<RedBagResponse, ShopRedEnvelope>{

	/**
	 * Zero-based page index shared between requestData and its callback; the next request reads
	 * the callback's rollback.
	 */
	private int curPageNo;
	
    private UserLogic userLogic;
	
	public UserRedBagNoLogic(Context context) {
		super(context);
		userLogic = new UserLogic((BaseActivity)context);
	}

	@Override
	protected ContentBaseDataAdapter<ShopRedEnvelope> getInitAdapter(Context context) {
		return (ContentBaseDataAdapter) new RedBagNoUseAdapter(context, null);
	}
	

	@Override
	public void requestData(final boolean nextPage) {
		if(nextPage){
			this.curPageNo++;
		}else{
			this.curPageNo = 0;
		}
		// The page size of 10 here must match the threshold in hasMoreData, or paging would stop
		// early or run one request too far.
		userLogic.doGetAllUsePerRedBag(1, curPageNo, 10, 1, new ZbjDataCallBack<RedBagResponse>(){
			@Override
			public void onComplete(int code, RedBagResponse data, String info) {
				// a failed next-page request must not advance the page number
				if(code != 0 && nextPage && curPageNo > 0){
					curPageNo--;
				}
				if(mLogicLister != null){
					mLogicLister.onDataComplete(code, decodeResponseData(data), info, nextPage);
				}
			}}, false);
	}

	@Override
	public boolean hasMoreData(List<ShopRedEnvelope> data) {
		// Exactly 10 items counts as "more"; null or fewer than 10 ends paging.
		return data != null && data.size() >= 10;
	}

	@Override
	public List<ShopRedEnvelope> decodeResponseData(RedBagResponse data) {
		// A null response gives the listener a null list, whatever code came back.
		if(data == null){
			return null;
		}
		return data.getData();
	}
}
