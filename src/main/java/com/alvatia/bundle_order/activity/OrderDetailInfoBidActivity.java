/*
 * Shows the detail screen of a bid-style order as one pull-to-refresh list. The list's headers
 * hold the order header and the bidder list, its footers hold feedback hints and recommended
 * services, and a bottom bar holds action buttons. Data arrives through the IOrderBidView
 * callbacks, which chain into each other: process results set the buttons and request the service
 * providers, and the provider result requests workbench data and feedback. Workbench results then
 * request nodes and deposit info, and whichever callback ends the chain dismisses the loading
 * overlay and the refresh state. bidRequestCompl issues the requests, and bidCommonCompl keeps the
 * sorted provider lists and flags that several callbacks read. The activity also registers on an
 * event bus so that web pages can trigger the same actions as the list buttons.
 */
package com.alvatia.bundle_order.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.tendcloud.tenddata.TCAgent;
import com.tianpeng.client.tina.utils.JSONHelper;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.BridgeWebCallEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.view.OrderRecommendServiceViewMgr;
import com.alvatia.bundle_order.adapter.OrderDetailBidAdapter;
import com.alvatia.bundle_order.adapter.OrderGuessLikeAdapter;
import com.alvatia.bundle_order.interface_view.IOrderBidView;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.Bid;
import com.alvatia.bundle_order.model.bean.CloseCause;
import com.alvatia.bundle_order.model.bean.OrderProcessButton;
import com.alvatia.bundle_order.model.bean.OrderProcessInfo;
import com.alvatia.bundle_order.model.bean.OrderQuestion;
import com.alvatia.bundle_order.model.bean.OrderTaskCount;
import com.alvatia.bundle_order.model.bean.ServiceProviderBaseInfo;
import com.alvatia.bundle_order.model.bean.ServiceProviderInfo;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_order.model.bean.WorkbenchNode;
import com.alvatia.bundle_order.model.response.ServerFeedbackResponse;
import com.alvatia.bundle_order.model.response.ShopBatchDepositInfoResponse;
import com.alvatia.bundle_order.presenter.common.OrderBidCommonCompl;
import com.alvatia.bundle_order.presenter.request.OrderBidRequestCompl;
import com.alvatia.bundle_order.view.BudgetNotifyView;
import com.alvatia.bundle_order.view.OrderDetailInfoButtons;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_search.model.ServiceRecommendByIdItem;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.NoDoubleClickListener;
import com.alvatia.widget.GifView;
import com.alvatia.client.widgets.NotMoveListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jios.elemt.widget.ZBJAbsListView;
import org.jios.elemt.widget.ZBJListView;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 订单投标详情界面（悬赏类）
 */
