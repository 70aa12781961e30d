/*
 * Shows the same-city providers for one category in a pull-to-refresh list that a
 * SameCityTypeAdapter backs. newInstance puts the category, type, tab position and preloaded rows
 * in fields, and it also writes the type and category to the arguments. onCreateView rebuilds from
 * those arguments when the fields are gone, and initView wires the listeners and shows the
 * preloaded rows for tab 0 only. Pull-down and reaching the last row both go through
 * doGetFindAdData, whose callback fills the adapter, moves currentPage and calls dealFreshComplete
 * to show or hide the empty notice. The adapter data is saved under the category id and read back
 * in onViewStateRestored.
 */
package com.alvatia.bundle_find;

import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_find.adapter.SameCityTypeAdapter;
import com.alvatia.bundle_find.logic.FindLogic;
import com.alvatia.bundle_find.modle.FindAdChild;
import com.alvatia.bundle_find.modle.FindAdChildResponse;
import com.alvatia.bundle_find.modle.FindAdTempObject;
import com.alvatia.bundle_find.modle.FindCategory;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;
import com.alvatia.bundle_basic.find.modle.FindChildAdObject;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @类描述：搜索同城服务商实现
 */
public class SameCityFragment extends Fragment {

    public PullToRefreshListView findAdChartSameCityListView;
	public SameCityTypeAdapter  mSameCityTypeAdapter = null;
	/**
	 * Holds the single category that doGetFindAdData sends. It is null here only when the
	 * framework recreated the fragment without newInstance.
	 */
	public List<FindCategory>  mFindCategoryIds = null;
	/**
	 * Rows handed in by newInstance. Only index 0 is read, and only when mPosition is 0.
	 */
	private List<FindChildAdObject>  mFindChildAdObjects = null;

	
	/**
	 * The empty notice. dealFreshComplete shows it only when a response brings no rows and the
	 * adapter holds none either.
	 */
	private TextView 	        loadingFailImageView;


	private int mPosition = 0; //第几个TAB
	private int mType = 0; //当前第几个接口
	/**
	 * Its string form, "" + findCategoryId, is the key under which the adapter data is saved and
	 * restored.
	 */
	public String findCategoryId ;
	/**
	 * The last load-more page that came back with rows. It starts at 0, pull-down resets it to 0,
	 * and load-more asks for currentPage + 1.
	 */
	public int currentPage = 0;
	public boolean isFirstLoading = true ;
	/**
	 * Set when a load-more request goes out and cleared when its callback runs. Refresh requests
	 * never touch it.
	 */
	private boolean isLoadingPage = false;
	
	public FindLogic findLogic;

    /**
     * The fields set here are lost if the system recreates the fragment, so the type and category
     * are also written to the arguments. The preloaded rows go only into the field.
     */
    public static SameCityFragment newInstance(int type,FindCategory findCategorie, List<FindChildAdObject>  mFindChildAdObjects, int position) {
    	SameCityFragment sameCityFragment = new SameCityFragment();
    	sameCityFragment.findCategoryId = findCategorie.getGuidId();
        sameCityFragment.mFindChildAdObjects = mFindChildAdObjects;
        sameCityFragment.mPosition = position;
        sameCityFragment.mType = type;
        sameCityFragment.mFindCategoryIds = new ArrayList<>();
        sameCityFragment.mFindCategoryIds.add(findCategorie);
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("category", findCategorie);
        sameCityFragment.setArguments(args);
        return sameCityFragment;
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A fragment the framework recreates has only its arguments: the type and the category
		// come back from them (the preloaded rows are not kept).
		if (mFindCategoryIds == null && getArguments() != null) {
			mType = getArguments().getInt("type");
			FindCategory findCategory = (FindCategory) getArguments().getSerializable("category");
			findCategoryId = findCategory.getGuidId();
			mFindCategoryIds = new ArrayList<>();
			mFindCategoryIds.add(findCategory);
		}
		// FindLogic takes the host as a FindAdActivity, so any other host activity makes this cast
		// fail.
		findLogic = new FindLogic((FindAdActivity)getActivity());
		ViewGroup.LayoutParams layoutParams= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		FrameLayout frameLayout= new FrameLayout(getActivity());
		frameLayout.setLayoutParams(layoutParams);
		View rootView = initView();
		frameLayout.addView(rootView);
		return frameLayout;
	}

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // This runs after the view is built, so the adapter that initView filled is replaced by a
        // new one holding the saved rows. If a saved object exists but its list is empty, the
        // empty notice is shown instead.
        if(savedInstanceState!= null){
            FindAdTempObject mFindAdTempObject = (FindAdTempObject) savedInstanceState.getSerializable(""+findCategoryId);

            if(mFindAdTempObject!= null){
            	List<FindChildAdChildObject>  list = mFindAdTempObject.getmFindChildAdChildObject();

            	//还原数据
            	mSameCityTypeAdapter = new SameCityTypeAdapter(getActivity());
            	findAdChartSameCityListView.setAdapter(mSameCityTypeAdapter);
            	loadingFailImageView.setVisibility(View.GONE);
            	if(list!= null && list.size()>0){
                	mSameCityTypeAdapter.addDataAll(list);
            	}else{
                	loadingFailImageView.setVisibility(View.VISIBLE);
            	}
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mSameCityTypeAdapter!= null){
            // Whatever getAllData returns is stored as a Serializable and read back as a
            // FindAdTempObject under the same key.
            outState.putSerializable("" + findCategoryId, mSameCityTypeAdapter.getAllData());
        }

    }

    
    private View initView(){
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.layout_find_ad_chart_same_city,null);
        findAdChartSameCityListView = (PullToRefreshListView) rootView.findViewById(R.id.find_ad_chart_same_city_list_view);
        loadingFailImageView = (TextView) rootView.findViewById(R.id.loading_fail_image_view);

