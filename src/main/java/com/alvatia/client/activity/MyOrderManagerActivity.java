/*
 * Shows the current user's orders in one pull-to-refresh list, either in-progress (tag 1) or
 * finished (tag 2), as chosen by the launching intent. The first resume with a logged-in user
 * builds a fresh adapter and requests the orders; callback classes then hand the results to
 * onOrdersLoaded, which fills or appends to the adapter. Tapping an order opens a detail screen,
 * and paying opens the payment screen; both record the row's position in selectedPosition. When
 * either screen returns, onActivityResult calls updateSelectedOrder, which either moves the order
 * to the finished adapter or reloads its page so that one row can be replaced.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.activity.pay.PaySureActivity;
import com.alvatia.client.adapters.OnOrderClickListener;
import com.alvatia.client.adapters.OrderListAdapter;
import com.alvatia.bundle_basic.order.OrderBidDetailInfoActivity;
import com.alvatia.client.model.order.JavaOrder;
import com.alvatia.client.model.server.Server;
import com.alvatia.widget.ClimbListView;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.log.Log;
import com.alvatia.model.BaseTask;
import com.alvatia.model.cache.UserCache;
import com.alvatia.bundle_im.logic.ImLogic;
import com.alvatia.model.logic.ServerLogic;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.logic.WorkLogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的订单管理界面
 *
 */
