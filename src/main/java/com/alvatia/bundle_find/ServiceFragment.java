/*
 * Shows the services for one category in a pull-to-refresh list that a ServiceTypeAdapter backs,
 * and it is set up through newInstance and arguments like the other find tabs. Here initView
 * itself schedules updateIndexPart, so every tab starts a delayed page-1 load once its view is
 * built, while tab 0 also shows the preloaded rows at once. currentPage holds the next page to ask
 * for and moves forward only when a response brings rows. Saved adapter data is put back in
 * onViewCreated, and every response ends with onRefreshComplete.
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
import com.alvatia.bundle_find.adapter.ServiceTypeAdapter;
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
 * @类描述：搜索筷服务的实现
 */
public class ServiceFragment extends Fragment {

    public PullToRefreshListView findAdServiceListView;
	public ServiceTypeAdapter  mServiceTypeAdapter = null;
	public List<FindCategory>  mFindCategoryIds = null;
	/**
	 * Rows handed in by newInstance. Only index 0 is read, and only for tab 0.
	 */
	private List<FindChildAdObject>  mFindChildAdObjects = null;

	/**
	 * Its text is set once in initView; dealFreshComplete only changes whether it is visible.
	 */
	private TextView 	        loadingFailImageView;

	private int mPosition = 0; //第几个TAB
	private int mType = 0; //当前第几个接口

	/**
	 * "" + findCategoryId is the key for saving and restoring the adapter data.
	 */
	public String findCategoryId ;
	/**
	 * The next page to request. It starts at 1, pull-down resets it to 1, and each response with
	 * rows adds one. For example, a refresh asks for page 1, rows come back, the field becomes 2,
	 * and the next load-more asks for page 2.
	 */
	public int currentPage = 1;
	public boolean isFirstLoading = true ;

	public FindLogic findLogic;

    /**
     * The type and category are also stored in the arguments so that onCreateView can rebuild them
     * after recreation. The rows are kept only in the field.
     */
    public static ServiceFragment newInstance(int type,FindCategory findCategorie, List<FindChildAdObject>  mFindChildAdObjects, int position ) {
    	ServiceFragment serviceFragment = new ServiceFragment ();
    	serviceFragment.findCategoryId = findCategorie.getGuidId();
        serviceFragment.mFindChildAdObjects = mFindChildAdObjects;
        serviceFragment.mPosition = position;
        serviceFragment.mType = type;
        serviceFragment.mFindCategoryIds = new ArrayList<>();
        serviceFragment.mFindCategoryIds.add(findCategorie);
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("category", findCategorie);
        serviceFragment.setArguments(args);
        return serviceFragment;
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
		// FindLogic takes the host as a FindAdActivity, so the host activity must be one.
		findLogic = new FindLogic((FindAdActivity)getActivity());
		ViewGroup.LayoutParams layoutParams= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		FrameLayout frameLayout= new FrameLayout(getActivity());
		frameLayout.setLayoutParams(layoutParams);
		View rootView = initView();
		frameLayout.addView(rootView);
		return frameLayout;
	}

    private View initView(){
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.layout_find_ad_chart_same_city,null);
        findAdServiceListView= (PullToRefreshListView) rootView.findViewById(R.id.find_ad_chart_same_city_list_view);
        loadingFailImageView = (TextView) rootView.findViewById(R.id.loading_fail_image_view);
		loadingFailImageView.setText(getContext().getString(R.string.did_not_find_the_service_data_for_you));
        setListViewListener();
        mServiceTypeAdapter = new ServiceTypeAdapter(getActivity());
        findAdServiceListView.setAdapter(mServiceTypeAdapter);
        // This posts the delayed refresh before the preload below is added. When that refresh
        // returns rows, they go to addDataAll.
        updateIndexPart();//主动刷新加载第一页的数据
		// Every tab reads only index 0 of the handed-in list, but only position 0 shows it. The list
		// is null when the system recreates this fragment.
		FindChildAdObject mFindChildAdObject = mFindChildAdObjects == null ? null : mFindChildAdObjects.get(0);
        if(mPosition == 0){//只第一个显示数据，其他不显示
            if(mFindChildAdObject!= null){
	            List<FindChildAdChildObject> datalist = mFindChildAdObject.getDatalist();
	            mServiceTypeAdapter.addDataAll(datalist);
            }
        }

