/*
 * Shows a pull-to-refresh list that mixes an advertisement block and paged task-service entries in
 * one FindAllBuyAdapter. A pull refresh resets the paging state and sends the ad request and the
 * first page request together, while reaching the last item asks for the next page until a short
 * page ends paging. Both callbacks share the data map, the refresh mode flag and a response
 * counter, and the mode decides whether results replace the adapter's contents or are appended.
 * init() starts the first refresh by posting setRefreshing to the main thread.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseFragment;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.find.adapter.FindAllBuyAdapter;
import com.alvatia.bundle_basic.find.modle.AdPosition;
import com.alvatia.bundle_basic.find.modle.AdPositionResponse;
import com.alvatia.bundle_basic.find.modle.AdSpace;
import com.alvatia.bundle_basic.find.modle.TaskService;
import com.alvatia.bundle_basic.find.modle.TaskServiceResponse;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindFragment extends BaseFragment {
	private PullToRefreshListView listView;       //滚动面板
    private FindAllBuyAdapter mFindAllBuyAdapter = null;
    /**
     * Index of the last page loaded; the next-page request asks for this plus one, and it advances
     * only when a page returns entries.
     */
    private int currentPageIndex = 0;              //当前页码

    /**
     * Cleared when a page returns fewer than 10 entries; after that, reaching the last item only
     * ends the refresh indicator.
     */
    private boolean isLoadMore = true;             //是否可以加载 防止加载最后一页后还在继续加载
    
    public TaskLogic taskLogic;                    //业务逻辑类
    /**
     * Reused result map: each callback clears it and puts a single key, "ad" or "taskServices",
     * before handing it to the adapter.
     */
    private Map<String, Object> data = null;

    /**
     * Counts responses since the last pull refresh; the ad callback ends the refresh indicator
     * when its own response is the second one counted.
     */
    private int refreshCount;
    /**
     * Set by the first init() and not cleared in this class, so later init() calls do not start
     * another automatic refresh.
     */
    private boolean isLoading;
    private int currentRefreshState = 1;           //当前刷新状态 1刷新  2加载
    private int refreshComplteCount = 0;           //刷新完成次数
    
    private static final int FIND_AD_KEY = 40;
    private List<AdSpace> adSpaces;
    private AdSpace mAdSpace;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_find_fragment, container, false);

		// The host must be a MainFragmentActivity or this cast throws ClassCastException; the ad
		// callback casts the context the same way.
		taskLogic = new TaskLogic((MainFragmentActivity) getContext());
		// initData must run before any refresh, because the ad request sends the adSpaces list
		// built there.
		initData();
		initView(view);
		return view;
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
	
	@Override
	public void init() {
		if (!isLoading) {
			isLoading = true;
			updateIndexPart();
		}
	}
	
	
	private void initView(View view){
		listView = (PullToRefreshListView) view.findViewById(R.id.find_all_buy_list_view);
		  
		mFindAllBuyAdapter = new FindAllBuyAdapter(getActivity());  
	    listView.setAdapter(mFindAllBuyAdapter);
		
		setListViewListener();
	}
	
	private void initData(){
		//接口回来的数据
		data = new HashMap<String, Object>();
		//广告位接口参数封装
		adSpaces = new ArrayList<AdSpace>();
		// A single ad space with key FIND_AD_KEY is built once and sent with every ad request.
		mAdSpace = new AdSpace();
		mAdSpace.setSpaceKey(FIND_AD_KEY);
		adSpaces.add(mAdSpace);
	}
	
	/**
	 * 界面加载完成后负责刷新
	 */
	private void updateIndexPart() {
		// 自动下拉刷新
		Handler handler = new Handler(Looper.getMainLooper());
		// Posting to the main looper defers setRefreshing until the view is attached and laid out;
		// setRefreshing then drives the same refresh listener a manual pull would.
		handler.post(new Runnable() {
			@Override
			public void run() {
				listView.setRefreshing();
			}
		});
	}
	
	/**
	 * 设置listview的上下滚动监听事件
	 */
	public void setListViewListener(){
		 //设置上拉、下拉监听事件
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {            	
            	// Mode 1 and page 0 make both responses replace the adapter's contents rather than
            	// append to them.
            	refreshCount = 0;
            	currentRefreshState = 1;
            	refreshComplteCount = 0;
            	currentPageIndex = 0;
            	isLoadMore = true;
            	
            	// The ad request and the page request run together and may complete in either
            	// order, which is why responses are counted.
            	doGetAdPostion("", adSpaces);
        		doGetAllBuy(0);
            }
        });
		// 设置滑动到最后一条监听事件
		listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				// Mode 2 makes the next page, and any ad result arriving while in this mode,
				// append instead of replace.
				currentRefreshState = 2;
				if (isLoadMore) {
					doGetAllBuy(currentPageIndex + 1);
				} else {
					listView.onRefreshComplete();
				}
			}
		});
	}
	
	private void doGetAdPostion(String keyValue, List<AdSpace> spaces) {
        taskLogic.doAdPosition(keyValue, spaces, new ZbjDataCallBack<AdPositionResponse>() {

            @Override
            public void onComplete(int state, AdPositionResponse response, String msg) {
            	// Counted before the state check, so a failed ad response still counts toward
            	// ending the refresh.
            	refreshCount++;
				((MainFragmentActivity)getContext()).playSnow();
                if (state == 0) {
                	List<AdPosition> adPositions = response.getData();
                	if (adPositions != null && adPositions.size() > 0 && adPositions.get(0) != null) {
	                	List<NewAdver> adVers = adPositions.get(0).getModuleList();
						data.clear();
						data.put("ad", adVers);
						if (currentRefreshState == 1) {
							mFindAllBuyAdapter.addAllAdData(data);
                		} else {
		                	mFindAllBuyAdapter.addItemAdData(data);
		                }
						
						listView.setOnLastOffset(adVers.size());
                	}
                }
                
                // In mode 1 with a count of 1 the counter moves to 2; every other case sets it to
                // 1. After a pull refresh the counter is 0, so the first ad response sets it to 1.
                if (currentRefreshState == 1
                		&& refreshComplteCount ==1) {
                	refreshComplteCount++;
                } else {
                	refreshComplteCount = 1;
                }
                
                // If the page response arrived first it left refreshCount at 1, so this ad
                // response makes 2 and ends the indicator.
                if (refreshCount == 2) {
					listView.onRefreshComplete();
				}
            }

        }, false);
    }
	
	/**
	 * 加载全款众包数据
	 * @param currentPageIndex
	 */
	private void doGetAllBuy(final int currentPageIndex){
		taskLogic.doAllBuyTaskService(currentPageIndex, new ZbjDataCallBack<TaskServiceResponse>() {

			@Override
			public void onComplete(int state, TaskServiceResponse data, String msg) {
				// The callback parameter named data shadows the map field, which is why the field
				// is reached through FindFragment.this.
				refreshCount++;
				if (state == 0 && data != null) {
					List<TaskService> taskServicesList = data.getData();
					if (taskServicesList.size() > 0) {
						// Only a non-empty page advances the index, so after a failed or empty
						// page the next request uses the same index.
						FindFragment.this.currentPageIndex++;
					} else {
						((BaseActivity) getContext()).showTip(Settings.resources.getString(R.string.no_more_data));
					}
					// Example: a page of 7 entries advances the index and also stops further
					// loading; a page of exactly 10 leaves loading enabled.
					if (taskServicesList.size() < 10) {
						isLoadMore = false;
						((BaseActivity) getContext()).showTip(Settings.resources.getString(R.string.no_more_data));
					}

					FindFragment.this.data.clear();
					FindFragment.this.data.put("taskServices", taskServicesList);
					if(currentRefreshState == 1){
						mFindAllBuyAdapter.addAllServicerData(FindFragment.this.data);
                	}else{
	                	mFindAllBuyAdapter.addItemServicerData(FindFragment.this.data);
	                }				
				}
				// Runs on every page response, success or failure, so the indicator can end before
				// the ad response has come back.
				listView.onRefreshComplete();
			}
			
		}, false);
	}

}
