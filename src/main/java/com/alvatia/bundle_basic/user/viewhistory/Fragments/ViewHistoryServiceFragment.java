/*
 * Shows the user's service browsing history in a pull-to-refresh list, and when that history is
 * empty, switches the same list to recommended services. A pull-down refresh resets paging and
 * asks for page 0 through the request helper. Results come back through the
 * IViewHistoryServiceView callbacks, which attach the right adapter, append later pages or fall
 * back to loading recommendations. Load-more uses currentFocus to pick the service pager or the
 * recommendation pager, and each pager keeps its own current and total page counts taken from the
 * responses. The activity's clear button opens a confirmation dialog, and its delete-all request
 * sets clearHistoryTag so the delete callback knows to empty the list and refresh.
 */
package com.alvatia.bundle_basic.user.viewhistory.Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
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
import com.alvatia.bundle_basic.user.viewhistory.Adapters.UserViewHistoryRecommendAdapter;
import com.alvatia.bundle_basic.user.viewhistory.Adapters.UserViewHistoryServiceAdapter;
import com.alvatia.bundle_basic.user.viewhistory.UserViewHistoryActivity;
import com.alvatia.bundle_basic.user.viewhistory.comm.ViewHistoryServiceRequestCompl;
import com.alvatia.bundle_basic.user.viewhistory.dialog.ViewHistoryConfirmClearDialog;
import com.alvatia.bundle_basic.user.viewhistory.interfaces.IViewHistoryServiceView;
import com.alvatia.bundle_basic.user.viewhistory.model.RecommendInfo;
import com.alvatia.bundle_basic.user.viewhistory.model.ServiceInfo;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryDeleteRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRecommendRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRequest;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryDeleteResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryRecommendResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryServiceResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

import org.jios.elemt.widget.ZBJListView;

public class ViewHistoryServiceFragment extends Fragment implements View.OnClickListener, IViewHistoryServiceView {
    private Context context;
    private View emptyView;
    private View emptyHeadView;
    private View overFootView;

    private Button clearTextView;

    private ViewHistoryServiceRequestCompl requestCompl;
    private ViewHistoryRequest request;
    private ViewHistoryDeleteRequest deleteAllRequest;
    private ViewHistoryRecommendRequest recommendRequest;

    private ZBJListView listView;
    private UserViewHistoryServiceAdapter serviceAdapter;
    private UserViewHistoryRecommendAdapter recommendAdapter;

    /**
     * Both values are overwritten from each service response; pages count from 0, so the last page
     * is totalPage - 1.
     */
    private int currentPage = 0;//当前是第几页数据
    private int totalPage = 0;//一共多少页

    /**
     * Same pair of counters for the recommendation list, kept apart so the two lists page on their
     * own.
     */
    private int currentRePage = 0;//当前是第几页数据
    private int totalRePage = 0;//一共多少页

    /**
     * initRequestService sets this to 0 and initRequestRecommendService sets it to 1; the
     * load-more listener reads it to decide which list to extend.
     */
    private int currentFocus = 0;//0:服务;1:推荐

    /**
     * Mirrors the user-visible hint; onResume only rebinds the clear button and auto-refreshes
     * while this is true.
     */
    private boolean isFragmentShow = false;

    private static final int SINGLE = 2;//单个条目删除
    private static final int ALL = 1;//清空删除

    /**
     * Set to ALL just before the delete-all request goes out and reset to 0 after every delete
     * callback, so a reply is only acted on when a request was marked.
     */
    private int clearHistoryTag = 0;//删除的TAG

