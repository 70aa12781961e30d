/*
 * Shows the case entries for one category in a pull-to-refresh list that a SimpleTypeAdapter
 * backs, and it is set up through newInstance and arguments like the other find tabs. initView
 * wires the listeners and puts the preloaded rows on tab 0, and pull-down and the last visible row
 * both go through doGetFindAdData. Load-more moves currentPage forward before sending, and the
 * callback steps it back only when the request fails. The adapter data is saved under the category
 * id and restored in onViewStateRestored, which runs after the view exists.
 */
package com.alvatia.bundle_find;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_find.adapter.SimpleTypeAdapter;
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
 * @类描述：搜索服务的实现
 */
public class SimpleTypeFragment extends Fragment {

	public PullToRefreshListView findAdSimpleListView;
    public SimpleTypeAdapter mSimpleTypeAdapter = null;
	public List<FindCategory>  mFindCategoryIds = null;
	/**
	 * Rows handed in by newInstance. Only index 0 is read, and only when mPosition is 0.
	 */
	private List<FindChildAdObject>  mFindChildAdObjects = null;

	/**
	 * Its text is fixed in initView; dealFreshComplete only changes whether it is visible.
	 */
	private TextView 	        loadingFailImageView;

	private int mPosition = 0; //第几个TAB
	private int mType = 0; //当前第几个接口

	/**
	 * "" + findCategoryId is the key for saving and restoring the adapter data.
	 */
	public String findCategoryId ;
	/**
	 * The page of the last load-more request sent. It starts at 0, and pull-down resets it to 0.
	 */
	public int currentPage = 0;
	public boolean isFirstLoading = true ;

	public FindLogic findLogic;

    /**
     * The type and category also go into the arguments so onCreateView can rebuild them after
     * recreation. The rows are kept only in the field.
     */
    public static SimpleTypeFragment newInstance(int type,FindCategory findCategorie, List<FindChildAdObject>  mFindChildAdObjects, int position) {
    	SimpleTypeFragment simpleTypeFragment = new SimpleTypeFragment();
    	simpleTypeFragment.findCategoryId = findCategorie.getGuidId();
        simpleTypeFragment.mFindChildAdObjects = mFindChildAdObjects;
        simpleTypeFragment.mPosition = position;
		simpleTypeFragment.mType = type;
        simpleTypeFragment.mFindCategoryIds = new ArrayList<>();
        simpleTypeFragment.mFindCategoryIds.add(findCategorie);
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("category", findCategorie);
        simpleTypeFragment.setArguments(args);
        return simpleTypeFragment;
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A fragment the framework recreates has only its arguments: the type and the category
		// come back from them (the preloaded rows are not kept).
		if (mFindCategoryIds == null && getArguments() != null) {
			mType = getArguments().getInt("type");
			FindCategory findCategory = (FindCategory) getArguments().getSerializable("category");
			findCategoryId = findCategory.getGuidId();
			mFindCategoryIds = new ArrayList<>();
			mFindCategoryIds.add(findCategory);
		}
		// FindLogic takes the host as a FindAdActivity, so the host activity must be one.
		findLogic = new FindLogic((FindAdActivity)getActivity());
		ViewGroup.LayoutParams layoutParams= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		FrameLayout frameLayout= new FrameLayout(getActivity());
		frameLayout.setLayoutParams(layoutParams);
		View rootView = initView();
		frameLayout.addView(rootView);
		return frameLayout;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// Whenever a saved bundle exists, the adapter is replaced by a new, empty one, even if
		// nothing was saved under this key. Rows come back only from a saved object with a
		// non-empty list, and an empty saved list shows the notice.
		if(savedInstanceState!= null){
			FindAdTempObject mFindAdTempObject = (FindAdTempObject) savedInstanceState.getSerializable(""+findCategoryId);
			mSimpleTypeAdapter = new SimpleTypeAdapter(getActivity());
			findAdSimpleListView.setAdapter(mSimpleTypeAdapter);
			loadingFailImageView.setVisibility(View.GONE);
			if(mFindAdTempObject!= null) {
				List<FindChildAdChildObject> list = mFindAdTempObject.getmFindChildAdChildObject();
				//还原数据
				if (list != null && list.size()>0) {
					mSimpleTypeAdapter.addDataAll(list);
				}else{
					loadingFailImageView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if(mSimpleTypeAdapter!= null){
			// Whatever getAllData returns is stored under the category key and read back as a
			// FindAdTempObject.
			outState.putSerializable("" + findCategoryId, mSimpleTypeAdapter.getAllData());
		}
	}

    
    private View initView(){
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.layout_find_ad_simple,null);
        findAdSimpleListView = (PullToRefreshListView) rootView.findViewById(R.id.find_ad_simple_list_view);
        loadingFailImageView = (TextView) rootView.findViewById(R.id.loading_fail_image_view);
		loadingFailImageView.setText(getContext().getString(R.string.did_not_find_case_data_for_you));

		setListViewListener();
        mSimpleTypeAdapter = new SimpleTypeAdapter(getActivity());
        findAdSimpleListView.setAdapter(mSimpleTypeAdapter);

        if(mFindChildAdObjects != null) {
            FindChildAdObject mFindChildAdObject =mFindChildAdObjects.get(0);

            // Unlike in SameCityFragment, dealFreshComplete is not called here, so the notice is
            // not updated until the first response.
            if(mPosition == 0 && mFindChildAdObject!= null){//只第一个显示数据
                List<FindChildAdChildObject> datalist = mFindChildAdObject.getDatalist();
                mSimpleTypeAdapter.addDataAll(datalist);
            }

        }

        return rootView;
    }
    
    //下拉刷新与加载更多
    public void setListViewListener(){
    	findAdSimpleListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            	// Pull-down asks for page 0 with isRefresh true, so the rows go to addDataAll.
            	currentPage = 0;
            	doGetFindAdData(mFindCategoryIds,""+mType, currentPage, true);
            }
        });

