/*
 * Pages through a category search module for a page id and module id, using the city selected when
 * initData was called. initData discards the previous request, and the next requestCategoryList
 * builds a new one with page size 10. Sort and attribute filters then live in that request's
 * params, and changing either reloads from page 0 and records a click log entry. Results, or null
 * on failure, go to the listener's search or more-search callback.
 */
package com.alvatia.bundle_category.proxy;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.model.ServiceFavoriteVO;
import com.alvatia.bundle_category.logic.CategoryColumnLogic;
import com.alvatia.bundle_category.model.CategoryPagerQueryRequest;
import com.alvatia.bundle_category.model.CategoryPagerSearchResponse;
import com.alvatia.bundle_category.model.PopTagModel;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryIndexSearchProxy {
	private ICategoryViewListener listener;
	private CategoryColumnLogic mCategoryLogic;

	private long pageId;
	private long mCategoryModuleId;
	private UserCity.UserCityData cityVoBean;
	private CategoryPagerQueryRequest mCategoryPagerQueryRequest; //分页模块
	/**
	 * Holds only the most recent page's list taken from the response; pages are not accumulated
	 * here.
	 */
	private List<ServiceFavoriteVO> data;
	
	public CategoryIndexSearchProxy(ICategoryViewListener listener){
		this.listener = listener;
		mCategoryLogic = new CategoryColumnLogic((BaseActivity)ZbjContainer.getInstance().getTopActivity());
		data= new ArrayList<ServiceFavoriteVO>();
	}
	
	public void initData(long mPageId, long mCategoryModuleId) {
		this.pageId = mPageId;
		this.mCategoryModuleId = mCategoryModuleId;
		mCategoryPagerQueryRequest=null;
		if(data!=null){
			data.clear();
		}
		cityVoBean= ZbjCommonUtils.getSelectedCity();

		
	}


	/**
	 * Acts only once a request exists and the sort differs from the stored one. The reload happens
	 * before logging. Sorts 1 to 4 each log a click element, 3 and 4 append a price-order string
	 * to the page id, and other values log nothing.
	 */
	public void changeSearchSort(int sort){
		if (mCategoryPagerQueryRequest != null && mCategoryPagerQueryRequest.params != null
				&& ((CategoryPagerQueryRequest.Params)mCategoryPagerQueryRequest.params).sort != sort ) {
			requestCategoryList(true,sort);

			switch (sort) {
			case 1:
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("category_module_all", String.valueOf(pageId)));
				break;

			case 2:
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("category_module_sales", String.valueOf(pageId)));
				break;

			case 3:
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("category_module_price", 
								String.valueOf(pageId)+Settings.resources.getString(R.string.hint_ascending_price)));
				break;

			case 4:
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("category_module_price", 
								String.valueOf(pageId)+Settings.resources.getString(R.string.price_descending)));
				break;

			default:
				break;
			}
		}
	}

	
	/**
	 * 显示筛选结果
	 * @param list
	 */
	public void changeSearchFilter(List<PopTagModel.TagModel> list) {
		// Keeps the current sort, or 1 if reading it throws, for example when no request has been
		// built yet. The filter lists are written into the params of an existing request, so an
		// earlier requestCategoryList is expected.
		int sort = 1;
		try{
			sort = ((CategoryPagerQueryRequest.Params)mCategoryPagerQueryRequest.params).sort;
		}catch(Exception e){
			
		}
		
		StringBuilder filterText = new StringBuilder();
		
	
		if(list != null){
			int size = list.size();
			List<Long> extValueIds = new ArrayList<Long>();
			List<Long> extattrIds = new ArrayList<Long>();
			// The two id lists stay index-aligned: each tag adds its value id and its parent
			// attribute id. Names are joined without separators, so tags "Red" and "Large" on page
			// 9 log "9_RedLarge".
			for(PopTagModel.TagModel item : list){
				
				
				extValueIds.add(item.id);
				extattrIds.add(item.parentId);
				
				filterText.append(item.name);
				
			}
			((CategoryPagerQueryRequest.Params)mCategoryPagerQueryRequest.params).extValueIds = extValueIds;
			((CategoryPagerQueryRequest.Params)mCategoryPagerQueryRequest.params).extattrIds = extattrIds;
		
		}else{
			((CategoryPagerQueryRequest.Params)mCategoryPagerQueryRequest.params).extValueIds=null;
			((CategoryPagerQueryRequest.Params)mCategoryPagerQueryRequest.params).extattrIds = null;
		}
	
		
		requestCategoryList(true,sort);
	

		ZbjClickManager.getInstance().insertNormalLog(
				new ClickElement("category_module_attribute",
						pageId+"_"+filterText.toString()));
		
	}
	
	
	
	
	/**
	 * With no request yet, the cast throws and is caught, so sort stays 1 for the newly built
	 * request.
	 */
	public void requestCategoryList(boolean isFirst){
		int sort = 1;
		try{
			sort = ((CategoryPagerQueryRequest.Params)mCategoryPagerQueryRequest.params).sort;
		}catch(Exception e){
			
		}
		requestCategoryList(isFirst, sort);
	}
	
	/**
	 * Builds the request lazily with the city code captured in initData. A first load sets page 0;
	 * otherwise the page increments before sending. Only positive sort values overwrite the stored
	 * sort.
	 */
	private void requestCategoryList(final boolean isFirst,int sort)
	{
		if(mCategoryPagerQueryRequest==null){
			mCategoryPagerQueryRequest = new CategoryPagerQueryRequest("more",mCategoryModuleId,"category_search_module",pageId);
			CategoryPagerQueryRequest.Params params = new CategoryPagerQueryRequest.Params(1,10);
			mCategoryPagerQueryRequest.adminCode= cityVoBean.getAdminCode();
			mCategoryPagerQueryRequest.params=params;
		
			
		}
		
		if(isFirst){
			((CategoryPagerQueryRequest.Params)mCategoryPagerQueryRequest.params).page = 0;
		}else{
			((CategoryPagerQueryRequest.Params)mCategoryPagerQueryRequest.params).page ++;
		}
		
		if(sort>0){
			((CategoryPagerQueryRequest.Params)mCategoryPagerQueryRequest.params).sort = sort;
		}
		
		mCategoryLogic.doGetCategoryPagerModule(mCategoryPagerQueryRequest,new ZbjDataCallBack<CategoryPagerSearchResponse>() {
			@Override
			public void onComplete(int code, CategoryPagerSearchResponse response, String msg) {
				if(code == 0 && response != null&&response.data != null&&response.data.data != null){
					data= response.data.data.list;
					if(isFirst){
						listener.onSearchItemLoad(data);
					}else{
						listener.onMoreSearchItemLoad(data);
					}
				}else{
					if(isFirst){
						listener.onSearchItemLoad(null);
					}else{
						listener.onMoreSearchItemLoad(null);
					}
					
				}
			}
		},false);
	}
	
	
	

	
	public long getPageId(){
		return pageId;
	}
}
