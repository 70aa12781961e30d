/*
 * Shows one bidding order's detail screen: a header with the task's amount, type, title and
 * current step, a list of bids, a footer of bidder feedback, a bottom action bar and a
 * guess-you-like list. All of these sit as header, title bar and footer views of one
 * pull-to-refresh list. The order id comes from the launching intent, and loading runs as a chain
 * of callbacks: task info, then order process, then service providers. The providers step fans out
 * to provider details with work nodes and to server feedback, while market tags load beside the
 * process step. Inherited fields such as taskId, mTaskInfo, mOrderProcessInfo and mBids carry data
 * between the steps. A refresh event, a pull-down or a matching activity result restarts the chain
 * from task info.
 */
package com.alvatia.bundle_basic.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.QrRule;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.event.OrderRefreshEvent;
import com.alvatia.bundle_basic.home.fragment.logic.IndexLogic;
import com.alvatia.bundle_basic.home.fragment.model.GuessLikeTaskResponse;
import com.alvatia.bundle_basic.order.adapter.GuessLikeTaskAdapter;
import com.alvatia.bundle_basic.order.adapter.OrderDetailBidsAdapter;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.bundle_basic.order.model.GetTaskFileVo;
import com.alvatia.bundle_basic.order.model.OrderDetailMarketModel;
import com.alvatia.bundle_basic.order.model.OrderDetailMarketResponse;
import com.alvatia.bundle_basic.order.model.OrderProcessButton;
import com.alvatia.bundle_basic.order.model.OrderProcessResponse;
import com.alvatia.bundle_basic.order.model.OrderQuestion;
import com.alvatia.bundle_basic.order.model.OrderTaskCount;
import com.alvatia.bundle_basic.order.model.ServerFeedbackResponse;
import com.alvatia.bundle_basic.order.model.ServiceProviderBaseInfo;
import com.alvatia.bundle_basic.order.model.ServiceProviderInfo;
import com.alvatia.bundle_basic.order.model.ServiceProviderInfosResponse;
import com.alvatia.bundle_basic.order.model.ServiceProvidersResponse;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_basic.order.model.WorkbenchNode;
import com.alvatia.bundle_basic.order.model.WorkbenchNodeResponse;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoButtons;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoReturnItem;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.GifView;
import com.alvatia.client.widgets.NotMoveListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * One onClick serves the title icons, bottom bar, header and footer views, keyed by view id.
 * Header action buttons and market tags use the inner listener classes instead. onShare reports
 * each share to analytics and, for a logged-in user, to the server.
 */
public class OrderDetailInfoBidActivityTemp extends OrderDetailInfoBidBaseActivity implements View.OnClickListener,ShareContentCustomizeCallback {
    private static final String TAG = "OrderBidDetailInfoActivity";
    private ImageView titleLeftImageView;
    private ImageView titleRightImageView;
    private LinearLayout bottomLayout;

    /**
     * Built from the application context in onCreate. It inflates only the check-more footer that
     * the scroll listener adds.
     */
    LayoutInflater inflater ;

    /**
     * Created once in initContentView and kept across reloads. setBids fills it and assigns it to
     * the bid list, and getServiceProviderInfos reads its mOutBids list to decide whether to show
     * the losers button.
     */
    private OrderDetailBidsAdapter mOrderDetailBidsAdapter = null;

    //  Bid头部中间描述信息
    private TextView bidHeaderOrderTypeTextView;
    private TextView bidHeaderOrderSourceTextView;
    // 应标单头部信息
    private TextView bidHeaderOrderMoneyTextView;
    private TextView bidHeaderOrderTitleTextView;
    private View bidHeaderDetailDescLayout;
    private TextView bidHeaderBaoZhaoDaoTextView;
    private LinearLayout bidHeaderBaoZhaoDaoLayout;
    private LinearLayout bidHeaderBaoZhaoDaoCloseLayout;
    // 底部展开选择部分
    private LinearLayout bidBottomExtendSelectLayout;
    private ImageView returnLine;
    // 底部交付保证金部分
    private View bidBottomDepositLayout;
    private TextView bidHeaderServerStateTextView;
    private TextView bidHeaderOrderDescTextView;
    // 保证金支付按钮
    private Button bidBottomDepositButton;
    // 底部是否开发票选择部分
    private LinearLayout bottomInvoiceLayout;
    // 展开选择按钮
    private Button bottomExtendSelectButton;
    // 说明标签
    private TextView bottomExtendSelectTextView;

    private TextView bidHeaderOrderMoneySymbolTextView;
    private TextView bidHeaderOrderTimeTextView;
    private TextView bidHeaderDetailDescTextView;
    private TextView bidHeaderOrderStatsTextView;
    private LinearLayout bidHeaderBidWaitContactLayout;
    private TextView bidHeaderOrderNumTextView;
    Bundle bundle;
    private RelativeLayout bidHeaderOrderMoneyHostLeftTextView;
    private TextView bidHeaderOrderMoneyHostTextView;
    private LinearLayout bidFootBottomPlaceholderLayout;
    private LinearLayout headerButtonLayout;
    private LinearLayout headerItemReturnLayout;
    private LinearLayout bidHeaderDivLineLayout;
    /**
     * Holds the file names of picture attachments only. updateImgInfo creates it on the first task
     * load and clears and refills the same list on later loads.
     */
    private List<String> mImageUrls = null;
    private LinearLayout bidFootQuestionLayout;
    private GifView bidAnimationGrabGif;
    private Button bidFootAgaminPriceButton;
    /**
     * gif图片的layout
     */
    private LinearLayout bidAnimationGrabGifLayout;
    private TextView bidFootLine1TextView;
    private TextView bidFootLine2TextView;
    private RelativeLayout bidFootAgaminPriceLayout;
    private RelativeLayout bidFootPerfectLayout;
    private TextView bidFootAgaminPriceTextView;
    private TextView bidFootNotConcatTextView;
    private TextView bidFootBidPerfectTextView;
    private Button bidFootBidPerfectButton;
    private Button bidFootLookeCrossServerButton;


