/*
 * Shows the signed-in user's orders in three tabs (all, ongoing, finished) that share one
 * pull-to-refresh list, with one adapter per tab. The first resume loads the current tab, and the
 * other tabs load the first time they are opened. Each fetch goes through TaskLogic, and its
 * callback is sent back to the tab that made the request through changeTabState. When an order is
 * opened in a detail, payment, work or evaluation screen, its row position in the ongoing list is
 * saved in taskIndex. onActivityResult then uses that position to move the row to the top, fetch
 * it again, or remove it.
 */
package com.alvatia.bundle_basic.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.af.BaseActivity;
import com.alvatia.base.BaseTask;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.bundle_basic.order.OrderFinishCloseActivity;
import com.alvatia.bundle_basic.order.adapter.OrderManagerAdapter;
import com.alvatia.bundle_basic.order.listener.IOrderOptionListener;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.logic.WorkLogic;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.bundle_basic.order.model.WorkList;
import com.alvatia.bundle_basic.order.model.WorkListData;
import com.alvatia.bundle_basic.order.model.WorkListResponse;
import com.alvatia.bundle_basic.order.model.ManuscriptListResponse;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.order.model.OrderListResponse;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.container.ZbjContainer;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.ClimbListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyOrderManagerActivity extends BaseActivity implements
        ClimbListView.ScrollListener, IOrderOptionListener, View.OnClickListener {
    /**
     * The activity itself as a Context, set in onCreate and used to inflate views, build adapters
     * and create intents.
     */
    private Context self = null;
    private PullToRefreshListView mListView;

    /**
     * Whichever of these is non-null when the doGetSelectWork response arrives decides which
     * screen opens: the evaluation screen if assessOrder is set, otherwise the work screen.
     */
    private JavaOrder payOrder;
    private JavaOrder assessOrder;
    /**
     * The order chosen for trusteeship; orderTrusteeship stores it just before goTrusteeship reads
     * it.
     */
    private JavaOrder mOrder;

    private TaskLogic taskLogic;
    private WorkLogic workLogic;

    /**
     * Each tab keeps its own adapter, so switching tabs only swaps adapters and keeps the rows
     * already loaded. The ongoing and finished adapters stay null until their tab is first opened.
     */
    private OrderManagerAdapter mAllAdapter;
    private OrderManagerAdapter mGoingAdapter;
    private OrderManagerAdapter mFinishAdapter;

    /**
     * Each flag is passed to TaskLogic with that tab's request. False makes the next successful
     * response clear the tab's rows before adding; true appends. A normal successful response sets
     * it to true, and pull-to-refresh and the first load set it back to false.
     */
    private boolean isAllNext;
    private boolean isGoingNext;
    private boolean isFinishNext;

    /**
     * Used by stateChanged: isAllFirst lets the first resume load the current tab. The other two
     * flags each allow one load started by a tab click.
     */
    private boolean isAllFirst = true;
    private boolean isGoingFirst = true;
    private boolean isFinishFirst = true;

    /**
     * Set by initData so that the matching showXListUI builds a fresh adapter and fetches, instead
     * of reattaching the existing one.
     */
    private boolean isAllFirstRequest;
    private boolean isGoingFirstRequest;
    private boolean isFinishFirstRequest;

    /**
     * Last scroll position for each adapter, keyed by the adapter's hashCode as a string. onScroll
     * fills it, and it is read when a tab's list is shown again.
     */
    private HashMap<String, Integer> scrollMap;
    /**
     * Position in the ongoing adapter of the order most recently opened, or -1 from getTaskIndex.
     * onActivityResult and updateOrder use it to change that one row.
     */
    private int taskIndex;
    View view;

    /**
     * While isUpdateOrder is true, the next successful list response does not refill the list. It
     * only replaces the row at taskIndex with the fetched order whose task id equals findTaskId.
     * The flag is cleared when used or when the request fails.
     */
    private boolean isUpdateOrder;
    private String findTaskId;
    private ListLoadingView mLoadingLy;
    /**
     * Maps a succeeded user id to the face value sent as s_userface in orderInfo; an id that is
     * not in the map gives null.
     */
    private HashMap<String, String> getFaceUserMap = new HashMap<String, String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.gray_bg)));

        // The logic objects and scrollMap are created before initContentView registers the
        // callbacks that use them. No data is loaded here; the first load happens in onResume.
        taskLogic = new TaskLogic(this);
        workLogic = new WorkLogic(this);

        self = this;
        view = LayoutInflater.from(self).inflate(R.layout.layout_my_order,
                null);
        // The content view must be set before initTitleView and initContentView, because both look
        // up views with findViewById.
        setContentView(view);
        scrollMap = new HashMap<String, Integer>();
        initTitleView();
        initContentView();
    }

    private void initTitleView() {
        findViewById(R.id.back).setOnClickListener(this);
        ((TextView) findViewById(R.id.nav_title))
                .setText("我的订单");
    }

    int imageWidth;
    int offset;
    TextView leftTextView;
    View leftLine;
    TextView centerTextView;
    View centerLine;
    TextView rightTextView;
    View rightLine;
    /**
     * Tab identifiers stored in changeTabState, which every load path and callback uses to choose
     * an adapter.
     */
    public static final int ALLORDER = 0;
    public static final int GOINGORDER = 1;
    public static final int FINISHORDER = 2;

    private void initContentView() {
        RelativeLayout myOrderTabBar = (RelativeLayout) this
                .findViewById(R.id.my_order_tab_bar);
        leftTextView = (TextView) myOrderTabBar.findViewById(R.id.title_left);
        leftLine = myOrderTabBar.findViewById(R.id.title_left_line);
        myOrderTabBar.setOnClickListener(this);
        leftTextView.setOnClickListener(this);
        centerTextView = (TextView) myOrderTabBar
                .findViewById(R.id.title_center);
        centerLine = myOrderTabBar.findViewById(R.id.title_center_line);
        centerTextView.setOnClickListener(this);
        rightTextView = (TextView) myOrderTabBar
                .findViewById(R.id.title_right);
        rightLine = myOrderTabBar.findViewById(R.id.title_right_line);
        rightTextView.setOnClickListener(this);

        mLoadingLy = (ListLoadingView) findViewById(R.id.show_loading_main);
        mListView = (PullToRefreshListView) findViewById(R.id.my_order_list_view);
        // Only pulling down from the top refreshes; loading more pages is handled by the last-item
        // listener below.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mLoadingLy.setNetWorkListener(this);
        // A separately inflated empty view with a fixed message; the list shows it whenever the
        // attached adapter has no rows.
        LinearLayout mErr = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.order_empty__nomal_view, null);
        TextView mErrText = (TextView) mErr.findViewById(R.id.error_info);
        mErrText.setText("亲，没有相关订单");
        mListView.setEmptyView(mErr);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-to-refresh reloads only a tab that already has rows, and clearing its next
                // flag makes the response replace those rows. An empty or not yet created tab just
                // stops the refresh spinner; an empty tab is reloaded through the network_res
                // retry.
                if (changeTabState == ALLORDER) {
                    if (mAllAdapter != null && mAllAdapter.getCount() > 0) {
                        isAllNext = false;
                        doAllOrderList();
                    } else {
                        mListView.onRefreshComplete();
                    }
                } else if (changeTabState == GOINGORDER) {
                    if (mGoingAdapter != null && mGoingAdapter.getCount() > 0) {
                        isGoingNext = false;
                        doGoingOrderList();
                    } else {
                        mListView.onRefreshComplete();
                    }
                } else {
                    if (mFinishAdapter != null && mFinishAdapter.getCount() > 0) {
                        isFinishNext = false;
                        doFinishOrderList();
                    } else {
                        mListView.onRefreshComplete();
                    }
                }
            }
        });

        mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // This assumes ten rows per page. With a request page of 3, 27 rows is fewer than
                // 30, so there is no more data. 30 rows starts another fetch, and because the next
                // flag is true after the first success, that response is appended.
                if (changeTabState == ALLORDER) {
                    if (mAllAdapter != null && mAllAdapter.getCount() > 0) {
                        int pageSize = taskLogic.getAllOrderRequest().getPage();
                        int mCount = mAllAdapter.getCount();
                        if (mCount < pageSize * 10) {
                            showTip("没有更多数据");
                            mListView.onRefreshComplete();
                        } else {
                            doAllOrderList();
                        }
                    }
                } else if (changeTabState == GOINGORDER) {
                    if (mGoingAdapter != null && mGoingAdapter.getCount() > 0) {
                        int pageSize = taskLogic.getGoingOrderRequest()
                                .getPage();
                        int mCount = mGoingAdapter.getCount();
                        if (mCount < pageSize * 10) {
                            showTip("没有更多数据");
                            mListView.onRefreshComplete();
                        } else {
                            doGoingOrderList();
                        }
                    }
                } else {
                    if (mFinishAdapter != null && mFinishAdapter.getCount() > 0) {
                        int pageSize = taskLogic.getFinishOrderRequest()
                                .getPage();
                        int mCount = mFinishAdapter.getCount();
                        if (mCount < pageSize * 10) {
                            showTip("没有更多数据");
                            mListView.onRefreshComplete();
                        } else {
                            doFinishOrderList();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but passing false means only the first resume with a signed-in
        // user loads anything; later resumes do not reload.
        stateChanged(false);
    }

    private void changeTab(int state) {
        // Choosing the tab that is already shown returns early, so it is not logged again and its
        // adapter is not reattached.
        if (changeTabState == state) {
            return;
        }
        // changeTabState has to change before stateChanged is called, because initData decides
        // which tab to load from it. Setting the adapter to null detaches the previous tab's rows
        // while the highlights are reset.
        changeTabState = state;
        mListView.setAdapter(null);
        leftTextView.setTextColor(getResources()
                .getColor(R.color.black_87));
        leftLine.setVisibility(View.GONE);
        centerTextView.setTextColor(getResources().getColor(
                R.color.black_87));
        centerLine.setVisibility(View.GONE);
        rightTextView.setTextColor(getResources().getColor(
                R.color.black_87));
        rightLine.setVisibility(View.GONE);
        switch (changeTabState) {
            case ALLORDER:
                ZbjClickManager
                        .getInstance()
                        .insertNormalLog(
                                new ClickElement("all_order", "所有订单"));
                leftTextView.setTextColor(
                        getResources().getColor(R.color.orange));
                leftLine.setVisibility(View.VISIBLE);
                // The all-orders adapter is created on the first resume, so it is reattached
                // directly and no load starts here. It stays null if no user was signed in then.
                mListView.setAdapter(mAllAdapter);
                mLoadingLy.setVisibility(View.GONE);
                break;
            case GOINGORDER:
                ZbjClickManager
                        .getInstance()
                        .insertNormalLog(
                                new ClickElement("ongoing_order", "进行中订单"));
                centerTextView.setTextColor(getResources().getColor(
                        R.color.orange));
                centerLine.setVisibility(View.VISIBLE);
                // On the first visit the adapter is null, so the loading view is shown and
                // stateChanged creates the adapter and fetches; later visits reattach the rows
                // already loaded.
                if (mGoingAdapter == null) {
                    mLoadingLy.setVisibility(View.VISIBLE);
                    stateChanged(true);
                } else {
                    mListView.setAdapter(mGoingAdapter);
                    mLoadingLy.setVisibility(View.GONE);
                }
                break;
            case FINISHORDER:
                ZbjClickManager
                        .getInstance()
                        .insertNormalLog(
                                new ClickElement("finish_order", "已完成订单"));
                rightTextView.setTextColor(getResources().getColor(
                        R.color.orange));
                rightLine.setVisibility(View.VISIBLE);
                if (mFinishAdapter == null) {
                    mLoadingLy.setVisibility(View.VISIBLE);
                    stateChanged(true);
                } else {
                    mListView.setAdapter(mFinishAdapter);
                    mLoadingLy.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Applies what a detail screen returned to the ongoing row at taskIndex. It does nothing
     * unless the ongoing tab is shown and taskIndex lies in [0, count).
     */
    private void updateOrder(boolean isRemove) {
        if (changeTabState != GOINGORDER) {
            return;
        }

        if (taskIndex < 0) {
            return;
        }
        if(mGoingAdapter == null){
            return;
        }
        int mCount = mGoingAdapter.getCount();
        if (mCount <= 0) {
            return;
        }

        if (taskIndex >= mCount) {
            return;
        }

        // Moves the row to the top. addItemFirst pushes every row down by one, so the original is
        // now at taskIndex + 1; for taskIndex 4, the copy goes in at 0 and the original at 5 is
        // removed.
        if (isRemove) {
            JavaOrder orderItem = mGoingAdapter.getItem(taskIndex);
            if(mGoingAdapter!=null ){
                this.mGoingAdapter.addItemFirst(orderItem);
            }
            mGoingAdapter.removeItem(taskIndex + 1);
        } else {
            JavaOrder order = mGoingAdapter.getItem(taskIndex);
            // Fetches again the page that holds the row, with ten rows per page: taskIndex 23
            // gives 23 / 10 + 1 = page 3. The response handler reads findTaskId and isUpdateOrder
            // to replace just that row, so both must be set before that callback runs.
            int page = (taskIndex / 10) + 1;
            doGoingOrderList(page);
            findTaskId = order.getTaskId();
            isUpdateOrder = true;
        }
    }

    private void stateChanged(boolean isClick) {
        // With no signed-in user, the loading view is hidden and nothing loads; isAllFirst stays
        // true, so a later resume with a user does the first load. isClick is true only from
        // changeTab when that tab has no adapter. Because initData loads whichever tab is current,
        // the two click flags are used up in click order rather than by tab.
        if (UserCache.getInstance().getUser() != null) {
            if (isAllFirst) {
                initData();
                isAllFirst = false;
            } else {
                if (isGoingFirst && isClick) {
                    initData();
                    isGoingFirst = false;
                } else if (isFinishFirst && isClick) {
                    initData();
                    isFinishFirst = false;
                }
            }
        } else {
            mLoadingLy.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Also called by the network_res retry, which rebuilds the current tab's adapter from
        // scratch.
        mLoadingLy.setVisibility(View.VISIBLE);
        if (changeTabState == MyOrderManagerActivity.ALLORDER) {
            isAllFirstRequest = true;
            showAllListUI();
        }

        if (changeTabState == MyOrderManagerActivity.GOINGORDER) {
            isGoingFirstRequest = true;
            showGoingListUI();
        } else if (changeTabState == MyOrderManagerActivity.FINISHORDER) {
            isFinishFirstRequest = true;
            showFinishListUI();
        }
    }

    @Override
    public void orderTrusteeship(int position, JavaOrder order) {
        mOrder = order;
        goTrusteeship();
    }

    public void goTrusteeship() {
        // Opens pay_sure with the task id and succeeded user id under request code 4663; any
        // result for that code makes the row be fetched again. taskIndex is set after the launch
        // because it is only read in onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("task_id", mOrder.getTaskId());
        bundle.putString("userid", mOrder.getSucceedUserId());
        ZbjContainer.getInstance().goBundle(MyOrderManagerActivity.this,
                "pay_sure", bundle,
                4663);
        taskIndex = getTaskIndex(mOrder);
    }

    @Override
    public void orderInfo(int position, JavaOrder order) {
        Bundle bundle = new Bundle();
        BaseTask bt = new BaseTask();
        String taskId = order.getTaskId();
        bundle.putString("orderId", taskId);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order", taskId));
        bt.setTask_id(taskId);
        int mIntegral = order.getIntegral();
        // An integral value of 2 marks the task with is_forbid "1"; any other value gives "0".
        if (mIntegral == 2) {
            bt.setIs_forbid("1");
        }else{
            bt.setIs_forbid("0");
        }
        bundle.putString("s_userid", order.getSucceedUserId());
        bundle.putString("s_userface", getFaceUserMap.get(order.getSucceedUserId()));
        bundle.putString("s_nickname", order.getSucceedNickname());
        // Modes "2" and "3" add postion 1 and jmp 2; every other mode sends jmp 1.
        if (order.getMode().equals("2") || order.getMode().equals("3")) {
            bundle.putInt("postion", 1);
            bundle.putInt("jmp", 2);
        }else{
            bundle.putInt("jmp", 1);
        }
        bundle.putInt("index", position);
        bundle.putSerializable("p_task", bt);
        bundle.putString("mode", order.getMode());
        int openState = order.getOpenState();
        // An open state of 0 picks the screen by mode: "4" opens bid_order_info with _tag, "2" and
        // "3" open service_order_info, and anything else opens order_info. Any other open state
        // starts OrderFinishCloseActivity with no extras through plain startActivity, so no result
        // comes back.
        if (openState == 0) {
            if (order.getMode().equals("4")) {
                bundle.putInt("_tag", order.get_tag());
                ZbjContainer.getInstance().goBundle(this,
                        "bid_order_info", bundle,
                        4660);
            } else if (order.getMode().equals("2") || order.getMode().equals("3")) {
                ZbjContainer.getInstance().goBundle(this, "service_order_info",
                        bundle, 4660);
            } else {
                ZbjContainer.getInstance().goBundle(this,
                        "order_info", bundle,
                        4660);
            }
        } else {
            startActivity(new Intent(self, OrderFinishCloseActivity.class));
        }

        // Runs for every order opened; the result is -1 unless the ongoing tab is shown.
        taskIndex = getTaskIndex(order);
    }

    /**
     * Searches the ongoing adapter's data list for the first entry with the same task id. It
     * returns -1 when the id is missing or another tab is shown, and -1 makes updateOrder ignore
     * the later result.
     */
    private int getTaskIndex(JavaOrder order) {
        String task_id = order.getTaskId();
        if (changeTabState == GOINGORDER) {
            List<JavaOrder> orderList = mGoingAdapter.getmDataList();
            int mCount = orderList.size();
            for (int i = 0; i < mCount; i++) {
                JavaOrder mOrder = orderList.get(i);
                if (mOrder.getTaskId().equals(task_id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void doGetSelectWork(String workId) {
        // On state 0 with at least one work, the first entry is serialized and parsed back with
        // fastjson to turn it into a WorkList, whatever its element type. A failure or an empty
        // list opens nothing and leaves payOrder and assessOrder as they were.
        workLogic.doWorkList(workId, new ZbjDataCallBack<ManuscriptListResponse>() {
            @Override
            public void onComplete(int state, ManuscriptListResponse data, String errMsg) {
                if (state == 0) {
                    ManuscriptListResponse.DataBean mWorkListData = data.getData();
                    if (mWorkListData != null) {
                        if (mWorkListData.getWorkList().size() > 0) {
                            WorkList mWork = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(mWorkListData.getWorkList().get(0)), WorkList.class);
                            if (assessOrder != null) {
                                goAssess(assessOrder, mWork);
                                // Each order is cleared once its screen opens, so a later response
                                // cannot open it again. goWork reads payOrder, so payOrder is
                                // cleared only after goWork returns.
                                assessOrder = null;
                            } else if (payOrder != null) {
                                goWork(mWork);
                                payOrder = null;
                            }
                        }
                    }
                }
            }
        }, true);
    }

    public void goWork(WorkList work) {
        // Opens the work screen under request code 3; any result for that code makes the row be
        // fetched again.
        Bundle bundle = new Bundle();
        bundle.putString("task_id", payOrder.getTaskId());
        bundle.putString("task_title", payOrder.getTitle());
        bundle.putString("mode", payOrder.getMode());
        bundle.putSerializable("work", work);
        ZbjContainer.getInstance().goBundle(this, "work", bundle,
                3);
        taskIndex = getTaskIndex(payOrder);
    }

    private void goAssess(JavaOrder order, WorkList mWork) {
        Bundle bundle = new Bundle();
        // "name" starts as the order's nickname and is replaced by the work's nickname when a work
        // is given. The screen uses request code 4661, and result 2 moves the row to the top.
        bundle.putString("title", order.getTitle());
        bundle.putString("taskId", order.getTaskId());
        bundle.putString("name", order.getNickname());


        if (mWork != null) {
            bundle.putString("workId", mWork.getWorksId());
            bundle.putString("face", mWork.getFaceUrl());
            bundle.putString("name", mWork.getNickname());
        }
        ZbjContainer.getInstance().goBundle(this,
                "eval", bundle,
                4661);
        taskIndex = getTaskIndex(order);
    }


    private void showAllListUI() {
        // On a first request, an empty adapter is attached at once so the list and its empty view
        // are in place, then the fetch runs with the next flag false so the response fills it.
        if (isAllFirstRequest) {
            mAllAdapter = new OrderManagerAdapter(self,
                    new ArrayList<JavaOrder>(), this);
            mListView.setAdapter(mAllAdapter);
            mLoadingLy.setVisibility(View.VISIBLE);
            isAllNext = false;
            doAllOrderList();
        } else {
            if (mGoingAdapter != null) {
                mListView.setAdapter(mGoingAdapter);
                String hashCode = "" + mGoingAdapter.hashCode();
                if (scrollMap.containsKey(hashCode)) {
                    int position = scrollMap.get(hashCode);
                    mListView.getRefreshableView().setSelection(position);
                } else {
                    scrollMap.put(hashCode, 0);
                }
            }
        }
    }


    private void showGoingListUI() {
        // The same first-request path for ongoing orders. Otherwise the existing adapter is
        // reattached and its saved scroll position restored, or 0 is recorded the first time it is
        // shown.
        if (isGoingFirstRequest) {
            mGoingAdapter = new OrderManagerAdapter(self,
                    new ArrayList<JavaOrder>(), this);
            mListView.setAdapter(mGoingAdapter);
            mLoadingLy.setVisibility(View.VISIBLE);
            isGoingNext = false;
            doGoingOrderList();
        } else {
            if (mGoingAdapter != null) {
                mListView.setAdapter(mGoingAdapter);
                String hashCode = "" + mGoingAdapter.hashCode();
                if (scrollMap.containsKey(hashCode)) {
                    int position = scrollMap.get(hashCode);
                    mListView.getRefreshableView().setSelection(position);
                } else {
                    scrollMap.put(hashCode, 0);
                }
            }
        }
    }

    private void showFinishListUI() {
        if (isFinishFirstRequest) {
            mFinishAdapter = new OrderManagerAdapter(self,
                    new ArrayList<JavaOrder>(), this);
            mListView.setAdapter(mFinishAdapter);
            mLoadingLy.setVisibility(View.VISIBLE);
            isFinishNext = false;
            doFinishOrderList();
        } else {
            if (mFinishAdapter != null) {
                mListView.setAdapter(mFinishAdapter);
                String hashCode = "" + mFinishAdapter.hashCode();
                if (scrollMap.containsKey(hashCode)) {
                    int position = scrollMap.get(hashCode);
                    mListView.getRefreshableView().setSelection(position);
                } else {
                    scrollMap.put(hashCode, 0);
                }
            }
        }
    }

    /**
     * Called only by updateOrder to fetch one page again. It passes a page number instead of the
     * next flag and does not stop the refresh spinner. On failure it only leaves update mode, so
     * the next response is handled normally.
     */
    private void doGoingOrderList(int page) {
        taskLogic.doGetMyGoingOrderList(page,
                new ZbjDataCallBack<OrderListResponse>() {
                    @Override
                    public void onComplete(int state, OrderListResponse data,
                                           String errMsg) {
                        if (state == 0) {
                            onOrderListSuccess(data.getData(), GOINGORDER);
                        } else {
                            isUpdateOrder = false;
                        }
                    }
                }, false);
    }


    private void doAllOrderList() {
        taskLogic.doGetMyAllOrderList(isAllNext,
                new ZbjDataCallBack<OrderListResponse>() {
                    @Override
                    public void onComplete(int state, OrderListResponse data,
                                           String errMsg) {
                        // The spinner is stopped first, for success or failure. An error shows the
                        // network panel only when the tab has no rows, so rows already loaded stay
                        // visible.
                        mListView.onRefreshComplete();
                        if (state == 0) {
                            onOrderListSuccess(data.getData(), ALLORDER);
                        } else {
                            if (mAllAdapter == null || mAllAdapter.getCount() == 0) {
                                mLoadingLy.setVisibility(View.VISIBLE);
                                mLoadingLy.setLoadingGone();
                                mLoadingLy.setNetWorkVisible();
                                isUpdateOrder = false;
                            }
                        }
                    }
                }, false);
    }

    //进行中
    private void doGoingOrderList() {
        taskLogic.doGetMyGoingOrderList(isGoingNext,
                new ZbjDataCallBack<OrderListResponse>() {
                    @Override
                    public void onComplete(int state, OrderListResponse data,
                                           String errMsg) {
                        mListView.onRefreshComplete();
                        if (state == 0) {
                            onOrderListSuccess(data.getData(), GOINGORDER);
                        } else {
                            if (mGoingAdapter == null || mGoingAdapter.getCount() == 0) {
                                mLoadingLy.setVisibility(View.VISIBLE);
                                mLoadingLy.setLoadingGone();
                                mLoadingLy.setNetWorkVisible();
                                isUpdateOrder = false;
                            }
                        }
                    }
                }, false);
    }

    //已完成
    private void doFinishOrderList() {
        taskLogic.doGetMyFinishOrderList(isFinishNext,
                new ZbjDataCallBack<OrderListResponse>() {
                    @Override
                    public void onComplete(int state, OrderListResponse data,
                                           String errMsg) {
                        mListView.onRefreshComplete();
                        if (state == 0) {
                            onOrderListSuccess(data.getData(), FINISHORDER);
                        } else {
                            // Unlike the all and ongoing tabs, a failure here shows the network
                            // panel even when the finished list already has rows.
                            mLoadingLy.setVisibility(View.VISIBLE);
                            mLoadingLy.setLoadingGone();
                            mLoadingLy.setNetWorkVisible();
                            isUpdateOrder = false;
                        }
                    }
                }, false);
    }

    private void onOrderListSuccess(List<JavaOrder> orderList, int tab) {
        // Sets changeTabState to the tab that made the request, so the routing below and the
        // updateXListUI checks work on that tab's adapter even if the user switched tabs during
        // the request. The visible tab is restored afterwards.
        int current = changeTabState;
        int loadingVisibility = mLoadingLy.getVisibility();
        changeTabState = tab;
        onOrderListSuccess(orderList);
        changeTabState = current;
        // The inner call hides the loading view, which belongs to the visible tab, so its earlier
        // visibility is put back. For example, if the finished tab is loading when an ongoing
        // response arrives, the ongoing rows fill and the loading view stays visible.
        if (tab != current) {
            mLoadingLy.setVisibility(loadingVisibility);
        }
    }

    /**
     * The response is routed by changeTabState, which the callers set to the tab whose request
     * produced it.
     */
    private void onOrderListSuccess(List<JavaOrder> orderList) {
        mLoadingLy.setVisibility(View.GONE);
        if (changeTabState == ALLORDER) {
            // In update mode the fetched page is searched for findTaskId and the row at taskIndex
            // is replaced; if that id is not on the page, updateItem receives null. Otherwise the
            // rows are filled normally and the next flag becomes true, so later requests append.
            if (isUpdateOrder) {
                isUpdateOrder = false;
                JavaOrder order = null;
                int count = orderList.size();
                for (int i = 0; i < count; i++) {
                    JavaOrder temp = orderList.get(i);
                    if (temp.getTaskId().equals(findTaskId)) {
                        order = temp;
                        break;
                    }
                }
                mAllAdapter.updateItem(taskIndex, order);
            } else {
                updateAllListUI(orderList, isAllNext);
                isAllNext = true;
            }
        } else if (changeTabState == GOINGORDER) {
            if (isUpdateOrder) {
                isUpdateOrder = false;
                JavaOrder order = null;
                int count = orderList.size();
                for (int i = 0; i < count; i++) {
                    JavaOrder temp = orderList.get(i);
                    if (temp.getTaskId().equals(findTaskId)) {
                        order = temp;
                        break;
                    }
                }

                mGoingAdapter.updateItem(taskIndex, order);
            } else {
                updateGoingListUI(orderList, isGoingNext);
                isGoingNext = true;
            }
        } else if (changeTabState == FINISHORDER) {
            if (isUpdateOrder) {
                isUpdateOrder = false;
                JavaOrder order = null;
                int count = orderList.size();
                for (int i = 0; i < count; i++) {
                    JavaOrder temp = orderList.get(i);
                    if (temp.getTaskId().equals(findTaskId)) {
                        order = temp;
                        break;
                    }
                }
                mFinishAdapter.updateItem(taskIndex, order);
            } else {
                updateFinishListUI(orderList, isFinishNext);
                isFinishNext = true;
            }
        }
    }

    private void updateAllListUI(List<JavaOrder> mAllList, boolean isNext) {
        // Does nothing for a tab that is not current. A null list leaves the rows unchanged, and a
        // false next flag clears the rows before adding, so a refresh replaces them.
        if (changeTabState != ALLORDER) {
            return;
        }
        if (mAllList != null) {
            if (!isNext) {
                mAllAdapter.removeAllData();
            }
            mAllAdapter.addMoreItemData(mAllList);
        }
    }

    private void updateGoingListUI(List<JavaOrder> mGoingList, boolean isNext) {
        if (changeTabState != GOINGORDER) {
            return;
        }
        if (mGoingList != null) {
            if (!isNext) {
                mGoingAdapter.removeAllData();
            }
            mGoingAdapter.addMoreItemData(mGoingList);
        }
    }

    private void updateFinishListUI(List<JavaOrder> mFinishList,
                                    boolean isNext) {
        if (changeTabState != FINISHORDER) {
            return;
        }
        if (mFinishList != null) {
            if (!isNext) {
                mFinishAdapter.removeAllData();
            }
            mFinishAdapter.addMoreItemData(mFinishList);
        }
    }


    @Override
    public void onScroll(BaseAdapter adapter, int position) {
        if (adapter != null) {
            scrollMap.put("" + adapter.hashCode(), position);
        }
    }

    int changeTabState = ALLORDER; // 0 全部订单  1进行中订单 2 已完成

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the title bar scrolls the list back to the top.
            case R.id.title_bar:
                if (mListView != null) {
                    mListView.getRefreshableView().setSelection(0);
                }
                break;
            // The activity finishes before the back click is logged.
            case R.id.back:
                finish();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "返回"));
                break;
            case R.id.title_left:
                changeTab(ALLORDER);
                break;
            case R.id.title_center:
                changeTab(GOINGORDER);
                break;
            case R.id.title_right:
                changeTab(FINISHORDER);
                break;
            // Hides the network error, shows the spinner, and runs initData again for the current
            // tab, which creates that tab's adapter again.
            case R.id.network_res:
                mLoadingLy.setLoadingVisible();
                mLoadingLy.setNetWorkGone();
                initData();
                break;
        }
    }

    /**
     * Result code from a 4660 screen that removes the ongoing row at taskIndex instead of moving
     * or refreshing it.
     */
    public static final int RESULT_CODE_BID = 8210;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The order of this else-if chain matters. With 4660 and 17185, the "finish" extra picks a
        // move to the top (true) or a refresh (false), and missing data does nothing. 4661 acts
        // only on result 2, while 3 and 4663 refresh the row for any result, a cancel included.
        if (requestCode == 4660
                && resultCode == 17185) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                boolean isRemove = bundle.getBoolean("finish", false);
                updateOrder(isRemove);
            }
        } else if (requestCode == 4661
                && resultCode == 2) {
            updateOrder(true);
        } else if (requestCode == 3) {
            updateOrder(false);
        } else if (requestCode == 4663) {
            updateOrder(false);
        } else if (requestCode == 4660
                && resultCode == RESULT_CODE_BID) {
            // The removal uses the same checks as updateOrder: ongoing tab shown, adapter present,
            // and taskIndex within the current row count.
            if (changeTabState == GOINGORDER) {
                if (taskIndex >= 0) {
                    if(mGoingAdapter != null){
                        int mCount = mGoingAdapter.getCount();
                        if (mCount <= 0) {
                            return;
                        }
                        if (taskIndex >= mCount) {
                            return;
                        }
                        mGoingAdapter.removeItem(taskIndex);
                    }
                }
            }
        }
    }
}