        return rootView;
    }

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// onViewCreated runs right after onCreateView. The adapter initView just filled is
		// replaced by one holding the list saved under the same key, when there is one.
		if(savedInstanceState!= null && savedInstanceState.getSerializable(""+findCategoryId) != null){
			FindAdTempObject mFindAdTempObject = (FindAdTempObject) savedInstanceState.getSerializable(""+findCategoryId);
			List<FindChildAdChildObject> list = mFindAdTempObject.getmFindChildAdChildObject();
			//还原数据
			mServiceTypeAdapter = new ServiceTypeAdapter(getActivity());
			findAdServiceListView.setAdapter(mServiceTypeAdapter);
			mServiceTypeAdapter.addDataAll(list);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if(mServiceTypeAdapter!= null){
			// Whatever getAllData returns is saved under the category key and cast back to
			// FindAdTempObject in onViewCreated.
			outState.putSerializable("" + findCategoryId, mServiceTypeAdapter.getAllData());
		}
	}

	//下拉刷新与加载更多
    public void setListViewListener(){
    	findAdServiceListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            	currentPage = 1;
					doGetFindAdData(mFindCategoryIds,""+mType, currentPage, true);
            }
        });

    	findAdServiceListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
				// This sends the current value unchanged. The callback moves currentPage forward
				// only when rows arrive, so an empty or failed page is asked for again next time.
				int returnPage = currentPage;
            	doGetFindAdData(mFindCategoryIds,""+mType, returnPage, false);
            }
        });
    }

    //加载数据，刷新listview
    public void doGetFindAdData(List<FindCategory>  mFindCategorys,final String type,int currentPage,final boolean isRefresh){
		findLogic.doFindChildAd(mFindCategorys, type, currentPage, new ZbjDataCallBack<FindAdChildResponse>() {
            @Override
            public void onComplete(int status, FindAdChildResponse data, String msg) {
                // A non-zero status or missing data only runs dealFreshComplete with no rows, and
                // currentPage is left alone.
                if(status == 0){
                	FindAdChild mFindAdChild = data.getData();

	                if(mFindAdChild!= null){
	                	mFindAdChild.type = type;
						List<FindChildAdObject>  mFindChildAdObjects = mFindAdChild.dataVos;
						// When dataVos is null or empty nothing below runs, so the empty notice
						// keeps whatever visibility it had before.
						if (mFindChildAdObjects != null && !mFindChildAdObjects.isEmpty()) {//搜索服务时候存在为null
							List<FindChildAdChildObject> mChildAdChildObjects = mFindChildAdObjects.get(0).getDatalist();
							//处理没有数据的情况
							dealFreshComplete(type,mChildAdChildObjects);
							// An empty page shows the no-more-data tip through the host, which is
							// cast to ZbjBaseActivity, and currentPage stays as it was.
							if(mChildAdChildObjects == null || mChildAdChildObjects.size()==0){
								if(getActivity() != null)
									((ZbjBaseActivity) getActivity()).showTip(getContext().getString(R.string.no_more_data));
							}else{
								// The field is advanced through ServiceFragment.this because the
								// parameter currentPage shadows it.
								ServiceFragment.this.currentPage++;
								if(isRefresh){
									mServiceTypeAdapter.addDataAll(mChildAdChildObjects);
								}else{
									mServiceTypeAdapter.addDataItem(mChildAdChildObjects);//加载更多
								}
							}
						}
	                }else{
	                	 dealFreshComplete(type,null);
	                }
                }else{
                	 dealFreshComplete(type,null);
                }
				// Reached on every path, including the ones where dealFreshComplete has already
				// ended the refresh.
				findAdServiceListView.onRefreshComplete();
            }
        },false);
    }

	 private void dealFreshComplete(String findAdType,List<FindChildAdChildObject> mChildAdChildObjects){
		 findAdServiceListView.onRefreshComplete();
		 //没有数据时显示提示
		 if((mChildAdChildObjects== null || mChildAdChildObjects.size()==0) && mServiceTypeAdapter.getCount() == 0){
			 loadingFailImageView.setVisibility(View.VISIBLE);
		 }else{
			 loadingFailImageView.setVisibility(View.GONE);
		 }
	 }

	 public void updateIndexPart(){
         // Posts setRefreshing to the calling thread's looper to run 200 ms later. initView calls
         // this for every tab.
         new Handler().postDelayed(new Runnable(){
             @Override
             public void run() {
				findAdServiceListView.setRefreshing();
             }
        }, 200);
     }
}
