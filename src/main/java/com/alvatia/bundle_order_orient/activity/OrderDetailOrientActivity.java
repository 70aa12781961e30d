/*
 * Shows one order's detail screen and reacts to the results of the requests it starts. initData
 * asks OrderOrientRequestCompl for the base info and recommendations, and the request object
 * reports back through the IOrderOrientView callbacks below. onBaseInfoLoaded then picks a work
 * bench request by nowDirection and bidFlag, and the work bench result leads to a provider-info
 * request whose result builds the work bench view. Refreshes, action results, timer expiry and
 * returning activities all rerun initData. The request objects, the order info, the current work
 * bench and the provider list are shared fields that these callbacks overwrite on each round.
 */
package com.alvatia.bundle_order_orient.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CustomCountDownTimer;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.activity.OrderFinishCloseActivity;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.CloseCause;
import com.alvatia.bundle_order.model.response.ServerFeedbackResponse;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientHuaWeiCloud;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientNodeButton;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientParentNode;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientServiceProvider;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.utils.ConverterModel;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.view.ScheduleNodesView;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.view.ServiceProviderUnDirectView;
import com.alvatia.bundle_order_orient.interface_view.IOrderOrientView;
import com.alvatia.bundle_order_orient.listener.OrderButtonClickListener;
import com.alvatia.bundle_order_orient.listener.OtherButtonEventListener;
import com.alvatia.bundle_order_orient.model.HuaWeiCloudResponse;
import com.alvatia.bundle_order_orient.model.JionServiceProviderWorkBenchResponse;
import com.alvatia.bundle_order_orient.model.OrderOrientBaseInfoResponse;
import com.alvatia.bundle_order_orient.model.OrderOrientCompatibleResponse;
import com.alvatia.bundle_order_orient.model.OrderTaskFlow;
import com.alvatia.bundle_order_orient.model.OrderWorkBenchResponse;
import com.alvatia.bundle_order_orient.model.RefusePayResponse;
import com.alvatia.bundle_order_orient.model.ServiceProviderInfos;
import com.alvatia.bundle_order_orient.model.ServiceProviderInfosResponse;
import com.alvatia.bundle_order_orient.model.WorkBenchNodeChunk;
import com.alvatia.bundle_order_orient.model.WorkBenchVO;
import com.alvatia.bundle_order_orient.presenter.OrderOrientCommonCompl;
import com.alvatia.bundle_order_orient.presenter.OrderOrientRequestCompl;
import com.alvatia.bundle_order_orient.presenter.OrientServiceProviderNodeButtonCompl;
import com.alvatia.bundle_order_orient.utils.ConvertUtils;
import com.alvatia.bundle_order_orient.view.OrderBaseInfoView;
import com.alvatia.bundle_order_orient.view.OrderRecommandServiceView;
import com.alvatia.bundle_order_orient.view.OrderShopRelatedView;
import com.alvatia.bundle_search.model.ServiceRecommendByIdItem;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.utils.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */

public class OrderDetailOrientActivity extends BaseActivity implements ShareContentCustomizeCallback, IOrderOrientView {

    /**
     * Created in onCreate before initData runs, because every request below goes through it and it
     * delivers results back to this activity as the view.
     */
    private OrderOrientRequestCompl orientRequestCompl;   //网络请求管理者
    private OrderOrientCommonCompl orientCommonCompl;   //通用请求管理者
    /**
     * Rebuilt on each onBaseInfoLoaded with the latest taskInfoVO. It stays null until the first
     * base info arrives and the order is open, so button handlers check it before use.
     */
    private OrientServiceProviderNodeButtonCompl nodeButtonCompl;   //所有按钮

    /**
     * Set by either work bench callback. For the multi-provider path it holds the first entry
     * only, and it supplies the user id for getBaseTaskInfo and getSuccessedUseId.
     */
    private WorkBenchVO mWorkBenchVO;    //当前服务商
    /**
     * Filled by onHuaWeiCloudResult, which arrives independently of the provider infos, so the
     * scheduled view uses whatever this holds when the infos come back, possibly null.
     */
    private OrientHuaWeiCloud huaWeiCloud; //博华华云

    private LinearLayout contentLayout;       //滚动布局
    private OrderBaseInfoView baseInfoView;  //基本信息布局
    private LinearLayout workBenchLayout;   //工作进程布局
    private OrderShopRelatedView shopRelatedView;  //相关店铺
    private OrderRecommandServiceView recommandServiceView;//店铺推荐
    /**
     * Bottom bar that shows the flow button whose position is 1. Its measured height feeds the
     * content padding in dealTaskFlow.
     */
    LinearLayout bottomOperLay;   //核心操作按钮
    Button operBottomButton;
    TextView operBottomDesc;
    private SmartRefreshLayout smartRefreshLayout;

