/*
 * Shows the user's browsing history of personnel in a pull-to-refresh list, and switches to a
 * paged list of recommended services when that history comes back empty. Pull-to-refresh always
 * reloads personnel page 0, while load-more pages whichever list currentFocus names. The request
 * helper answers through the three result methods, which swap adapters, header, footer and empty
 * views and store the page counters. The clear button lives in the host activity. It opens a
 * confirm dialog whose delete-all request, on a non-null reply, empties the adapter and triggers a
 * refresh.
 */
package com.alvatia.bundle_basic.user.viewhistory.Fragments;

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
import com.alvatia.bundle_basic.user.viewhistory.Adapters.UserViewHistoryPersonnelAdapter;
import com.alvatia.bundle_basic.user.viewhistory.Adapters.UserViewHistoryRecommendAdapter;
import com.alvatia.bundle_basic.user.viewhistory.UserViewHistoryActivity;
import com.alvatia.bundle_basic.user.viewhistory.comm.ViewHistoryPersonnelRequestCompl;
import com.alvatia.bundle_basic.user.viewhistory.dialog.ViewHistoryConfirmClearDialog;
import com.alvatia.bundle_basic.user.viewhistory.interfaces.IViewHistoryPersonnelView;
import com.alvatia.bundle_basic.user.viewhistory.model.PersonnelInfo;
import com.alvatia.bundle_basic.user.viewhistory.model.RecommendInfo;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryDeleteRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRecommendRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRequest;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryDeleteResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryPersonnelResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryRecommendResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

import org.jios.elemt.widget.ZBJListView;

/**
 * Acts as its own click listener for the empty-state links and the clear button, and as the
 * callback target of ViewHistoryPersonnelRequestCompl.
 */
public class ViewHistoryPersonnelFragment extends Fragment implements View.OnClickListener, IViewHistoryPersonnelView {

    /**
     * clearHistoryTag holds ALL while a clear-all request is in flight; the delete callback clears
     * the list only when it sees this value.
     */
    private static final int ALL = 1;
    private static final int SINGLE = 2;

    private ZBJListView listView;

    private ViewHistoryRecommendRequest recommendRequest;
    private ViewHistoryRequest request;

    private UserViewHistoryPersonnelAdapter personnelAdapter;
    private UserViewHistoryRecommendAdapter recommendAdapter;
    private ViewHistoryPersonnelRequestCompl requestCompl;

    // 默认数据 要根据后台给出的总页数判断
    private int currentPage = 0;
    /**
     * Pages are zero-based, so the last page is totalPage - 1; with totalPage 3, page 2 ends the
     * list.
     */
    private int totalPage = 0;

    /**
     * The recommendation list keeps its own counters, so paging it never disturbs the personnel
     * counters.
     */
    private int currentRePage = 0;
    private int totalRePage = 0;

    // 0：人才列表，1：推荐服务列表
    private int currentFocus = 0;

    private Context context;

    // 无数据的空提示
    private View emptyHeadView;
    /**
     * overFootView marks the end of a list; the pager methods remove it before adding it again.
     */
    private View overFootView;
    private View emptyView;

    /**
     * Comes from the host activity's layout, not from this fragment's view.
     */
    private Button clearTextView;

    /**
     * Gates onResume so the clear listener and the automatic refresh only run while this page is
     * the visible one.
     */
    private boolean isFragmentShow = false;  // 页面显示状态 会触发执行多次  加标识

    // 当前清空请求的类型
    private int clearHistoryTag = 0;
    /**
     * Built on the first confirmed clear and reused for later ones.
     */
    private ViewHistoryDeleteRequest deleteAllRequest;