    public static ViewHistoryServiceFragment newInstance() {
        return new ViewHistoryServiceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context must be set before initView and the request helper use it, and the helper
        // receives this fragment as its callback view.
        this.context = getActivity();
        requestCompl = new ViewHistoryServiceRequestCompl(context, this);
        View contentView = inflater.inflate(R.layout.layout_swipe_list_view, container, false);
        initView(contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clear button lives in the activity rather than this layout, so this fragment takes
        // over its click listener each time its page is shown.
        if (isFragmentShow && clearTextView != null) {
            clearTextView.setOnClickListener(this);
            // Auto-refresh only when the service adapter holds no rows, for example on first
            // display or after a clear-all emptied it.
            if (listView!=null
                    && serviceAdapter != null
                    && (serviceAdapter.getDatas() == null || serviceAdapter.getDatas().size()==0)) {
                listView.refresh();
            }
        }
    }

    private void initView(View contentView) {
        // These views are inflated without a parent because they are added to and removed from the
        // list as headers, footers or the empty view as results arrive.
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_view_history_empty_view, null);
        emptyHeadView = LayoutInflater.from(context).inflate(R.layout.layout_view_history_empty_head_view, null);
        overFootView = LayoutInflater.from(context).inflate(R.layout.layout_gerenal_foot_view, null);

        Activity root = getActivity();
        // Assumes the host is UserViewHistoryActivity; any other host throws ClassCastException
        // here.
        clearTextView = (Button) ((UserViewHistoryActivity) root).findViewById(R.id.history_right_clear);

        emptyView.findViewById(R.id.skip_home_page_empty_text_view).setOnClickListener(this);
        emptyHeadView.findViewById(R.id.skip_home_page_text_view).setOnClickListener(this);

        listView = (ZBJListView) contentView.findViewById(R.id.list_view);
        listView.setDefaultHeader();
        listView.setDefaultFooter();
        listView.setDefaultAnim();
        listView.startRefresh();
        listView.startLoadMore();
        listView.setDividerHeight(1);
        // Each refresh restarts from the service list: it re-enables load-more, drops the
        // end-of-list footer and requests page 0.
        listView.setOnRefreshStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                listView.startLoadMore();
                listView.removeFooterView(overFootView);
                initRequestService();
            }
        });
        listView.setOnLoadMoreStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                if(currentFocus == 0){
                    moreRequestService();
                }else{
                    moreRequestRecommendService();
                }

            }
        });
        // Both adapters are created once and kept; result callbacks only swap which one is
        // attached to the list.
        serviceAdapter = new UserViewHistoryServiceAdapter(getActivity(), requestCompl, null, R.layout.layout_swipe_service_item);
        recommendAdapter = new UserViewHistoryRecommendAdapter(context);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Calling onResume and onPause directly reruns their visibility logic when the user
        // switches tabs, not only on real lifecycle events.
        if (this.getUserVisibleHint()) {
            isFragmentShow = true;
            onResume();
        } else {
            isFragmentShow = false;
            onPause();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.history_right_clear:
                // The check only looks at the service adapter, so while recommendations are
                // showing the adapter is empty and a centred short toast appears instead of the
                // dialog.
                if (serviceAdapter != null && serviceAdapter.getDatas() != null && serviceAdapter.getDatas().size() > 0) {
                    clearDialog();
                } else {
                    Toast toast = Toast.makeText(context.getApplicationContext(), "没有浏览过的数据...", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.skip_home_page_empty_text_view:
            case R.id.skip_home_page_text_view:
                // Logs the click, opens the "main" bundle on tab 0 and closes this activity.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_index", null));
                Bundle bundle = new Bundle();
                bundle.putInt("skipTab", 0);
                ZbjContainer.getInstance().goBundle(context, "main", bundle);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onViewHistoryServiceResult(ViewHistoryServiceResponse.DataResult dataResult) {
        if (dataResult != null) {
            currentPage = dataResult.getPage();
            totalPage = dataResult.getTotalPage();//总页数
            List<ServiceInfo> serviceList = dataResult.getList();
            // Page 0 means a fresh refresh. A non-empty list replaces the rows. An empty list
            // while old rows exist counts as a failed refresh and keeps those rows. An empty list
            // with no rows shows the empty header and loads recommendations.
            if (currentPage == 0) {
                if (serviceList != null && serviceList.size() != 0) {
                    listView.removeHeaderView(emptyHeadView);
                    listView.setRefreshSuccess("加载成功");
                    ListAdapter adapter = listView.getAdapter();
                    // When another adapter, such as the recommendation adapter, is attached, the
                    // list is cleared first and the service adapter is set again.
                    if (adapter == null || (adapter != null && !(adapter instanceof UserViewHistoryServiceAdapter))) {
                        listView.setAdapter(null);
                    }
                    listView.setAdapter(serviceAdapter);
                    serviceAdapter.initDatas(serviceList);
                } else {
                    List<ServiceInfo> datas = serviceAdapter.getDatas();
                    if (datas != null && datas.size() != 0){
                        listView.setRefreshFail("加载失败");
                    }else{
                        // Removing before adding keeps a single copy of the empty header across
                        // repeated refreshes.
                        listView.removeHeaderView(emptyHeadView);
                        listView.addHeaderView(emptyHeadView);//添加头布局 -- 啥都没有浏览过
                        initRequestRecommendService();//加载推荐数据
                    }
                }
            } else {
                // Later pages are appended to the rows already shown.
                if (serviceList != null) {
                    serviceAdapter.addDatas(serviceList);
                    listView.setLoadMoreSuccess();
                } else {
                    if(currentPage == 0){
                        listView.setRefreshSuccess("后台出错啦");
                    }else{
                        listView.setLoadMoreSuccess();
                    }
                }
            }
            // For example, with totalPage 3 the arrival of page 2 stops load-more and shows the
            // end footer.
            if(totalPage-1 == currentPage){
                listView.stopLoadMore();
                listView.addFooterView(overFootView);
            }
        } else {
            // A null result means the request failed: the list shows the empty view, and load-more
            // stops entirely on page 0 or only ends its spinner on later pages.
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
    public void onViewHistoryDeleteServiceResult(ViewHistoryDeleteResponse deleteResponse) {
        if (deleteResponse != null) {
            // After a clear-all, the adapter is emptied and a refresh reloads page 0; an empty
            // reply then shows the empty header and recommendations.
            if (clearHistoryTag == ALL) {
                serviceAdapter.removeAll();
                listView.refresh();
            } else if (clearHistoryTag == SINGLE) {

            }
        } else {
            Toast.makeText(context.getApplicationContext(), "删除失败", Toast.LENGTH_SHORT).show();
        }
        // The reset runs for success and failure alike, so a stale tag cannot affect a later
        // delete reply.
        clearHistoryTag = 0;
    }

    @Override
    public void onViewHistoryRecommendResult(ViewHistoryRecommendResponse.RecommendDataResult dataResult) {
        if (dataResult != null) {
            currentRePage = dataResult.getPage();
            totalRePage = dataResult.getTotalPage();//总页数
            List<RecommendInfo> serviceList = dataResult.getList();
            // Page 0 of recommendations replaces the rows; an empty page 0 still reports success
            // and leaves the list as it was.
            if (currentRePage == 0) {
                if (serviceList != null && serviceList.size() != 0) {
                    listView.setRefreshSuccess("加载成功");
                    ListAdapter adapter = listView.getAdapter();
                    // The recommendation adapter is attached only when it is not already the
                    // list's adapter, which avoids resetting the list's scroll state on every
                    // refresh.
                    if (adapter == null || (adapter != null && !(adapter instanceof UserViewHistoryRecommendAdapter))) {
                        listView.setAdapter(null);
                        listView.setAdapter(recommendAdapter);
                    }
                    recommendAdapter.initDatas(serviceList);
                } else {
                    listView.setRefreshSuccess("加载成功");
                }
            } else {
                if (serviceList != null) {
                    recommendAdapter.addDatas(serviceList);
                    listView.setLoadMoreSuccess();
                } else {
                    if(currentRePage == 0){
                        listView.setRefreshSuccess("后台出错啦");
                    }else{
                        listView.setLoadMoreSuccess();
                    }
                }
            }
            // Removing before adding keeps the end footer from being added twice when this runs
            // after moreRequestRecommendService already added it.
            if(totalRePage - 1 == currentRePage){
                listView.stopLoadMore();
                listView.removeFooterView(overFootView);
                listView.addFooterView(overFootView);
            }
        } else {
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
     * 弹框提示是否要清空服务浏览历史
     */
    private void clearDialog() {
        ViewHistoryConfirmClearDialog dialog = new ViewHistoryConfirmClearDialog(context,
                R.style.CustomDialogStyle,
                "确认清空服务浏览记录？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("clear", "1:" + "服务"));
                        // The delete-all request is built once, flagged to delete everything, and
                        // reused for every later confirmation.
                        if (deleteAllRequest == null) {
                            deleteAllRequest = new ViewHistoryDeleteRequest();
                            deleteAllRequest.setAll(true);
                        }
                        clearHistoryTag = ALL;
                        requestCompl.requestDeleteServiceInfo(deleteAllRequest);
                    }
                });
        // The activity keeps a reference to the dialog; this cast also assumes the host is
        // UserViewHistoryActivity.
        UserViewHistoryActivity activity = (UserViewHistoryActivity)getActivity();
        activity.setDialog(dialog);
        dialog.show();
    }

    /**
     * 初始化请求服务记录
     */
    private void initRequestService() {
        currentFocus = 0;
        if (request == null) {
            request = new ViewHistoryRequest();
        }
        // Device coordinates are used only when exactly two values come back and they are not both
        // zero; a (0, 0) fix falls back to the cached user latitude and longitude.
        double[] latiAndLongti = ZbjCommonUtils.getLatiAndLongti(context);
        if (latiAndLongti.length == 2 && (latiAndLongti[0] != 0 || latiAndLongti[1] != 0)) {
            request.setLat(latiAndLongti[0] + "");
            request.setLon(latiAndLongti[1] + "");
        } else {
            String latitude = UserCache.getInstance().getLatitude();
            String longitude = UserCache.getInstance().getLongitude();

            request.setLat(latitude);
            request.setLon(longitude);
        }
        // The request object is reused across calls, so the page is reset to 0 here after earlier
        // load-more calls raised it.
        request.setPage(0);
        requestCompl.requestServiceInfo(request);
    }

    /**
     * 加载更多服务记录
     */
    private void moreRequestService() {
        // Relies on the request built by initRequestService. For example, with currentPage 1 and
        // totalPage 2, nextPage 2 is not below 2, so the list stops loading and shows the footer
        // without sending a request.
        int nextPage = currentPage + 1;
        if (nextPage >= totalPage) {
            listView.stopLoadMore();
            listView.removeFooterView(overFootView);
            listView.addFooterView(overFootView);
            return;
        }
        request.setPage(nextPage);
        requestCompl.requestServiceInfo(request);
    }

    /**
     * 初始化请求推荐服务数据
     */
    private void initRequestRecommendService() {
        currentFocus = 1;
        if (recommendRequest == null) {
            recommendRequest = new ViewHistoryRecommendRequest();
        }
        // Prefers the selected city and falls back to local data; when both are null, the city id
        // keeps whatever value the reused request already had.
        UserCity.UserCityData selectedCity = ZbjCommonUtils.getSelectedCity();
        if (selectedCity == null) {
            selectedCity = ZbjCommonUtils.getLocalData();
        }
        if (selectedCity != null) {
            String cityId = selectedCity.getCityId() + "";
            recommendRequest.setCityId(cityId);
        }
        recommendRequest.setPage(0);
        requestCompl.requestRecommendServiceInfo(recommendRequest);
    }

    /**
     * 加载更多推荐服务数据
     */
    private void moreRequestRecommendService() {
        // Same paging rule as moreRequestService, applied to the recommendation counters and the
        // request built by initRequestRecommendService.
        int nextPage = currentRePage + 1;
        if (nextPage >= totalRePage) {
            listView.stopLoadMore();
            listView.removeFooterView(overFootView);
            listView.addFooterView(overFootView);
            return;
        }
        recommendRequest.setPage(nextPage);
        requestCompl.requestRecommendServiceInfo(recommendRequest);
    }
}
