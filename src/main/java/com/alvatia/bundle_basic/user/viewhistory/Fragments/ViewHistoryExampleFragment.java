/*
 * Shows a paged list of the user's viewed examples, and switches the same list view to a paged
 * feed of recommended services when a fresh load of examples comes back empty. Pull-to-refresh
 * always restarts the example feed at page 0. Load-more asks for the next page of whichever feed
 * currentFocus points to. Requests go through requestCompl, which gets this fragment as its view,
 * and results come back through the three on...Result callbacks. Those callbacks update the page
 * counters, the adapters and the footer. Clearing all history runs a confirmation dialog, then a
 * delete request, then a refresh once the delete succeeds.
 */
package com.alvatia.bundle_basic.user.viewhistory.Fragments;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.user.viewhistory.Adapters.UserViewHistoryExampleAdapter;
import com.alvatia.bundle_basic.user.viewhistory.Adapters.UserViewHistoryRecommendAdapter;
import com.alvatia.bundle_basic.user.viewhistory.UserViewHistoryActivity;
import com.alvatia.bundle_basic.user.viewhistory.comm.ViewHistoryExampleRequestCompl;
import com.alvatia.bundle_basic.user.viewhistory.dialog.ViewHistoryConfirmClearDialog;
import com.alvatia.bundle_basic.user.viewhistory.interfaces.IViewHistoryExampleView;
import com.alvatia.bundle_basic.user.viewhistory.model.ExampleInfo;
import com.alvatia.bundle_basic.user.viewhistory.model.RecommendInfo;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryDeleteRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRecommendRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRequest;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryDeleteResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryExampleResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryRecommendResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

import org.jios.elemt.widget.ZBJListView;

/**
 * 我的案例浏览
 */
public class ViewHistoryExampleFragment extends Fragment implements View.OnClickListener, IViewHistoryExampleView {


    /**
     * Both page fields are copied from each example response. Pages are 0-based, so the last page
     * is totalPage - 1.
     */
    private int currentPage = 0;//当前页
    private int totalPage = 0;//总页
    private int currentRePage = 0;//当前推荐页
    private int totalRePage = 0;//总推荐页

    /**
     * initRequestExample sets this to 0 and initRequestRecommendService sets it to 1. The
     * load-more listener reads it to pick which feed to page.
     */
    private int currentFocus = 0;//关注内容,0为案例内容，1为推荐服务

    private ZBJListView listView;//列表控件
    private Context context;//上下文
    private View emptyView;//空数据View
    private View emptyHeadView;//服务推荐的Head
    /**
     * Added as a footer once the last page of either feed is reached. Most paths remove it first
     * so it is not added twice.
     */
    private View overFootView;//加载所有
    /**
     * Looked up in the host activity, not in this fragment's layout. Its click listener is only
     * set in onResume while the fragment is shown.
     */
    private Button clearTextView;

    private UserViewHistoryExampleAdapter exampleAdapter;//适配器
    private UserViewHistoryRecommendAdapter recommendAdapter;//适配器

    private ViewHistoryExampleRequestCompl requestCompl;

    private ViewHistoryRequest request;//案例请求
    private ViewHistoryDeleteRequest deleteAllRequest;//删除所有浏览足迹
    private ViewHistoryRecommendRequest recommendRequest;//推荐服务请求

    /**
     * Set by setUserVisibleHint. onResume does nothing unless this is true.
     */
    private boolean isFragmentShow = false;//fragment是否被显示

    /**
     * Records which delete was sent, so onViewHistoryDeleteExampleResult knows how to update the
     * list. It is reset to 0 after every delete result.
     */
    private int clearHistoryTag = 0;//清空状态
    private static final int SINGLE = 2;//单个删除
    private static final int ALL = 1;//全部删除

    public ViewHistoryExampleFragment() {
    }