    private NotMoveListView notMoveListView;
    /**
     * Refund state of the task, or -10 when the server sends none. setBids hands it to the bids
     * adapter along with the classified bid lists.
     */
    private int bidState;
    private PullToRefreshListView listView;
    /**
     * Section title for the guess-you-like rows. It stays hidden until that request returns a list
     * whose first item is non-null.
     */
    private View titleBar;
    /**
     * headerView and footView are inflated once without a parent. initHeadView and initFootView
     * look up their children again on every pull-down, so the fields below always point into these
     * same two views.
     */
    private View headerView;
    private View footView;
    private IndexLogic indexLogic;
    /**
     * Null until guess-like data arrives, and reset to null on pull-down. The scroll listener adds
     * the check-more footer only while this is set.
     */
    private GuessLikeTaskAdapter guessLikeAdapter;
    /**
     * Check-more footer. Once created it is never cleared, so the scroll listener adds it at most
     * once for the life of the activity.
     */
    private View loadingView;
    private int numberOfData;
    /**
     * Set from server feedback. When both task counts are zero, a zero here makes setNotBids show
     * the wait-contact block instead of the search animation.
     */
    int isAdviserType;
    /**
     * mOrderQuestions and mOrderTaskCount come from the same feedback response. They drive the
     * footer's question rows and the empty-bids view.
     */
    List<OrderQuestion> mOrderQuestions;
    OrderTaskCount mOrderTaskCount;
    /**
     * 加载动画
     */
    private EasyLoad easyLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a white window background before any content view is set.
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        inflater = (LayoutInflater) this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        indexLogic = new IndexLogic(this);
        // The order id must be read before initContentView, because that method starts the
        // guess-like and task-info requests, and both are keyed by taskId.
        getActivityDate();
        initContentView();
        // Registers for OrderRefreshEvent only after the views exist. onDestroy removes the
        // registration so the bus stops holding this activity.
        HermesEventBus.getDefault().register(this);
    }

    /**
     * Copies the "orderId" extra into the inherited taskId. With no extras, taskId keeps whatever
     * value it already had and the requests go out with that value.
     */
    private void getActivityDate() {
        bundle = this.getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getString("orderId");
        }
    }

    private void initContentView() {
        setContentView(R.layout.layout_order_bid_detail_info_temp);
        // The loading overlay is shown before any view lookup. Only the task-info callback
        // dismisses it.
        easyLoad = new EasyLoad(this).show();
        titleLeftImageView = (ImageView) this.findViewById(R.id.title_left_image_view);
        titleRightImageView = (ImageView) this.findViewById(R.id.title_right_image_view);
        titleLeftImageView.setOnClickListener(this);
        titleRightImageView.setOnClickListener(this);

        bottomLayout = (LinearLayout) this.findViewById(R.id.bid_bottom_layout);

        bidBottomExtendSelectLayout = (LinearLayout) this.findViewById(R.id.bid_bottom_extend_select_layout);

        bidBottomDepositLayout = this.findViewById(R.id.bottom_deposit_layout);
        bidBottomDepositButton = (Button) this.findViewById(R.id.bottom_deposit_button);

        bottomInvoiceLayout = (LinearLayout) this.findViewById(R.id.bottom_invoice_layout);

        Button bottomInvoiceNotInvoiceButton = (Button) this.findViewById(R.id.bid_not_invoice_button);
        Button bottomInvoiceInvoiceButton = (Button) this.findViewById(R.id.bid_invoice_button);
        bottomExtendSelectTextView = (TextView) this.findViewById(R.id.bid_bottom_extend_select_text_view);
        bottomExtendSelectButton = (Button) this.findViewById(R.id.bid_bottom_extend_select_button);


        bottomExtendSelectButton.setOnClickListener(this);
        bottomInvoiceNotInvoiceButton.setOnClickListener(this);
        bottomInvoiceInvoiceButton.setOnClickListener(this);

        // Header, footer and title bar are inflated detached and then attached to the list. A
        // ListView places footers after all adapter rows, so the feedback footer ends up below the
        // guess-like items.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_order_bid_detail_info_head_temp, null);
        footView = LayoutInflater.from(this).inflate(R.layout.layout_order_bid_detail_info_foot, null);
        listView = (PullToRefreshListView) this.findViewById(R.id.guess_like_list_view);
        titleBar = LayoutInflater.from(this).inflate(R.layout.layout_title_bar_for_guess_like, null);
        titleBar.setVisibility(View.GONE);
        listView.setNullAdapter();
        requestUserLikeData();
        // Attach order fixes screen order: the task header first, then the guess-like title, so
        // the title sits directly above the guess-like rows.
        listView.getRefreshableView().addHeaderView(headerView);
        listView.getRefreshableView().addHeaderView(titleBar);
        listView.getRefreshableView().addFooterView(footView);
        // A pull-down drops the old guess-like adapter so the scroll listener waits for fresh
        // data. It then reloads guess-like items and rebinds header and footer. The header rebind
        // also restarts the whole task-info chain.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                guessLikeAdapter = null;
                requestUserLikeData();
                initHeadView();
                initFootView();
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // ListView counts header and footer rows in getCount. With two headers, one footer
                // and five guess-like items, the count is 8, which is at least 5, so the footer is
                // added on the first scroll-state change after data arrives. The null check on
                // loadingView keeps it from being added twice.
                if (guessLikeAdapter != null && listView.getRefreshableView().getCount() >= guessLikeAdapter.getCount() && loadingView == null) {
                    loadingView = inflater.inflate(R.layout.foot_view_check_more, null);
                    loadingView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping check-more opens the all-category bundle. It then records
                            // both a click log and an analytics event.
                            ZbjContainer.getInstance().goBundle(OrderDetailInfoBidActivityTemp.this,"all_category");
                            //到达所有分类
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category", null));
                            TCAgent.onEvent(getApplicationContext(), Settings.resources.getString(R.string.home_point_classification));
                        }
                    });
                    listView.getRefreshableView().addFooterView(loadingView);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Built before initHeadView, because the load chain started there eventually reaches
        // setBids and getWorkbenchNode, which both use this adapter.
        mOrderDetailBidsAdapter = new OrderDetailBidsAdapter(OrderDetailInfoBidActivityTemp.this);
        // First binding of header and footer views. initHeadView also fires the first task-info
        // request.
        initHeadView();
        initFootView();

    }

    /**
     * 初始化headview
     */
    private void initHeadView() {
        // Runs at start-up and on every pull-down. It re-finds each header child view, then starts
        // the load chain.
        bidHeaderOrderStatsTextView = (TextView)headerView.findViewById(R.id.header_top1_up_order_stats_text_view);
        bidHeaderOrderMoneySymbolTextView = (TextView)headerView.findViewById(R.id.header_top1_up_order_money_symbol_text_view);
        bidHeaderOrderMoneyTextView = (TextView)headerView.findViewById(R.id.header_top1_up_order_money_text_view);
        bidHeaderOrderMoneyHostLeftTextView = (RelativeLayout)headerView.findViewById(R.id.header_top1_up_order_hosted_money_left_text_view);
        bidHeaderOrderMoneyHostTextView = (TextView)headerView.findViewById(R.id.header_top1_up_order_hosted_money_text_view);
        bidHeaderOrderTypeTextView = (TextView)headerView.findViewById(R.id.header_top1_up_order_type_text_view);
        bidHeaderOrderSourceTextView = (TextView)headerView.findViewById(R.id.header_top1_up_order_source_text_view);

        bidHeaderDetailDescLayout = headerView.findViewById(R.id.header_top1_bottom_desc_layout);
        bidHeaderOrderTitleTextView = (TextView)headerView.findViewById(R.id.header_top1_bottom_order_title_text_view);
        bidHeaderOrderTimeTextView = (TextView)headerView.findViewById(R.id.header_top1_up_order_time_text_view);
        bidHeaderOrderNumTextView = (TextView)headerView.findViewById(R.id.order_id_text_view);
        bidHeaderDetailDescTextView = (TextView)headerView.findViewById(R.id.header_top1_bottom_detail_desc_text_view);
        headerButtonLayout = (LinearLayout) headerView.findViewById(R.id.header_top1_button_layout);
        headerItemReturnLayout = (LinearLayout) headerView.findViewById(R.id.header_top1_return_layout);
        returnLine = (ImageView) headerView.findViewById(R.id.header_return_line);
        bidHeaderDivLineLayout = (LinearLayout) headerView.findViewById(R.id.header_top1_div_line_layout);

        bidHeaderBaoZhaoDaoLayout = (LinearLayout) headerView.findViewById(R.id.header_top1_baozhaodao_layout);
        bidHeaderBaoZhaoDaoTextView = (TextView) headerView.findViewById(R.id.header_top1_baozhaodao_text_view);
        bidHeaderBaoZhaoDaoCloseLayout = (LinearLayout) headerView.findViewById(R.id.header_top1_baozhaodao_close_layout);

        bidHeaderServerStateTextView = (TextView) headerView.findViewById(R.id.bid_header_server_state_text_view);
        bidHeaderOrderDescTextView = (TextView) headerView.findViewById(R.id.bid_header_order_desc_text_view);
        bidHeaderBidWaitContactLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_bid_wait_contact_layout);
        notMoveListView = (NotMoveListView) headerView.findViewById(R.id.not_move_list_view);
        // Bids are drawn in this nested non-scrolling list without dividers.
        notMoveListView.setDividerHeight(0);
        // Starting the chain here means every header rebuild also reloads task info, process, bids
        // and feedback.
        doGetTaskInfo();

        // All three header targets go to the activity's shared onClick, which tells them apart by
        // view id.
        bidHeaderDetailDescLayout.setOnClickListener(this);
        bidHeaderBaoZhaoDaoLayout.setOnClickListener(this);
        bidHeaderBaoZhaoDaoCloseLayout.setOnClickListener(this);
    }

    private void initFootView() {
        // Looks up the footer's search animation, the feedback-question rows and the losers
        // button. Only the three buttons get click listeners.
        bidAnimationGrabGifLayout = (LinearLayout)footView.findViewById(R.id.bid_animation_grab_gif_layout);

        bidAnimationGrabGif = (GifView)footView.findViewById(R.id.bid_animation_grab_gif);
        bidFootQuestionLayout = (LinearLayout)footView.findViewById(R.id.bid_foot_question_layout);
        bidFootNotConcatTextView = (TextView)footView.findViewById(R.id.bid_foot_not_concat_text_view);
        bidFootAgaminPriceLayout = (RelativeLayout)footView.findViewById(R.id.bid_foot_again_price_layout);
        bidFootAgaminPriceTextView = (TextView)footView.findViewById(R.id.bid_foot_again_price_text_view);
        bidFootAgaminPriceButton = (Button)footView.findViewById(R.id.bid_foot_again_price_button);

        bidFootPerfectLayout = (RelativeLayout)footView.findViewById(R.id.bid_foot_perfect_layout);
        bidFootBidPerfectTextView = (TextView)footView.findViewById(R.id.bid_foot_bid_perfect_text_view);
        bidFootBidPerfectButton = (Button)footView.findViewById(R.id.bid_foot_bid_perfect_button);

        bidFootLine1TextView = (TextView)footView.findViewById(R.id.bid_foot_line1_text_view);
        bidFootLine2TextView = (TextView)footView.findViewById(R.id.bid_foot_line2_text_view);

        bidFootLookeCrossServerButton = (Button)footView.findViewById(R.id.bid_foot_looke_cross_server_button);
        bidFootBottomPlaceholderLayout = (LinearLayout) footView.findViewById(R.id.bid_foot_bottom_placeholder_layout);

        bidFootAgaminPriceButton.setOnClickListener(this);
        bidFootBidPerfectButton.setOnClickListener(this);
        bidFootLookeCrossServerButton.setOnClickListener(this);
    }

    @Override
    void doGetTaskInfo() {
        // Loads the task. On success it fills the header and starts both the process request and
        // the market request. Result 4 shows the server message and closes the screen, and any
        // other failure only shows a tip.
        this.taskLogic.doTaskInfo(this.taskId, new ZbjDataCallBack<BaseTaskInfoResponse>() {
            @Override
            public void onComplete(int result, BaseTaskInfoResponse response, String errMsg) {
                // Dismissing before the result check keeps the overlay from staying up on failure.
                easyLoad.success();
                if (result == 0 && response != null && response.getData() != null) {
                    mTaskInfo = response.getData();
                    // mTaskInfo must be assigned before this line, since the bao-zhao-dao check
                    // and every header setter below read it.
                    isBaoZhaoDaoShow();
                    int mode = mTaskInfo.getTask().getNewMode();
                    // A null refund state is stored as -10 so that bidState stays a plain int when
                    // passed to the adapter.
                    if (mTaskInfo.getTask().getRefundState() == null){
                        bidState = -10;
                    } else {
                        bidState = mTaskInfo.getTask().getRefundState();
                    }

                    // Loads close causes for the new-mode value sent as a string. Tag 9 in
                    // BidButtonClickListener later passes the inherited mCloseCauses to
                    // closeRequirement.
                    getCloseCause("" + mode);
                    // Tags later click logs on this page with the current task id.
                    ZbjClickManager.getInstance().setPageValue(taskId);
                    setHeadViewForBase();
                    setHeadViewForDetail();
                    updateImgInfo();
                    // The process request and the market request are started one after the other
                    // and finish independently. The process callback continues the chain toward
                    // bids and feedback.
                    doOrderProcess();
                    getMarketDatas();
                } else if (result == 4) {
                    showTip(errMsg);
                    OrderDetailInfoBidActivityTemp.this.finish();
                } else {
                    showTip(Settings.resources.getString(R.string.order_data_acquisition_failed_unable_to_load));
                }
            }
        }, false);
    }

    /**
     * 事件通知通知我处理订单详情刷新的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderRefreshEvent orderRefreshEvent) {
        // Runs on the main thread as set by the subscription. It clears the inherited isBidsNext
        // flag and then reruns the whole chain from task info.
        isBidsNext = false;
        doGetTaskInfo();
    }

    /**
     * ***************************************************************************
     * 获取订单处理部分数据
     */
    @Override
    public void doOrderProcess() {
        // Loads the order's process state. It draws action buttons, the status text and the
        // selection-period label, then requests service providers. Nothing further happens when
        // the response data is null.
        this.taskLogic.doOrderProcess(this.taskId, new ZbjDataCallBack<OrderProcessResponse>() {
            @Override
            public void onComplete(int result, OrderProcessResponse response, String errMsg) {
                Log.d("OrderDetailInfoActivity", "========result=" + result);
                if (result == 0 && response != null) {
                    mOrderProcessInfo = response.getData();
                    if (mOrderProcessInfo != null) {
                        List<OrderProcessButton> list = mOrderProcessInfo.getCurrentBtn();
                        // A non-empty list sets the bottom bar and rebuilds the header buttons.
                        // Each header button is wired to a new BidButtonClickListener.
                        if (list != null && list.size() > 0) {
                            setOrderDetailButton(list);
                            OrderDetailInfoButtons orderDetailInfoButtons = new OrderDetailInfoButtons(OrderDetailInfoBidActivityTemp.this, new BidButtonClickListener());
                            orderDetailInfoButtons.setButtons(headerButtonLayout, list);
                        } else {
                            // An empty button list clears only the header buttons. The bottom bar
                            // keeps whatever visibility the last non-empty list gave it.
                            headerButtonLayout.removeAllViews();
                        }

                        String currentNode = mOrderProcessInfo.getCurrentNode();
                        int currentNodeIndex = mOrderProcessInfo.getCurrentNodeIndex();
                        // An empty node name is replaced by the transaction-completion string. Any
                        // other value is shown as it is.
                        if ("".equals(currentNode)) {
                            bidHeaderOrderStatsTextView.setText(Settings.resources.getString(R.string.transaction_completion));
                        } else {
                            bidHeaderOrderStatsTextView.setText(currentNode);
                        }
                        // A null over-time becomes an empty string, so the label then reads as the
                        // fixed suffix alone.
                        String overTime = mOrderProcessInfo.getOverTime() == null ? "" : mOrderProcessInfo.getOverTime();
                        bottomExtendSelectTextView.setText(overTime + Settings.resources.getString(R.string.after_the_end_of_the_election_period_the_demand));
                        // Server state needs mOrderProcessInfo, which is set above. Providers are
                        // requested only when process data is present, so bids and feedback load
                        // only after a successful process call.
                        setHeadViewServerState(currentNodeIndex);
                        getServiceProviders();
                    }
                } else {
                    // A failed call with a response body shows the server's own error message. A
                    // null response fails silently.
                    if (response != null) {
                        showTip(response.getZbjErrMsg());
                    }
                }
            }
        }, false);

    }

    /**
     * 是否显示包找到的View
     */
    private void isBaoZhaoDaoShow() {
        // Shows the bao-zhao-dao strip only when the task has a non-empty description, and appends
        // ">" to the text. Because this runs on every task load, a strip closed by the user comes
        // back on the next reload.
        String str = "";
        TaskDoVo taskDoVo = null;
        if (mTaskInfo != null) {
            taskDoVo = mTaskInfo.getTask();
            str = taskDoVo.getDescription();
        }

        if (mTaskInfo == null || taskDoVo == null || str == null || "".equals(str)) {
            bidHeaderBaoZhaoDaoLayout.setVisibility(View.GONE);
        } else {
            bidHeaderBaoZhaoDaoLayout.setVisibility(View.VISIBLE);
            bidHeaderBaoZhaoDaoTextView.setText(str + ">");
        }
    }

    /**
     * **************************************************************************
     * 设置头部布局数据(基本信息、详细信息)
     */
    private void setHeadViewForBase() {
        // Fills the amount area and the order-type badge from the task. It logs an error and
        // leaves the views as they are when mTaskInfo is null.
        if (mTaskInfo != null) {
            String orderAmountStr = String.valueOf(mTaskInfo.getTask().getAmount());
            String hostAmountStr = String.valueOf(mTaskInfo.getTask().getHostedAmount());
            int mode = mTaskInfo.getTask().getMode();
            int type = mTaskInfo.getTask().getTaskType();
            String orderTypeStr = switchOrderType(mode);
            // 基本任务信息显示
            Map<String, Float> orderAmountInfo = convertFloatOrderAmount(orderAmountStr, hostAmountStr);
            Float orderAmount = orderAmountInfo.get("orderAmount");
            Float hostAmount = orderAmountInfo.get("hostAmount");
            // 非交稿经的中部金额显示样式
            if (0 != orderAmount) {
                if (0 != hostAmount) {
                    bidHeaderOrderMoneyHostLeftTextView.setBackgroundResource(R.drawable.order_detail_orange_deep_corner_left);
                    bidHeaderOrderMoneyHostTextView.setBackgroundResource(R.drawable.order_detail_orange_light_corner_right);

                    bidHeaderOrderMoneyHostTextView.setText(Settings.resources.getString(R.string.has_been_hosting)+ hostAmount);
                } 
                bidHeaderOrderMoneyTextView.setText("" + orderAmount);
            } else {// 交稿经的中部金额显示样式
                bidHeaderOrderMoneySymbolTextView.setVisibility(View.GONE);
                bidHeaderOrderMoneyTextView.setText(Settings.resources.getString(R.string.to_be_consulted));
            }

            bidHeaderOrderTypeTextView.setText(orderTypeStr);

            // Task type 1 draws a two-part badge: type on the left and source on the right. Any
            // other type draws one centered badge and hides the source view.
            if (type == 1) {
                bidHeaderOrderTypeTextView.setBackgroundResource(R.drawable.order_detail_orange_corner_left);
                bidHeaderOrderSourceTextView.setBackgroundResource(R.drawable.order_detail_orange_corner_right_line);
            } else {
                bidHeaderOrderTypeTextView.setBackgroundResource(R.drawable.order_detail_orange_corner);
                bidHeaderOrderTypeTextView.setGravity(Gravity.CENTER);
                bidHeaderOrderSourceTextView.setVisibility(View.GONE);
            }
            
        } else {
            Log.e("OrderBidDetailInfoActivity", "错误，数据对象（mTaskInfo）为空，无法获取数据正常显示!");
        }
    }

    /**
     * **************************************************************************
     * 设置头部布局数据(详细信息)
     */
    private void setHeadViewForDetail() {
        if (mTaskInfo != null) {
            // Fills title, release time, order number and the detail text. The order number shown
            // is the taskId itself.
            String title = String.valueOf(mTaskInfo.getTask().getTitle());
            String content = mTaskInfo.getTask().getContent();

            bidHeaderOrderTitleTextView.setText(title);
            // The creation time is turned into a string by concatenation before DealTimeStamp
            // formats it for display.
            bidHeaderOrderTimeTextView.setText(getString(R.string.release_in) + DealTimeStamp.specificTimeOther(mTaskInfo.getTask().getCreateTime() + ""));
            bidHeaderOrderNumTextView.setText(taskId);
            bidHeaderDetailDescTextView.setText(content);
        } else {
            Log.e("OrderBidDetailInfoActivity", "错误，数据对象（mTaskInfo）为空，无法获取数据正常显示!");
        }
    }

    /***
     * 更新图片相关信息
     */
    private void updateImgInfo() {
        // Rebuilds the picture list from the task's attachments. It keeps only files whose
        // extension QrRule.isPicture accepts and stores their file names.
        if (mTaskInfo != null) {
            List<GetTaskFileVo> files = mTaskInfo.getTaskFiles();
            if (mImageUrls == null) {
                mImageUrls = new ArrayList<>();
            } else {
                mImageUrls.clear();
            }
            for (GetTaskFileVo fileVo : files) {
                if (QrRule.isPicture(fileVo.getFileExt())) {
                    mImageUrls.add(fileVo.getFileName());
                }
            }
        }
    }

    /**
     * ***************************************************************************
     * 获取市场活动方法
     */
    private void getMarketDatas() {
        // Loads market activity tags for the task. Only result 0 with a non-null tag list updates
        // the header, and any other result is just logged as a warning.
        taskLogic.doGetBidMarketDatas(taskId, new ZbjDataCallBack<OrderDetailMarketResponse>() {
            @Override
            public void onComplete(int resultCode, OrderDetailMarketResponse response, String errMessage) {
                switch (resultCode) {
                    case 0:
                        if (response != null && response.data != null && response.data.activityTagList != null) {
                            setMarketItems(response.data.activityTagList);
                        }
                        break;
                    default:
                        Log.w("OrderBidDetailInfoActivity", errMessage);
                        break;
                }
            }
        },false);
    }

    /**
     * 设置市场活动信息
     *
     * @param list 后台返回的市场活动数据
     */
    private void setMarketItems(List<OrderDetailMarketModel> list) {
        // A non-empty list shows the divider line and the tag area, which
        // OrderDetailInfoReturnItem fills. An empty list hides both.
        if (list != null && list.size() > 0) {
        	returnLine.setVisibility(View.VISIBLE);
        	headerItemReturnLayout.setVisibility(View.VISIBLE);
            ReturnItemClickListener returnItemClickListener = new ReturnItemClickListener();
            OrderDetailInfoReturnItem returnItem = new OrderDetailInfoReturnItem(OrderDetailInfoBidActivityTemp.this, returnItemClickListener);
            returnItem.setItems(headerItemReturnLayout, list);
        } else {
            returnLine.setVisibility(View.GONE);
            headerItemReturnLayout.setVisibility(View.GONE);
           
        }
    }

    /**
     * Handles taps on market tags. The target URL is read from the tapped view's tag.
     */
    class ReturnItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A view whose tag is null does nothing. Any other tag is logged as a click and opened
            // in the web bundle with "isbreak" false.
            String url = (String) v.getTag();
            if (url != null) {
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_label", Settings.resources.getString(R.string.at_any_time_back)));
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(OrderDetailInfoBidActivityTemp.this, "web", bundle);
            }
        }
    }

    /**
     * Handles header action buttons. Each button's tag holds an Integer code that selects the
     * action, and codes not listed in the switch do nothing.
     */
    class BidButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            switch ((Integer) view.getTag()) {
                case 1:/* 马上消费 */
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay", null));
                    if (mTaskInfo != null){
                        // The amount is parsed as a double. "0" opens the re-price dialog, while
                        // "500" goes to payment through PayProxy when the task object exists.
                        if (com.alvatia.utils.StringUtils.parseDouble(mTaskInfo.getTask().getAmount()) == 0.0) {
                            againAmountDialog();
                        } else {
                            if (mTaskInfo.getTask() != null){
                                new PayProxy(OrderDetailInfoBidActivityTemp.this).goToHeposit(taskId,null,null,0,"0",null);
                            }
                        }
                    }
                    break;
                case 2:
                    // Codes 2 and 11 share additionalMoneyDialog and differ only in the argument,
                    // 1 or 2.
                    additionalMoneyDialog(1);
                    break;
                case 3:/* 完善需求 */
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task",null));
                    skipEditRequirement();
                    break;
                case 5: /* 作废订单 */
                    cancelOrderDialog();
                    break;
                case 6: /* 修改金额 */
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("edit_price", Settings.resources.getString(R.string.re_pricing)));
                    againAmountDialog();
                    break;
                case 7: /* 需求沟通 */
                	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("consult", null));
                    if (mTaskInfo != null){
                        Bundle bundle = new Bundle();
                        bundle.putString("taskId", taskId);
                        ZbjContainer.getInstance().goBundle(OrderDetailInfoBidActivityTemp.this, "order_consultant", bundle);
                    }
                    break;
                case 9: /* 关闭需求 */
                	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("close", null));
                    // Uses the close causes loaded by getCloseCause during the last task-info
                    // success.
                    closeRequirement(mCloseCauses);
                    break;
                case 10: /* 追加需求 */
                    skipAddRequirement();
                    break;
                case 11: /* 追加雇佣 */
                    additionalMoneyDialog(2);
                    break;
               case 12: /* 发票 */
            		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice", null));
                    // Code 12 goes straight to invoice editing when isHeposit is true. Otherwise
                    // it opens the deposit-invoice dialog first.
                    if (isHeposit()){
                        skipInvoiceEditActivity();
                    }else {
                        depositInvoiceDialog();
                    }
                    break;
            }
        }
    }

    /**
     * ***************************************************************************
     * 根据按钮类型设置底部布局
     */
    private void setOrderDetailButton(List<OrderProcessButton> buttons) {
        // The deposit block is hidden first, so only the buttons in this list can show it again.
        // Buttons are handled in list order, and a later button can override an earlier one.
        bidBottomDepositLayout.setVisibility(View.GONE);
        // markType records whether a type 8 button has already been seen. Only a position 0 type 1
        // button reads it.
        int markType = 0;
        for (int i = 0; i < buttons.size(); i++) {
            OrderProcessButton button = buttons.get(i);
            int type = button.getType();
            int position = button.getPosition();
            switch (type) {
                case 1:
                    // For [type 8, type 1 at position 0], the extend-select bar is replaced by the
                    // deposit bar. For [type 1 at position 0, type 8], the bar is first hidden and
                    // then shown again with extend-select.
                    if (position == 0) {
                        if (markType == 0) {
                            bottomLayout.setVisibility(View.GONE);
                        } else {
                            bottomLayout.setVisibility(View.VISIBLE);
                            bidBottomExtendSelectLayout.setVisibility(View.GONE);
                            bidBottomDepositLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        bottomLayout.setVisibility(View.VISIBLE);
                        bidBottomExtendSelectLayout.setVisibility(View.GONE);
                        bidBottomDepositLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 8:
                    bottomLayout.setVisibility(View.VISIBLE);
                    bidBottomExtendSelectLayout.setVisibility(View.VISIBLE);
                    bidBottomDepositLayout.setVisibility(View.GONE);				
					// Type 8 also sets the footer placeholder height to 200 pixels. The reason is
					// that the bottom bar is shown in this case.
					LinearLayout.LayoutParams anim_grab_gif_params = (LinearLayout.LayoutParams) bidFootBottomPlaceholderLayout.getLayoutParams();
					anim_grab_gif_params.height = 200;
					bidFootBottomPlaceholderLayout.setLayoutParams(anim_grab_gif_params);
                    markType = type;
                    break;
                // Type 13 hides the whole bottom bar, including the invoice block that the other
                // types never touch.
                case 13:
                    bottomLayout.setVisibility(View.GONE);
                    bidBottomExtendSelectLayout.setVisibility(View.GONE);
                    bidBottomDepositLayout.setVisibility(View.GONE);
                    bottomInvoiceLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 设置头布局
     */
    private void setHeadViewServerState(int currentNodeIndex) {
        // Node index 0 to 2 shows the participating-providers label, and 3 or more shows the
        // signing label. Index 5 also hides the description, while every other index renders it as
        // HTML. For example, index 2 gives participating with a description, and index 5 gives
        // signing with no description.
        if (currentNodeIndex < 3) {
            bidHeaderServerStateTextView.setText(Settings.resources.getString(R.string.participating_service_providers));
        } else {
            bidHeaderServerStateTextView.setText(Settings.resources.getString(R.string.is_the_signing_of_the_service_provider));
        }
        if (currentNodeIndex == 5) {
            bidHeaderOrderDescTextView.setVisibility(View.GONE);
        } else {
            bidHeaderOrderDescTextView.setVisibility(View.VISIBLE);
            setHtmlText(mOrderProcessInfo.getCurrentNodeDesc(), bidHeaderOrderDescTextView);
        }

    }

    /***
     * //////////////////////////////////////////////////////
     *  设置中部应标部分
     ***/

    /**
     * 设置中部投标布局
     */

    private void setNotBids() {
        // Acts only when there are no bids. With no counts object, or any non-zero count or
        // adviser type, it shows the search animation. With all three values zero, it shows the
        // wait-contact block instead.
        if (mBids == null || mBids.size() == 0) {
            if (mOrderTaskCount != null&&mOrderTaskCount.getInvolved_users_num() == 0 && mOrderTaskCount.getIs_recommend() == 0&&isAdviserType == 0) {
                bidAnimationGrabGifLayout.setVisibility(View.GONE);
                bidAnimationGrabGif.setVisibility(View.GONE);
                bidHeaderBidWaitContactLayout.setVisibility(View.VISIBLE);
            } else {
                bidHeaderBidWaitContactLayout.setVisibility(View.GONE);
                bidAnimationGrabGifLayout.setVisibility(View.VISIBLE);
                bidAnimationGrabGif.setVisibility(View.VISIBLE);
                bidAnimationGrabGif.setMovieResource(R.raw.bid_search_animotion);
				bidAnimationGrabGifLayout.setBackgroundResource(R.drawable.dotted_line_bg);
            }
            /*去掉pulltorefresh的线*/
            listView.getRefreshableView().setDividerHeight(0);
        }
    }

    /**
     * 设置中部真正有投标的标题
     *
     * @param bids
     */
    private void setBids(List<Bid> bids) {
        // With bids, the animation and wait block are hidden and the adapter is assigned to the
        // nested list. The adapter is assigned again on every call.
        if (mBids != null && mBids.size() > 0) {
            bidAnimationGrabGifLayout.setVisibility(View.GONE);
            bidAnimationGrabGif.setVisibility(View.GONE);

            bidHeaderBidWaitContactLayout.setVisibility(View.GONE);
            notMoveListView.setAdapter(mOrderDetailBidsAdapter);
        }
        /*去掉pulltorefresh的线*/
        listView.getRefreshableView().setDividerHeight(0);

        // Bids are classified only while the inherited bidLoadCount is 0. Otherwise only the
        // visibility above changes.
        if (bidLoadCount == 0) {
            List<Bid> winBidArray = new ArrayList<>();
            List<Bid> unWinBidArray = new ArrayList<>();
            List<Bid> dead = new ArrayList<>();
            if (bids != null && bids.size() > 0) {
                for (int i = 0; bids.size() > i; i++) {
                    int iseliminate = bids.get(i).getIseliminate();
                    int issuccess = bids.get(i).getIssuccess();
                    // Elimination is checked first. (1,1) goes to dead, (0,0) to unwon and (0,1)
                    // to won. A bid with iseliminate 0 and issuccess 2 goes into no list and is
                    // dropped.
                    if (iseliminate == 1) {
                        dead.add(bids.get(i));
                    } else if (issuccess == 0) {
                        unWinBidArray.add(bids.get(i));
                    } else {
                        if (issuccess == 1) {
                            winBidArray.add(bids.get(i));
                        }
                    }
                }
            }
            // The adapter gets the three lists and the refund state together.
            mOrderDetailBidsAdapter.addAll(winBidArray, unWinBidArray, dead, bidState);
            if (winBidArray.size() > 0) {
                // One map is shared by every work-node request in this pass, so the adapter sees
                // it grow as the responses arrive.
                Map<String, List<WorkbenchNode>> winBidNodeMap = new HashMap<>();
                for (int j = 0; j < winBidArray.size(); j++) {
                    Bid bid = winBidArray.get(j);
                    getWorkbenchNode(winBidNodeMap, bid);
                }
            }
        }
    }


    /***
     *  ///////////////////////////////////////////////////////////
     *  设置网络请求
     *  ////////////////////////////////////////////////////////
     */


    // 获取服务商许议列表
    @Override
    public void getServiceProviders() {
        // Loads page 1 of bids and rebuilds mBids from it. On success with at least one bid it
        // requests provider details. Feedback is requested after every outcome.
        this.taskLogic.doServiceProviders(this.taskId, 1, new ZbjDataCallBack<ServiceProvidersResponse>() {
            @Override
            public void onComplete(int result, ServiceProvidersResponse response, String errMsg) {
                if (result == 0 && response != null && response.getData() != null) {
                    List<ServiceProviderBaseInfo> baseWorks = response.getData().getBidWorkList();
                    List<String> userIdList = new ArrayList<>();
                    // Clearing before refilling keeps repeated loads from adding the same bids
                    // twice.
                    mBids.clear();
                    for (ServiceProviderBaseInfo baseInfo : baseWorks) {
                        Bid bid = new Bid();
                        bid.setAgreeid(baseInfo.getAgreeid());
                        bid.setAgreeStep(baseInfo.getAgreeStep());
                        bid.setControldesc(baseInfo.getControldesc());
                        bid.setCountdown(baseInfo.getCountdown());
                        bid.setDstate(baseInfo.getDstate());
                        bid.setFileNum(baseInfo.getFileNum());
                        bid.setHasQuotes(baseInfo.isHasQuotes());
                        bid.setIseliminate(baseInfo.getIseliminate());
                        bid.setIssuccess(baseInfo.getIssuccess());
                        bid.setNeedPay(baseInfo.getNeedPay());
                        bid.setNeed_agr(baseInfo.isNeed_agr());
                        bid.setTitle(baseInfo.getTitle());
                        bid.setUserid(baseInfo.getUserid());
                        bid.setWorksid(baseInfo.getWorksid());
                        mBids.add(bid);
                        // A user id is added once per bid, so a provider with two bids appears
                        // twice in the request.
                        userIdList.add("" + baseInfo.getUserid());
                    }
                    // With no bids, no detail request is made, so setBids and the work-node
                    // lookups do not run on this load.
                    if (userIdList.size() > 0) {
                        getServiceProviderInfos(userIdList);
                    }
                } else {
                    if (response != null) {
                        if (response.getResult() == 60001){
                        }
                    } else {
                        showTip(Settings.resources.getString(R.string.failed_to_grab_the_standard_data_unable_to));
                    }
                }
                // Runs on success and failure alike. It may finish before the provider-detail
                // request does, so setNotBids sees mBids as rebuilt above.
                doGetServerFeedback();
            }
        },false);
    }

    /**
     * 获取服务商详细信息
     *
     * @param userIdList 服务商ID集合
     */
    private void getServiceProviderInfos(List<String> userIdList) {
        // Merges provider profile fields into the matching bids, then classifies them through
        // setBids. It shows the losers button when the adapter holds any out bids.
        this.taskLogic.doServiceProviderInfos(userIdList, new ZbjDataCallBack<ServiceProviderInfosResponse>() {
            @Override
            public void onComplete(int result, ServiceProviderInfosResponse response, String errMsg) {
                if (result == 0 && response != null && response.getData() != null) {
                    List<ServiceProviderInfo> shopUserList = response.getData().getShopUserList();
                    if (shopUserList != null) {
                        for (ServiceProviderInfo baseInfo : shopUserList) {
                            for (Bid bid : mBids) {
                                // Each profile is copied onto every bid with the same user id, so
                                // one provider with two bids updates both.
                                if (bid.getUserid() == baseInfo.getUserId()) {
                                    bid.setAbility(baseInfo.getAbility_name());
                                    bid.setAbilityColor(baseInfo.getAbilityColor());
                                    bid.activityType = baseInfo.getActivityType();
                                    bid.setBrandname(baseInfo.getBrandname());
                                    bid.setFace(baseInfo.getFace_url());
                                    bid.setGoldstatus(baseInfo.getGoldstatus());
                                    bid.setGoodCommentRation_all(baseInfo.getGoodCommentRatio_All());
                                    bid.setMobile(baseInfo.getMobile());
                                }
                            }
                        }
                    }

                    setBids(mBids);
                    // The losers button is only ever shown here and is never hidden again in this
                    // class.
                    if (mOrderDetailBidsAdapter.mOutBids.size() > 0) {
                        bidFootLookeCrossServerButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    showTip(Settings.resources.getString(R.string.failed_to_grab_the_standard_data_unable_to));
                }
            }
        }
        ,false);
    }

    /**
     * workbenchNode，流程模块
     *
     * @param winBidNodeMap 此张map用来保存中标的节点
     * @param bid           传递过来的bid参数
     */
    private void getWorkbenchNode(final Map<String, List<WorkbenchNode>> winBidNodeMap, Bid bid) {
        // Only a bid with dstate 60 requests work nodes. Any other value tells the adapter to
        // update with a null map and makes no request.
        final String worksId = "" + bid.getWorksid();
        int dstate = bid.getDstate();
        if (dstate != 60) {
            mOrderDetailBidsAdapter.notifyUpdateWorkbenchNode(null);
        } else {
            this.workLogic.doWorkbenchNode("0", taskId, worksId, new ZbjDataCallBack<WorkbenchNodeResponse>() {
                @Override
                public void onComplete(int result, WorkbenchNodeResponse response, String errMsg) {

                    // hasWork reflects whether data came back non-empty, and it ignores the result
                    // code.
                    if (response != null && response.getData() != null
                            && response.getData().size() > 0) {
                        hasWork = true;
                    } else {
                        hasWork = false;
                    }

                    List<WorkbenchNode> nodes = null;
                    // Nodes are kept only for result 0. A failed call stores null for this works
                    // id.
                    if (result == 0 && response != null) {
                        nodes = response.getData();
                    }

                    List<WorkbenchNode> winBidNodes = winBidNodeMap.get(worksId);
                    // The first response for a works id wins. A later response for the same id
                    // does not replace it.
                    if (winBidNodes == null) {
                        winBidNodeMap.put(worksId, nodes);
                    }
                    // Passes the whole shared map after each response, so the adapter is updated
                    // once per won bid.
                    mOrderDetailBidsAdapter.notifyUpdateWorkbenchNode(winBidNodeMap);
                }
            },false);
        }
    }

    /***
     * ///////////////////////////////////////////////////////////////////////////////////
     * 底部布局数据
     */


    @Override
    public void onClick(View v) {
        // Dispatches clicks by view id. Each branch records a click log first, except the close
        // strip and the all-bids label.
        switch (v.getId()) {

            case R.id.bottom_deposit_button: // 保证金
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay_middle", Settings.resources.getString(R.string.fixed_in_the_middle_of_the_managed_button)));
                if (mTaskInfo != null && mTaskInfo.getTask() != null){
                    // The bottom deposit button starts the same payment call as header code 1. It
                    // runs only when task data is present.
                    new PayProxy(OrderDetailInfoBidActivityTemp.this).goToHeposit(taskId,null,null,0,"0",null);
                }
                break;
            case R.id.title_left_image_view:
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(com.photoselector.R.string.back)));
                finish();
                break;
            case R.id.title_right_image_view:
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("share", ClickElement.value_share));

                // Sharing needs loaded task info, and isFastClick drops rapid repeat taps.
                if (mTaskInfo != null && !ZbjCommonUtils.isFastClick()) {
                    ZBJShareUtils.doOrderShare(this,mTaskInfo);
                }
                break;
            // //////////////////////////////////////////////////////////////////
            // 中部按钮事件
            case R.id.bid_foot_again_price_button:
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("edit_price", Settings.resources.getString(R.string.re_pricing)));
                againAmountDialog();
                break;
            case R.id.bid_foot_bid_perfect_button:
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task1", null));
                if (mTaskInfo != null) {
                    skipEditRequirement();
                }
                break;
            case R.id.bid_foot_looke_cross_server_button:
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("showtheloser", null));
                // Opens the bid list bundle filtered with "out". It passes task info, process info
                // and the inherited details list, and it is skipped until both info objects have
                // loaded.
                if (mTaskInfo != null && mOrderProcessInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("taskInfo", mTaskInfo);
                    bundle.putSerializable("orderProcessInfo", mOrderProcessInfo);
                    bundle.putSerializable("details", (Serializable) details);
                    bundle.putString("seletType", "out");
                    ZbjContainer.getInstance().goBundle(this, "order_bids", bundle);
                }
                break;
            // //////////////////////////////////////////////////////////////////
            // 展开选择
            case R.id.bid_bottom_extend_select_button:
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("extendselecttime", null));
                extendSelectBidTime();
                break;
            case R.id.bid_not_invoice_button:
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice_needless", null));
                notInvoiceDialog();
                break;
            case R.id.bid_invoice_button:
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice_need", null));
                skipInvoiceEditActivity();
                break;

            case R.id.header_top1_baozhaodao_layout:  //包招到
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("mustfind", null));
                if (mTaskInfo != null) {
                    String url = mTaskInfo.getTask().getEnjoyUrl();
                    // An empty or missing enjoy URL falls back to a fixed promotion page.
                    if (url == null || "".equals(url)) {
                        url = "http://promo.example/index.html";
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("title", Settings.resources.getString(R.string.package_recruit_to));
                    bundle.putBoolean("isbreak", false);
                    ZbjContainer.getInstance().goBundle(this, "web", bundle);
                }
                break;
            case R.id.header_top1_baozhaodao_close_layout:
                // Hides the strip only until the next task load, which runs isBaoZhaoDaoShow
                // again.
                bidHeaderBaoZhaoDaoLayout.setVisibility(View.GONE);
                break;
            case R.id.header_top1_bottom_desc_layout:  //详细要求
            {
            	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_content", Settings.resources.getString(R.string.specific_requirement)));
                if (mTaskInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("taskInfo", mTaskInfo);
                    ZbjContainer.getInstance().goBundle(this, "order_detail", bundle);
                }
                break;
            }
            // Same as the losers button, but it passes "all" as the filter.
            case R.id.header_top2_bid_all_title_text_view: /* 全部 */
                if (mTaskInfo != null && mOrderProcessInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("taskInfo", mTaskInfo);
                    bundle.putSerializable("orderProcessInfo", mOrderProcessInfo);
                    bundle.putSerializable("details", (Serializable) details);
                    bundle.putString("seletType", "all");
                    ZbjContainer.getInstance().goBundle(this, "order_bids", bundle);
                }
                break;
        }

    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // Reports the share platform to analytics and the click log. It records a type "4" share
        // of this task on the server only when a user is logged in.
        Map<String, String> map = new HashMap<>();
		map.put("platform", platform.getName());
        TCAgent.onEvent(this, Settings.resources.getString(R.string.task_sharing), Settings.resources.getString(R.string.task_sharing), map);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(platform.getName(), null));
        if (UserCache.getInstance().getUser() != null){
            ShareRequest request = new ShareRequest();
            request.setType("4");
            request.setPlatfrom(platform.getName());
            request.setValue(taskId);
            if (UserCache.getInstance().getUser()!=null){
                request.setUser_id(UserCache.getInstance().getUserId());
                request.setUser_name(UserCache.getInstance().getUser().getUsername());
            }
            // The server share record is sent with no callback, so its result is ignored.
            shareLogic.doShare(request,null,false);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate.
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Loads bidder feedback, which sets the adviser flag, task counts and question list. It then
     * updates the empty-bids view and the footer question rows.
     */
    protected void doGetServerFeedback() {
        this.taskLogic.doServerFeedback(this.taskId, new ZbjDataCallBack<ServerFeedbackResponse>() {
            @Override
            public void onComplete(int result, ServerFeedbackResponse response, String errMsg) {
                // The result code is not checked. Any response carrying data is used.
                if (response != null && response.getData() != null){
                    isAdviserType = response.getData().getIsAdviserType();
                    mOrderTaskCount = response.getData().getTaskCountDOVo();
                    mOrderQuestions = response.getData().getReasonStatDetailNdtoVos();

                    setNotBids();
                    if (mOrderQuestions != null && mOrderQuestions.size() > 0){
                        // Question rows show only before node index 3, the same boundary that
                        // switches the server-state label.
                        if (3 <= mOrderProcessInfo.getCurrentNodeIndex()) {
                            bidFootQuestionLayout.setVisibility(View.GONE);
                        } else {
                            bidFootQuestionLayout.setVisibility(View.VISIBLE);

                            for (int i = 0; i < mOrderQuestions.size(); i++) {
                                OrderQuestion orderQuestion = mOrderQuestions.get(i);
                                int itemId = orderQuestion.getItemId();
                                if (itemId == 10) {
                                    // Rows are numbered by list position. A second question with
                                    // item id 3 and stat count 4 reads "2.", the price text, "4",
                                    // then the feedback text.
                                    String tip = (i+1) +"."+Settings.resources.getString(R.string.your_demand_is_not_very_clear) + orderQuestion.getStatNum() + Settings.resources.getString(R.string.a_feedback);
                                    bidFootBidPerfectTextView.setText(tip);
                                    // A divider line appears only when there is more than one
                                    // question.
                                    if (mOrderQuestions.size() > 1) {
                                        bidFootLine2TextView.setVisibility(View.VISIBLE);
                                    }
                                    bidFootPerfectLayout.setVisibility(View.VISIBLE);
                                } else if (itemId == 2) {
                                    String tip = (i+1) +"."+Settings.resources.getString(R.string.the_service_provider_cant_contact_you);
                                    bidFootNotConcatTextView.setText(tip);
                                    bidFootNotConcatTextView.setVisibility(View.VISIBLE);
                                } else if (itemId == 3) {
                                    String tip = (i+1) +"."+Settings.resources.getString(R.string.your_price_is_lower_than_the_market_level) + orderQuestion.getStatNum() + Settings.resources.getString(R.string.a_feedback);
                                    bidFootAgaminPriceTextView.setText(tip);
                                    if (mOrderQuestions.size() > 1) {
                                        bidFootLine1TextView.setVisibility(View.VISIBLE);
                                    }
                                    bidFootAgaminPriceLayout.setVisibility(View.VISIBLE);
                                } else {
                                    bidFootQuestionLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        bidFootQuestionLayout.setVisibility(View.GONE);
                    }
                }
            }
        },true);
    }


    /**
     * 猜你喜欢
     */
    private void requestUserLikeData() {
        // Requests guess-like items for this task. The first non-null item decides whether the
        // title bar and adapter are shown.
        indexLogic.doGetGuessUserLikeTask(taskId, new ZbjDataCallBack<GuessLikeTaskResponse>() {
            @Override
            public void onComplete(int result, GuessLikeTaskResponse response, String errMsg) {
                if (result == 0 && response != null && response.getData() != null && response.getData().getServiceItems() != null) {
                    List<GuessLikeTaskResponse.DataBean.ServiceItemsBean> serviceItemsBeen = response.getData().getServiceItems();
                    // An empty list, or a null first item, hides the title and goes through
                    // updateItemsUI with null.
                    if (serviceItemsBeen.size() > 0 && serviceItemsBeen.get(0) != null) {
                        titleBar.setVisibility(View.VISIBLE);
                        updateItemsUI(serviceItemsBeen);
                    } else {
                        titleBar.setVisibility(View.GONE);
                        updateItemsUI(null);
                    }
                } else {
                    // A failed request only ends the refresh spinner and keeps any earlier
                    // adapter.
                    listView.onRefreshComplete();
                }
            }
        }, false);
    }

    /**
     * Always ends the refresh spinner. It installs a new adapter for a non-empty list and
     * otherwise removes the divider drawable.
     */
    private void updateItemsUI(List<GuessLikeTaskResponse.DataBean.ServiceItemsBean> response) {
        if (response != null && response.size() > 0) {
            listView.onRefreshComplete();
            guessLikeAdapter = new GuessLikeTaskAdapter(this, response,mCommonProxy);
            listView.setAdapter(guessLikeAdapter);
        } else {
            listView.onRefreshComplete();
            listView.setDividerDrawable(null);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 8209 reads the "workid" extra and selects that bid. Code 10001 reloads the
        // task chain, and other codes are ignored.
        switch (requestCode) {
            case 8209: {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    String workId = bundle.getString("workid");
                    // Skipped when no result intent is returned.
                    doGetSelectBid(workId);
                }
                break;
            }
            case 10001:
                doGetTaskInfo();
                break;
        }
    }
}