        setListViewListener();
        mSameCityTypeAdapter = new SameCityTypeAdapter(getActivity());
        findAdChartSameCityListView.setAdapter(mSameCityTypeAdapter);
      
        if(mFindChildAdObjects != null){
        	FindChildAdObject  mFindChildAdObject =mFindChildAdObjects.get(0);
	        // Tabs other than 0 start empty until a refresh. Tab 0 also runs dealFreshComplete so
	        // that an empty preload shows the notice at once.
	        if(mPosition == 0 && mFindChildAdObject!= null){//只第一个显示数据
	            List<FindChildAdChildObject> datalist = mFindChildAdObject.getDatalist();
	            mSameCityTypeAdapter.addDataAll(datalist);
	            dealFreshComplete(""+mType,datalist);//处理第一个tab下面没有找到数据的问题
	        }
        }

        return rootView;
    }

    //下拉刷新与加载更多
    public void setListViewListener(){
    	findAdChartSameCityListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            	// Pull-down starts over at page 0 and passes isRefresh true, so the rows go to
            	// addDataAll rather than addDataItem.
            	currentPage = 0;
            	doGetFindAdData(mFindCategoryIds,""+mType, currentPage, true);
            }
        });

    	findAdChartSameCityListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
            	// The next page is asked for once at a time; currentPage moves on only when it
            	// comes with rows.
            	if(isLoadingPage){
            		return;
            	}
            	isLoadingPage = true;
            	doGetFindAdData(mFindCategoryIds,""+mType, currentPage + 1, false);
            }
        });
    }

    //加载数据，刷新listview
    public void doGetFindAdData(List<FindCategory>  mFindCategorys,final String type,int currentPage,final boolean isRefresh){
		findLogic.doFindChildAd(mFindCategorys, type, currentPage, new ZbjDataCallBack<FindAdChildResponse>() {
            
            @Override
            public void onComplete(int status, FindAdChildResponse data, String msg) {
                // Only load-more set isLoadingPage, so only it clears the flag. This happens
                // before the status check, so a failed request still allows the next one.
                if(!isRefresh){
                	isLoadingPage = false;
                }
                if(status == 0){
                	FindAdChild mFindAdChild = data.getData();
	                if(mFindAdChild!= null){
	                	mFindAdChild.type = type;
	                	List<FindChildAdObject>  mFindChildAdObjects = mFindAdChild.dataVos;
						if (mFindChildAdObjects != null && !mFindChildAdObjects.isEmpty()) {
							List<FindChildAdChildObject> mChildAdChildObjects = mFindChildAdObjects.get(0).getDatalist();
							//处理没有数据的情况
							dealFreshComplete(type,mChildAdChildObjects);
							// When rows arrive during load-more, the requested page becomes
							// currentPage. For example, the field is 0, page 1 is requested, rows
							// come back, and the field becomes 1, so the next request is page 2.
							// When no rows arrive the field stays put and the same page is asked
							// for again.
							if(mChildAdChildObjects!= null && mChildAdChildObjects.size()!=0){
								if(isRefresh){
		                            mSameCityTypeAdapter.addDataAll(mChildAdChildObjects);
	                            }else{
	                           	 mSameCityTypeAdapter.addDataItem(mChildAdChildObjects);//加载更多
	                           	 // The parameter currentPage shadows the field, so the field is
	                           	 // set through SameCityFragment.this.
	                           	 SameCityFragment.this.currentPage = currentPage;
	                            }
	                           // false is passed only here, after rows arrived; every other path
	                           // passes true.
	                           findAdChartSameCityListView.onRefreshComplete(false);
							} else {
								findAdChartSameCityListView.onRefreshComplete(true);
								// getActivity returns null once the fragment is detached, and the
								// toast needs a context.
								if(getActivity() != null)
                                    ZbjToast.show(getActivity(), getString(R.string.no_more_data));
							}
						} else {
							// A null or empty dataVos, missing data and a non-zero status all end
							// the same way: notice check with no rows, then
							// onRefreshComplete(true).
							dealFreshComplete(type,null);
							findAdChartSameCityListView.onRefreshComplete(true);
						}
	                }else{
	                	 dealFreshComplete(type,null);
	                	 findAdChartSameCityListView.onRefreshComplete(true);
	                }
                }else{
                	 dealFreshComplete(type,null);
                	 findAdChartSameCityListView.onRefreshComplete(true);
                }
            }
        },false);
    }
    
  //没有数据时显示提示
  	 private void dealFreshComplete(String findAdType,List<FindChildAdChildObject> mChildAdChildObjects ){

  		 // Both the new rows and the adapter must be empty, so a failed load-more over rows
  		 // already shown leaves the notice hidden. The notice text is set here each time it is
  		 // shown.
  		 if((mChildAdChildObjects== null || mChildAdChildObjects.size()==0) && mSameCityTypeAdapter.getCount() == 0){
  			 loadingFailImageView.setVisibility(View.VISIBLE);
  			 loadingFailImageView.setText(R.string.did_not_find_the_city_service_provider);
  		 }else{
  			 loadingFailImageView.setVisibility(View.GONE);
  		 }

  	 }
  	 
  	 public void updateIndexPart(){
         // Nothing in this class calls this. It posts setRefreshing to the calling thread's looper
         // to run 200 ms later, which starts the list's refresh from code.
         new Handler().postDelayed(new Runnable(){
             @Override
             public void run() {
             	findAdChartSameCityListView.setRefreshing();
             }
        }, 200);
     }
}
