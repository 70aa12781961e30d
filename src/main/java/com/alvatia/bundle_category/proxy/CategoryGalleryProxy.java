/*
 * Drives a column's case gallery by loading the category/attribute filter data and the user's city
 * list, turning the filters into pop-up tag models for the listener, and paging through the case
 * list. One shared request holds the category, sort, city and attribute filters, and they persist
 * between calls. The first list request runs only after the attribute call returns. If that first
 * successful response has no case list, the proxy retries once with the whole country as the city.
 * Filter changes reload from page 0 with block set; refresh and load-more clear it.
 */
package com.alvatia.bundle_category.proxy;

import android.text.TextUtils;
import android.util.LongSparseArray;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.logic.IndexLogic;
import com.alvatia.bundle_basic.home.fragment.model.CitySiteResponse;
import com.alvatia.bundle_category.logic.CategoryColumnLogic;
import com.alvatia.bundle_category.model.CategoryCaseAttrResponse;
import com.alvatia.bundle_category.model.CategoryCaseListRequest;
import com.alvatia.bundle_category.model.CategoryCaseListResponse;
import com.alvatia.bundle_category.model.PopTagModel;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryGalleryProxy {
	
	
	/**
	 * requestStatus moves to FIRST_RETRY only when the first response succeeds with no case list.
	 * The next response sets NOT_FIRST if coming from FIRST_RETRY; any other response sets NORMAL.
	 */
	public static final int FIRST_NOT_RETRY = 0 ;
	public static final int FIRST_RETRY = 1 ;
	public static final int NOT_FIRST = 2 ;
	public static final int NORMAL = 3 ;
	public  int requestStatus = FIRST_NOT_RETRY ;
	public UserCity.UserCityData firstRequestCity;
	
	private ICategoryGalleryListener listener;
	private CategoryColumnLogic mCategoryLogic;
	private IndexLogic mIndexLogic;

	private long columnId;
	private CategoryCaseListRequest request;
	
	private LongSparseArray<List<PopTagModel>> tagArrSecond;
	private List<PopTagModel> tagListFirst;
	/**
	 * Passed as the last argument of the list call; it is true only for requests started by a
	 * change* filter method.
	 */
	private boolean block; 
	public CategoryGalleryProxy(ICategoryGalleryListener listener){
		this.listener = listener;
		mCategoryLogic = new CategoryColumnLogic((BaseActivity)ZbjContainer.getInstance().getTopActivity());
		mIndexLogic = new IndexLogic((BaseActivity)ZbjContainer.getInstance().getTopActivity());
		
	}
	
	public void initData(long columnId) {
		this.columnId = columnId;
		
		
	
		
		
		initBarData() ;
		
	}
	

	

	
	public void refreshData(){
		requestCaseList(true);
	}
	
	public void moreData(){
		requestCaseList(false);
	}

	
	/**
	 * Writes the admin code into the existing request before reloading page 0, so this relies on
	 * the request that initCityParam prepared for the first list call.
	 */
	public void changeSearchCity(int adminCode){
		block = true ;
		request.adminCode = adminCode;
		requestCaseList(true,null,null);
	}
	
	
	public void changeSearchSort(String sort){
		block = true ;
		requestCaseList(true,null,sort);
	}
	
	public void changeSearchCategory(Long categoryId){
		block = true ;
		requestCaseList(true,categoryId,null);
	}



	/**
	 * A null value, or one whose attrValueId is 0, clears the attribute filter. Otherwise the
	 * request carries a one-element list pairing the value id with its fileAttrId, replacing any
	 * earlier choice.
	 */
	public void changeSearchProperty(CategoryCaseAttrResponse.CaseAttrVal val){
		if(val == null){
			request.caseExtList = null;

			block = true ;
			requestCaseList(true,null,null);
		}else{


			ArrayList<CategoryCaseListRequest.CaseExt> list = new ArrayList<>();
			if(val.attrValueId !=0){
				CategoryCaseListRequest.CaseExt ext = new CategoryCaseListRequest.CaseExt();
				ext.attrValueId = val.attrValueId;
				ext.extId = val.fileAttrId;
				list.add(ext);

				request.caseExtList = list;

			}else{
				request.caseExtList = null;
			}


			block = true ;
			requestCaseList(true,null,null);
		}
	}


	/**
	 * Starts two independent calls. From the attribute callback, whether or not it succeeded, the
	 * city parameter is set and the page-0 case list is requested. The city-site call reports only
	 * to onPopCityLoad.
	 */
	private void  initBarData() {
		mCategoryLogic.doGetCategoryCaseAttr(columnId,new ZbjDataCallBack<CategoryCaseAttrResponse>() {
			@Override
			public void onComplete(int code, CategoryCaseAttrResponse response, String msg) {
				if(code == 0 && response != null && response.data != null ){
					dealPop(response.data);
				}else{
					listener.onPopCategoryLoad(null);
					listener.onPopAttrLoad(null);
				}
				initCityParam() ;
				requestCaseList(true);


			}
		},false);




		mIndexLogic.doGetUserCitySite(new ZbjDataCallBack<CitySiteResponse>() {
			@Override
			public void onComplete(int code, CitySiteResponse response, String msg) {
				if(code == 0 && response  != null ){
					CitySiteResponse.DataBean bean = response.getData();
					listener.onPopCityLoad(bean.getCityVo());
				}else{
					listener.onPopCityLoad(null);
				}

			}
		},false);


	}

	private void dealPop(List<CategoryCaseAttrResponse.CaseAttrResponse> data) {
		convertData(data);
		listener.onPopCategoryLoad(tagListFirst);
		listener.onPopAttrLoad(tagArrSecond);
	}
	
	private void convertData(List<CategoryCaseAttrResponse.CaseAttrResponse> data){
		
		
		// Null or empty input leaves both tag fields as they were, so dealPop passes on the result
		// of a previous conversion, or null if there was none.
		if(data == null || data.size() == 0)
			return ;
		
		
		// 处理案例分类
			tagListFirst = new  ArrayList<PopTagModel>();
			PopTagModel popTag =  new PopTagModel();
			
			 List<PopTagModel.TagModel>   tags =  new ArrayList<PopTagModel.TagModel>();
			
			tagArrSecond = new LongSparseArray<List<PopTagModel>>();
			 
			// Every category becomes one tag with parent -1, and all of these tags are gathered
			// into the single PopTagModel of tagListFirst. Attributes become groups keyed by
			// category id: the title is the attribute, and each value becomes a tag whose parent
			// is the attribute id and name. For example, category 5 with attribute 7 holding
			// values 70 and 71 maps key 5 to one group titled 7 with tags 70 and 71.
			for(int i =0; i < data.size(); i ++ ){
				CategoryCaseAttrResponse.CaseAttrResponse item = data.get(i);
				
				PopTagModel.TagModel model = new PopTagModel.TagModel(item.categoryName,item.categoryId, -1, null);
                tags.add(model);
                
                
                
                
                List<CategoryCaseAttrResponse.CaseAttr> caseAttrList = item.caseExtList;
                
                List<PopTagModel> popList = new  ArrayList<PopTagModel>();
                
                
                
                	for(int j = 0 ; j < caseAttrList.size(); j ++ ){
                		
                		CategoryCaseAttrResponse.CaseAttr caseAttr = caseAttrList.get(j);
                		
                		 PopTagModel secondPop = new PopTagModel();
                		 
                		 PopTagModel.TagModel titleModel = new PopTagModel.TagModel(caseAttr.fileAttrName,caseAttr.attrId, -1, null);

                		 secondPop.title = titleModel ;
                		 
                		 
                		 
                		 List<PopTagModel.TagModel> attrVals = new ArrayList<PopTagModel.TagModel>();
                		 for(int k =0 ; k < caseAttr.caseExtValList.size() ; k++){
                			 
                			 CategoryCaseAttrResponse.CaseAttrVal val = caseAttr.caseExtValList.get(k);
                			 
                			 PopTagModel.TagModel attrModel = new PopTagModel.TagModel(val.attrValueName, val.attrValueId, caseAttr.attrId, caseAttr.fileAttrName);
                			 
                			 attrVals.add(attrModel);
                		 }
                		 
                		 
                		 popList.add(secondPop);
                		 
                		 secondPop.tags = attrVals;
                		 
                	    tagArrSecond.put(item.categoryId, popList);
                		 
                	}
                	
                	
                
                
                
			}
			
			popTag.tags = tags ;
			
			tagListFirst.add(popTag);
			
			
			
			
		
		
	}
	

	/**
	 * Entry point for refresh and paging: clears block and passes nulls, so the request's current
	 * category and sort stay unchanged.
	 */
	private void requestCaseList(boolean isFirst) {
		block = false; 
		requestCaseList(isFirst,null,null);
	}

	/**
	 * Uses the selected city except during the retry, when the whole-country city is used. It
	 * creates the request if needed so the admin code can be set before the first list call.
	 */
	private void initCityParam() {
		if(requestStatus != FIRST_RETRY){
			firstRequestCity = ZbjCommonUtils.getSelectedCity();
		}else{
			firstRequestCity = ZbjCommonUtils.getWholeCountry();
		}
		if(request == null){
			request = new CategoryCaseListRequest();
		}
		request.adminCode = firstRequestCity.getAdminCode();
	}

	/**
	 * A null categoryId or empty sort keeps the earlier value on the request, so filters
	 * accumulate; columnId and size 10 are reapplied on every call. The page is reset to 0 for a
	 * first load, or incremented before sending even if the previous page failed.
	 */
	private void requestCaseList(final boolean isFirst,Long categoryId,String sort) {
		
		if(request == null){
			request = new CategoryCaseListRequest();
		}
		
		if(isFirst){
			request.page = 0;
		}else{
			request.page ++;
		}
		
		if(categoryId != null){
			request.categoryId =  categoryId;
		}

		if(!TextUtils.isEmpty(sort)){
			request.sort = sort;
		}
		
		
		request.columnId = columnId ;
		request.size = 10 ;


		mCategoryLogic.doGetCategoryCaseList(request, new ZbjDataCallBack<CategoryCaseListResponse>(){

			@Override
			public void onComplete(int code,
					CategoryCaseListResponse response, String msg) {

				// The early return keeps the empty first result from reaching the listener; the
				// retry reloads page 0 with the whole-country city.
				if(requestStatus == FIRST_NOT_RETRY){

					if(code == 0 ) {
						if(response == null || response.data == null || response.data.caseList == null  ){
							requestStatus = FIRST_RETRY;
							initCityParam();
							requestCaseList(true);
							return ;
						}

					}
				}

				if(requestStatus == FIRST_RETRY){
					requestStatus = NOT_FIRST;
				}else{
					requestStatus = NORMAL;
				}


				if(code == 0 && response != null && response.data != null ){

					if(response.data.caseList == null){
						if(isFirst){
							listener.onItemLoad(null);
						}else{
							listener.onMoreItemLoad(null);
						}
					}else{
						if(isFirst){
							listener.onItemLoad(response.data.caseList);
						}else{
							listener.onMoreItemLoad(response.data.caseList);
						}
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

	/**
	 * Falls back to the selected city when no list request has set the first city yet.
	 */
	public UserCity.UserCityData getFirstRequestCity(){
		if(null == firstRequestCity)
		{
			firstRequestCity = ZbjCommonUtils.getSelectedCity();

		}

		return 	firstRequestCity;

	}
}
