/*
 * Shows one state's enterprise service orders as a paged list with pull-to-refresh, load-more and
 * per-item actions. Each page is fetched by requestOrderList, kept in responseData, and passed to
 * mapping, which refills or extends the adapter's list and shows a combo-package header when the
 * list ends up empty. Tapping an item opens the order detail or a closed-order screen. The option
 * button either fetches payment info and routes to a pay screen, or, for items whose marks contain
 * 15, runs a two-request zero-pay chain whose progress shows in a reused FreePayLoadingDialog. The
 * page counter is shared: onLoadMore advances it, onRefresh resets it, and a failed load-more
 * rolls it back.
 */
package com.alvatia.bundle_order.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaChainCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.AbsRecyclerViewAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_order.adapter.EnterpriseRecyclerViewAdapter;
import com.alvatia.bundle_order.model.request.MyOrderListRequest;
import com.alvatia.bundle_order.model.request.PayRequest;
import com.alvatia.bundle_order.model.response.EnterpriseOrderListResponse;
import com.alvatia.bundle_order.model.response.PayResponse;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.bundle_server.buy_service.model.ZeroPayRequest;
import com.alvatia.bundle_server.buy_service.model.ZeroPayResponse;
import com.alvatia.bundle_server.buy_service.views.FreePayLoadingDialog;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own refresh, item-click and load-more listener, so the adapter and
 * SwipeRefreshLayout call straight back into this class.
 */
public class EnterpriseServiceOrderListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        AbsRecyclerViewAdapter.OnItemClickListener, AbsRecyclerViewAdapter.OnLoadMoreListener {

    /**
     * Set in onAttach and used for inflation and the adapter; onCreateView also casts it to
     * Activity, so the host must be an Activity.
     */
    private Context context;

    private EnterpriseRecyclerViewAdapter adapter;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Order state filter sent with every MyOrderListRequest; set only by newInstance and 0
     * otherwise.
     */
    private int pageState = 0;

    /**
     * One-based number of the last page requested.
     */
    private int page = 1;

    /**
     * TYPE_NONE replaces the list (first load or refresh); TYPE_LOAD_MORE appends a page.
     */
    private final static int TYPE_NONE = 0;
    private final static int TYPE_LOAD_MORE = TYPE_NONE + 1;
    /**
     * Created lazily by setFreeDialogLoad and reused for every later zero-pay attempt.
     */
    private FreePayLoadingDialog freePayDialog;
    /**
     * Order id taken from the pay response in freeBuyPay and copied into the zero-pay request.
     */
    private String orderId;
    /**
     * List response with the items of every page loaded so far. When the view is recreated,
     * onCreateView rebuilds the list from it instead of requesting again.
     */
    private EnterpriseOrderListResponse responseData;
    /**
     * Bean of the latest setFreeDialogLoad call, read by the dialog's retry and success handlers.
     */
    private EnterpriseOrderListResponse.DataBean freeBuyBean;
    /**
     * Holds the combo-package header, which mapping adds only while the list is empty.
     */
    private FrameLayout comboPackageLayout;


    /**
     * The state goes straight into the field and filters every list request this fragment makes.
     */
    public static EnterpriseServiceOrderListFragment newInstance(int state) {
        EnterpriseServiceOrderListFragment fragment = new EnterpriseServiceOrderListFragment();
        fragment.pageState = state;
        return fragment;
    }

    /**
     * Called when a fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both overloads store the same context, so the field is set whichever one the framework
        // calls.
        this.context = activity;
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enterprise_service_order_list, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        // Starts empty; mapping later edits the list returned by adapter.getArrayList() in place.
        List<EnterpriseOrderListResponse.DataBean> arrayList = new ArrayList<>();
        adapter = new EnterpriseRecyclerViewAdapter(this.context, recyclerView, arrayList);
        // 10 is the same page size that mapping compares against to detect the last page.
        adapter.setTotalSize(10);
        // The activity's content view serves only as the parent for the empty view's layout
        // parameters; the view is not attached to it here.
        ViewGroup rootView = (ViewGroup) ((Activity) this.context).findViewById(android.R.id.content);
        View empty = LayoutInflater.from(this.context).inflate(R.layout.layout_enterprise_service_order_list_empty, rootView, false);
        adapter.setEmptyView(empty);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF6900"));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeRefreshLayout.setOnRefreshListener(this);
        comboPackageLayout = (FrameLayout) view.findViewById(R.id.comboPackage_layout);

        // With TYPE_NONE, mapping clears the list and refills it with every cached page in one
        // pass, without touching the adapter's no-more flag.
        if (responseData == null) {
            requestOrderList(page, TYPE_NONE);
        } else {
            mapping(responseData.getData(), TYPE_NONE);
        }

        return view;
    }

    /**
     * An order with a non-zero openState or taskState 7 goes to the closed-order screen; for
     * example openState 0 with taskState 3 opens the detail for that taskId.
     */
    public void skipToOrderDetail(int position, EnterpriseOrderListResponse.DataBean bean) {
        String taskId = String.valueOf(bean.getTaskId());
        //判断taskState=7订单是否被关闭了
        int openState = bean.getOpenState();
        int taskState = bean.getTaskState();
        if (openState != 0 || taskState == 7) {
            ZbjContainer.getInstance().goBundle(getContext(), "order_close");
            return;
        }
        new OrderInfoProxy().goOrderDetail(taskId);
    }