    private EasyLoad easyLoad;    //loading 框
    private Context mContext;    //上下文

    /**
     * Read first from the intent and then replaced by the server value in onBaseInfoLoaded. A
     * value of 0 together with bidFlag 0 selects the undirected multi-provider path.
     */
    private int nowDirection;       //雇佣方向
    /**
     * Taken only from the intent and passed unchanged to the undirected work bench request.
     */
    private int pubDirection;       //发布雇佣方向
    private OrderOrientBaseInfoResponse.TaskInfoVO taskInfoVO;     //订单基本信息
    private List<CloseCause> closeCauses = new ArrayList<>();   //取消订单原因
    private String taskId;      //订单ID
    /**
     * Rebuilt by each work bench callback, then replaced by the merged list from
     * onServiceProviderInfosResult, so its contents depend on which of those ran last.
     */
    private List<OrientServiceProvider> serviceProviders = new ArrayList<>();   //服务商列表
    /**
     * At most one countdown runs at a time: setCountDownTime cancels the previous one before
     * starting a new one, and onDestroy cancels the last so its onFinish cannot reload a destroyed
     * screen.
     */
    private CustomCountDownTimer mCustomCountDownTimer;
    private Animation mShowAction, mHiddenAction;
    /**
     * Expand key and template placeholder chosen by setCountDownTime. They are fields, so a button
     * whose expand has neither key keeps the ones chosen by an earlier call.
     */
    private String timeStr = "";
    private String timeReg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The loading overlay is shown before any request is sent and is dismissed by the first
        // result callback that calls easyLoad.success().
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_order_detail_orient);
        mContext = this;
        easyLoad = new EasyLoad(this, (int) getResources().getDimension(R.dimen.easy_load_margin_top)).show();
        orientRequestCompl = new OrderOrientRequestCompl(mContext, this);   //初始化网络请求
        orientCommonCompl = new OrderOrientCommonCompl(this, orientRequestCompl);
        // initIntent must run before initData because both requests need taskId. The request
        // object above must also exist by then.
        initIntent();
        initTitleView();
        initContentView();
        initData();
        ZbjClickManager.getInstance().setPageValue(taskId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets initIntent read the new extras, because getIntent would
        // otherwise still return the intent the activity was created with.
        setIntent(intent);
        initIntent();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending onFinish from calling initData after the activity is
        // gone.
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Single reload entry used by refresh, action callbacks, timer expiry and returning
     * activities. It only sends requests; all screen updates happen in the callbacks.
     */
    private void initData() {
        orientRequestCompl.requestBaseInfo(taskId);    //请求基本信息
        orientRequestCompl.requestGuessLike(taskId);   //初始化猜你喜欢
    }

    private void initIntent() {
        Intent intent = getIntent();
        // Missing extras give a null taskId and 0 for both directions. A directions value of 0
        // means the undirected case until the server value replaces it.
        taskId = intent.getStringExtra("taskId");
        nowDirection = intent.getIntExtra("nowDirection", 0);
        pubDirection = intent.getIntExtra("pubDirection", 0);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleView() {
        ImageView left = (ImageView) findViewById(R.id.title_left_image_view);
        ImageView right = (ImageView) findViewById(R.id.title_right_image_view);

        // One shared listener type handles both title icons and tells them apart by the clicked
        // view.
        left.setOnClickListener(new OtherButtonEventListener(this));   //点击关闭
        right.setOnClickListener(new OtherButtonEventListener(this));  //点击联系平台

    }

    private void initContentView() {
        contentLayout = (LinearLayout) findViewById(com.telnoren.push.R.id.content_layout);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        // Pull to refresh reloads everything, while load more has no paging and just ends the
        // gesture at once.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Closes the header after 2000 ms as successful and marks no more data. The footer
                // is then closed at once.
                smartRefreshLayout.finishRefresh(2000, true, true);
                smartRefreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
        // The order of these addView calls fixes the vertical order: base info, work bench,
        // related shop, then recommendations.
        baseInfoView = new OrderBaseInfoView(this);
        contentLayout.addView(baseInfoView);

        bottomOperLay = (LinearLayout) findViewById(R.id.ll_oper_bottom);
        operBottomDesc = (TextView) findViewById(R.id.desc_oper_bottom);
        operBottomButton = (Button) findViewById(R.id.bt_oper_bottom);

        workBenchLayout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels and are not converted from dp, so their visual size depends
        // on screen density.
        params.topMargin = 15;
        params.bottomMargin = 10;
        workBenchLayout.setLayoutParams(params);
        contentLayout.addView(workBenchLayout);

        shopRelatedView = new OrderShopRelatedView(this);
        contentLayout.addView(shopRelatedView);

        recommandServiceView = new OrderRecommandServiceView(this);
        contentLayout.addView(recommandServiceView);

        // Shared fade animations, reused whenever a section is shown or hidden.
        mShowAction = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
        mHiddenAction = AnimationUtils.loadAnimation(this, R.anim.alpha_out);
    }

    private void onRefreshComplete(boolean isSuccess) {
        // Ends the pull-to-refresh header after 100 ms with the given success flag and marks no
        // more data.
        smartRefreshLayout.finishRefresh(100, isSuccess, true);
    }

    @Override
    public void onAgainAmountResult() {
        initData();
    }


    @Override
    public void onAdditionalAmountResult() {
        initData();
    }

    @Override
    public void onExtendSelectOrderResult() {
        initData();
    }

    @Override
    public void onRefuseTradeResult() {
        onTaskClosed();
    }

    private void finishWithResult() {
        // Result code 1 with an empty intent tells the caller the order was closed. onBackPressed
        // then ends this screen.
        setResult(1, new Intent());
        onBackPressed();
    }

    @Override
    public void onOpenOrCloseAgreementResult() {
        initData();
    }

    @Override
    public void onCloseCauseResult(List<CloseCause> causes) {
        setCloseCauses(causes);
    }

    @Override
    public void onRefreshOrderData() {
        initData();
    }

    @Override
    public void onGuessLikeResult(List<ServiceRecommendByIdItem> datas) {
        // An empty or null list hides the section with a fade-out and a non-empty one shows it
        // with a fade-in. The list is passed to setData in both cases.
        if (datas == null || datas.size() == 0) {
            recommandServiceView.setVisibility(View.GONE);
            recommandServiceView.startAnimation(mHiddenAction);
        } else {
            recommandServiceView.setVisibility(View.VISIBLE);
            recommandServiceView.startAnimation(mShowAction);
        }
        recommandServiceView.setData(datas);
        // Recommendation loading is also what ends a pending load-more gesture.
        smartRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onBaseInfoLoaded(OrderOrientBaseInfoResponse response) {
        // Each early return still dismisses the loading overlay and reports a failed refresh, so a
        // bad response never leaves the spinner running.
        if (baseInfoView == null) {
            easyLoad.success();   //退出loading
            onRefreshComplete(false);
            return;
        }
        if (response == null || response.getData() == null) {
            easyLoad.success();
            onRefreshComplete(false);
            return;
        }
        baseInfoView.bindDataToView(response.getData());
        taskInfoVO = response.getData();    //订单基本情况

        // An openState of 1 means the order is closed. The closed screen opens, this one finishes,
        // and no work bench requests are sent.
        if (taskInfoVO.getOpenState() == 1) {   //订单关闭
            onTaskClosed();
            easyLoad.success();
            onRefreshComplete(true);
            return;
        }

        // The server's direction overrides the intent value from here on and drives the branch
        // below and the view choice in onServiceProviderInfosResult.
        nowDirection = taskInfoVO.getNowDirection();


        nodeButtonCompl = new OrientServiceProviderNodeButtonCompl(this, orientRequestCompl, taskInfoVO);
        int bidFlag = taskInfoVO.getBidFlag();
        // Undirected with no winning bid loads every joined provider's work bench. Otherwise the
        // single work bench and the extra cloud data are loaded side by side.
        if (nowDirection == 0 && bidFlag == 0) {     //非定向
            orientRequestCompl.requestJionServiceProviderWorkBench(taskId, nowDirection, pubDirection);
        } else {
            orientRequestCompl.requestHuaweiCloud(taskId);   // 获取博华华云
            orientRequestCompl.requestWorkBenchInfo(taskId, nowDirection); // 定向或已经中标工作台
        }
        // The mode number is sent as text, for example mode 2 becomes "2". The close causes come
        // back through onCloseCauseResult.
        orientRequestCompl.requestCloseCause(taskInfoVO.getNewMode() + "");
    }

    @Deprecated
    @Override
    public void onCompatibleResult(OrderOrientCompatibleResponse response) {
        // A missing payload is treated as an unsupported order: a toast tells the user to upgrade
        // and the screen closes. Otherwise the returned toast data is shown as a dialog.
        if (response == null || response.getData() == null) { //订单不兼容
            ZbjToast.show(mContext, "订单不兼容，请先升级");
            finish();
            return;
        }
        OrderOrientCompatibleResponse.ErrorToast errorToast = response.getData();
        orientCommonCompl.showCompatibleDialog(errorToast);
    }

    @Override
    public void onTaskClosed() {
        Intent intent = new Intent(this, OrderFinishCloseActivity.class);
        OrderOrientBaseInfoResponse.TaskInfoVO infoVO = getTaskInfoVO();
        // A hostedStatus of 1 adds a toast text telling the user that the held amount will be
        // refunded. Without base info the closed screen opens without it.
        if (infoVO != null && infoVO.getHostedStatus() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("toast", "               你已取消交易！\n 已托管的金额会原路退还给你");
            intent.putExtras(bundle);
        }
        startActivity(intent);
        finishWithResult();
    }

    @Override
    public void onNormalWorkBenchResult(OrderWorkBenchResponse response) {
        // The overlay is dismissed before the null check so that a failed response still hides it.
        easyLoad.success();
        if (response == null || response.getData() == null) {
            onRefreshComplete(false);
            return;
        }
        onRefreshComplete(true);
        mWorkBenchVO = response.getData();
        List<WorkBenchNodeChunk> workBenchNodeChunks = mWorkBenchVO.getWorkBenchNodeChunks();
        // With a chunk list, the work bench is cleared only when that list is empty. With no list
        // at all, it is cleared only if it still holds views.
        if (workBenchNodeChunks != null ? workBenchNodeChunks.size() == 0 : workBenchLayout.getChildCount() > 0) {
            workBenchLayout.removeAllViews();
            workBenchLayout.startAnimation(mHiddenAction);
        }
        dealTaskFlow();

        List<String> userIds = new ArrayList<>();
        String userId = mWorkBenchVO.getUserId();
        // Builds the one provider node from this work bench and replaces the provider list with
        // it. Its info request and the feedback request then continue the chain.
        OrientServiceProvider serviceProvider = ConverterModel.converterServiceProviderNode(mWorkBenchVO, taskId);
        serviceProvider.setServiceProviderId(userId);
        userIds.add(userId);
        serviceProviders.clear();
        serviceProviders.add(serviceProvider);
        orientRequestCompl.requestServiceProviderInfo(userIds);
        orientRequestCompl.requestServerProviderFeedback(taskId);
    }

    /**
     * Applies the task flow to the header and bottom bar. It is called from both work bench
     * callbacks after mWorkBenchVO is set, and does nothing if either is missing.
     */
    private void dealTaskFlow() {        //工作流程更新
        if (mWorkBenchVO == null) {
            return;
        }
        OrderTaskFlow taskFlow = mWorkBenchVO.getTaskFlow();
        if (taskFlow == null) {
            return;
        }
        baseInfoView.setTaskFlow(taskFlow);
        // Any eliminated count above zero shows the related shop view's eliminate button.
        boolean isEliminate = taskFlow.getEliminateNum() > 0;
        shopRelatedView.showEliminateButton(isEliminate);
        List<OrderTaskFlow.TaskButton> taskButtons = taskFlow.getButtons();
        if (taskButtons != null && taskButtons.size() > 0) {
            // The bar is hidden first and shown again only if some button has position 1. If
            // several do, the last one sets the text, the countdown and the tag.
            baseInfoView.updateOperButtonData(taskButtons);
            bottomOperLay.setVisibility(View.GONE);
            bottomOperLay.startAnimation(mHiddenAction);
            for (int i = 0; i < taskButtons.size(); i++) {
                OrderTaskFlow.TaskButton taskButton = taskButtons.get(i);
                if (taskButton != null && taskButton.getPosition() == 1) {
                    bottomOperLay.setVisibility(View.VISIBLE);
                    bottomOperLay.startAnimation(mShowAction);
                    operBottomButton.setText(taskButton.getTitle());
                    setCountDownTime(taskButton);
                    // The button object is stored as the view tag so the shared click listener can
                    // read which action to run.
                    operBottomButton.setTag(taskButton);
                    operBottomButton.setOnClickListener(new OrderButtonClickListener(this));
                }
                // A setBudget button at index i makes the budget notice point at the i-th button
                // in the header layout.
                if (taskButton != null && "setBudget".equalsIgnoreCase(taskButton.getCode())) {
                    orientCommonCompl.budgetNotifyDialog(baseInfoView.getBaseHeadOrderButtonLayout(), i);
                }
            }
        }

        // Padding is set after layout because the bar's height is only known after measuring. For
        // example, 15 dp at density 2 is 30 px, and with a visible 120 px bar the content gets 150
        // px of bottom padding so the last items are not covered.
        ViewTreeObserver observer = bottomOperLay.getViewTreeObserver(); // 取得控件树监听器
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (bottomOperLay.getVisibility() == View.GONE) {
                    contentLayout.setPadding(0, 0, 0, ZbjConvertUtils.dip2px(OrderDetailOrientActivity.this, 15));
                } else if (bottomOperLay.getVisibility() == View.VISIBLE) {   //获取高度
                    int height = bottomOperLay.getMeasuredHeight();
                    contentLayout.setPadding(0, 0, 0, ZbjConvertUtils.dip2px(OrderDetailOrientActivity.this, 15) + height);
                }
            }
        });
    }

    /**
     * Fills the bottom description from the button's text template and, when a deadline is given,
     * keeps it updated each second. When the countdown ends, the page reloads.
     */
    private void setCountDownTime(OrderTaskFlow.TaskButton button) {
        String rawTemplateText = button.getText();
        Map<String, Object> expand = button.getExpand();
        Long timeStamp = 0L;
        // Without expand data the raw text is shown as is, with no HTML parsing and no timer.
        if (expand == null) {
            operBottomDesc.setText(rawTemplateText);
            return;
        }
        if (expand.containsKey("expTime")) {
            timeStr = "expTime";
            timeReg = "${expTime}";
        } else if (expand.containsKey("outTime")) {
            timeStr = "outTime";
            timeReg = "${outTime}";
        }
        try {
            // The value must be an Integer number of seconds. For example, expTime 3600 gives
            // 3,600,000 ms, the remaining time. Any other type or a missing key throws, and the
            // catch sets 0, which shows a zero time and skips the timer.
            timeStamp = (long) (int) expand.get(timeStr) * 1000L;
        } catch (Exception e) {
            timeStamp = 0L;
        }


        if (!TextUtils.isEmpty(rawTemplateText)) {
            String end_time = timeStamp == null ? "" : DealTimeStamp.timeStampDayHoursSecond2String(timeStamp);
            // The placeholder, for example "${expTime}", is replaced with the formatted time in a
            // red font tag, and Html.fromHtml below turns that into colored text.
            String html = button.getText().replace(timeReg, "<font color=\"#ff5647\">" + end_time + "</font> ");
            rawTemplateText = html;
        }
        operBottomDesc.setText(Html.fromHtml(rawTemplateText));
        // The timer runs only for more than one second left. Any earlier timer is cancelled and a
        // new one is built with the current time and button text.
        if (timeStamp != null && timeStamp > 1000L) {
            if (mCustomCountDownTimer != null) {
                mCustomCountDownTimer.cancel();
            }
                mCustomCountDownTimer = new CustomCountDownTimer(timeStamp, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String end_time = DealTimeStamp.timeStampDayHoursSecond2String(millisUntilFinished);
                        // Each tick rebuilds the text from the unchanged template, so the
                        // placeholder is always there to replace.
                        String templateTextHtml = button.getText().replace(timeReg, "<font color=\"#ff5647\">" + end_time + "</font> ");
                        operBottomDesc.setText(Html.fromHtml(templateTextHtml));
                        operBottomDesc.invalidate();
                    }

                    @Override
                    public void onFinish() {
                        // When the deadline passes, the whole page reloads to get the server's new
                        // state.
                        initData();
                    }
                };
            mCustomCountDownTimer.start();
        }
    }

    @Override
    public void onJionServiceProviderWorkBenchResult(JionServiceProviderWorkBenchResponse response) {
        // Refresh and overlay are closed first, so even an empty response ends the loading state.
        onRefreshComplete(true);
        easyLoad.success();
        if (response == null || response.getData() == null) {
            return;
        }
        List<WorkBenchVO> datas = response.getData();
        if (datas != null ? datas.size() == 0 : workBenchLayout.getChildCount() > 0) {
            workBenchLayout.removeAllViews();
            workBenchLayout.startAnimation(mHiddenAction);
        }
        if (datas != null && datas.size() > 0) {
            // Only the first entry becomes mWorkBenchVO, so the bottom bar and the task flow come
            // from it.
            mWorkBenchVO = datas.get(0);
        }
        dealTaskFlow();

        List<String> userIds = new ArrayList<>();
        String userId = null;
        serviceProviders.clear();
        if (datas != null) {
            for (WorkBenchVO benchVO : datas) {
                // Entries with null or empty chunks are skipped and get no provider node or info
                // request. For example, three entries of which one has no chunks give two user
                // ids.
                if (benchVO == null || benchVO.getWorkBenchNodeChunks() == null) {
                    continue;
                }
                List<WorkBenchNodeChunk> workBenchNodeChunks = benchVO.getWorkBenchNodeChunks();
                userId = benchVO.getUserId();
                if (workBenchNodeChunks.size() == 0) {
                    continue;
                }
                OrientServiceProvider serviceProvider = ConverterModel.converterServiceProviderNode(benchVO, taskId);
                serviceProvider.setServiceProviderId(userId);
                userIds.add(userId);
                serviceProviders.add(serviceProvider);
            }
        }
        // Feedback is requested before the empty check, so the related shop view updates even when
        // no provider qualified.
        orientRequestCompl.requestServerProviderFeedback(taskId);
        // With no provider left, the work bench is cleared and the related shop view shows its
        // match animation instead of requesting infos.
        if (userIds.size() == 0) {
            workBenchLayout.removeAllViews();
            workBenchLayout.startAnimation(mHiddenAction);
            shopRelatedView.ifShowMatchGif(true, true);
            return;
        }
        orientRequestCompl.requestServiceProviderInfo(userIds);
    }

    @Override
    public void onServiceProviderInfosResult(ServiceProviderInfosResponse response) {
        // Each failure path shows the related shop view's match animation and leaves the work
        // bench as it was.
        if (response == null) {   //信息失败
            shopRelatedView.ifShowMatchGif(true, true);
            return;
        }
        Map<String, ServiceProviderInfos> infosMap = response.getData();
        if (infosMap == null || infosMap.size() == 0) {
            shopRelatedView.ifShowMatchGif(true, true);
            return;
        }
        // Merges the fetched infos, keyed by user id, into the provider nodes built by the work
        // bench callbacks.
        List<OrientServiceProvider> serviceProviderList = ConverterModel.converterServiceProvider(serviceProviders, infosMap);
        if (serviceProviderList == null || serviceProviderList.size() == 0) {
            shopRelatedView.ifShowMatchGif(true, true);
            return;
        }
        boolean isServiceProviderLoad = false;
        // Goes on only when at least one merged provider reports isLoadFailure() as true.
        // Otherwise it takes the no-provider path.
        for (OrientServiceProvider serviceProvider : serviceProviderList) {
            if (serviceProvider.isLoadFailure()) {
                isServiceProviderLoad = true;
                break;
            }
        }
        if (!isServiceProviderLoad) {   //没有服务商
            shopRelatedView.ifShowMatchGif(true, true);
            return;
        }
        // From here the merged list replaces the nodes, so later clicks and callbacks see the
        // info-filled providers.
        serviceProviders = serviceProviderList;
        if (workBenchLayout.getChildCount() > 0) {
            workBenchLayout.removeAllViews();
        }
        View serviceProviderView = null;
        // Uses the same direction test as onBaseInfoLoaded: a list of every provider for
        // undirected orders, or a schedule of the first provider merged with the cloud data
        // otherwise.
        if (nowDirection == 0 && taskInfoVO.getBidFlag() == 0) {
            ServiceProviderUnDirectView unDirectView = new ServiceProviderUnDirectView(this);
            unDirectView.addDatas(serviceProviders, new WorkBenchOnClickListener());
            serviceProviderView = unDirectView;
        } else {
            if (serviceProviders.size() > 0) {
                OrientServiceProvider serviceProvider = ConverterModel
                        .converterHuaWeiCloudNode(serviceProviders.get(0), huaWeiCloud);
                ScheduleNodesView scheduleNodesView = new ScheduleNodesView(this);
                scheduleNodesView
                        .setData2View(taskInfoVO.getBidFlag() == 1, serviceProvider, new WorkBenchOnClickListener());
                serviceProviderView = scheduleNodesView;
            }
        }
        if (serviceProviderView != null) {
            workBenchLayout.addView(serviceProviderView);
            workBenchLayout.startAnimation(mShowAction);
            // A built view hides the match animation. Without a view, for example an empty list in
            // the scheduled branch, the animation is shown again.
            shopRelatedView.ifShowMatchGif(false, false);
        } else {
            shopRelatedView.ifShowMatchGif(true, true);
        }

    }

    @Override
    public void onHuaWeiCloudResult(HuaWeiCloudResponse response) {
        if (response == null) {
            return;
        }
        // Only stores the data. It is used the next time onServiceProviderInfosResult builds the
        // scheduled view.
        huaWeiCloud = response.getData();
    }

    @Override
    public void onRefusePayResult(RefusePayResponse response) {
        initData();
    }


    /**
     * 核心操作回调
     */


    @Override
    public void onServiceProviderSelectedResult(Map<String, Object> bundleMap) {
        // The result map must contain an isNeedHost boolean. When it is true, the user goes on to
        // the deposit screen; when false, the page reloads.
        boolean isNeedHost = (boolean) bundleMap.get("isNeedHost");
        if (isNeedHost) {
            nodeButtonCompl.skipDepositActivity();
        } else {
            initData();
        }
    }

    @Override
    public void onServiceProviderPassResult() {
        initData();
    }

    @Override
    public void onSelectAgoPassResult() {
        initData();
    }

    @Override
    public void onServerProviderFeedbackResult(ServerFeedbackResponse.Data data) {
        shopRelatedView.onServerProviderFeedbackResult(data);
    }


    /**
     * 页面结果回调
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Codes 10001, 10010 to 10012, 10016, 10018, 10024 and 10025 reload the order, and 91 and
        // 92 go to the agreement update. The work bench listener starts activities with 10020 and
        // 10022, and those fall to default without a reload.
        switch (requestCode) {
            case 10001:
                initData();
                break;
            case 91:
                nodeButtonCompl.updateAgreement(requestCode, intent);
                break;
            case 92:
                nodeButtonCompl.updateAgreement(requestCode, intent);
                break;
            case 10010:
                initData();
                break;
            case 10011:
                initData();
                break;
            case 10012:    //拒绝支付
                initData();
                break;
            case 10016:    //查看协议
                initData();
                break;
            case 10018:    //签署协议
                initData();
                break;
            case 10024:    //顾客评价
                initData();
                break;
            case 10025:    //追加评价
                initData();
                break;
            default:
                break;
        }

    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams pshareQQParams) {
        // The share is recorded in both analytics trackers before the user check, so anonymous
        // shares are counted too.
        Map<String, Object> params = new HashMap<>();
        params.put("platform", platform.getName());
        TCAgent.onEvent(this, Settings.resources.getString(R.string.task_sharing), Settings.resources.getString(R.string.task_sharing), params);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(platform.getName(), null));

        // Without a logged-in user, no share request is built.
        if (UserCache.getInstance().getUser() == null) {
            return;
        }
        ShareRequest request = new ShareRequest();
        // The type is "4" and the value is the order id, together with the platform name and the
        // current user's id and name.
        request.setType("4");
        request.setPlatfrom(platform.getName());
        request.setValue(taskId);
        if (UserCache.getInstance().getUser() != null) {
            request.setUser_id(UserCache.getInstance().getUserId());
            request.setUser_name(UserCache.getInstance().getUser().getUsername());
        }
    }

    public BaseTaskInfo getBaseTaskInfo() {
        // Combines the order info with the winning provider's user id, or null before any work
        // bench has loaded.
        return ConvertUtils.getBaseTaskInfo(taskInfoVO, mWorkBenchVO == null ? null : mWorkBenchVO.getUserId());
    }

    public OrderOrientCommonCompl getOrientCommonCompl() {
        return orientCommonCompl;
    }

    public OrderOrientBaseInfoResponse.TaskInfoVO getTaskInfoVO() {
        return taskInfoVO;
    }

    public WorkBenchVO getWorkBenchVO() {
        return mWorkBenchVO;
    }

    public List<CloseCause> getCloseCauses() {
        return closeCauses;
    }

    public void setCloseCauses(List<CloseCause> closeCauses) {
        this.closeCauses = closeCauses;
    }

    public OrderOrientRequestCompl getOrientRequestCompl() {
        return orientRequestCompl;
    }

    public int getNowDirection() {
        return nowDirection;
    }


    public void skipBudgetActivity() {
        orientCommonCompl.skipBudgetActivity(taskId);
    }


    /**
     * 获得当前操作的ID
     */
    public String getOrientTaskId() {
        return taskId;
    }

    public OrderBaseInfoView getBaseInfoView() {
        return baseInfoView;
    }

    public String getSuccessedUseId() {
        // Returns null until a work bench result has set mWorkBenchVO.
        if (mWorkBenchVO == null) {
            return null;
        }
        return mWorkBenchVO.getUserId();
    }


    /**
     * Shared click handler for work bench node buttons. NoDoubleClickListener filters repeated
     * taps, and the button's code chooses the action.
     */
    public class WorkBenchOnClickListener extends NoDoubleClickListener {
        @Override
        public void onNoDoubleClick(View v) {
            // The clicked view's tag is a SparseArray holding the button at key 1, its parent node
            // at key 2 and its provider at key 3.
            SparseArray<Object> viewTags = (SparseArray<Object>) v.getTag();
            OrientNodeButton nodeButton = (OrientNodeButton) viewTags.get(1);
            OrientParentNode parentNode = (OrientParentNode) viewTags.get(2);
            OrientServiceProvider serviceProvider = (OrientServiceProvider) viewTags.get(3);
            // Clicks that come before the first onBaseInfoLoaded on an open order are ignored,
            // since the button handler only exists after that.
            if (nodeButtonCompl == null) {
                return;
            }
            String code = nodeButton.getCode();
            if ("confirm".equalsIgnoreCase(code)) {           //购买
                // The last argument separates the two payment flows: 1 for confirm here and 2 for
                // payfor below.
                nodeButtonCompl.payAmount(parentNode, serviceProvider, 1);
            } else if ("evaluate".equalsIgnoreCase(code)) {       //评价
                // The request codes passed here come back through onActivityResult. 10024 and
                // 10025 trigger a reload there.
                nodeButtonCompl.skipEvaluateActivity(10024, serviceProvider);
            } else if ("evaluate-add".equalsIgnoreCase(code)) {   //追加评价
                nodeButtonCompl
                        .skipAddEvalActivity(10025, serviceProvider,
                                parentNode);
            } else if ("exchange".equalsIgnoreCase(code)) {    //通过
                nodeButtonCompl.serviceProviderPassDialog(serviceProvider);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_pass_normal", null));
            } else if ("beforExchange".equalsIgnoreCase(code)) {  //提前通过
                nodeButtonCompl.serviceProviderSelectAgoPassDialog(serviceProvider);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_start_pass", null));
            } else if ("refuse".equalsIgnoreCase(code)) {
                nodeButtonCompl.refusePayAmoutDialog(10012,
                        serviceProvider, parentNode);
            } else if ("select".equalsIgnoreCase(code)) {  //直接签标
                nodeButtonCompl.serviceProviderSelected(serviceProvider);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_sign", null));
            } else if ("tuoguan".equalsIgnoreCase(code)) {  //托管
                nodeButtonCompl.skipDepositActivity();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_deposit", null));
            } else if ("tuoguan-reward".equalsIgnoreCase(code)) {  //同意托管
                nodeButtonCompl.skipDepositActivity();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_agree_deposit", null));
            } else if ("payfor".equalsIgnoreCase(code)) {  //支付
                nodeButtonCompl.payAmount(parentNode, serviceProvider, 2);
            } else if ("agreement-remind".equalsIgnoreCase(code)) { //提醒签约
                // This reminder is sent directly through the request object instead of the button
                // handler, and only needs the order id.
                orientRequestCompl.requestNotifyAgreement(taskId);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_notify_agreement", null));
            } else if ("agreement-upload".equalsIgnoreCase(code)) { //上传协议
                nodeButtonCompl.uploadSelectAgreementDialog(serviceProvider);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_upload_agreement", null));
            } else if ("resource-view".equalsIgnoreCase(code)) { //准备资料
                // Code 10020 has no case in onActivityResult, so returning from the file viewer
                // does not reload.
                nodeButtonCompl.skipFilesExplorer(10020);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_view_file", null));
            } else if ("agreement-view".equalsIgnoreCase(code)) { //查看协议
                nodeButtonCompl.skipAgreementActivity(10016, serviceProvider);
            } else if ("agreement-goto".equalsIgnoreCase(code)) { //签署
                nodeButtonCompl.skipAgreementActivity(10018, serviceProvider);
            } else if ("agreement-close".equalsIgnoreCase(code)) { //协议关闭
                nodeButtonCompl.closeAgreementDialog();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_close_agreement", null));
            } else if ("quotation-view".equalsIgnoreCase(code)) { //查看应标信息
                nodeButtonCompl.skipAlterNativeActivity(10022, serviceProvider, parentNode);
            } else if ("work-remind".equalsIgnoreCase(code)) { //通知开工
                nodeButtonCompl.skipMessageActivity(serviceProvider);
                // The click is logged with the provider's id only when a provider is present.
                if (serviceProvider != null) {
                    String userId = serviceProvider.getServiceProviderId();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_notify_startwork", userId));
                }

            }
        }
    }
}