    public static ViewHistoryPersonnelFragment newInstance() {
        return new ViewHistoryPersonnelFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be set before requestCompl and initView are created, since both use it.
        context = getActivity();
        requestCompl = new ViewHistoryPersonnelRequestCompl(context, this);

        View rootView = inflater.inflate(R.layout.layout_swipe_list_view, container, false);

        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs from setUserVisibleHint; an empty personnel adapter (null or zero
        // items) triggers refresh, which reaches initRequestPersonnel through the refresh
        // listener.
        if (isFragmentShow && clearTextView != null) {
            clearTextView.setOnClickListener(this);
            if (listView != null && personnelAdapter != null && (personnelAdapter.getDatas() == null || personnelAdapter.getDatas().size() == 0)) {
                listView.refresh();
            }
        }
    }



    private void initView(View contentView) {
        // Inflated with no parent so they can later be attached as header, footer or empty view of
        // the list.
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_view_history_empty_view, null);
        emptyHeadView = LayoutInflater.from(context).inflate(R.layout.layout_view_history_empty_head_view, null);
        overFootView = LayoutInflater.from(context).inflate(R.layout.layout_gerenal_foot_view, null);
        // Casts the host activity to UserViewHistoryActivity, so the fragment must live inside
        // that activity.
        clearTextView = (Button) ((UserViewHistoryActivity) getActivity()).findViewById(R.id.history_right_clear);
        emptyView.findViewById(R.id.skip_home_page_empty_text_view).setOnClickListener(this);
        emptyHeadView.findViewById(R.id.skip_home_page_text_view).setOnClickListener(this);


        listView = (ZBJListView) contentView.findViewById(R.id.list_view);
        listView.setDefaultHeader();
        listView.setDefaultFooter();
        listView.setDefaultAnim();
        listView.startRefresh();
        listView.startLoadMore();
        listView.setDividerHeight(1);

        listView.setOnRefreshStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                // A new refresh calls startLoadMore again, after a previous last page called
                // stopLoadMore, and drops the end footer before loading page 0.
                listView.startLoadMore();
                listView.removeFooterView(overFootView);
                initRequestPersonnel();
            }
        });

        listView.setOnLoadMoreStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                // currentFocus 0 pages personnel, and 1 pages recommendations once the
                // recommendation list has been loaded.
                if (currentFocus == 0) {
                    moreRequestPersonnel();
                } else {
                    moreRequestRecommendService();
                }
            }
        });

        // Starts with no data; rows arrive through initDatas and addDatas in the result callbacks.
        personnelAdapter = new UserViewHistoryPersonnelAdapter(getActivity(), requestCompl, null, R.layout.layout_swipe_personnel_item);
        recommendAdapter = new UserViewHistoryRecommendAdapter(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super stores it. Showing calls onResume and hiding calls
        // onPause directly, so onResume can run more than once per display.
        if (getUserVisibleHint()) {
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
            case R.id.skip_home_page_text_view:
            case R.id.skip_home_page_empty_text_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_index",null));
                Bundle bundle = new Bundle();
                // Opens the "main" bundle on tab 0, then finishes the history activity.
                bundle.putInt("skipTab", 0);
                ZbjContainer.getInstance().goBundle(context, "main", bundle);
                getActivity().finish();
                break;
            case R.id.history_right_clear:
                // The confirm dialog appears only if the personnel adapter holds at least one
                // item; otherwise a centred toast is shown.
                if (personnelAdapter != null && personnelAdapter.getDatas() != null && personnelAdapter.getDatas().size() > 0) {
                    clearDialog();
                } else {
                    Toast toast = Toast.makeText(context.getApplicationContext(), "没有浏览过的数据...", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
        }
    }

    @Override
    public void onViewHistoryPersonnelResult(ViewHistoryPersonnelResponse.DataResult result) {
        // A null result is handled in the outer else, which shows the empty view.
        if (result != null) {
            int resPage = result.getPage();
            currentPage = resPage;
            totalPage = result.getTotalPage();

            List<PersonnelInfo> datas = result.getList();
            // Page 0 means a fresh load. Setting a null adapter first, when none or a personnel
            // adapter is attached, makes the reset rebind; a recommendation adapter is simply
            // replaced.
            if (resPage == 0) {
                if (datas != null && datas.size() != 0) {
                    listView.removeHeaderView(emptyHeadView);
                    listView.setRefreshSuccess("加载成功");
                    ListAdapter targetAdapter = listView.getAdapter();
                    if (targetAdapter == null || targetAdapter instanceof UserViewHistoryPersonnelAdapter) {
                        listView.setAdapter(null);
                    }
                    listView.setAdapter(personnelAdapter);
                    personnelAdapter.initDatas(datas);
                } else {
                    // An empty first page with no earlier items shows the empty header and loads
                    // recommendations below it. If items remain from an earlier load, they are
                    // kept and the refresh is reported as failed.
                    List objects = personnelAdapter.getDatas();
                    if (objects == null || objects.size() == 0) {
                        listView.removeHeaderView(emptyHeadView);
                        listView.addHeaderView(emptyHeadView);

                        initRequestRecommendService();
                    } else {
                        listView.setRefreshFail("加载失败");
                    }
                }
            } else {
                // Later pages append. A null list still closes the load-more state.
                if (datas != null) { // 加载更多
                    personnelAdapter.addDatas(datas);
                    listView.setLoadMoreSuccess();
                } else {
                    if (currentPage == 0) {
                        listView.setRefreshSuccess("后台出错啦");
                    } else {
                        listView.setLoadMoreSuccess();
                    }
                }
            }

            // Stops paging on the last page; with totalPage 0 the left side is -1 and never
            // matches.
            if (totalPage - 1 == currentPage) {
                listView.stopLoadMore();
                listView.addFooterView(overFootView);
            }
        } else {
            listView.setRefreshFail("暂无数据");
            listView.setEmptyView(emptyView);
            // currentPage here still holds the page from the previous successful response.
            if (currentPage == 0) {
                listView.stopLoadMore();
            } else {
                listView.setLoadMoreSuccess();
            }
        }
    }

    @Override
    public void onViewHistoryDeletePersonnelResult(ViewHistoryDeleteResponse response) {
        if(response != null)
        {
            // Only a clear-all reply is acted on. The refresh reloads page 0, which now comes back
            // empty and leads to the recommendation list.
            if(clearHistoryTag ==  ALL)
            {
                personnelAdapter.getDatas().clear();
                personnelAdapter.notifyDataSetChanged();
                listView.refresh();
            }
        }
        else {
            Toast.makeText(context.getApplicationContext(),"删除失败",Toast.LENGTH_SHORT).show();
        }
        // The tag is reset whatever the outcome, so a late reply cannot be mistaken for a
        // clear-all.
        clearHistoryTag = 0;
    }

    @Override
    public void onViewHistoryRecommendResult(ViewHistoryRecommendResponse.RecommendDataResult result) {
        if (result != null) {
            // Switches load-more to the recommendation pager as soon as any recommendation result
            // arrives.
            currentFocus = 1;
            int resPage = result.getPage();

            currentRePage = resPage;
            totalRePage = result.getTotalPage();

            List<RecommendInfo> datas = result.getList();
            if (resPage == 0) {
                if (datas != null && datas.size() != 0) {
                    listView.setRefreshSuccess("加载成功");
                    ListAdapter targetAdapter = listView.getAdapter();
                    // The empty header added by the personnel callback stays in place, so
                    // recommendations appear beneath it.
                    if (targetAdapter == null || !(targetAdapter instanceof UserViewHistoryRecommendAdapter)) {
                        // 重置
                        listView.setAdapter(null);
                        listView.setAdapter(recommendAdapter);
                        currentFocus = 1;
                    }
                    recommendAdapter.initDatas(datas);
                } else {
                    listView.setRefreshSuccess();
                }
            } else {
                if (datas != null) { //加载更多
                    recommendAdapter.addDatas(datas);
                    listView.setLoadMoreSuccess();
                } else {
                    if (currentRePage == 0) {
                        listView.setRefreshSuccess("后台出错啦");
                    } else {
                        listView.setLoadMoreSuccess();
                    }
                }
            }
            // Removing the footer before adding it keeps a single copy when this branch runs
            // again.
            if (totalRePage - 1 == currentRePage) {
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


    private void clearDialog() {
        ViewHistoryConfirmClearDialog dialog = new ViewHistoryConfirmClearDialog(context, R.style.CustomDialogStyle, "确认清空人才浏览记录？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets clearHistoryTag before sending, so the delete callback can recognise the
                // reply as a clear-all.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("clear", "2：人才"));
                if(deleteAllRequest == null)
                {
                    deleteAllRequest = new ViewHistoryDeleteRequest();
                    deleteAllRequest.setAll(true);
                }
                clearHistoryTag = ALL;
                requestCompl.requestDeletePersonnelInfo(deleteAllRequest);
            }
        });
        ((UserViewHistoryActivity)getActivity()).setDialog(dialog);
        dialog.show();
    }

    private void initRequestPersonnel() {
        // Resets focus to personnel; the request object is created once and reused for every page.
        currentFocus = 0;
        if (request == null) {
            request = new ViewHistoryRequest();
        }
        double[] latAndLong = ZbjCommonUtils.getLatiAndLongti(context);
        // Device coordinates are used only when there are exactly two and they are not both zero.
        // For example, {0, 0} falls back to the cached latitude and longitude strings.
        if (latAndLong.length == 2 && (latAndLong[0] != 0 || latAndLong[1] != 0)) {
            request.setLat(latAndLong[0] + "");
            request.setLon(latAndLong[1] + "");
        } else {
            String lat = UserCache.getInstance().getLatitude();
            String lng = UserCache.getInstance().getLongitude();
            request.setLat(lat);
            request.setLon(lng);
        }
        // A refresh always restarts at page 0, whatever page was shown last.
        request.setPage(0);
        requestCompl.requestPersonnelInfo(request);
    }

    private void moreRequestPersonnel() {
        // Relies on request having been built by initRequestPersonnel. With currentPage 1 and
        // totalPage 2, nextPage 2 stops paging and shows the footer without sending a request.
        int nextPage = currentPage + 1;
        if (nextPage >= totalPage) {
            listView.stopLoadMore();
            listView.removeFooterView(overFootView);
            listView.addFooterView(overFootView);
            return;
        }
        request.setPage(nextPage);
        requestCompl.requestPersonnelInfo(request);
    }

    private void initRequestRecommendService() {
        currentFocus = 1;
        if (recommendRequest == null) {
            recommendRequest = new ViewHistoryRecommendRequest();
        }
        // The selected city is preferred over local data. If both are null, the city id keeps any
        // earlier value.
        UserCity.UserCityData cityData = ZbjCommonUtils.getSelectedCity();
        if (cityData == null) {
            cityData = ZbjCommonUtils.getLocalData();
        }
        if (cityData != null) {
            String city = cityData.getCityId() + "";
            recommendRequest.setCityId(city);
        }
        recommendRequest.setPage(0);
        requestCompl.requestRecommendServiceInfo(recommendRequest);
    }

    private void moreRequestRecommendService() {
        // Same bound as the personnel pager, using the recommendation counters and
        // recommendRequest.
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