    /**
     * Fetches payment info for the order and routes by it: a non-empty total amount with
     * stageCustodyEnable 1 opens the instalment screen with only task_id, any other non-empty
     * total opens the plain pay screen, and an empty total or a failed request shows a toast.
     */
    private void pay(String mOrderId) {
        Tina.build().call(new PayRequest(mOrderId))
                .callBack(new TinaSingleCallBack<PayResponse>() {
                    @Override
                    public void onSuccess(PayResponse payResponse) {
                        if (!TextUtils.isEmpty(payResponse.getData().getTotalAmount())) {
                            PayResponse.DataBean data = payResponse.getData();
                            Bundle bundle = new Bundle();
                            bundle.putString("task_id", String.valueOf(mOrderId));
                            if (1 == data.getStageCustodyEnable()) { // 可以分期
                                ZbjContainer.getInstance().goBundle(getContext(), "pay_periodization", bundle);
                            } else {
                                // The plain pay screen is given no extra amount and stage 0.
                                bundle.putString("additional_money", "0");
                                bundle.putInt("addition_stage", 0);
                                bundle.putString("count", null);
                                ZbjContainer.getInstance().goBundle(getContext(), "pay", bundle);
                            }
                        } else {
                            ZbjToast.show(getContext(), Settings.resources.getString(R.string.pro_order_data_exception_please_try_again));
                        }
                    }

                    @Override
                    public void onFail(TinaException t) {
                        ZbjToast.show(getContext(), Settings.resources.getString(R.string.pro_order_data_exception_please_try_again));
                    }
                }).request();
    }

