/*
 * Loads a column's hot-sales screen. initData fetches advertisement modules, and once that call
 * completes, whatever its outcome, it requests page 0 of the service list for the current tab.
 * changeFilter reloads from page 0 only when the tab actually changes, and moreData requests the
 * next page. One request object keeps the page counter between calls, and each result, or null on
 * failure, goes to the first-load or load-more listener method.
 */
package com.alvatia.bundle_category.proxy;

import com.alvatia.container.ZbjContainer;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_category.logic.CategoryColumnLogic;
import com.alvatia.bundle_category.model.CategoryAdverResponse;
import com.alvatia.bundle_category.model.CategorySalePageRequest;
import com.alvatia.bundle_category.model.HotSaleResponse;
import com.alvatia.net.ZbjDataCallBack;

public class CategoryHotSalesProxy {

	
	
	private ICategoryHotSalesListener listener;
	private CategoryColumnLogic mCategoryLogic;
	/**
	 * The tab sent with every list request; it starts at 1, so calling changeFilter(1) before any
	 * other tab is chosen does nothing.
	 */
	private int tab = 1 ;
	/**
	 * Passed as the last argument of the list call; it is set true only for a tab change and false
	 * for the initial and more loads.
	 */
	private boolean block; 
	private long columnId;
	private CategorySalePageRequest request;
	
	public CategoryHotSalesProxy(ICategoryHotSalesListener listener){
		this.listener = listener;
		mCategoryLogic = new CategoryColumnLogic((BaseActivity)ZbjContainer.getInstance().getTopActivity());

	}
	
	public void initData(long columnId) {
		this.columnId = columnId;
		
		
		mCategoryLogic.doGetHotSaleAdv(columnId, new ZbjDataCallBack<CategoryAdverResponse>(){

			@Override
			public void onComplete(int code, CategoryAdverResponse response,
					String msg) {
				if(code == 0 && response != null && response.data != null ){
					listener.onAdLoad(response.data.moduleList);
				}else{
					listener.onAdLoad(null);
				}
				block = false ;
				requestAllBuyList(true);
			}
			
		}, false);
		
		

	}
	public void changeFilter(int tab){
		if(this.tab != tab){
			this.tab = tab ;
			block = true ;
			requestAllBuyList(true);
		}
	}


	
	public void moreData(){
		block = false ;
		requestAllBuyList(false);

	}
	
	

	/**
	 * pageSize 10 and columnId are fixed when the request is first created, while tab is copied on
	 * every call.
	 */
	private void requestAllBuyList(final boolean isFirst) {
		if(request == null){
			request = new CategorySalePageRequest();
			request.pageSize = 10 ;
			request.columnId = columnId ;
		}
		
		if(isFirst){
			request.page = 0;
		}else{
			request.page ++;
		}
		
		request.tab = tab ;
		
		
		
		mCategoryLogic.doGetHotSale(request, new ZbjDataCallBack< HotSaleResponse>(){

			@Override
			public void onComplete(int code,  HotSaleResponse response,
					String msg) {
				if(code == 0 && response != null && response.data != null ){
					if(isFirst){
						listener.onItemLoad(response.data.serviceList);
					}else{
						listener.onMoreItemLoad(response.data.serviceList);
					}
				}else{
					if(isFirst){
						listener.onItemLoad(null);
					}else{
						listener.onMoreItemLoad(null);
					}
				}
				
			}
			
		}, block);
		
	}
}
