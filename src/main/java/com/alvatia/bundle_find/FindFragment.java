/*
 * Fragment listing ad banners and paged "all buy" task services in a pull-to-refresh list. init
 * starts a refresh once. Each refresh resets paging state and fires two requests: ad positions,
 * and page 0 of task services. Their callbacks share refreshCount and the data map. Reaching the
 * last item requests another page while more is expected. During a refresh (state 1) the adapter
 * gets replace-all calls, and during load-more (state 2) it gets append calls.
 */
package com.alvatia.bundle_find;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.bundle_community.BaseFragment;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_find.adapter.FindAllBuyAdapter;
import com.alvatia.bundle_find.logic.FindLogic;
import com.alvatia.bundle_find.modle.AdPosition;
import com.alvatia.bundle_find.modle.AdPositionResponse;
import com.alvatia.bundle_find.modle.AdSpace;
import com.alvatia.bundle_find.modle.TaskService;
import com.alvatia.bundle_find.modle.TaskServiceResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindFragment extends BaseFragment {


    private PullToRefreshListView listView;
    public FindLogic findLogic;

    private FindAllBuyAdapter mFindAllBuyAdapter = null;

    private boolean isLoading;
    /**
     * Shared scratch map. Each callback clears it, puts its own list under "ad" or "taskServices",
     * and passes it to the adapter, so it only ever holds the latest response.
     */
    private Map<String, Object> data = null;

    /**
     * Space key sent in the single AdSpace that initData builds.
     */
    private static final int FIND_AD_KEY = 40;
    private List<AdSpace> adSpaces;
    private AdSpace mAdSpace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_find_fragment, container, false);
        findLogic = new FindLogic((ZbjBaseActivity) getActivity());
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
        // isLoading is only ever set to true in this class, so only the first init call starts a
        // refresh.
        if (!isLoading) {
            isLoading = true;
            updateIndexPart();
        }
    }

    private void initView(View view) {
        listView = view.findViewById(R.id.find_all_buy_list_view);
        mFindAllBuyAdapter = new FindAllBuyAdapter(getActivity());
        listView.setAdapter(mFindAllBuyAdapter);
        setListViewListener();
    }

    private void initData() {
        data = new HashMap<>();
        adSpaces = new ArrayList<>();
        mAdSpace = new AdSpace();
        mAdSpace.setSpaceKey(FIND_AD_KEY);
        adSpaces.add(mAdSpace);
    }

    private void updateIndexPart() {
        // Posting to the main looper runs setRefreshing after the current call. In this library,
        // setRefreshing shows the header and fires onRefresh, which starts both loads.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listView.setRefreshing();
            }
        });
    }

    /**
     * Counts finished requests for the current refresh. The ad callback closes the refresh
     * indicator when it sees exactly two.
     */
    private int refreshCount;
    /**
     * 1 means a full refresh, 2 a load-more. The callbacks read it to choose replace-all or append
     * adapter calls.
     */
    private int currentRefreshState = 1;
    private int refreshComplteCount = 0;
    private int currentPageIndex = 0;
    private boolean isLoadMore = true;

    public void setListViewListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets paging so numbering restarts at 0 and load-more is enabled again.
                refreshCount = 0;
                currentRefreshState = 1;
                refreshComplteCount = 0;
                currentPageIndex = 0;
                isLoadMore = true;
                doGetAdPostion("", adSpaces);
                doGetAllBuy(0);
            }
        });
        listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Marks load-more so the next callbacks append. If the last page was short,
                // isLoadMore is false and only the refresh indicator is cleared.
                currentRefreshState = 2;
                if (isLoadMore) {
                    doGetAllBuy(currentPageIndex + 1);
                } else {
                    listView.onRefreshComplete();
                }
            }
        });
    }

    private void doGetAdPostion(String cityCode, List<AdSpace> adSpaces) {
        findLogic.doAdPosition(cityCode, adSpaces, new ZbjDataCallBack<AdPositionResponse>() {
            @Override
            public void onComplete(int code, AdPositionResponse data, String welStr) {
                // Both callbacks increment this counter, and this callback closes the indicator
                // only when the count is exactly 2.
                refreshCount++;
                if (code == 0) {
                    List<AdPosition> adPositions = data.getData();
                    if (adPositions != null) {
                        // Only the first AdPosition is used, and its module list, which may be
                        // null, becomes the ad data.
                        if (adPositions.size() > 0 && adPositions.get(0) != null) {
                            List<NewAdver> mNewAdvers = adPositions.get(0).getModuleList();
                            FindFragment.this.data.clear();
                            FindFragment.this.data.put("ad", mNewAdvers);

                            if (currentRefreshState == 1) {
                                mFindAllBuyAdapter.addAllAdData(FindFragment.this.data);
                            } else
                                mFindAllBuyAdapter.addItemAdData(FindFragment.this.data);

                            if (mNewAdvers != null)
                                listView.setOnLastOffset(mNewAdvers.size());
                            else
                                listView.setOnLastOffset(0);
                        }
                    }
                }
                // Reaches 2 only if it was 1 during a full refresh; every other case sets it to 1.
                // From the reset value 0, the first ad callback of a refresh sets it to 1.
                if (currentRefreshState == 1 && refreshComplteCount == 1) {
                    refreshComplteCount += 1;
                } else
                    refreshComplteCount = 1;
                if (refreshCount == 2) {
                    listView.onRefreshComplete();
                }
            }
        }, false);
    }

    private void doGetAllBuy(int initIndex) {
        findLogic.doAllBuyTaskService(initIndex, new ZbjDataCallBack<TaskServiceResponse>() {
            @Override
            public void onComplete(int code, TaskServiceResponse data, String welStr) {
                refreshCount++;
                if (code == 0) {
                    if (data != null) {
                        List<TaskService> taskServices = data.getData();
                        if (taskServices != null && taskServices.size() > 0) {
                            // Only a non-empty page advances currentPageIndex, so an empty result
                            // leaves the next load-more on the same index.
                            currentPageIndex += 1;
                        } else {
                            ((ZbjBaseActivity) getActivity()).showTip(getContext().getString(R.string.no_more_data));
                        }
                        // A page with fewer than 10 items is taken as the last one. isLoadMore
                        // turns off, so later last-item events only close the indicator.
                        if (taskServices != null && taskServices.size() < 10) {
                            isLoadMore = false;
                            ((ZbjBaseActivity) getActivity()).showTip(getContext().getString(R.string.no_more_data));
                        }

                        FindFragment.this.data.clear();
                        FindFragment.this.data.put("taskServices", taskServices);
                        if (currentRefreshState == 1) {
                            mFindAllBuyAdapter.addAllServicerData(FindFragment.this.data);
                        } else
                            mFindAllBuyAdapter.addItemServicerData(FindFragment.this.data);
                    }
                }
                // Every task-service response closes the indicator, whatever its code. The ad
                // callback closes it only on the second completion.
                listView.onRefreshComplete();
            }
        }, false);
    }

}