    /**
     * The start callback turns the spinner on only for TYPE_NONE and only if a pull gesture has
     * not already shown it; the end callback turns it off for both types.
     */
    private void requestOrderList(int page, final int type) {
        Tina.build().startCallBack(() -> {
            if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing() && type == TYPE_NONE) {
                swipeRefreshLayout.setRefreshing(true);
            }

        }).endCallBack(() -> {
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }).call(new MyOrderListRequest(page, pageState))
                .callBack(new TinaSingleCallBack<EnterpriseOrderListResponse>() {
                    @Override
                    public void onSuccess(EnterpriseOrderListResponse response) {
                        // A load-more that succeeds before any cached response becomes the whole
                        // cache. Otherwise, new pages are appended so onCreateView can rebuild
                        // every loaded page.
                        if (type == TYPE_NONE || responseData == null) {
                            responseData = response;
                        } else {
                            responseData.getData().addAll(response.getData());
                        }
                        // Only the new page goes to mapping; in load-more mode the adapter list
                        // already holds the earlier pages.
                        List<EnterpriseOrderListResponse.DataBean> arrayList = response.getData();
                        mapping(arrayList, type);
                    }

                    @Override
                    public void onFail(TinaException t) {
                        // Undoing the pre-increment from onLoadMore makes the next scroll retry
                        // the same page. For example, page 3 fails, page drops back to 2, and the
                        // next onLoadMore asks for 3 again.
                        if (type == TYPE_LOAD_MORE) {
                            EnterpriseServiceOrderListFragment.this.page--;
                            adapter.setLoading(false);
                        }
                        ZbjToast.show(getContext(), Settings.resources.getString(R.string.pro_order_data_exception_please_try_again));
                    }
                }).request();
    }

    /**
     * In load-more mode, a page with fewer than 10 items marks the end; for example, 7 items calls
     * setNoMore(true), while 10 items only clears the loading flag so another page can be
     * requested.
     */
    private void mapping(List<EnterpriseOrderListResponse.DataBean> arrayList, int type) {
        List<EnterpriseOrderListResponse.DataBean> dataList = adapter.getArrayList();
        if (dataList != null) {
            if (type == TYPE_NONE) {
                if (!dataList.isEmpty()) {
                    dataList.clear();
                }
            } else {
                if (10 > arrayList.size()) {
                    adapter.setNoMore(true);
                } else {
                    adapter.setLoading(false);
                }
            }
            dataList.addAll(arrayList);
            // The header is removed in both branches, so repeated empty results never stack
            // headers; it is re-added only when the cache holds a non-empty URL.
            if (dataList.size() > 0) {
                comboPackageLayout.removeAllViews();
            } else {
                comboPackageLayout.removeAllViews();
                String url = getComboPackageUrl();
                setComboPackageUrl(url);
            }
        }
        // Runs even when the adapter returned no list, so the view still redraws.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        // Clearing no-more lets load-more work again after the end was reached earlier.
        adapter.setNoMore(false);
        page = 1;
        requestOrderList(page, TYPE_NONE);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        if (item instanceof EnterpriseOrderListResponse.DataBean) {
            skipToOrderDetail(position, (EnterpriseOrderListResponse.DataBean) item);
        }
    }

    /**
     * Items marked 15 take the zero-pay chain; all others go through the normal pay lookup.
     */
    @Override
    public void onOptionClick(View view, int position, Object item) {
        if (item instanceof EnterpriseOrderListResponse.DataBean) {
            EnterpriseOrderListResponse.DataBean bean = (EnterpriseOrderListResponse.DataBean) item;
            if (!isFreeBuy(bean)) {
                pay(bean.getTaskId());
            } else {
                freeBuyPay(bean);
            }
        }
    }

    /**
     * The zero-pay request gets its taskId up front, but its order id is filled in only by the
     * first call's success callback, so the second call depends on the first finishing first. The
     * dialog shows state 1 at start, state 2 when the second call succeeds, and state 3 when
     * either call fails.
     */
    private void freeBuyPay(EnterpriseOrderListResponse.DataBean dataBean) {

        ZeroPayRequest payRequest = new ZeroPayRequest();
        payRequest.setTaskId(dataBean.getTaskId());

        Tina.build(10010)
                .startCallBack(() -> setFreeDialogLoad(1, dataBean))
                .call(new PayRequest(dataBean.getTaskId()))
                .callBack(new TinaChainCallBack<PayResponse>() {
                    @Override
                    public Object onSuccess(Object mergeParam, PayResponse payResponse) {
                        orderId = payResponse.getData().getOrderId() + "";
                        payRequest.setOrderId(orderId);
                        return null;
                    }

                    @Override
                    public void onFail(TinaException t) {
                        setFreeDialogLoad(3, dataBean);
                    }
                })
                .call(payRequest)
                .callBack(new TinaChainCallBack<ZeroPayResponse>() {
                    @Override
                    public Object onSuccess(Object mergeParam, ZeroPayResponse payResponse) {
                        setFreeDialogLoad(2, dataBean);
                        return null;
                    }

                    @Override
                    public void onFail(TinaException t) {
                        setFreeDialogLoad(3, dataBean);
                    }
                })
                .request();

    }

    /**
     * The dialog and its listener are created only on the first call. onRetry and onSuccessed act
     * on the bean passed in the latest call.
     */
    public void setFreeDialogLoad(int state, EnterpriseOrderListResponse.DataBean dataBean) {
        // Stored before the dialog exists, so the handlers created below always see the latest
        // bean.
        freeBuyBean = dataBean;
        if (freePayDialog == null) {
            freePayDialog = new FreePayLoadingDialog(getContext());
            freePayDialog.setOnRetryClickListener(new FreePayLoadingDialog.RetryClickListener() {
                @Override
                public void onRetry() {
                    // A retry reruns both requests for the latest bean.
                    freeBuyPay(freeBuyBean);
                }

                @Override
                public void onSuccessed() {
                    Bundle bundle = new Bundle();
                    // The detail screen gets the taskId under the key orderId, with mode 2.
                    bundle.putString("orderId", freeBuyBean.getTaskId());
                    bundle.putString("mode", "2");
                    ZbjContainer.getInstance()
                            .goBundle(
                                    getContext(),
                                    "service_order_info",
                                    bundle);
                }
            });
        }
        freePayDialog.setState(state);
        // Showing only when hidden lets later state changes update the dialog that is already
        // open.
        if (!freePayDialog.isShowing()) {
            freePayDialog.show();
        }
    }

    /**
     * Returns true at the first mark equal to 15; an empty marks list returns false.
     */
    private boolean isFreeBuy(EnterpriseOrderListResponse.DataBean bean) {
        List<Integer> list = bean.getMarks();
        for (Integer integer : list) {
            if (integer == 15)
                return true;
        }
        return false;
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; onFail rolls it back if the load fails.
        requestOrderList(++page, TYPE_LOAD_MORE);
    }

    /**
     * The cache key is Config.type plus a fixed suffix. A missing or empty cached value both give
     * an empty string, and a present value is cast to String.
     */
    private String getComboPackageUrl() {
        Object data = ZbjDataCache.getInstance().getModelData(Config.type + "ComboPackageUrl");
        if (data != null) {
            String url = (String) data;
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            return url;
        }
        return "";
    }

    /**
     * An empty URL adds nothing. Otherwise it inflates the header, makes a tap open the web screen
     * with this URL, and adds it at full width and wrap-content height.
     */
    public void setComboPackageUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_88_enterprise_order_list_head, null);
        view.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            ZbjContainer.getInstance().goBundle(context, "web", bundle);
        });
        comboPackageLayout.addView(view, new FrameLayout.LayoutParams(-1, -2));
    }
}