public class MyOrderManagerActivity extends BaseActivity implements View.OnClickListener, OnOrderClickListener,
        ClimbListView.ScrollListener {

    /**
     * Set true by loadCurrentList so that the init method it calls builds a new adapter and
     * requests data instead of reusing the old one.
     */
    private boolean firstLoad;

    View rootView;
    PullToRefreshListView listView = null;
    private LinearLayout titleBar;
    OrderListAdapter goingAdapter;
    OrderListAdapter finishedAdapter;
    ListLoadingView loadingView;
    /**
     * Last first-visible row per adapter, keyed by the adapter's hashCode as a string; onScroll
     * writes it and the init methods read it back.
     */
    private HashMap<String, Integer> scrollPositions;
    /**
     * Face image values keyed by seller user id; read when building the extras for the detail and
     * pay screens.
     */
    private HashMap<String, String> userFaces;
    String orderId;
    String zbjPayParam;
    TaskLogic taskLogic;
    private UserLogic userLogic;
    private WorkLogic workLogic;
    private ImLogic imLogic;
    private ServerLogic serverLogic;
    private JavaOrder selectedOrder;
    /**
     * Index of the chosen order in the in-progress adapter, or -1 when indexOfOrder found none.
     */
    private int selectedPosition;
    private Context context = null;
    /**
     * Task id that onOrdersLoaded looks for in the next reloaded page while restoreSelection is
     * set.
     */
    private String pendingTaskId;
    /**
     * False until the first finished page arrives; it is passed to the request and decides append
     * versus replace.
     */
    boolean finishedLoaded;
    boolean goingLoaded;
    int orderType;
    /**
     * When true, the next loaded list refreshes only the selected row instead of refilling the
     * adapter; onOrdersLoaded clears it.
     */
    boolean restoreSelection;
    /**
     * Makes onResume load only once, so coming back from detail or payment screens keeps the list
     * and lets onActivityResult patch it instead.
     */
    private boolean loadOnResume = true;

    public MyOrderManagerActivity() {
        userFaces = new HashMap<String, String>();
    }

    /**
     * Linear search by task id, done only in the in-progress adapter; for tag 2, or when nothing
     * matches, the result is -1.
     */
    private int indexOfOrder(JavaOrder order) {
        String taskId = order.getTask_id();
        int index = -1;
        if (orderType == 1) {
            List<JavaOrder> list = goingAdapter.getOrders();
            int n = list.size();
            for (int i = 0; i < n; i++) {
                JavaOrder ord = list.get(i);
                if (ord.getTask_id().equals(taskId)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Without a cached user nothing is requested and only the loading view is hidden; loadOnResume
     * stays true, so a later resume after login still loads.
     */
    private void loadIfLoggedIn() {
        // 验证是否登录
        if (UserCache.getInstance().getUser() != null) {
            if (loadOnResume) {
                loadCurrentList();
                loadOnResume = false;
            }
        } else {
            loadingView.setVisibility(ListLoadingView.GONE);
        }
    }

    /**
     * Page number is 1-based here, as computed in updateSelectedOrder.
     */
    private void loadFindOrders(int page) {
        taskLogic.doGetFindOrderList(page, new FindOrderListCallback(this), false);
    }

    /**
     * 初始化标题栏、加载视图和列表
     */
    private void initViews(View rootView) {
        TextView tv = (TextView) rootView.findViewById(R.id.relsase_title_name);
        // Any tag other than 1 or 2 leaves the title text as the layout sets it.
        if (orderType == 1) {
            tv.setText("进行中的订单");
        } else if (orderType == 2) {
            tv.setText("已完成的订单");
        }
        rootView.findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        titleBar = (LinearLayout) rootView.findViewById(R.id.title_bar);
        if (titleBar != null) {
            titleBar.setOnClickListener(this);
        }
        loadingView = (ListLoadingView) rootView.findViewById(R.id.show_loading_main);
        // The loading view's retry and settings buttons report to onClick of this activity.
        loadingView.setNetWorkListener(this);
        initList();
    }

    // 供列表回调类转交加载结果
    static void dispatchOrdersLoaded(MyOrderManagerActivity activity, List list) {
        activity.onOrdersLoaded(list);
    }

    /**
     * Each branch either patches one row (restoreSelection) or shows the whole result, appending
     * once the first page has been shown.
     */
    private void onOrdersLoaded(List<JavaOrder> list) {
        loadingView.setVisibility(ListLoadingView.GONE);
        if (orderType == 1) {
            if (restoreSelection) {
                restoreSelection = false;
                // Finds the order whose task id was saved in pendingTaskId; orderCompleted stays
                // null when the page holds no match, and that value goes to replaceOrder.
                int n = list.size();
                JavaOrder orderCompleted = null;
                for (int i = 0; i < n; i++) {
                    JavaOrder ord = list.get(i);
                    if (ord.getTask_id().equals(pendingTaskId)) {
                        orderCompleted = ord;
                        break;
                    }
                }
                goingAdapter.replaceOrder(selectedPosition, orderCompleted);
            } else {
                // The first call passes false so the adapter is cleared and filled; the flag is
                // then set so later pages append.
                showGoingOrders(list, goingLoaded);
                goingLoaded = true;
            }
        } else if (orderType == 2) {
            if (restoreSelection) {
                restoreSelection = false;
                int n = list.size();
                JavaOrder order = null;
                for (int i = 0; i < n; i++) {
                    JavaOrder ord = list.get(i);
                    if (ord.getTask_id().equals(pendingTaskId)) {
                        order = ord;
                        break;
                    }
                }
                finishedAdapter.replaceOrder(selectedPosition, order);
            } else {
                showFinishedOrders(list, finishedLoaded);
                finishedLoaded = true;
            }
        }
    }

    private void showGoingOrders(List<JavaOrder> list, boolean append) {
        // Ends the pull-to-refresh animation even when the list is null or the tag does not match.
        listView.onRefreshComplete();
        if (orderType == 1 && list != null) {
            if (!append) {
                goingAdapter.clear();
            }
            goingAdapter.addOrders(list);
        }
    }

    /**
     * Acts only on the in-progress list and a selectedPosition inside the adapter's current range;
     * otherwise it does nothing.
     */
    private void updateSelectedOrder(boolean changeState) {
        if (orderType == 1 && selectedPosition >= 0 && goingAdapter != null) {
            int n = goingAdapter.getCount();
            if (n > 0 && selectedPosition < n) {
                // True means the order is done: it is marked state 5, copied into the finished
                // adapter if one exists, and removed from this list.
                if (changeState) {
                    JavaOrder ord = goingAdapter.getOrder(selectedPosition);
                    ord.setStateCode("5");
                    ord.setStateMsg("交易完成");
                    if (finishedAdapter != null) {
                        finishedAdapter.addOrder(ord);
                    }
                    goingAdapter.removeOrder(selectedPosition);
                } else {
                    JavaOrder ord = goingAdapter.getOrder(selectedPosition);
                    // Assumes 10 orders per page; for example position 23 gives page 23/10+1 = 3.
                    int pageNo = (selectedPosition / 10) + 1;
                    loadFindOrders(pageNo);
                    // onOrdersLoaded reads these two fields to swap just this row with the fresh
                    // copy from that page.
                    pendingTaskId = ord.getTask_id();
                    restoreSelection = true;
                }
            }
        }
    }

    private void initList() {
        listView = (PullToRefreshListView) findViewById(R.id.order_manager_list);
        // Only pull-down refresh is enabled; further pages come from the last-item-visible
        // listener.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        LinearLayout ll = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.order_empty__nomal_view, null);
        TextView tv = (TextView) ll.findViewById(R.id.error_info);
        tv.setText("抱歉，暂时没有相关信息");
        listView.setEmptyView(ll);

        listView.setOnRefreshListener(new OrderRefreshListener(this));

        listView.setOnLastItemVisibleListener(new OrderLastItemVisibleListener(this));
    }

    private void showFinishedOrders(List<JavaOrder> list, boolean append) {
        listView.onRefreshComplete();
        if (orderType == 2 && list != null) {
            if (!append) {
                finishedAdapter.clear();
            }
            finishedAdapter.addOrders(list);
        }
    }

    /**
     * Always marks a first load, so the chosen init method creates a new adapter and requests page
     * data from the start.
     */
    private void loadCurrentList() {
        loadingView.setVisibility(ListLoadingView.VISIBLE);
        firstLoad = true;
        if (orderType == 2) {
            initFinishedList();
        } else {
            initGoingList();
        }
    }

    // 进入到支付界面
    final void startPay() {
        // Passes the selected order, a Server holding its title and amount, the stored order id
        // and pay parameter, and the seller's face to the payment screen.
        Intent intent = new Intent();
        intent.setClass(MyOrderManagerActivity.this, PaySureActivity.class);
        Bundle data = new Bundle();
        Server server = new Server();
        server.setTitle(selectedOrder.getTitle());
        server.setAmount(selectedOrder.getAmount());
        data.putSerializable("server", server);
        data.putString("task_id", selectedOrder.getTask_id());
        data.putString("order_id", this.orderId);
        data.putString("zbjpay", this.zbjPayParam);
        data.putString("serviceID", selectedOrder.getSl_userId());
        Log.d("dddd", "mServiceID:" + selectedOrder.getSl_userId());
        data.putSerializable("order", selectedOrder);
        data.putSerializable("face", userFaces.get(selectedOrder.getSl_userId()));
        intent.putExtras(data);
        // Request code 0x1237 makes onActivityResult reload this order's page when payment
        // returns.
        startActivityForResult(intent, 0x1237);
        // Taken after launch; the value is -1 for tag 2 or when the order is not in the
        // in-progress list, and updateSelectedOrder then does nothing.
        selectedPosition = indexOfOrder(selectedOrder);
    }

    private void initGoingList() {
        if (firstLoad) {
            // A fresh empty adapter with goingLoaded reset makes the first response replace the
            // list rather than append.
            goingAdapter = new OrderListAdapter(context, new ArrayList<JavaOrder>(), this);
            listView.setAdapter(goingAdapter);
            loadingView.setVisibility(ListLoadingView.VISIBLE);
            goingLoaded = false;
            requestGoingOrders();
        } else {
            // Reuse path: reattaches the existing adapter and jumps to the row saved by onScroll,
            // or records 0 the first time.
            if (goingAdapter != null) {
                listView.setAdapter(goingAdapter);
                String key = "" + goingAdapter.hashCode();
                if (scrollPositions.containsKey(key)) {
                    int lastPosition = scrollPositions.get(key);
                    listView.getRefreshableView().setSelection(lastPosition);
                } else {
                    scrollPositions.put(key, 0);
                }
            }
        }
    }

    final void requestGoingOrders() {
        // goingLoaded tells the task logic whether a first page was already shown.
        taskLogic.doGetMyGoingOrderList(goingLoaded, new GoingOrderListCallback(this), false);
    }

    final void requestFinishedOrders() {
        taskLogic.doGetMyFinishOrderList(finishedLoaded, new FinishOrderListCallback(this), false);
    }

    private void initFinishedList() {
        if (firstLoad) {
            finishedAdapter = new OrderListAdapter(context, new ArrayList<JavaOrder>(), this);
            listView.setAdapter(finishedAdapter);
            loadingView.setVisibility(ListLoadingView.VISIBLE);
            finishedLoaded = false;
            requestFinishedOrders();
        } else {
            if (finishedAdapter != null) {
                listView.setAdapter(finishedAdapter);
                String key = "" + finishedAdapter.hashCode();
                if (scrollPositions.containsKey(key)) {
                    int lastPosition = scrollPositions.get(key);
                    listView.getRefreshableView().setSelection(lastPosition);
                } else {
                    scrollPositions.put(key, 0);
                }
            }
        }
    }

    @Override
    public void onPayClicked(int position, final JavaOrder order) {
        // startPay reads selectedOrder, so it is stored before the pay request is sent.
        selectedOrder = order;
        userLogic.doPayOrder1(order.getTask_id(), new PayOrderCallback(this), true);
    }

    @Override
    public void onOrderClicked(int position, final JavaOrder order) {
        // Integer.parseInt throws NumberFormatException when the scene string is not numeric.
        int isSence = Integer.parseInt(order.getScene());
        Intent intent = new Intent();
        Bundle data = new Bundle();
        BaseTask task = new BaseTask();
        data.putString("orderId", order.getTask_id());
        task.setTask_id(order.getTask_id());
        // Mode "4" opens the bid detail screen; every other mode opens the standard detail screen.
        if (order.getMode().equals("4")) {
            intent.setClass(MyOrderManagerActivity.this, OrderBidDetailInfoActivity.class);
        } else {
            intent.setClass(MyOrderManagerActivity.this, OrderDetailInfoActivity.class);
        }
        // Scene 0 adds a forbid flag, set to "1" only when the state message says the trade
        // failed; other scenes pass the scene value instead.
        if (isSence == 0) {
            if (order.getStateMsg().equals("交易失败")) {
                task.setIs_forbid("1");
            } else {

                task.setIs_forbid("0");
            }

            data.putString("s_userid", order.getSl_userId());
            data.putString("s_userface", userFaces.get(order.getSl_userId()));
            data.putString("s_nickname", order.getSl_nickname());

        } else {

            data.putString("s_userid", order.getSl_userId());
            data.putString("s_nickname", order.getSl_nickname());
            data.putString("s_userface", userFaces.get(order.getSl_userId()));
            data.putInt("sence", isSence);
        }
        // Modes 2 and 3 send jmp 2 and position 1 and set the shared BaseApplication.s to 2; other
        // modes use 1.
        if (order.getMode().equals("2") || order.getMode().equals("3")) {
            data.putInt("postion", 1);
            data.putInt("jmp", 2);
            BaseApplication.s = 2;
        } else {
            data.putInt("jmp", 1);
            BaseApplication.s = 1;
        }

        data.putSerializable("p_task", task);
        intent.putExtras(data);
        startActivityForResult(intent, 0x1234);
        // Recorded so onActivityResult knows which row of the in-progress list to update.
        selectedPosition = indexOfOrder(order);
        ZbjClickManager.getInstance().insertNormalLog(new ClickPage("my_order", null),
                new ClickElement("order", order.getStateMsg()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Detail screen returning 17185 carries a "finish" flag: true moves the order to finished,
        // false reloads its page.
        if (requestCode == 0x1234 && resultCode == 17185) { // 订单详情界面返回
            if (data != null) {
                boolean changeState = data.getExtras().getBoolean("finish", false);
                updateSelectedOrder(changeState);
            }
        } else if (requestCode == 0x1235 && resultCode == 2) {
            updateSelectedOrder(true);
        } else if (requestCode == 0x1236) {
            updateSelectedOrder(false);
        } else if (requestCode == 0x1237) {// 支付界面返回
            updateSelectedOrder(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the title bar scrolls the list back to its first row.
        if (v.getId() == R.id.title_bar) {
            if (listView != null)
                listView.getRefreshableView().setSelection(0);
        } else if (v.getId() == R.id.network_res) {
            // Retry after a network error hides the error views and runs a full fresh load.
            loadingView.setLoadingVisible();
            loadingView.setNetWorkGone();
            loadCurrentList();
        } else if (v.getId() == R.id.network_set) {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        }
    }

    @Override
    @SuppressLint("InflateParams")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskLogic = new TaskLogic(this);
        userLogic = new UserLogic(this);
        imLogic = new ImLogic(this);
        workLogic = new WorkLogic(this);
        serverLogic = new ServerLogic(this);
        Bundle data = getIntent().getExtras();
        // The tag must be read before initViews, since the title and which list loads depend on
        // it; a missing tag gives 0, which loads the in-progress list.
        orderType = data.getInt("tag");
        // Turns off the base activity's gesture handling for this screen.
        isGestureDetector = false;
        context = this;
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_myorder_layout, null);
        setContentView(rootView);
        scrollPositions = new HashMap<String, Integer>();
        initViews(rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfLoggedIn();
    }

    @Override
    public void onScroll(BaseAdapter adapter, int firstVisiblePosition) {
        if (adapter != null) {
            // Keyed the same way as in the init methods, so the position can be restored when that
            // adapter is reattached.
            String key = "" + adapter.hashCode();
            scrollPositions.put(key, firstVisiblePosition);
        }
    }

}