public class OrderDetailInfoBidActivity extends OrderDetailInfoBaseActivity implements ShareContentCustomizeCallback,
        IOrderBidView {

    // 头部及列表底部布局
    private TextView bidHeaderServerStateTextView;
    private TextView bidHeaderOrderDescTextView;
    private LinearLayout bidHeaderBidWaitContactLayout;
    /**
     * Bidder list that sits inside the list header; bidAdapter is attached to it only once
     * onServiceProvidersResult finds providers.
     */
    private NotMoveListView notMoveListView;
    private GifView bidAnimationGrabGif;
    private LinearLayout bidAnimationGrabGifLayout;
    private TextView bidFootNotConcatTextView;
    private LinearLayout bidFootQuestionLayout;
    private RelativeLayout bidFootPerfectLayout;
    private RelativeLayout bidFootAgaminPriceLayout;
    private TextView bidFootLine1TextView;
    private TextView bidFootLine2TextView;
    private TextView bidFootBidPerfectTextView;
    private TextView bidFootAgaminPriceTextView;
    private Button bidFootLookeCrossServerButton;
    private LinearLayout bidFootBottomPlaceholderLayout;

    // 底部布局
    private LinearLayout bottomLayout;
    private LinearLayout bidBottomExtendSelectLayout;
    private TextView bottomExtendSelectTextView;
    private LinearLayout bottomInvoiceLayout;
    private View bidBottomDepositLayout;

    /**
     * Shared state for this screen: the classified provider lists, the success/pass flags,
     * closeCauses and the budget popup; the callbacks below read it after the request helper fills
     * it.
     */
    public OrderBidCommonCompl bidCommonCompl;
    /**
     * Issues the network requests; results come back to this activity through the IOrderBidView
     * methods.
     */
    public OrderBidRequestCompl bidRequestCompl;

    private View footView;
    private View headerView;
    /**
     * "Check more" footer, inflated lazily by the scroll listener and removed again on each
     * pull-to-refresh so it can be re-added.
     */
    private View loadingView;
    /**
     * Starts hidden; the scroll listener appends the "check more" footer only while this header is
     * visible.
     */
    private View guessLikeTitleView;
    private ZBJListView listView;

    private OrderGuessLikeAdapter guessLikeAdapter;
    /**
     * Created in initContentView with ServiceProviderButtonListener for the row buttons; later
     * filled by addAll and addAllDepositInfo.
     */
    private OrderDetailBidAdapter bidAdapter = null;

    /**
     * Loading overlay shown in onCreate; each end of the loading chain calls success() on it.
     */
    private EasyLoad easyLoad;
    // 评价界面请求码
    private static final int EVL_REQUEST_CODE = 3210;
    // 选中服务商请求码
    private static final int SKIP_SELECT_SERVICE_PROVIDER = 3211;

    /**
     * A result with this request code makes onActivityResult reload the order info.
     */
    private static final int DEPOSIT_UPDATE_REQUEST_CODE = 10001;

    /**
     * Manages the recommended-services view that is appended as the last list footer and filled by
     * onGuessLikeResult.
     */
    private OrderRecommendServiceViewMgr mRecommendViewMgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The header and footer views must exist before initContentView adds them to the list, so
        // initHeadView and initFootView run first. The helpers are built before any view setup
        // because initContentView hands bidCommonCompl to the adapter.
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.layout_order_bid_detail_info);
        // The overlay is offset from the top by a dimension resource so that the title bar stays
        // visible while loading.
        easyLoad = new EasyLoad(this, (int) getResources().getDimension(R.dimen.easy_load_margin_top)).show();
        bidRequestCompl = new OrderBidRequestCompl(context, this);
        bidCommonCompl = new OrderBidCommonCompl(context, baseCommonCompl, bidRequestCompl);
        initTitleView();
        initHeadView();
        initFootView();
        initContentView();
    	// The guess-like request only needs mRecommendViewMgr, which initContentView has just
    	// created, so it can go out before the bottom views are bound.
    	bidRequestCompl.requestGuessLike(taskId);
        initBottomView();
        // Registers last, so BridgeWebCallEvent deliveries to onEvent only arrive once every view
        // is bound; onDestroy unregisters.
        HermesEventBus.getDefault().register(this);
    }



    /**
     * 执行分享回调接口
     */
    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // 注意：不能再此对paramsToShare参数进行重新赋值的操作，只能对此参数中的各个字段值进行覆盖式的设置
        Map<String, Object> map = new HashMap<>();
        // The platform name is recorded in an analytics event and in the click log before any user
        // check, so shares by anonymous users are still counted.
        map.put("platform", platform.getName());
        TCAgent.onEvent(this, Settings.resources.getString(R.string.task_sharing), Settings.resources.getString(R.string.task_sharing),
                map);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(platform.getName(), null));
        // Without a logged-in user, no share record is sent to the server.
        if (UserCache.getInstance().getUser() == null) {
            return;
        }

        // Builds the server-side share record with type "4", the platform name and this task id as
        // its value.
        ShareRequest request = new ShareRequest();
        request.setType("4");
        request.setPlatfrom(platform.getName());
        request.setValue(taskId);
        if (UserCache.getInstance().getUser() != null) {
            request.setUser_id(UserCache.getInstance().getUserId());
            request.setUser_name(UserCache.getInstance().getUser().getUsername());
        }
        shareLogic.doShare(request, null, false);
    }



    @Override
    protected void onDestroy() {

        // Unregisters before super.onDestroy so that no bus event reaches an activity that is
        // being torn down.
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 预算介绍弹出框显示时，拦截所有触摸事件，PopupWindow不会因点击其范围外而消失
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false drops every touch on the activity window while the budget popup shows,
        // so nothing beneath the popup reacts. The popup draws in its own window and still
        // receives its touches.
        BudgetNotifyView budgetNotifyView = bidCommonCompl.budgetNotifyView;
        if (budgetNotifyView != null && budgetNotifyView.popupWindow != null && budgetNotifyView.popupWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 处理其他界面返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so a cancelled deposit or evaluation screen also triggers a
        // reload of the order info.
        switch (requestCode) {
            case DEPOSIT_UPDATE_REQUEST_CODE:
                baseRequestCompl.requestOrderInfo(taskId);
                break;
            case EVL_REQUEST_CODE:
                baseRequestCompl.requestOrderInfo(taskId);
                break;
            case SKIP_SELECT_SERVICE_PROVIDER:
            // data is null when the selection screen closes without a result; otherwise the chosen
            // work id is sent as the selected provider.
            if (data != null) {
                    Bundle bundle = data.getExtras();
                String workId = bundle.getString("workid");
                    bidRequestCompl.requestServiceProviderSelected(taskId, workId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化标题信息
     */
    private void initTitleView() {
        ImageView titleLeftView = findViewById(R.id.title_left_image_view);
        ImageView titleRightView = findViewById(R.id.title_right_image_view);
        // Both title icons share one listener class, which tells back from share by view id.
        titleLeftView.setOnClickListener(new OtherButtonEventListener());
        titleRightView.setOnClickListener(new OtherButtonEventListener());
    }

    /**
     * 初始化头部信息
     */
    private void initHeadView() {
        // Inflated without a parent because it is added to the list as a header in
        // initContentView.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_order_bid_detail_info_head_temp,
                null);
        // 添加订单头部信息布局
        LinearLayout orderHeadLayout = headerView.findViewById(R.id.order_base_head_view);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Places the order header view held by the base class at the top of this header, full
        // width and wrapping its height.
        orderHeadLayout.addView(orderBaseHeadView, params);

        bidHeaderServerStateTextView = headerView.findViewById(R.id.bid_header_server_state_text_view);
        bidHeaderOrderDescTextView = headerView.findViewById(R.id.bid_header_order_desc_text_view);
        bidHeaderBidWaitContactLayout = headerView.findViewById(R.id.bid_header_bid_wait_contact_layout);
        notMoveListView = headerView.findViewById(R.id.not_move_list_view);
        // A zero divider height removes the gaps between bidder rows.
        notMoveListView.setDividerHeight(0);
    }

    /**
     * 初始化底部布信息
     */
    private void initFootView() {
        // Footer of the list; its buttons are routed to OtherButtonEventListener, which switches
        // on their ids.
        footView = LayoutInflater.from(this).inflate(R.layout.layout_order_bid_detail_info_foot, null);
        bidAnimationGrabGifLayout = footView.findViewById(R.id.bid_animation_grab_gif_layout);
        bidAnimationGrabGif = footView.findViewById(R.id.bid_animation_grab_gif);
        bidFootQuestionLayout = footView.findViewById(R.id.bid_foot_question_layout);
        bidFootNotConcatTextView = footView.findViewById(R.id.bid_foot_not_concat_text_view);
        bidFootAgaminPriceLayout = footView.findViewById(R.id.bid_foot_again_price_layout);
        bidFootAgaminPriceTextView = footView.findViewById(R.id.bid_foot_again_price_text_view);
        Button agaminPriceButton = footView.findViewById(R.id.bid_foot_again_price_button);
        bidFootPerfectLayout = footView.findViewById(R.id.bid_foot_perfect_layout);
        bidFootBidPerfectTextView = footView.findViewById(R.id.bid_foot_bid_perfect_text_view);
        Button bidPerfectButton = footView.findViewById(R.id.bid_foot_bid_perfect_button);
        bidFootLine1TextView = footView.findViewById(R.id.bid_foot_line1_text_view);
        bidFootLine2TextView = footView.findViewById(R.id.bid_foot_line2_text_view);
        bidFootLookeCrossServerButton = footView.findViewById(R.id.bid_foot_looke_cross_server_button);
        bidFootBottomPlaceholderLayout = footView.findViewById(R.id.bid_foot_bottom_placeholder_layout);

        agaminPriceButton.setOnClickListener(new OtherButtonEventListener());
        bidPerfectButton.setOnClickListener(new OtherButtonEventListener());
        bidFootLookeCrossServerButton.setOnClickListener(new OtherButtonEventListener());
    }

    /**
     * 初始化中间内容布局
     */
    private void initContentView() {

    	// The recommend view is later appended as the last footer, below the bid footer.
    	mRecommendViewMgr = new OrderRecommendServiceViewMgr(this, null);
    	mRecommendViewMgr.setRecommendTitle("你可能还需要");
    	mRecommendViewMgr.setClickEn("order_guessyoulike");
    	
        listView = findViewById(R.id.guess_like_list_view);
        guessLikeTitleView = LayoutInflater.from(this).inflate(R.layout.layout_title_bar_for_guess_like, null);
        guessLikeTitleView.setVisibility(View.GONE);
        // The list starts in its refreshing state; setRefreshSuccess at the end of the loading
        // chain stops it. Load-more is turned off because the list has no paging.
        listView.setDefaultHeader();
        listView.setDefaultAnim();
        listView.startRefresh();
        listView.stopLoadMore();
        guessLikeAdapter = new OrderGuessLikeAdapter(this, mCommonProxy);
        listView.setAdapter(guessLikeAdapter);

        // Header order is the bid header first, then the guess-like title; footers are the bid
        // footer, then the recommendations.
        listView.addHeaderView(headerView);
        listView.addHeaderView(guessLikeTitleView);
        listView.addFooterView(footView);
        listView.addFooterView(mRecommendViewMgr.getView());

        listView.setOnRefreshStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
            	// A pull reloads the order info, which restarts the whole callback chain, and
            	// refreshes the recommendations. Removing the "check more" footer lets the scroll
            	// listener add it afresh.
            	baseRequestCompl.requestOrderInfo(taskId);
            	bidRequestCompl.requestGuessLike(taskId);
                listView.removeFooterView(loadingView);
            }
        });

        listView.setOnScrollListener(new ZBJListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(ZBJAbsListView view, int scrollState) {
                View secondGuessLikeTitleView = guessLikeTitleView;
                boolean guessLikeTitleViewVisibility = secondGuessLikeTitleView.getVisibility() == View.VISIBLE;
                // The footer is only offered when the guess-like title is visible and the list
                // holds at least as many items as the guess-like adapter.
                if (guessLikeAdapter != null && listView.getCount() >= guessLikeAdapter.getCount() && guessLikeTitleViewVisibility) {
                    // Inflated once and reused by later scroll state changes.
                    if (loadingView == null) {
                        loadingView = LayoutInflater.from(context).inflate(R.layout.foot_view_check_more, null);
                    }

                    loadingView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ZbjContainer.getInstance().goBundle(OrderDetailInfoBidActivity.this, "all_category");
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category", null));
                            TCAgent.onEvent(getApplicationContext(), Settings.resources.getString(R.string.home_point_classification));
                        }
                    });

                    listView.addFooterView(loadingView);
                }

            }

            @Override
            public void onScroll(ZBJAbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });

        // Rows built by this adapter report their clicks to ServiceProviderButtonListener, which
        // reads the Bid stored in the clicked view's tag.
        bidAdapter = new OrderDetailBidAdapter(context, baseCommonCompl, bidCommonCompl,
                new ServiceProviderButtonListener());
    }

    /**
     * 初始化底部信息
     */
    private void initBottomView() {
        // The bottom bar holds three parts: the extend-selection row, the deposit row and the
        // invoice row; setOrderDetailButton decides which of them show.
        bottomLayout = findViewById(R.id.bid_bottom_layout);
        bidBottomExtendSelectLayout = findViewById(R.id.bid_bottom_extend_select_layout);
        bidBottomDepositLayout = findViewById(R.id.bottom_deposit_layout);
        Button bidBottomDepositButton = findViewById(R.id.bottom_deposit_button);
        bottomInvoiceLayout = findViewById(R.id.bottom_invoice_layout);
        Button bidNotInvoiceButton = findViewById(R.id.bid_not_invoice_button);
        Button bidInvoiceButton = findViewById(R.id.bid_invoice_button);
        bottomExtendSelectTextView = findViewById(R.id.bid_bottom_extend_select_text_view);
        Button bidBottomExtendSelectButton = findViewById(R.id.bid_bottom_extend_select_button);

        bidBottomExtendSelectButton.setOnClickListener(new OtherButtonEventListener());
        bidNotInvoiceButton.setOnClickListener(new OtherButtonEventListener());
        bidInvoiceButton.setOnClickListener(new OtherButtonEventListener());
        bidBottomDepositButton.setOnClickListener(new OtherButtonEventListener());
    }

    /**
     * 根据订单状态设置底部按钮
     *
     * @param orderButtons
     *            订单按钮列表
     */
    private void setOrderDetailButton(List<OrderProcessButton> orderButtons) {
        // Buttons are processed in list order, and later ones override earlier visibility. For
        // example, [type 8, then type 1 at position 0] shows the bar with the deposit row, because
        // the type-8 button set the flag. A lone [type 1 at position 0] hides the whole bar.
        boolean isForegone = false;//标记是否已出现类型为8的按钮

        // The deposit row is hidden up front, so only a type-1 button can show it.
        bidBottomDepositLayout.setVisibility(View.GONE);
        for (int i = 0; i < orderButtons.size(); i++) {
            OrderProcessButton orderButton = orderButtons.get(i);
            int type = orderButton.getType();
            int position = orderButton.getPosition();
            switch (type) {
                case 1:// 立即支付
                    if (position == 0 && !isForegone) {
                        bottomLayout.setVisibility(View.GONE);
                    } else {
                        bottomLayout.setVisibility(View.VISIBLE);
                        bidBottomExtendSelectLayout.setVisibility(View.GONE);
                        bidBottomDepositLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 8:
                    isForegone = true;
                    bottomLayout.setVisibility(View.VISIBLE);
                    bidBottomExtendSelectLayout.setVisibility(View.VISIBLE);
                    bidBottomDepositLayout.setVisibility(View.GONE);
// 投稿列表有 底部布局 需增加高度避免投稿列表内容被底部遮挡
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bidFootBottomPlaceholderLayout.getLayoutParams();
                    // A 200-pixel placeholder at the foot of the list keeps the last bids from
                    // being hidden behind the bottom bar.
                    layoutParams.height = 200;
                    bidFootBottomPlaceholderLayout.setLayoutParams(layoutParams);
                    break;
                // Type 13 is the only case here that also hides the invoice row.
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
     * 设定预算金额
     */
    private void setBudgetMoney() {
        // convertFloatOrderAmount parses the amount strings into the keys "orderAmount" and
        // "hostAmount", which are read below.
        TaskDoVo order = baseCommonCompl.order;
    	String amount = order.getAmount();
        String hostedAmount = order.getHostedAmount();
        Map<String, Float> convertMap = convertFloatOrderAmount(amount, hostedAmount);
        Float orderAmount = convertMap.get("orderAmount");
        Float hostAmount = convertMap.get("hostAmount");

        // 金额不为0时，则显示
        if (0 != orderAmount) {
            setHostedMoneyTextView(hostAmount, hostedAmount, amount);
        } else {
            hostedIcoLayout.setVisibility(View.GONE);
            // 订单类型为4时需要设置预算
            if (baseCommonCompl.orderType == 4) {
                baseHeadOrderMoneyTextView.setText(Settings.resources.getString(R.string.set_budget_arrow));
                baseHeadOrderMoneyTextView.setOnClickListener(new OtherButtonEventListener());
            } else {
                baseHeadOrderMoneyTextView.setText(Settings.resources.getString(R.string.to_be_consulted));
                baseHeadOrderMoneyTextView.setOnClickListener(null);
            }
        }
    }

    /**
     * 显示预算说明
     */
    private void budgetNotifyShow() {
        // Returns early when there is no process info or button list, so the popup only appears
        // when a type-14 button exists.
        if (baseCommonCompl.orderProcessInfo == null) {
            return;
        }
        List<OrderProcessButton> currentBtns = baseCommonCompl.orderProcessInfo.getCurrentBtn();
        if (currentBtns == null || currentBtns.size() <= 0) {
            return;
        }
        int index = -1;
        OrderProcessButton processButton;
        // The loop does not break, so the last type-14 button wins. For example, types [9, 14, 1]
        // give index 1, and the popup is anchored at that position in the header button row.
        for (int i = 0; i < currentBtns.size(); i++) {
            processButton = currentBtns.get(i);
            if (processButton.getType() == 14) {
                index = i;
            }
        }
        if (index == -1) {
            return;
        }
        bidCommonCompl.budgetNotifyDialog(baseHeadOrderButtonLayout, index);
    }

    /**
     * 接收H5页面发来的消息，跳转不同的界面
     *
     * @param bridgeWebCallEvent 参数信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BridgeWebCallEvent bridgeWebCallEvent) {
        // The params are parsed as a Bid before the switch, even for PAY_HEPOSIT, which does not
        // use the result.
        int type = bridgeWebCallEvent.type;
        Object content = bridgeWebCallEvent.params;
        Bid serviceProvider = JSONHelper.jsonToObject(content.toString(), Bid.class);
        switch (type) {
            case BridgeWebCallEvent.PAY_HEPOSIT:
                // Opens deposit payment for the whole task, with no work id.
                new PayProxy((BaseActivity) context).goToHeposit(taskId, null, null, 0, "0", null);
                break;
            case BridgeWebCallEvent.PAY_TOSERVER://跳转到支付界面
                if (serviceProvider == null) {
                    return;
                }
                bidCommonCompl.skipPayActivity(serviceProvider);
                break;
            case BridgeWebCallEvent.AGREE_PAY://跳转到支付界面
                if (serviceProvider == null) {
                    return;
                }
                bidCommonCompl.skipPayActivity(serviceProvider);
                break;
            case BridgeWebCallEvent.EVALUATE_SERVER://评价
                if (serviceProvider == null) {
                    return;
                }
                bidCommonCompl.skipEvaluateActivity(serviceProvider);
                break;
            case BridgeWebCallEvent.VIEW_AGREEMENT:
                if (serviceProvider == null) {
                    return;
                }
                bidCommonCompl.skipAgreementActivity(serviceProvider);
                break;
            case BridgeWebCallEvent.ENTER_SHOP://跳转到该用户的店铺中
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", Settings.resources.getString(R.string.goin_shop)));
                if (serviceProvider == null) {
                    return;
                }
                baseCommonCompl.skipShopDetailActivity(serviceProvider.getUserid() + "");
                break;
            case BridgeWebCallEvent.REFUSE_PAY:// 拒绝该服务商
                if (serviceProvider == null) {
                    return;
                }
                bidCommonCompl.refusePayActivity(serviceProvider.getWorksid() + "");
                break;
            case BridgeWebCallEvent.REMIND_AGREEMENT:// 发送互动语给服务商
                if (serviceProvider == null) {
                    return;
                }
                bidCommonCompl.noteAgreementHuHu(serviceProvider, taskId);
                break;
            case BridgeWebCallEvent.CHOOSE_AGREEMENT:// 选为服务商
                if (serviceProvider == null) {
                    return;
                }
                // Mirrors the "choose him" row button: a bidder with quotes opens the workbench
                // page, and any other bidder gets the selection dialog.
                if (serviceProvider != null && serviceProvider.isHasQuotes()) {
                    bidCommonCompl.skipServiceProviderWorkbenchWebActivity(serviceProvider);
                } else {
                    bidCommonCompl.serviceProviderSelectedDialog(taskId, serviceProvider);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 根据订单信息显示相应参数
     *
     * @param taskInfo 订单信息
     */
    @Override
    public void onOrderInfoResult(BaseTaskInfo taskInfo) {
        // The base handling runs first; setBudgetMoney then reads baseCommonCompl.order and
        // orderType.
        super.onOrderInfoResult(taskInfo);
        // 设定预算金额
        setBudgetMoney();
        // 查询关闭订单原因
        String newMode = String.valueOf(taskInfo.getTask().getNewMode());
        // The close causes are fetched by the task's mode and stored by onCloseCauseResult for the
        // close-task dialog.
        bidRequestCompl.requestCloseCause(newMode);
        // Tags this page's click logs with the task id.
        ZbjClickManager.getInstance().setPageValue(taskId);
    }

    /**
     * 根据订单流程信息显示相应信息
     *
     * @param processInfo 订单流程信息
     */
    @Override
    public void onOrderProcessResult(OrderProcessInfo processInfo) {
        // A null process result ends the loading here, because no provider request follows.
        super.onOrderProcessResult(processInfo);
        if (processInfo == null) {
            easyLoad.success();
            listView.setRefreshSuccess();
            return;
        }
        List<OrderProcessButton> currentBtns = processInfo.getCurrentBtn();
        // The same button list drives both the bottom bar and the header button row. With no
        // buttons, the header row is cleared, but the bottom bar keeps its earlier state.
        if (currentBtns != null && currentBtns.size() > 0) {
            // 设定底部按钮状态
            setOrderDetailButton(currentBtns);
            OrderDetailInfoButtons orderDetailInfoButtons = new OrderDetailInfoButtons(this,
                    baseCommonCompl.orderType, new OrderButtonClickListener());
            orderDetailInfoButtons.setButtons(baseHeadOrderButtonLayout, currentBtns);
        } else {
            baseHeadOrderButtonLayout.removeAllViews();
        }
        // 当前节点
        int currentNodeIndex = processInfo.getCurrentNodeIndex();
        // 结束截止时间
        String overTime = processInfo.getOverTime() == null ? "" : processInfo.getOverTime();
        String currentNodeDesc = processInfo.getCurrentNodeDesc();

        bottomExtendSelectTextView.setText(overTime + Settings.resources.getString(R.string.after_the_end_of_the_election_period_the_demand));
        // Nodes 0 to 2 label the list as participating providers; node 3 and later label it as the
        // provider being signed.
        if (currentNodeIndex < 3)
        {
            bidHeaderServerStateTextView.setText(Settings.resources.getString(R.string.participating_service_providers));
        }
        else
        {
            bidHeaderServerStateTextView.setText(Settings.resources.getString(R.string.is_the_signing_of_the_service_provider));
        }
        // 订单描述信息
        if (currentNodeIndex == 5) {
            bidHeaderOrderDescTextView.setVisibility(View.GONE);
        } else {
            bidHeaderOrderDescTextView.setVisibility(View.VISIBLE);
            baseCommonCompl.setHtmlText(currentNodeDesc, bidHeaderOrderDescTextView);
        }

        // Continues the chain: the provider list comes back through onServiceProvidersResult.
        bidRequestCompl.requestServiceProviders(taskId);
    }

    /**
     * 拒绝支付
     */
    @Override
    public void onRefuseTradeResult() {
        // After refusing, the screen is left instead of reloaded.
        onBackPressed();
    }

    @Override
    public void onAdditionalAmountResult() {
        // Reloads so that the changed amount shows.
        baseRequestCompl.requestOrderInfo(taskId);
    }

    /**
     * 根据返回的服务商列表刷新界面
     *
     * @param serviceProviders 服务商列表
     */
    @Override
    public void onServiceProvidersResult(List<ServiceProviderBaseInfo> serviceProviders) {
        // 请求用户反馈数据 并更新界面
        bidRequestCompl.requestServerProviderFeedback(taskId);

        // Feedback is requested before the null check, so the empty-state hints still load when no
        // providers come back. A null list ends the loading here.
        if (serviceProviders == null) {
            easyLoad.success();
            budgetNotifyShow();
            listView.setRefreshSuccess();
            listView.setDividerHeight(0);
            return;
        }
        // 将服务商数据归类
        bidCommonCompl.dealServiceProviders(serviceProviders);

        // 是否有服务商数据
        boolean isProvider = false;
        // Counts as having providers if either list is non-empty or any provider was eliminated.
        if (bidCommonCompl.serviceProviders.size() > 0 || bidCommonCompl.serviceProviderSelecteds.size() > 0 || bidCommonCompl.isServiceProviderPass) {
            isProvider = true;
        }
        // 有服务商数据顶部布局显示为ListView
        if (isProvider) {
            bidAnimationGrabGifLayout.setVisibility(View.GONE);
            bidAnimationGrabGif.setVisibility(View.GONE);
            bidHeaderBidWaitContactLayout.setVisibility(View.GONE);
            // Replaces the waiting animation and contact hint with the bidder list.
            notMoveListView.setAdapter(bidAdapter);
        }

        // 有落选服务商时，显示“看看落选服务商”
        if (bidCommonCompl.isServiceProviderPass) {
            bidFootLookeCrossServerButton.setVisibility(View.VISIBLE);
        } else {
            bidFootLookeCrossServerButton.setVisibility(View.GONE);
        }

        // 如果有选中服务商，服务商ID列表 = 选中服务商ID列表
        List<String> providerIds;
        // Once a provider has won, only the winners' workbench data is fetched. For example, with
        // 5 bidders and 1 selected, one id is requested.
        if (bidCommonCompl.isServiceProviderSuccess) {
            providerIds = bidCommonCompl.serviceProviderSelectedIds;
        } else {
            providerIds = bidCommonCompl.serviceProviderIds;
        }

        // With no ids, there is no workbench callback, so the adapter is cleared and the loading
        // ends here.
        if (providerIds != null && providerIds.size() > 0) {
            bidRequestCompl.requestServiceProviderWorkbenchs(providerIds);
        } else {
            bidAdapter.addAll(null);
            easyLoad.success();
            budgetNotifyShow();
            listView.setRefreshSuccess();
        }
    }

    /**
     * 服务商workbench信息
     *
     * @param serviceProviders 服务商信息
     */
    @Override
    public void onServiceProviderWorkbenchsResult(List<ServiceProviderInfo> serviceProviders) {
        // Loading ends before processing, so a null result still clears the overlay and the
        // refresh state.
        easyLoad.success();
        budgetNotifyShow();
        listView.setRefreshSuccess();
        if (serviceProviders == null) {
            ZbjToast.show(context, context.getString(R.string.order_workbench_no_data));
            // An empty bidder list gets a transparent divider, so no stray divider line shows.
            if (bidAdapter.getCount() == 0) {
                ColorDrawable color = new ColorDrawable(0x00000000);
                notMoveListView.setDivider(color);
            }
            return;
        }
        // 处理workbench信息
        bidCommonCompl.dealServiceProvidersWorkbenchs(serviceProviders);
        // The row gaps are removed from the outer list as well.
        listView.setDividerHeight(0);
        // 服务商数据, 若有选中服务商，则服务商数据 = 中标服务商workbench数据
        List<Bid> providers;
        // For each winner, a dstate of 60 requests that work's node list; other states tell the
        // adapter there are no nodes.
        if (bidCommonCompl.isServiceProviderSuccess) {
            providers = bidCommonCompl.serviceProviderSelecteds;
            for (Bid provider : providers) {
                String workId = provider.getWorksid() + "";
                if (provider.getDstate() == 60) {
                    bidRequestCompl.requestServiceProviderWorkbenchNode(taskId, workId);
                } else {
                    bidAdapter.notifyUpdateWorkbenchNode(null);
                }
            }
        } else {
            providers = bidCommonCompl.serviceProviders;
        }

        // The adapter shows either the winners or all active bidders, matching the ids requested
        // in onServiceProvidersResult.
        bidAdapter.addAll(providers);
        // 请求订金数据
        List<String> bidUserIds = new ArrayList<>();
        // User ids are collected in adapter order for the batch deposit request, whose result
        // arrives in onDepositInfosResult.
        for (Bid provider : providers) {
            String userId = provider.getUserid() + "";
            bidUserIds.add(userId);
        }
        bidRequestCompl.requestDepositInfos(bidUserIds);
    }

    /**
     * workbench node 结点信息
     *
     * @param serviceProviders 结点列表
     * @param workId 稿件ID
     */
    @Override
    public void onServiceProviderWorkbenchNodeResult(List<WorkbenchNode> serviceProviders, String workId) {
        // An empty node list leaves hasWork unset, so "pay him" still opens the pay page for that
        // bid.
        if (serviceProviders == null || serviceProviders.size() == 0) {
            return;
        }
        // Marks the bid with this work id in both the shared winner list and the adapter's list;
        // ServiceProviderButtonListener then sends "pay him" to the workbench.
        for (Bid provider : bidCommonCompl.serviceProviderSelecteds) {
            String id = provider.getWorksid() + "";
            if (workId != null && workId.equals(id)) {
                provider.setHasWork(true);
            }
        }
        for (Bid provider : bidAdapter.serviceProviders) {
            String id = provider.getWorksid() + "";
            if (workId != null && workId.equals(id)) {
                provider.setHasWork(true);
            }
        }
        // The map is built fresh, so it carries only this work's nodes, keyed by the work id.
        Map<String, List<WorkbenchNode>> serviceProviderWorkbenchNodes = new HashMap<>();
        List<WorkbenchNode> lists = serviceProviderWorkbenchNodes.get(workId);
        if (lists == null) {
            serviceProviderWorkbenchNodes.put(workId, serviceProviders);
        }
        bidAdapter.notifyUpdateWorkbenchNode(serviceProviderWorkbenchNodes);
    }

    /**
     * 订金数据，并刷新
     *
     * @param depositInfos 订金数据
     */
    @Override
    public void onDepositInfosResult(List<ShopBatchDepositInfoResponse.ShopDepositInfo> depositInfos) {
        // A null result leaves the bids without deposit data.
        if (depositInfos != null) {
            bidAdapter.addAllDepositInfo(depositInfos);
        }
    }

    /**
     * 你可能还需要 数据
     *
     * @param guessLikes 猜你喜欢数据
     */
    @Override
    public void onGuessLikeResult(List<ServiceRecommendByIdItem> guessLikes) {
        // The flag passed as true comes with the full list each time.
        mRecommendViewMgr.updateUI(true, guessLikes);
    }

    /**
     * 处理用户反馈信息
     *
     * @param data 用户反馈信息
     */
    @Override
    public void onServerProviderFeedbackResult(ServerFeedbackResponse.Data data) {
        // A null result leaves the header and footer hints as they were.
        if (data == null) {
            return;
        }
        int isAdviserType = data.getIsAdviserType();
        OrderTaskCount orderTaskCount = data.getTaskCountDOVo();
        List<OrderQuestion> orderQuestions = data.getReasonStatDetailNdtoVos();
        // 是否有服务商数据
        boolean isProvider = false;
        // The same provider test as in onServiceProvidersResult; it reads the lists that
        // dealServiceProviders filled.
        if (bidCommonCompl.serviceProviders.size() > 0 || bidCommonCompl.serviceProviderSelecteds.size() > 0 || bidCommonCompl.isServiceProviderPass) {
            isProvider = true;
        }

        if (!isProvider) {
            // 获取不到服务商数据时
            if (orderTaskCount != null && orderTaskCount.getInvolved_users_num() == 0 && orderTaskCount.getIs_recommend() == 0 && isAdviserType == 0) {
                // The "waiting for contact" hint shows only when no users are involved, the task
                // is not recommended and the adviser type is 0; otherwise the search animation
                // plays.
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
            listView.setDividerHeight(0);
            return;
        } else {
            if (orderQuestions != null && orderQuestions.size() > 0) {
                // From node 3 on, the feedback block is hidden.
                if (3 <= baseCommonCompl.orderProcessInfo.getCurrentNodeIndex()) {
                    // 当前节点不小于3时不显示
                    bidFootQuestionLayout.setVisibility(View.GONE);
                } else {
                    bidFootQuestionLayout.setVisibility(View.VISIBLE);
                    // Numbering comes from the position in the list. For example, items [2, 10]
                    // show as "1." and "2.". An item id other than 2, 3 or 10 hides the whole
                    // block, including rows set earlier in the loop.
                    for (int i = 0; i < orderQuestions.size(); i++) {
                        OrderQuestion orderQuestion = orderQuestions.get(i);
                        String tempString;
                        switch (orderQuestion.getItemId()) {
                            case 2:
                                tempString = (i + 1) + "."
                                        + Settings.resources.getString(R.string.the_service_provider_cant_contact_you);
                                bidFootNotConcatTextView.setText(tempString);
                                bidFootNotConcatTextView.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                tempString = (i + 1) + "."
                                        + Settings.resources.getString(R.string.your_price_is_lower_than_the_market_level)
                                        + orderQuestion.getStatNum() + Settings.resources.getString(R.string.a_feedback);
                                bidFootAgaminPriceTextView.setText(tempString);
                                // The separator line shows only when more than one question
                                // exists.
                                if (orderQuestions.size() > 1) {
                                    bidFootLine1TextView.setVisibility(View.VISIBLE);
                                }
                                bidFootAgaminPriceLayout.setVisibility(View.VISIBLE);
                                break;
                            case 10:
                                tempString = (i + 1) + "."
                                        + Settings.resources.getString(R.string.your_demand_is_not_very_clear)
                                        + orderQuestion.getStatNum() + Settings.resources.getString(R.string.a_feedback);
                                bidFootBidPerfectTextView.setText(tempString);
                                // The separator line shows only when more than one question
                                // exists.
                                if (orderQuestions.size() > 1) {
                                    bidFootLine2TextView.setVisibility(View.VISIBLE);
                                }
                                bidFootPerfectLayout.setVisibility(View.VISIBLE);
                                break;
                            default:
                                bidFootQuestionLayout.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
            } else {
                bidFootQuestionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 选择服务商
     *
     * @param result 选择服务商后返回的结果
     */
    @Override
    public void onServiceProviderSelectedResult(Map<String, Object> result) {
        // The map carries a Boolean under "isNeedHost" and a String under "workId". When hosting
        // is needed, deposit payment opens for that work after the reload is requested.
        baseRequestCompl.requestOrderInfo(taskId);
        boolean isNeedHost = (Boolean) result.get("isNeedHost");
        String workId = (String) result.get("workId");
        if (isNeedHost) {
            new PayProxy((BaseActivity) context).goToHeposit(taskId, workId, null, 0, "0", null);
        }
    }

    /**
     * 再次报价后，刷新数据
     */
    @Override
    public void onAgainAmountResult() {
        // Reloads so that the new quote shows.
        baseRequestCompl.requestOrderInfo(taskId);
    }

    /**
     * 延长中标时间后，刷新数据
     */
    @Override
    public void onExtendSelectOrderResult() {
        // Reloads so that the new deadline shows.
        baseRequestCompl.requestOrderInfo(taskId);
    }

    /**
     * 关闭任务后，退出界面
     */
    @Override
    public void onCloseOrderResult() {
        // The screen is left once the task is closed.
        onBackPressed();
    }

    /**
     * 关闭任务原因结果
     *
     * @param closeCauses 关闭原因列表
     */
    @Override
    public void onCloseCauseResult(List<CloseCause> closeCauses) {
        // Stored for the close dialog opened by button type 9; it stays unset until this result
        // arrives.
        bidCommonCompl.closeCauses = closeCauses;
    }

    /**
     * 淘汰服务商后，刷新界面
     */
    @Override
    public void onServiceProviderPassResult() {
        // Refreshes only the provider part of the chain, not the order info.
        bidRequestCompl.requestServiceProviders(taskId);
    }

    /**
     * 服务商投标列表中各按钮的监听
     */
    public class ServiceProviderButtonListener extends NoDoubleClickListener {

        @Override
        public void onNoDoubleClick(View v) {
            // The avatar keeps its Bid under a keyed tag, while the other row views use the plain
            // tag.
            Bid bid;
            if (v.getId() == R.id.bid_face_image_view) {
                bid = (Bid) v.getTag(R.id.bid_face_image_view);
            } else {
                bid = (Bid) v.getTag();
            }
            // A missing Bid shows a data-error tip and does nothing else.
            if (bid == null) {
                showTip(getString(R.string.manuscript_data_exception));
                return;
            }
            String worksId = bid.getWorksid() + "";
            String brandName = bid.getBrandname();
            String userId = bid.getUserid() + "";
            String okname = bid.getTitle();
            switch (v.getId()) {
                case R.id.bid_face_image_view:// 投标服务商的头像
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("seller_face", userId));
                    baseCommonCompl.skipShopDetailActivity(userId);
                    break;
                case R.id.bid_refuse_pay_text_view:// 拒绝支付
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickElement("refuse_pay", Settings.resources.getString(R.string.reject_play)));
                    bidCommonCompl.skipServiceProviderWorkbenchWebActivity(bid);
                    break;
                case R.id.bid_shop_text_view:// 进入该服务商店铺
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickElement("button", Settings.resources.getString(R.string.into_the_shop)));
                    baseCommonCompl.skipShopDetailActivity(userId);
                    break;
                case R.id.bid_look_see_text_view:// 查看该服务商评价
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickElement("button", Settings.resources.getString(R.string.view_evaluation)));
                    bidCommonCompl.skipServiceProviderActivity(brandName, 0, worksId);
                    break;
                case R.id.bid_pay_him_text_view:// 确认支付
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickElement("agree_pay", Settings.resources.getString(R.string.confirm_pay)));
                    // A logged-in user without a mobile number is sent to bind one first, and the
                    // payment does not continue.
                    if (UserCache.getInstance().getUser() != null
                            && ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
                        LoginMgr loginMgr = new LoginMgr();
                        loginMgr.bindPhoneNum(context);
                        showTip(Settings.resources.getString(R.string.please_bind_the_phone_number_first));
                        return;
                    }
                    // 已有工作台记录时进入工作台，否则进入支付页
                    if (bid.isHasWork()) {
                        bidCommonCompl.skipServiceProviderWorkbenchWebActivity(bid);
                    } else {
                        bidCommonCompl.skipPayWebActivity(bid);
                    }
                    break;
                case R.id.bid_choose_him_text_view:// 选为服务商
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("select", userId));
                    // A bidder with quotes goes to the workbench page; any other bidder gets the
                    // selection dialog.
                    if (bid != null && bid.isHasQuotes()) {
                        bidCommonCompl.skipServiceProviderWorkbenchWebActivity(bid);
                    } else {
                        bidCommonCompl.serviceProviderSelectedDialog(taskId, bid);
                    }
                    break;
                case R.id.bid_out_text_view:// 淘汰
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("next", userId));
                    bidCommonCompl.serviceProviderPassDialog(bid);
                    break;
                case R.id.bid_see_him_text_view:// 评价
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickElement("button", Settings.resources.getString(R.string.evaluate)));
                    // The evaluation screen opens with EVL_REQUEST_CODE, so returning from it
                    // reloads the order info through onActivityResult.
                    String face = bid.getFace();
                    Bundle bundle = new Bundle();
                    bundle.putString("face", face);
                    bundle.putString("title", brandName);
                    bundle.putString("taskId", taskId);
                    bundle.putString("name", brandName);
                    bundle.putString("workId", worksId);
                    bundle.putString("order_details", okname);
                    ZbjContainer.getInstance().goBundle(context, "eval", bundle, EVL_REQUEST_CODE);
                    break;
                case R.id.bid_contact_text_view:// 联系Ta
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("call_seller", userId));
                    bid.getMobile();
                    // The contact goes through the contact proxy with this bidder's user id and
                    // the task id.
                    mContactProxy.showContactForOrder(3, userId,taskId);
                    break;
                case R.id.bid_note_agreement_text_view:// 发送互动语给服务商
                    bidCommonCompl.noteAgreementHuHu(bid, taskId);
                    break;
                case R.id.bid_look_agreement_text_view:// 进入该服务商工作台
                    bidCommonCompl.skipServiceProviderWorkbenchWebActivity(bid);
                    break;
                // Tapping the node row opens the same workbench page as "look agreement".
                case R.id.workbench_node_layout:// 工作台结点
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("workbench", userId));
                    bidCommonCompl.skipServiceProviderWorkbenchWebActivity(bid);
                    break;
            }
        }
    }

    /**
     * 订单操作按钮监听
     */
    class OrderButtonClickListener extends NoDoubleClickListener {

        @Override
        public void onNoDoubleClick(View v) {
            // The view's tag is expected to hold the OrderProcessButton; a disabled button shows
            // its own error text instead of acting.
            OrderProcessButton button = (OrderProcessButton) v.getTag();
            if (!button.isEnable()) {
                showTip(button.getErrText());
                return;
            }
            switch (button.getType()) {
                case 9:// 关闭该任务
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("close", null));
                    // Uses the causes that onCloseCauseResult stored.
                    bidCommonCompl.closeRequirementDialog(bidCommonCompl.closeCauses);
                    break;
                case 6:// 再次报价
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickElement("edit_price", Settings.resources.getString(R.string.re_pricing)));
                    bidCommonCompl.againAmountDialog();
                    break;
                case 1:// 立即支付该任务
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay", null));
                    // An empty amount asks for a price first; otherwise deposit payment for the
                    // whole task opens.
                    if (TextUtils.isEmpty(baseCommonCompl.order.getAmount())) {
                        bidCommonCompl.againAmountDialog();
                    } else {
                        new PayProxy((BaseActivity) context).goToHeposit(taskId, null, null, 0, "0", null);
                    }
                    break;
                case 3:// 重新编写订单
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task", null));
                    bidCommonCompl.skipEditOrderActivity(baseCommonCompl.orderInfo);
                    break;
                case 5:// 取消订单
                    baseCommonCompl.cancelOrderDialog(false);
                    break;
                case 10:// 增加需求
                    baseCommonCompl.skipAddRequirementActivity();
                    break;
                case 2:
                    // The same additional-money dialog is opened with mode 1 here and mode 2 for
                    // type 11.
                    baseCommonCompl.additionalMoneyDialog(1);
                    break;
                case 11:
                    baseCommonCompl.additionalMoneyDialog(2);
                    break;
                case 14:
                    bidCommonCompl.skipBudgetActivity();
                    break;
                case 7:// 联系咨询师
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("consult", null));
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", taskId);
                    ZbjContainer.getInstance().goBundle(context, "order_consultant", bundle);
                    break;
                case 12: // 需要发票
                      ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice", null));
                      baseCommonCompl.skipInvoiceEditActivity();
                    break;
            }
        }
    }

    /**
     * 其他按钮的点击监听：标题栏、延长选稿时间、发票、托管中间款等
     */
    class OtherButtonEventListener extends NoDoubleClickListener {

        @Override
        public void onNoDoubleClick(View v) {
            // Both title icons land on one case, and the view id then splits back from share.
            switch (v.getId()) {
                case R.id.title_left_image_view:
                case R.id.title_right_image_view:
                    if (v.getId() == R.id.title_left_image_view) {
                        onBackPressed();
                    } else {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("share", ClickElement.value_share));
                        // Share has its own fast-click check on top of the no-double-click base
                        // class.
                        if(CommonUtils.isFastClick())
                        {
                            return;
                        }
                        ZBJShareUtils.Companion.doOrderShare(context, baseCommonCompl.orderInfo);
                    }
                    break;
                case R.id.header_top1_baozhaodao_layout:// 项目必定招到
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("mustfind", null));
                    String guarantee_url = baseCommonCompl.order.getEnjoyUrl();
                    // An empty or missing guarantee URL falls back to a fixed promo page.
                    if(guarantee_url == null || "".equals(guarantee_url)){
                        guarantee_url = "http://promo.example/ztold/20160420_tpb/index.html";
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", guarantee_url);
                    bundle.putString("title", Settings.resources.getString(R.string.package_recruit_to));
                    bundle.putBoolean("isbreak", false);
                    ZbjContainer.getInstance().goBundle(context, "web", bundle);
                    break;
                case R.id.header_top1_up_order_money_text_view:// 提升预算佣金
                    bidCommonCompl.skipBudgetActivity();
                    break;
                case R.id.bid_bottom_extend_select_button:// 延长中标时间
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("extendselecttime", null));
                    bidCommonCompl.extendSelectBidTimeDialog();
                    break;
                case R.id.bid_not_invoice_button:// 无需发票
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice_needless", null));
                    baseCommonCompl.notInvoiceDialog();
                    break;
                case R.id.bid_invoice_button:// 需要发票
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice_need", null));
                    baseCommonCompl.skipInvoiceEditActivity();
                    break;
                case R.id.bottom_deposit_button://托管中间款
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay_middle", Settings.resources.getString(R.string.fixed_in_the_middle_of_the_managed_button)));
                    // The last handled tap's uptime is kept in the view's tag. Example: a tag of
                    // 5000 and a tap at 5600 (600 ms) is ignored; a tap at 6200 (1200 ms) opens
                    // payment and stores 6200.
                    long currentTimeMillis = SystemClock.uptimeMillis();
                    long lastClickTime = 0;
                    if(v.getTag() != null){
                        lastClickTime = (Long) v.getTag();
                    }
                    // 首次点击或距上次点击超过1秒才处理
                    if (lastClickTime == 0 || (currentTimeMillis - lastClickTime) > 1000){
                        v.setTag(currentTimeMillis);
                        new PayProxy((BaseActivity) context).goToHeposit(taskId, null, null, 0, "0", null);
                    }else{
                        break;
                    }
                    break;
                case R.id.bid_foot_again_price_button://再次报价
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("edit_price", Settings.resources.getString(R.string.re_pricing)));
                    bidCommonCompl.againAmountDialog();
                    break;
                case R.id.bid_foot_bid_perfect_button://重新编写任务
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task1", null));
                    bidCommonCompl.skipEditOrderActivity(baseCommonCompl.orderInfo);
                    break;
                case R.id.bid_foot_looke_cross_server_button://看看落选服务商
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("showtheloser", null));
                    // Reuses the bundle variable declared in the guarantee case, since switch
                    // cases share one scope.
                    bundle = new Bundle();
                    bundle.putSerializable("taskInfo", baseCommonCompl.orderInfo);
                    // Passes the order info so that the eliminated-providers screen can load them
                    // for this task.
                    Intent intent = new Intent(context, OrderDetailBidPassActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }
}
