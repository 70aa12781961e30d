/*
 * Loads a column's all-buy screen for a listener. initData fetches the advertisement modules
 * first, and once that call completes, whatever its outcome, it requests page 0 of the item list;
 * moreData then asks for the following pages. One request object is kept across calls, so its page
 * counter carries over from page to page. Each result, or null on failure, goes to the listener
 * method for a first load or a load-more.
 */
package com.alvatia.bundle_category.proxy;

import com.alvatia.container.ZbjContainer;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_category.logic.CategoryColumnLogic;
import com.alvatia.bundle_category.model.AllBuyListResponse;
import com.alvatia.bundle_category.model.CategoryAdverResponse;
import com.alvatia.bundle_category.model.CategoryAllBuyRequest;
import com.alvatia.net.ZbjDataCallBack;

public class CategoryAllBuyProxy {

	
	private ICategoryAllBuyListener listener;
	private CategoryColumnLogic mCategoryLogic;
	

	private long columnId;
	private CategoryAllBuyRequest request;
	
	/**
	 * The logic helper is bound to whichever activity is on top of the container when the proxy is
	 * constructed.
	 */
	public CategoryAllBuyProxy(ICategoryAllBuyListener listener){
		this.listener = listener;
		mCategoryLogic = new CategoryColumnLogic((BaseActivity)ZbjContainer.getInstance().getTopActivity());
		
	}
	
	public void initData(long columnId) {
		this.columnId = columnId;
		mCategoryLogic.doGetAllBuyAdv(columnId, new ZbjDataCallBack<CategoryAdverResponse>(){

			@Override
			public void onComplete(int code, CategoryAdverResponse response,
					String msg) {
				if(code == 0 && response != null && response.data != null ){
					listener.onAdLoad(response.data.moduleList);
				}else{
					listener.onAdLoad(null);
				}
				
				requestAllBuyList(true);
			}
			
		}, false);
	}
	
	
	
	public void moreData(){
		requestAllBuyList(false);
	}
	
	
	/**
	 * columnId and size 10 are copied only when the request is first built; after that only page
	 * changes. For example, the initial load sends page 0 and two moreData calls then send 1 and
	 * 2, with the increment made before any response arrives.
	 */
	private void requestAllBuyList(final boolean isFirst) {
		if(request == null){
			request = new CategoryAllBuyRequest();
			request.size = 10;
			request.columnId = columnId;
		}
		
		if(isFirst){
			request.page = 0;
		}else{
			request.page ++;
		}
		
		
		mCategoryLogic.doGetAllBuyList(request, new ZbjDataCallBack<AllBuyListResponse>(){

			@Override
			public void onComplete(int code, AllBuyListResponse response,
					String msg) {
				if(code == 0 && response != null && response.data != null ){
					if(isFirst){
						listener.onItemLoad(response.data);
					}else{
						listener.onMoreItemLoad(response.data);
					}
				}else{
					if(isFirst){
						listener.onItemLoad(null);
					}else{
						listener.onMoreItemLoad(null);
					}
				}
				
			}
			
		}, false);
	}
}