    	findAdSimpleListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
            	// The page moves on before the request is sent, and the callback moves it back if
            	// the request fails.
            	currentPage++;
            	doGetFindAdData(mFindCategoryIds,""+mType, currentPage, false);
            }
        });
    }

    //加载数据，刷新listview
    public void doGetFindAdData(List<FindCategory>  mFindCategorys, final String type, int currentPage, final boolean isRefresh){
		findLogic.doFindChildAd(mFindCategorys, type, currentPage, new ZbjDataCallBack<FindAdChildResponse>() {

            @Override
            public void onComplete(int status, FindAdChildResponse data, String msg) {
                // A non-zero status or missing data counts as a failure and goes to the else
                // branch, where a load-more page is stepped back.
                if(status == 0 && data.getData() != null){
                	FindAdChild mFindAdChild = data.getData();
                	mFindAdChild.type = type;
					List<FindChildAdObject>  mFindChildAdObjects = mFindAdChild.dataVos;
					// A null or empty dataVos ends the refresh without stepping currentPage back.
					if (mFindChildAdObjects == null || mFindChildAdObjects.isEmpty()) {
						dealFreshComplete(type,null);
						findAdSimpleListView.onRefreshComplete(true);
					}else{
						List<FindChildAdChildObject> mChildAdChildObjects = mFindChildAdObjects.get(0).getDatalist();
						//处理没有数据的情况
						dealFreshComplete(type,mChildAdChildObjects);
						if(mChildAdChildObjects!= null && mChildAdChildObjects.size()!=0){
							if(isRefresh){
								mSimpleTypeAdapter.addDataAll(mChildAdChildObjects);
							}else{
								mSimpleTypeAdapter.addDataItem(mChildAdChildObjects);//加载更多
							}
							findAdSimpleListView.onRefreshComplete(false);
						} else {
							// An empty page leaves currentPage where it was moved. For example,
							// the field is 2, load-more sends page 3, the page comes back empty,
							// the field stays 3, and the next request is page 4.
							findAdSimpleListView.onRefreshComplete(true);
							if(getActivity() != null)
                                ((ZbjBaseActivity)getActivity()).showTip(getContext().getString(R.string.no_more_data));
						}
					}
                }else{
                	 // Only load-more moved the page forward, so only it is stepped back. For
                	 // example, the field is 2, page 3 is sent, the request fails, the field goes
                	 // back to 2, and the next try sends page 3 again.
                	 if(!isRefresh){
                	 	SimpleTypeFragment.this.currentPage--;
                	 }
                	 dealFreshComplete(type,null);
                	 findAdSimpleListView.onRefreshComplete(true);
                }
            }
        },false);
    }
    
  //没有数据时显示提示
  	 private void dealFreshComplete(String findAdType,List<FindChildAdChildObject> mChildAdChildObjects ){

  		 // The notice shows only when the new rows and the adapter are both empty.
  		 if((mChildAdChildObjects== null || mChildAdChildObjects.size()==0) && mSimpleTypeAdapter.getCount() == 0){
  			 loadingFailImageView.setVisibility(View.VISIBLE);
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
             	findAdSimpleListView.setRefreshing();
             }
        }, 200);
     }
}
