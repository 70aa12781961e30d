/*
 * Shows a paged list of daily service orders with pull-to-refresh and load-more. The RecyclerView
 * and adapter are built in onViewCreated. The first request fires once, the first time the
 * fragment becomes visible; later requests come from a swipe refresh, which resets to page 1, or
 * from the adapter's load-more callback, which moves to the next page. Each request goes through
 * Tina with a MyOrderListRequest, and a successful response is passed to mapping, which replaces
 * the list on refresh or appends to it on load-more and treats a short page as the end. Tapping an
 * order opens the order-detail bundle, and the empty-state button moves to the category page.
 */
package com.alvatia.bundle_order.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.telnoren.app.callback.ResponseCallback;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.platform.af.AbsRecyclerViewAdapter;
import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_order.adapter.DailyRecyclerViewAdapter;
import com.alvatia.bundle_order.model.DailyOrderListResponse;
import com.alvatia.bundle_order.model.MyOrderListRequest;
import com.alvatia.bundle_personal.PersonalCategoryActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;

import java.util.ArrayList;
import java.util.List;

public class DailyServiceOrderListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AbsRecyclerViewAdapter.OnItemClickListener, AbsRecyclerViewAdapter.OnLoadMoreListener {

    /**
     * TYPE_NONE replaces the whole list and shows the pull spinner; TYPE_LOAD_MORE appends to the
     * list and relies on the adapter's footer instead.
     */
    private static final int TYPE_NONE = 0;
    private static final int TYPE_LOAD_MORE = 1;

    private Context context;
    private DailyRecyclerViewAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 1-based page of the latest request. It is rolled back after a failed load-more so that the
     * same page is asked for again.
     */
    private int page = 1;
    /**
     * Makes sure the load triggered by visibility happens only once.
     */
    private boolean isFirst = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_service_order_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        List<DailyOrderListResponse.DataBean> dataBeen = new ArrayList<>();
        adapter = new DailyRecyclerViewAdapter(context, recyclerView, dataBeen);
        // 10 is also the count that mapping compares against to detect a short, final page.
        adapter.setTotalSize(10);
        // The activity's content view only supplies layout params, since attachToRoot is false;
        // this cast needs the host context to be an Activity.
        ViewGroup parent = (ViewGroup) ((Activity)context).findViewById(android.R.id.content);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_daily_service_order_list_empty, parent, false);
        // The empty view's button is routed to this fragment's onClick.
        emptyView.findViewById(R.id.layout_daily_service_order_list_empty_button).setOnClickListener(this);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF6900"));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Loads the first page lazily, when the fragment first becomes visible, rather than when
        // it is created.
        if (isFirst && isVisibleToUser) {
            isFirst = false;
            requestOrderList(page, TYPE_NONE);
        }
    }

    private void requestOrderList(int page, final int type) {
        Tina.build()
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        // Only a full reload shows the pull spinner, and not when a swipe gesture
                        // has already shown it; the null check covers a request made before the
                        // view exists.
                        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing() && type == TYPE_NONE) {
                            swipeRefreshLayout.setRefreshing(true);
                        }
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        // Runs for both kinds of request and hides the spinner whichever way it
                        // was shown.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                })
                .call(new MyOrderListRequest(page, MyOrderListRequest.ORDER_TYPE.ORDER_TYPE_DAILY))
                .callBack(new ResponseCallback<DailyOrderListResponse>() {
                    @Override
                    public void onSuccess(DailyOrderListResponse response) {
                        // type is passed on so that mapping knows whether to replace the rows or
                        // append to them.
                        mapping(response.getData(), type);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Example: while on page 2, onLoadMore moves to page 3; if that request
                        // fails, page goes back to 2 and the adapter leaves its loading state, so
                        // the next load-more asks for page 3 again. A failed full reload leaves
                        // page unchanged.
                        if (type == TYPE_LOAD_MORE) {
                            DailyServiceOrderListFragment.this.page--;
                            adapter.setLoading(false);
                        }
                    }
                })
                .request();
    }

    /*映射*/
    private void mapping(List<DailyOrderListResponse.DataBean> dataBeen, int type) {
        // The adapter is created in onViewCreated, so a response handled before then is dropped.
        if (adapter == null) {
            return;
        }
        List<DailyOrderListResponse.DataBean> curDataBeen = adapter.getArrayList();
        if (curDataBeen != null) {
            // A refresh clears the old rows before adding the new page, so afterwards the list
            // holds only page 1.
            if (type == TYPE_NONE) {
                if (!curDataBeen.isEmpty()) {
                    curDataBeen.clear();
                }
            } else {
                // Fewer than 10 rows marks the last page. For example, 7 rows on page 3 sets
                // noMore so the footer shows its end message, while a full 10 rows clears the
                // loading flag so another load-more can fire.
                if (10 > dataBeen.size()) {
                    adapter.setNoMore(true);
                } else {
                    adapter.setLoading(false);
                }
            }
            curDataBeen.addAll(dataBeen);
        }
        // Notifies after every change, including a refresh that leaves the list empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Resets the footer state first, because an earlier load-more may have marked the end of
        // the list.
        adapter.setNoMore(false);
        page = 1;
        requestOrderList(page, TYPE_NONE);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request is sent, and onFail undoes the step if the
        // request fails.
        page = page + 1;
        requestOrderList(page, TYPE_LOAD_MORE);
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        if (data instanceof DailyOrderListResponse.DataBean) {
            Bundle bundle = new Bundle();
            // The detail bundle receives only the task id, under the key taskId.
            bundle.putString("taskId", ((DailyOrderListResponse.DataBean) data).getTaskId());
            ZbjContainer.getInstance().goBundle(getContext(), "personal_order_detail", bundle);
        }
    }

    @Override
    public void onOptionClick(View view, int position, Object data) {

    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("url", Config.PERSONAL_CATEGORY_URL);
        ZbjContainer.getInstance().goBundle(context, "personal_category", bundle);
        // If a category activity is already alive, it is asked to show its first tab.
        if (null != ZbjContainer.getInstance().getActivity(PersonalCategoryActivity.class.getSimpleName())) {
            ((PersonalCategoryActivity) ZbjContainer.getInstance().getActivity(PersonalCategoryActivity.class.getSimpleName())).getFirstTab();
        }
        // The host activity is closed after navigating, unless it is the category activity itself,
        // since finishing it would close the page that was just opened.
        if (context instanceof Activity && !(context instanceof PersonalCategoryActivity)) {
            ((Activity) context).finish();
        }
    }
}