    public static ViewHistoryExampleFragment newInstance() {
        return new ViewHistoryExampleFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must be set before requestCompl and initView, which both use context.
        context = getActivity();
        requestCompl = new ViewHistoryExampleRequestCompl(context, this);
        View view = inflater.inflate(R.layout.layout_swipe_list_view, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // setUserVisibleHint calls onResume directly, so this body runs both on a lifecycle resume
        // and when the page becomes visible. The null check covers calls made before onCreateView
        // has run.
        if (isFragmentShow && this.clearTextView != null) {
            this.clearTextView.setOnClickListener(this);
            if (this.listView != null && this.exampleAdapter != null) {
                // Refreshes only while the example adapter holds no rows, so coming back to the
                // page does not reload data that is already shown.
                if (this.exampleAdapter.getDatas() == null || this.exampleAdapter.getDatas().size() == 0) {
                    //第一次初始化的时候
                    this.listView.refresh();
                }
            }

        }
    }

    private void initView(View view) {

        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_view_history_empty_view, null);
        emptyHeadView = LayoutInflater.from(context).inflate(R.layout.layout_view_history_empty_head_view, null);
        overFootView = LayoutInflater.from(context).inflate(R.layout.layout_gerenal_foot_view, null);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        clearTextView = (Button) ((UserViewHistoryActivity) getActivity()).findViewById(R.id.history_right_clear);

        //事件监听
        emptyView.findViewById(R.id.skip_home_page_empty_text_view).setOnClickListener(this);
        emptyHeadView.findViewById(R.id.skip_home_page_text_view).setOnClickListener(this);

        //ListView控件
        listView = (ZBJListView) view.findViewById(R.id.list_view);
        listView.setDefaultHeader();
        listView.setDefaultFooter();
        listView.setDefaultAnim();
        listView.startRefresh();
        listView.startLoadMore();
        listView.setDividerHeight(1);
        //刷新监听
        listView.setOnRefreshStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                // Pairs with the stopLoadMore calls made at a feed's last page, so a new refresh
                // starts with load-more back on.
                listView.startLoadMore();
                //重新刷新的时候先要移除
                listView.removeFooterView(overFootView);
                //重新请求案例
                initRequestExample();
            }
        });

        //加载监听
        listView.setOnLoadMoreStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {

                // Chooses the feed by currentFocus, so after a switch to recommendations, pulling
                // up pages recommendations rather than examples.
                if (currentFocus == 0) {
                    //重新请求更多的案例
                    moreRequestExample();
                } else {
                    //重新请求更多的推荐服务
                    moreRequestRecommendService();
                }
            }
        });

        //案例内容适配器
        exampleAdapter = new UserViewHistoryExampleAdapter(getActivity(), requestCompl, null, R.layout.layout_swipe_example_item);
        //推荐服务适配器
        recommendAdapter = new UserViewHistoryRecommendAdapter(context);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calling onResume/onPause directly makes a visibility change in a pager act like a
        // lifecycle change for this fragment.
        if (getUserVisibleHint()) {
            isFragmentShow = true;
            this.onResume();
        } else {
            isFragmentShow = false;
            this.onPause();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.history_right_clear://清除浏览足迹
                // The dialog is offered only when the example adapter has rows. Otherwise a
                // centered toast says there is nothing to clear.
                if (exampleAdapter != null && exampleAdapter.getDatas() != null && exampleAdapter.getDatas().size() > 0) {
                    clearDialog();
                } else {
                    //提示没有数据
                    Toast toast = Toast.makeText(context.getApplicationContext(), "没有浏览过的数据...", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.skip_home_page_text_view:
            case R.id.skip_home_page_empty_text_view:
                // Logs the click, opens the "main" bundle with skipTab 0, then finishes this
                // activity.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_index",null));
                Bundle bundle = new Bundle();
                bundle.putInt("skipTab", 0);
                ZbjContainer.getInstance().goBundle(context, "main", bundle);
                getActivity().finish();
                break;
            default:
        }
    }

    @Override
    public void onViewHistoryExampleResult(ViewHistoryExampleResponse.DataResult dataResult) {

        if (dataResult != null) {
            //请求成功
            List<ExampleInfo> dataList = null;
            currentPage = dataResult.getPage();
            totalPage = dataResult.getTotalPage();
            dataList = dataResult.getList();
            // A page of 0 is the response to initRequestExample, meaning a refresh rather than a
            // load-more.
            if (currentPage == 0) {
                //下拉刷新
                if (dataList != null && dataList.size() != 0) {
                    listView.removeHeaderView(emptyHeadView);
                    listView.setRefreshSuccess("加载成功");
                    ListAdapter adapter = listView.getAdapter();
                    // If the example adapter or nothing is attached, it is detached first and then
                    // attached again. If the recommend adapter is attached, the next line replaces
                    // it directly.
                    if (adapter == null || adapter instanceof UserViewHistoryExampleAdapter) {
                        listView.setAdapter(null);
                    }
                    listView.setAdapter(exampleAdapter);
                    exampleAdapter.initDatas(dataList);
                } else {
                    //刷新没有数据的时候
                    List<ExampleInfo> datas = exampleAdapter.getDatas();
                    // An empty refresh while old rows exist keeps those rows and reports failure.
                    // With no rows, the list shows the recommendation header and switches to the
                    // recommend feed.
                    if (datas != null && datas.size() != 0) {
                        listView.setRefreshFail("加载失败");
                    } else {
                        // Removing before adding keeps the header single when several empty
                        // refreshes happen in a row.
                        listView.removeHeaderView(emptyHeadView);
                        listView.addHeaderView(emptyHeadView);
                        //服务推荐请求
                        initRequestRecommendService();
                    }
                }
            } else {
                //加載更多
                if (dataList != null) {
                    exampleAdapter.addDatas(dataList);
                    listView.setLoadMoreSuccess();
                } else {
                    if (currentPage == 0) {
                        listView.setRefreshSuccess("后台出错啦");
                    } else {
                        listView.setLoadMoreSuccess();
                    }
                }
            }
            //表示加载完成
            if (totalPage - 1 == currentPage) {
                listView.stopLoadMore();
                listView.addFooterView(overFootView);
            }
        } else {
            //请求失败
            listView.setRefreshFail("暂无数据");
            listView.setEmptyView(emptyView);
            if (currentPage == 0) {
                listView.stopLoadMore();
            } else {
                listView.setLoadMoreSuccess();
            }
        }

    }

    @Override
    public void onViewHistoryDeleteExampleResult(ViewHistoryDeleteResponse response) {

        if (response != null) {
            // Clears the adapter's list in place, then refresh() runs the refresh listener. That
            // requests example page 0 again, and an empty answer leads to the recommend feed.
            if (clearHistoryTag == ALL) {
                //全部删除
                exampleAdapter.getDatas().clear();
                exampleAdapter.notifyDataSetChanged();
                listView.refresh();
            } else if (clearHistoryTag == SINGLE) {
                //单个删除
            }
        } else {
            Toast.makeText(context.getApplicationContext(), "删除失败", Toast.LENGTH_SHORT).show();
        }
        clearHistoryTag = 0;
    }

    @Override
    public void onViewHistoryRecommendResult(ViewHistoryRecommendResponse.RecommendDataResult dataResult) {

        if (dataResult != null) {
            //请求成功
            List<RecommendInfo> dataList = null;
            currentRePage = dataResult.getPage();
            totalRePage = dataResult.getTotalPage();
            dataList = dataResult.getList();
            if (currentRePage == 0) {
                //下拉刷新
                if (dataList != null && dataList.size() != 0) {
                    listView.setRefreshSuccess("加载成功");
                    ListAdapter adapter = listView.getAdapter();
                    // Swaps adapters only when the recommend adapter is not already attached. The
                    // example path, by contrast, re-attaches on every refresh.
                    if (adapter == null || !(adapter instanceof UserViewHistoryRecommendAdapter)) {
                        listView.setAdapter(null);
                        listView.setAdapter(recommendAdapter);
                    }
                    recommendAdapter.initDatas(dataList);
                } else {
                    // An empty first page of recommendations still reports success and leaves the
                    // empty header in place.
                    listView.setRefreshSuccess("加载成功");
                }
            } else {
                //加載更多
                if (dataList != null) {
                    recommendAdapter.addDatas(dataList);
                    listView.setLoadMoreSuccess();
                } else {
                    if (currentRePage == 0) {
                        listView.setRefreshSuccess("后台出错啦");
                    } else {
                        listView.setLoadMoreSuccess();
                    }
                }
            }
            //表示加载完成
            if (totalRePage - 1 == currentRePage) {
                listView.stopLoadMore();
                listView.removeFooterView(overFootView);
                listView.addFooterView(overFootView);
            }
        } else {
            //请求失败
            listView.setRefreshFail("暂无数据");
            listView.setEmptyView(emptyView);
            if (currentRePage == 0) {
                listView.stopLoadMore();
            } else {
                listView.setLoadMoreSuccess();
            }
        }

    }

    /**
     * 弹出清除对话框
     */
    private void clearDialog() {
        ViewHistoryConfirmClearDialog clearDialog = new ViewHistoryConfirmClearDialog(context, R.style.CustomDialogStyle, "确认清空案例浏览记录？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("clear","3：案例"));
                //全部删除的
                if (deleteAllRequest == null) {
                    // Built once with all set to true and reused for every later clear.
                    deleteAllRequest = new ViewHistoryDeleteRequest();
                    deleteAllRequest.setAll(true);
                }
                // Set before the request is sent, so the delete callback sees ALL when the
                // response arrives.
                clearHistoryTag = ALL;
                requestCompl.requestDeleteExampleInfo(deleteAllRequest);
            }
        });
        ((UserViewHistoryActivity) getActivity()).setDialog(clearDialog);
        clearDialog.show();
    }

    /**
     * 初始化添加案例请求
     */
    private void initRequestExample() {
        currentFocus = 0;
        // The request object is reused, and its location and page are overwritten on every
        // refresh.
        if (request == null) {
            request = new ViewHistoryRequest();
        }
        double[] localArr = ZbjCommonUtils.getLatiAndLongti(context);
        // Device coordinates are used unless the array does not have exactly two values or both
        // are 0.0. In those cases the cached latitude and longitude strings are sent instead.
        // Example: {0.0, 0.0} falls back to the cache.
        if (localArr.length == 2 && !(localArr[0] == 0.0 && localArr[1] == 0.0)) {
            request.setLat(localArr[0] + "");
            request.setLon(localArr[1] + "");
        } else {
            String latitude = UserCache.getInstance().getLatitude();
            String longitude = UserCache.getInstance().getLongitude();
            request.setLat(latitude);
            request.setLon(longitude);
        }
        // Page 0 makes onViewHistoryExampleResult treat the response as a refresh.
        request.setPage(0);
        requestCompl.requestExampleInfo(request);
    }

    /**
     * 向上拉加载更多的案例数据
     */
    private void moreRequestExample() {

        int pageIndex = currentPage + 1;
        // Example: with currentPage 1 and totalPage 3, page 2 is requested. With currentPage 2,
        // index 3 is not below 3, so load-more stops and the footer is shown.
        if (pageIndex < totalPage) {
            request.setPage(pageIndex);
            requestCompl.requestExampleInfo(request);
        } else {
            listView.stopLoadMore();
            // Removed before adding so repeated pulls at the end never stack footers.
            listView.removeFooterView(overFootView);
            listView.addFooterView(overFootView);
        }
    }

    /**
     * 初始化请求推荐服务数据
     */
    private void initRequestRecommendService() {

        currentFocus = 1;
        if (recommendRequest == null) {
            recommendRequest = new ViewHistoryRecommendRequest();
        }
        // The selected city is preferred and local data is the fallback. If both are null, cityId
        // keeps whatever the reused request held before.
        UserCity.UserCityData cityData = ZbjCommonUtils.getSelectedCity();
        if (cityData == null) cityData = ZbjCommonUtils.getLocalData();
        if (cityData != null) {
            String cityId = cityData.getCityId() + "";
            recommendRequest.setCityId(cityId);
        }
        recommendRequest.setPage(0);
        requestCompl.requestRecommendServiceInfo(recommendRequest);
    }

    /**
     * 向上拉加载更多的服务推荐数据
     */
    private void moreRequestRecommendService() {

        // Uses the same paging rule as moreRequestExample, but with the recommendation counters.
        int pageIndex = currentRePage + 1;
        if (pageIndex < totalRePage) {
            recommendRequest.setPage(pageIndex);
            requestCompl.requestRecommendServiceInfo(recommendRequest);
        } else {
            listView.stopLoadMore();
            listView.removeFooterView(overFootView);
            listView.addFooterView(overFootView);
        }
    }
}
