/*
 * Activity that shows one order's detail inside a pull-to-refresh list: the order summary,
 * provider block, workbench progress and evaluations sit in list header views above a list of
 * guess-like service items. onCreate reads the order id from the intent extras, builds the views,
 * then doGetTaskInfo loads the task and on success starts separate requests for process buttons,
 * market tags, guarantee types, shop or service info, shop phone numbers, the workbench and
 * evaluations. Most callbacks store their result in fields inherited from the base activity
 * (mTaskInfo, mServiceHireInfo, workbench, mOrderProcessInfo) and repaint only their own section,
 * so sections fill in whatever order responses arrive. Bus events, button taps and pull-to-refresh
 * re-run all or part of this chain.
 */
package com.alvatia.bundle_basic.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.photoselector.model.PhotoModel;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.app.callback.ResponseCallback;
import com.tianpeng.client.tina.Tina;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.BridgeWebCallEvent;
import com.telnoren.platform.utils.QrRule;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.alvatia.widget.EasyLoad;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.alvatia.event.OrderRefreshEvent;
import com.alvatia.event.OrderStatusEvent;
import com.alvatia.bundle_basic.home.fragment.logic.IndexLogic;
import com.alvatia.bundle_basic.home.fragment.model.GuessLikeTaskResponse;
import com.alvatia.bundle_basic.order.adapter.EvaluteAadpter;
import com.alvatia.bundle_basic.order.adapter.GuessLikeTaskAdapter;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.client.net.order.GetEvaluteResponse;
import com.alvatia.bundle_basic.order.model.GetTaskFileVo;
import com.alvatia.bundle_basic.order.model.OrderDetailMarketModel;
import com.alvatia.bundle_basic.order.model.OrderDetailMarketResponse;
import com.alvatia.bundle_basic.order.model.OrderGuaranteeRequest;
import com.alvatia.bundle_basic.order.model.OrderProcessButton;
import com.alvatia.bundle_basic.order.model.OrderProcessResponse;
import com.alvatia.bundle_basic.order.model.OrderServiceHireWorkbenchResponse;
import com.alvatia.bundle_basic.order.model.OrderServiceInfo;
import com.alvatia.bundle_basic.order.model.OrderServiceInfoResponse;
import com.alvatia.bundle_basic.order.model.OrderShopInfo;
import com.alvatia.bundle_basic.order.model.OrderShopInfoResponse;
import com.alvatia.bundle_basic.order.model.ServiceHireInfo;
import com.alvatia.bundle_basic.order.model.ServiceHireNodeShopButton;
import com.alvatia.bundle_basic.order.model.ServiceHireProcessNodeData;
import com.alvatia.bundle_basic.order.model.ServiceHireProcessNodeObj;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_basic.order.model.WorkbenchNode;
import com.alvatia.bundle_basic.order.model.WorkbenchNodeResponse;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoButtons;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoReturnItem;
import com.alvatia.bundle_basic.order.view.WorkbenchNodeView;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.bundle_shop.model.ShopInfoMobileResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.guarantee.SingleLineLayout;
import com.alvatia.widget.guarantee.model.GuaranteeResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class OrderDetailInfoServiceHireActivityTemp extends OrderDetailInfoServiceHireBaseActivity implements View.OnClickListener {
    public static final String BUNDLE_TASK = "p_task";
    public static final int RESULT_CODE_TAKINFO = 17185;
    /**
     * 分享类型
     */
    public static final int SHARE_TYPE = 1;
    private static final String TAG = "OrderDetailInfoActivity";

    private IndexLogic indexLogic;
    private ServerLogic mServerLogic;
    /**
     * Pull-to-refresh list whose header views carry the whole order page; its own rows are only
     * the guess-like service items.
     */
    private PullToRefreshListView listView;
    private EasyLoad easyLoad;
    private View titleBar;
    /**
     * Inflated lazily by the scroll listener; once non-null it also marks that the check-more
     * footer was added, so the footer is added at most once for this activity, even across
     * refreshes.
     */
    private View loadingView;
    /**
     * Null until a guess-like response with items arrives, and reset to null on each
     * pull-to-refresh; while null the scroll listener skips its footer check.
     */
    private GuessLikeTaskAdapter guessLikeAdapter;

    private View headerView;
    private View bottomContentView;

    private ImageView titleLeftImageView;
    private ImageView titleRightImageView;

    private View bottomDepositLayout;
    private Button bottomDepositButton;
    private TextView bottomDepositText;
    private LinearLayout bottomInvoiceLayout;

    private int numberOfData;
    LayoutInflater inflater;
    /**
     * City id from the app's selected city; stays 0 when no city is selected.
     */
    private int cityId = 0;

    // ------------------------------------ header top1
    private TextView headerTop1UpOrderStatsTextView;
    private TextView headerTop1UpOrderMoneySymbolTextView;
    private TextView headerTop1UpOrderMoneyTextView;
    private RelativeLayout headerTop1UpOrderHostedMoneyLeftTextView;
    private TextView headerTop1UpOrderHostedMoneyTextView;
    private TextView headerTop1UpOrderTypeTextView;
    private TextView headerTop1UpOrderSourceTextView;
    private TextView headerTop1UpOrderTimeTextView;

    private TextView headerTop1BottomOrderTitleTextView;
    private TextView headerTop1BottomDetailDescTextView;
    private TextView headerTopSpec;
    private RelativeLayout headerTop1BottomDescLayout;
    public LinearLayout headerTop1ButtonLayout;
    private TextView orderIdTextView;
    public LinearLayout headerTop1ReturnLayout;// 返利助手

    // ------------------------------------ header top2
    private RelativeLayout headerTop2ManuscriptTitleCountLayout;
    private TextView headerTop2ManuscriptTypeTitleTextView;
    private TextView headerTop2ManuscriptDescTextView;
    private LinearLayout headerTop2SeachLayout;

    // ---------------------------- service hire content
    private LinearLayout serviceHireContentReloadLayout;
    private Button serviceHireContentReloadButton;

    private LinearLayout serviceHireContentLayout;
    private LinearLayout serviceHireInfoLayout;
    private ImageView serviceHireFaceImageView;
    private TianPengTextView serviceHireTitleTextView;
    private LinearLayout serviceHireGradeCrownLayout;
    private TextView serviceHireGradeTextView;
    private ImageView serviceHireCrownImageView;
    private LinearLayout serviceHireContactLayout;
    private TextView serviceTianPengTextView;

    private TextView serviceNum;
    private LinearLayout workbenchNodeLayout;

    private LinearLayout serviceHireStateButtonLineLayout;
    private TextView serviceHireStateNotContractTextView;
    private TextView serviceHireDtateNotifyContractTextView;
    private TextView serviceHireStateLookContractTextView;
    private TextView serviceHireStateRefusePayTextView;
    private TextView serviceHireStatePayHimTextView;
    private TextView serviceHireStateEvaluationTextView;
    private TextView serviceHireStateUploadPaperContractTextView;
    private TextView serviceHireStateAgreePayTextView;
    private TextView serviceHireStateAgreenDepositTextView;
    private TextView serviceHireStateSourceFileTextView;

    // ---------------------------- header top3
    private LinearLayout guessLikeTitleLayout;
    // ------------------------------------ footer
    private LinearLayout footEvaluteLineLayout;
    private LinearLayout footEvaluteLayout;
    private LinearLayout layoutDisplayProgress;
    private TextView tvNoProgress;

    /**
     * 返回箭头区分左右模式
     */
    private ImageView returnLine;
    /**
     * 包找到
     */
    private LinearLayout baoZhaoDaoLayout;
    /**
     * 包找到文字
     */
    private TextView baoZhaoDaoTextView;
    /**
     * 包找到关闭
     */
    private LinearLayout baoZhaoDaoCloseLayout;
    /**
     * 分割线 包找到 返回箭头
     */
    private LinearLayout divLineLayout;

    /**
     * 服务认证保障
     */
    private View mGuaranteeView;

    /**
     * 服务认证保障布局
     */
    private SingleLineLayout mGuaranteeLayout;
    /**
     * Null until updateImgInfo first sees a file list; afterwards holds only the names of files
     * whose extension counts as a picture.
     */
    private List<String> mImageUrls = null;
    /**
     * True when the last setServiceHireNode call lacked the provider name needed for the current
     * mode; shop and service callbacks check it through redrawPendingServiceHireNode to draw the
     * provider block once the name arrives.
     */
    private boolean mServiceHireNodePending;

    public ServiceProviderEventListener mButtonClickListener = new ServiceProviderEventListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        // Inflater taken from the application context; used only for the check-more footer in the
        // scroll listener.
        inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        indexLogic = new IndexLogic(this);
        mServerLogic = new ServerLogic(this);
        // Must run before initContentView and doGetTaskInfo: the guess-like request fired inside
        // initContentView and the task request both read taskId, which this sets from the extras.
        getActivityDate();
        initContentView();
        // Starts the main load chain; the loading overlay shown in initContentView is dismissed
        // inside its callback.
        doGetTaskInfo();
        // When no city is selected cityId keeps its default of 0.
        UserCity.UserCityData mUserCityData = ZbjCommonUtils.getSelectedCity();
        if (mUserCityData != null) {
            cityId = mUserCityData.getCityId();
        }

        // Registers the @Subscribe onEvent methods below; their annotations deliver events on the
        // main thread.
        HermesEventBus.getDefault().register(this);
    }

    /**
     * 初始化控件
     */
    private void initContentView() {
        // The layout must be set before any findViewById below; the EasyLoad overlay appears
        // immediately and is cleared when the task response returns, whatever its status.
        setContentView(R.layout.layout_order_service_hire_detail_info_temp);
        easyLoad = new EasyLoad(this).show();

        titleLeftImageView = (ImageView) findViewById(R.id.title_left_image_view);
        titleRightImageView = (ImageView) findViewById(R.id.title_right_image_view);
        titleLeftImageView.setOnClickListener(this);
        titleRightImageView.setOnClickListener(this);

        bottomDepositLayout = findViewById(R.id.bottom_deposit_layout);
        bottomDepositButton = (Button) findViewById(R.id.bottom_deposit_button);
        bottomInvoiceLayout = (LinearLayout) findViewById(R.id.bottom_invoice_layout);
        findViewById(R.id.service_hire_not_invoice_button).setOnClickListener(this);
        findViewById(R.id.service_hire_invoice_button).setOnClickListener(this);
        bottomDepositButton.setOnClickListener(this);

        bottomDepositText = (TextView) findViewById(R.id.bottom_deposit_text);
        bottomDepositText.setText(getString(R.string.and_service_providers_to_determine_cooperation));

        listView = (PullToRefreshListView) findViewById(R.id.guess_like_list_view);
        // The real adapter is only set later, in updateItemsUI, once guess-like items arrive.
        listView.setNullAdapter();

        // 实例化猜你喜欢的标题布局
        titleBar = View.inflate(this, R.layout.layout_title_bar_for_guess_like, null);
        // The guess-like title bar stays hidden until a response with at least one item arrives.
        titleBar.setVisibility(View.GONE);

        // Issued before the headers are built; its callback only touches titleBar and listView,
        // which already exist at this point.
        requestUserLikeData();
        // Attaches the inflated header and bottom-content layouts to the list before the
        // initHeader* and initServiceHireContent lookups run.
        initGuessLikeView();
        initHeaderTop1();
        initHeaderTop2();
        initHeaderTop3();
        initServiceHireContent();
        initFootView();
    }

    private void initGuessLikeView() {
        ViewGroup parentView = (ViewGroup) findViewById(android.R.id.content);
        headerView = View.inflate(this, R.layout.layout_order_detail_info_header, null);
        bottomContentView = View.inflate(this, R.layout.layout_order_service_hire_detail_info_bottom_content, null);
        // Header order fixes the page order: order header, bottom content, then the guess-like
        // title bar; all three are added before any adapter is set on the list.
        listView.getRefreshableView().addHeaderView(headerView);
        listView.getRefreshableView().addHeaderView(bottomContentView);
        listView.getRefreshableView().addHeaderView(titleBar);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Dropping the adapter makes the scroll listener ignore the old item count until
                // new data arrives; both the guess-like list and the full task info are requested
                // again, and requestUserLikeData ends the refresh indicator on each of its paths.
                guessLikeAdapter = null;
                requestUserLikeData();
                doGetTaskInfo();
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView arg0, int arg1) {
                // Checked on each scroll-state change once items exist. The inner ListView count
                // includes header and footer rows, so it is normally already at least the adapter
                // count; e.g. 10 items with the 3 added headers gives 13 >= 10 and the footer is
                // added on the first scroll. The loadingView null check limits this to one footer.
                if (guessLikeAdapter != null) {
                    int numberOfTotal = listView.getRefreshableView().getCount();// 获取ListView中总共的条目数
                    int totalAdapterCount = guessLikeAdapter.getCount();
                    if (numberOfTotal >= totalAdapterCount && loadingView == null) {
                        loadingView = inflater.inflate(R.layout.foot_view_check_more, null);
                        loadingView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                // The check-more footer opens the all_category bundle and records
                                // both a click log and an analytics event.
                                ZbjContainer.getInstance().goBundle(OrderDetailInfoServiceHireActivityTemp.this, "all_category");
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category", null));
                                TCAgent.onEvent(getApplicationContext(), Settings.resources.getString(R.string.home_point_classification));
                            }
                        });
                        listView.getRefreshableView().addFooterView(loadingView);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
            }
        });

    }

    /**
     * 请求猜你喜欢
     */
    private void requestUserLikeData() {
        // Passes taskId, so getActivityDate must already have run; a success whose first item is
        // non-null shows the title bar and fills the list.
        indexLogic.doGetGuessUserLikeTask(taskId, new ZbjDataCallBack<GuessLikeTaskResponse>() {

            @Override
            public void onComplete(int status, GuessLikeTaskResponse result, String msg) {
                // Each branch ends the pull-to-refresh indicator: directly for failures and empty
                // data, and inside updateItemsUI when real items arrive.
                if (status == 0 && result != null && result.getData() != null && result.getData().getServiceItems() != null) {
                    if (result.getData().getServiceItems().size() > 0 && result.getData().getServiceItems().get(0) != null) {
                        titleBar.setVisibility(View.VISIBLE);
                        updateItemsUI(result.getData().getServiceItems());
                    } else {// 服务端拉取数据成功，但没有数据
                        titleBar.setVisibility(View.GONE);
                        listView.onRefreshComplete();
                        // updateItemsUI(null) changes nothing, so items already shown remain in
                        // the list while the title bar is hidden.
                        updateItemsUI(null);
                    }
                } else {
                    listView.onRefreshComplete();
                }
            }
        }, false);
    }

    /**
     * Builds a fresh adapter for each non-empty response instead of updating the old one; null or
     * empty lists leave the current adapter untouched. mCommonProxy comes from the base activity.
     */
    private void updateItemsUI(List<GuessLikeTaskResponse.DataBean.ServiceItemsBean> items) {

        if (items != null && items.size() > 0) {
            listView.onRefreshComplete();

            guessLikeAdapter = new GuessLikeTaskAdapter(this, items, mCommonProxy);
            listView.setAdapter(guessLikeAdapter);
        }
    }

    private void initFootView() {
        footEvaluteLineLayout = (LinearLayout) findViewById(R.id.evalute_line_layout);
        footEvaluteLayout = (LinearLayout) findViewById(R.id.foot_evalute_layout);
    }

    /**
     * Looks up the provider block, the workbench node container and the ten state buttons; the two
     * containers and every state button get their own new ServiceProviderEventListener instance.
     */
    private void initServiceHireContent() {
        serviceHireContentReloadLayout = (LinearLayout) findViewById(R.id.service_hire_content_reload_layout);
        serviceHireContentReloadButton = (Button) findViewById(R.id.service_hire_content_reload_button);

        serviceHireContentLayout = (LinearLayout) findViewById(R.id.service_hire_content_layout);
        serviceHireInfoLayout = (LinearLayout) findViewById(R.id.service_hire_info_layout);
        serviceHireFaceImageView = (ImageView) findViewById(R.id.service_hire_face_image_view);
        serviceHireTitleTextView = (TianPengTextView) findViewById(R.id.service_hire_title_text_view);

        serviceNum = (TextView) findViewById(R.id.service_hire_num_test_view);
        serviceHireGradeCrownLayout = (LinearLayout) findViewById(R.id.service_hire_grade_crown_layout);
        serviceHireGradeTextView = (TextView) findViewById(R.id.service_hire_grade_text_view);
        serviceHireCrownImageView = (ImageView) findViewById(R.id.service_hire_crown_image_view);

        serviceTianPengTextView = (TextView) findViewById(R.id.service_hire_text_tianpeng);
        serviceHireContactLayout = (LinearLayout) findViewById(R.id.service_hire_contact_layout);
        workbenchNodeLayout = (LinearLayout) findViewById(R.id.workbench_node_layout);

        serviceHireStateButtonLineLayout = (LinearLayout) findViewById(R.id.service_hire_state_button_line_layout);
        serviceHireStateNotContractTextView = (TextView) findViewById(R.id.service_hire_state_not_contract_text_view);
        serviceHireDtateNotifyContractTextView = (TextView) findViewById(R.id.service_hire_state_notify_contract_text_view);
        serviceHireStateLookContractTextView = (TextView) findViewById(R.id.service_hire_state_look_contract_text_view);
        serviceHireStateRefusePayTextView = (TextView) findViewById(R.id.service_hire_state_refuse_pay_text_view);
        serviceHireStatePayHimTextView = (TextView) findViewById(R.id.service_hire_state_pay_him_text_view);
        serviceHireStateEvaluationTextView = (TextView) findViewById(R.id.service_hire_state_evaluation_text_view);
        serviceHireStateAgreePayTextView = (TextView) findViewById(R.id.service_hire_state_agree_pay_text_view);
        serviceHireStateUploadPaperContractTextView = (TextView) findViewById(R.id.service_hire_state_upload_paper_contract_text_view);
        serviceHireStateAgreenDepositTextView = (TextView) findViewById(R.id.service_hire_state_agreen_deposit_text_view);
        serviceHireStateSourceFileTextView = (TextView) findViewById(R.id.service_hire_state_source_file_text_view);

        serviceHireContentLayout.setOnClickListener(new ServiceProviderEventListener());
        serviceHireInfoLayout.setOnClickListener(new ServiceProviderEventListener());
        serviceHireStateNotContractTextView.setOnClickListener(new ServiceProviderEventListener());
        serviceHireDtateNotifyContractTextView.setOnClickListener(new ServiceProviderEventListener());
        serviceHireStateLookContractTextView.setOnClickListener(new ServiceProviderEventListener());
        serviceHireStateRefusePayTextView.setOnClickListener(new ServiceProviderEventListener());
        serviceHireStatePayHimTextView.setOnClickListener(new ServiceProviderEventListener());
        serviceHireStateEvaluationTextView.setOnClickListener(new ServiceProviderEventListener());
        serviceHireStateAgreePayTextView.setOnClickListener(new ServiceProviderEventListener());
        serviceHireStateUploadPaperContractTextView.setOnClickListener(new ServiceProviderEventListener());
        serviceHireStateAgreenDepositTextView.setOnClickListener(new ServiceProviderEventListener());
        serviceHireStateSourceFileTextView.setOnClickListener(new ServiceProviderEventListener());

        // Progress area and its empty-state text; doGetTaskInfo shows exactly one of the two
        // depending on the task's temporary mark.
        layoutDisplayProgress = (LinearLayout) findViewById(R.id.layout_display_progress);
        tvNoProgress = (TextView) findViewById(R.id.tv_no_progress);

        // The guarantee block keeps its inflated visibility until getGuaranteeInfo answers, and
        // that request is only made for some task modes.
        mGuaranteeView = findViewById(R.id.order_guarantee);
        mGuaranteeLayout = (SingleLineLayout) findViewById(R.id.order_guarantee_layout);

    }

    /**
     * 初始化上部订单信息
     */
    private void initHeaderTop1() {
        headerTop1UpOrderStatsTextView = (TextView) findViewById(R.id.header_top1_up_order_stats_text_view);
        headerTop1UpOrderMoneySymbolTextView = (TextView) findViewById(R.id.header_top1_up_order_money_symbol_text_view);
        headerTop1UpOrderMoneyTextView = (TextView) findViewById(R.id.header_top1_up_order_money_text_view);
        headerTop1UpOrderHostedMoneyLeftTextView = (RelativeLayout) findViewById(R.id.header_top1_up_order_hosted_money_left_text_view);
        headerTop1UpOrderHostedMoneyTextView = (TextView) findViewById(R.id.header_top1_up_order_hosted_money_text_view);

        headerTop1UpOrderTypeTextView = (TextView) findViewById(R.id.header_top1_up_order_type_text_view);
        headerTop1UpOrderSourceTextView = (TextView) findViewById(R.id.header_top1_up_order_source_text_view);

        orderIdTextView = (TextView) findViewById(R.id.order_id_text_view);
        headerTop1BottomOrderTitleTextView = (TextView) findViewById(R.id.header_top1_bottom_order_title_text_view);
        headerTopSpec = (TextView) findViewById(R.id.header_top1_bottom_detail_spec_text_view);
        headerTop1BottomDetailDescTextView = (TextView) findViewById(R.id.header_top1_bottom_detail_desc_text_view);
        headerTop1BottomDescLayout = (RelativeLayout) findViewById(R.id.header_top1_bottom_desc_layout);
        headerTop1UpOrderTimeTextView = (TextView) findViewById(R.id.header_top1_up_order_time_text_view);
        headerTop1ButtonLayout = (LinearLayout) findViewById(R.id.header_top1_button_layout);

        // Tapping the description area opens the full requirement page through onClick.
        headerTop1BottomDescLayout.setOnClickListener(this);
        headerTop1ReturnLayout = (LinearLayout) findViewById(R.id.header_top1_return_layout);
        returnLine = (ImageView) findViewById(R.id.header_top_return_line);

        // 包找到
        divLineLayout = (LinearLayout) findViewById(R.id.header_top1_div_line_layout);
        baoZhaoDaoLayout = (LinearLayout) findViewById(R.id.header_top1_baozhaodao_layout);
        baoZhaoDaoTextView = (TextView) findViewById(R.id.header_top1_baozhaodao_text_view);
        baoZhaoDaoCloseLayout = (LinearLayout) findViewById(R.id.header_top1_baozhaodao_close_layout);
        // Both the banner and its close area route to onClick; closing only hides the banner until
        // the next doGetTaskInfo re-evaluates it.
        baoZhaoDaoLayout.setOnClickListener(this);
        baoZhaoDaoCloseLayout.setOnClickListener(this);
    }

    /**
     * 初始化top2上下布局
     *
     */
    private void initHeaderTop2() {
        headerTop2ManuscriptTitleCountLayout = (RelativeLayout) findViewById(R.id.header_top2_manuscript_title_count_layout);
        headerTop2ManuscriptTypeTitleTextView = (TextView) findViewById(R.id.header_top2_manuscript_type_title_text_view);
        headerTop2ManuscriptDescTextView = (TextView) findViewById(R.id.header_top2_manuscript_desc_text_view);
        headerTop2SeachLayout = (LinearLayout) findViewById(R.id.bid_serach_layout);

    }

    private void initHeaderTop3() {
        guessLikeTitleLayout = (LinearLayout) findViewById(R.id.guess_like_list_view_head_title);
        guessLikeTitleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reads orderId from the intent extras into the inherited taskId and logs a page view; with no
     * extras taskId is not set here and no page view is logged.
     */
    private void getActivityDate() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            taskId = bundle.getString("orderId");

            String mode = bundle.getString("mode");
            // Only the string "2" logs the buy page name; any other mode, including a missing one,
            // logs the hire page name.
            if (mode != null && mode.equals("2"))
                ZbjClickManager.getInstance().changePageView("buytask_detail", taskId);// 购买服务类下单
            else
                ZbjClickManager.getInstance().changePageView("hiretask_detail", taskId);// 雇佣服务类下单
        }
    }

    @Override
    void doGetTaskInfo() {
        // Loads the task for taskId; on success every later request and section depends on the
        // data stored from this response.
        taskLogic.doTaskInfo(taskId, new ZbjDataCallBack<BaseTaskInfoResponse>() {

            @Override
            public void onComplete(int status, BaseTaskInfoResponse response, String msg) {
                // The loading overlay is cleared first, for success and failure alike.
                easyLoad.success();
                if (status == 0 && response != null && response.getData() != null) {
                    // mTaskInfo is stored before anything else because every later step in this
                    // callback, and every callback it starts, reads it.
                    mTaskInfo = response.getData();
                    ZbjClickManager.getInstance().setPageValue("" + mTaskInfo.getTask().getTaskId());
                    // getNewMode drives the market and guarantee requests, while getMode further
                    // down chooses between the shop and service lookups; the two values are used
                    // independently.
                    int mode = mTaskInfo.getTask().getNewMode();
                    isBaoZhaoDaoShow();
                    // Loads close causes for this mode; until they arrive, header button type 4
                    // shows a wait toast instead of the refuse dialog.
                    getCloseCause(mode + "");
                    // A temporary mark of 10 or 11 swaps the progress area for the no-progress
                    // text; any other value shows the progress area.
                    if (mTaskInfo.getTask().getTemporaryMark() == 10 || mTaskInfo.getTask().getTemporaryMark() == 11) {
                        layoutDisplayProgress.setVisibility(View.GONE);
                        tvNoProgress.setVisibility(View.VISIBLE);
                    } else {
                        layoutDisplayProgress.setVisibility(View.VISIBLE);
                        tvNoProgress.setVisibility(View.GONE);
                    }
                    // From here the requests run independently and each callback paints its own
                    // section, so their completion order does not matter.
                    doOrderProcess();
                    // Market tags are requested only for new mode 2 or 11; guarantee types for new
                    // modes 2, 3, 11 and 12.
                    if (2 == mode || 11 == mode) {
                        getMarketData();
                    }
                    if (mode == 3 || mode == 11 || mode == 2 || mode == 12) {
                        getGuaranteeInfo(mTaskInfo.getTask().getTaskId());
                    }
                    // The successful user id is turned into a string for both the shop lookup and
                    // the phone lookup, e.g. 12345 becomes "12345".
                    String userId = "" + mTaskInfo.getTask().getSucceedUserId();
                    // Both lookups fill mServiceHireInfo in the background. setServiceHireNode
                    // does nothing while mServiceHireInfo is still null, so a shop or service
                    // response that arrives after the workbench response redraws the provider
                    // block.
                    if (mTaskInfo.getTask().getMode() == 2) {
                        doShopInfo(userId);
                    } else if (mTaskInfo.getTask().getMode() == 3) {
                        String serviceId = "" + mTaskInfo.getTask().getServiceId();
                        doServiceInfo(serviceId);
                    }

                    // Runs for every mode; it only stores the phone list and does not trigger a
                    // redraw.
                    doShopMobile(userId);

                    doServiceHireWorkbench();
                    doGetEval();
                    // setHeaderTop1 and updateImgInfo read only mTaskInfo, so they can run at once
                    // without waiting for the other requests.
                    setHeaderTop1();
                    updateImgInfo();
                } else if (status == 4) {
                    showTip(msg);
                } else {
                    showTip("订单数据获取失败，无法加载更多信息...");
                }
            }
        }, false);
    }

    /**
     * 基本任务信息视图设置
     */
    private void setHeaderTop1() {
        // Repaints the summary header from mTaskInfo alone; a missing task only logs an error and
        // leaves the header as it was.
        if (mTaskInfo != null && mTaskInfo.getTask() != null) {
            String orderAmount = String.valueOf(mTaskInfo.getTask().getAmount()); // 订单价格
            String hostAmount = String.valueOf(mTaskInfo.getTask().getHostedAmount()); // 订单托管金额
            String orderType = switchOrderType(mTaskInfo.getTask().getMode()); // 订单类型
            int taskType = mTaskInfo.getTask().getTaskType(); // 任务标识
            String orderNo = String.valueOf(mTaskInfo.getTask().getTaskId()); // 订单号
            String taskSubject = String.valueOf(mTaskInfo.getTask().getTitle());
            String taskDesc = mTaskInfo.getTask().getContent(); // 描述

            // Free tasks hide every money view and show the free badge instead of an amount.
            boolean flagFreeTask = mTaskInfo.getTask().isFreeTask();
            ImageView imageView = (ImageView) findViewById(R.id.order_detail_free);

            // 订单金额和逻辑;
            if (flagFreeTask) {
                headerTop1UpOrderMoneySymbolTextView.setVisibility(View.GONE); // ￥
                headerTop1UpOrderMoneyTextView.setVisibility(View.GONE);
                headerTop1UpOrderHostedMoneyLeftTextView.setVisibility(View.GONE);
                headerTop1UpOrderHostedMoneyTextView.setVisibility(View.GONE);
                findViewById(R.id.header_top1_up_order_money_symbol_text_flag).setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE); // 显示图标
            } else {
                imageView.setVisibility(View.GONE); // 不显示图标
                headerTop1UpOrderMoneyTextView.setVisibility(View.VISIBLE);
                headerTop1UpOrderHostedMoneyLeftTextView.setVisibility(View.VISIBLE);
                headerTop1UpOrderHostedMoneyTextView.setVisibility(View.VISIBLE);
                findViewById(R.id.header_top1_up_order_money_symbol_text_flag).setVisibility(View.VISIBLE);

                // convertFloatOrderAmount from the base activity returns the two amounts as floats
                // under the keys "orderAmount" and "hostAmount".
                Map<String, Float> orderDetailAmount = this.convertFloatOrderAmount(orderAmount, hostAmount);
                Float floatOrderAmount = orderDetailAmount.get("orderAmount");
                Float floatHostAmount = orderDetailAmount.get("hostAmount");

                // The Float values are unboxed for these comparisons. A zero order amount hides
                // the currency symbol and shows a negotiation placeholder in place of the price.
                if (0 != floatOrderAmount) {
                    // A non-zero hosted amount is appended from the raw Float, so 500 appears as
                    // 500.0; with a zero hosted amount the hosted views keep whatever text and
                    // background they had.
                    if (0 != floatHostAmount) {
                        headerTop1UpOrderHostedMoneyLeftTextView.setBackgroundResource(R.drawable.order_detail_orange_deep_corner_left);
                        headerTop1UpOrderHostedMoneyTextView.setBackgroundResource(R.drawable.order_detail_orange_light_corner_right);
                        headerTop1UpOrderHostedMoneyTextView.setText("已托管¥" + floatHostAmount);
                    }
                    headerTop1UpOrderMoneySymbolTextView.setVisibility(View.VISIBLE);
                    // The order amount is rounded half-up to two decimals: 1234.5 shows as 1234.50
                    // and 99.999 shows as 100.00.
                    BigDecimal orderAmountDecimal = new BigDecimal(floatOrderAmount).setScale(2, BigDecimal.ROUND_HALF_UP); // 订单总金额
                    headerTop1UpOrderMoneyTextView.setText(orderAmountDecimal.toPlainString());
                } else {
                    headerTop1UpOrderMoneySymbolTextView.setVisibility(View.GONE);
                    headerTop1UpOrderMoneyTextView.setText("待商议");
                }
            }

            // Task type 1 shows the type and source labels as a joined pair; other types use a
            // single rounded type label and hide the source label.
            if (taskType == 1) {
                headerTop1UpOrderTypeTextView.setBackgroundResource(R.drawable.order_detail_orange_corner_left);
                headerTop1UpOrderSourceTextView.setBackgroundResource(R.drawable.order_detail_orange_corner_right_line);
            } else {
                headerTop1UpOrderTypeTextView.setBackgroundResource(R.drawable.order_detail_orange_corner);
                headerTop1UpOrderSourceTextView.setVisibility(View.GONE);
            }
            // 订单类型,订单ID,订单标题
            headerTop1UpOrderTypeTextView.setText(orderType);
            orderIdTextView.setText(orderNo);
            headerTop1BottomOrderTitleTextView.setText(taskSubject);
            // 订单描述,规格
            if (TextUtils.isEmpty(mTaskInfo.getTask().getSpecification())) {
                headerTopSpec.setVisibility(View.GONE);
            } else {
                headerTopSpec.setVisibility(View.VISIBLE);
                headerTopSpec.setText(mTaskInfo.getTask().getSpecification());
            }
            headerTop1BottomDetailDescTextView.setText(taskDesc);
            // The creation time is passed to DealTimeStamp as a string and prefixed with the
            // release_in text.
            headerTop1UpOrderTimeTextView.setText(getString(R.string.release_in) + DealTimeStamp.specificTimeOther(mTaskInfo.getTask().getCreateTime() + ""));
        } else {
            Log.e(TAG, "Sorry,mTaskInfo is null!");
        }
    }

    /**
     * 填充头部top2视图
     */
    private void setHeaderTop2() {
        // Hides all four top2 views first, then mode 2 or 3 shows only the type title with its
        // fixed label; any other mode leaves all four hidden. Repainted on each workbench
        // response.
        headerTop2ManuscriptTitleCountLayout.setVisibility(View.GONE);
        headerTop2ManuscriptDescTextView.setVisibility(View.GONE);
        headerTop2ManuscriptTypeTitleTextView.setVisibility(View.GONE); // 任务标签
        headerTop2SeachLayout.setVisibility(View.GONE);
        if (mTaskInfo != null && mTaskInfo.getTask() != null) {
            switch (mTaskInfo.getTask().getMode()) {
                case 2:
                    headerTop2ManuscriptTypeTitleTextView.setVisibility(View.VISIBLE);
                    headerTop2ManuscriptTypeTitleTextView.setText("雇佣的服务商");
                    break;
                case 3:
                    headerTop2ManuscriptTypeTitleTextView.setVisibility(View.VISIBLE);
                    headerTop2ManuscriptTypeTitleTextView.setText("购买的服务");
                    break;
            }
        }
    }

    /**
     * Replays setServiceHireNode with the first workbench node once shop or service data has
     * arrived; does nothing unless a draw was deferred and both workbench and task are loaded.
     * State buttons are not touched here because the workbench callback already set them.
     */
    private void redrawPendingServiceHireNode() {
        if (mServiceHireNodePending && workbench != null && mTaskInfo != null && mTaskInfo.getTask() != null) {
            List<ServiceHireProcessNodeObj> objs = workbench.getWorkbenchNodeData();
            setServiceHireNode(mTaskInfo.getTask().getMode(), objs != null && objs.size() != 0 ? objs.get(0) : null);
        }
    }

    /**
     * 根据任务类型，填充服务中标，工作台，任务信息...
     *
     */
    private void setServiceHireNode(int modeType, ServiceHireProcessNodeObj obj) {

        // The draw counts as pending when there is no provider info yet or the name for this mode
        // is missing: brand name for mode 2, service brand name otherwise. E.g. if only
        // doShopMobile has answered, mServiceHireInfo exists without a name, so a later shop or
        // service response still redraws.
        mServiceHireNodePending = mServiceHireInfo == null
                || (modeType == 2 ? mServiceHireInfo.getBrandname() : mServiceHireInfo.getServiceBrandname()) == null;
        if (mServiceHireInfo != null) {
            String serviceBrandName = mServiceHireInfo.getServiceBrandname();
            String shopBrandName = mServiceHireInfo.getBrandname();
            String goldLevel = mServiceHireInfo.getAbility();
            int goldStatus = mServiceHireInfo.getGoldstatus();

            // With a node present, a single virtual WorkbenchNode is built from its wap node:
            // stage name and content from its title and desc, status 1 and the virtual flag set.
            if (obj != null) {
                ServiceHireProcessNodeData virtualWorkData = obj.getWapWorkBenchNode();
                String virtualStep = obj.getStep();
                // 填充虚拟节点数据
                String virtualTitle = virtualWorkData.getTitle();
                String virtualDesc = virtualWorkData.getDesc();
                List<WorkbenchNode> virtualDatas = new ArrayList<WorkbenchNode>();
                WorkbenchNode virtualWorkbenchNode = new WorkbenchNode();
                virtualWorkbenchNode.setStageName(virtualTitle);
                virtualWorkbenchNode.setItemContent(virtualDesc);
                virtualWorkbenchNode.setStatus(1);
                virtualWorkbenchNode.setVirtual(true);
                virtualDatas.add(virtualWorkbenchNode);

                // At the start_work_node step the real workbench nodes are fetched and the virtual
                // node serves only as their fallback; any other step draws just the virtual node.
                if ("start_work_node".equals(virtualStep)) {
                    getWorkbenchNode(virtualDatas);
                } else {
                    new WorkbenchNodeView(this, virtualDatas, workbenchNodeLayout);// 填充任务信息
                }
            }

            // =================================================
            if (modeType == 2) { // 雇佣
                hireServiceFace = mServiceHireInfo.getFace();
                serviceHireTitleTextView.setText(shopBrandName);
                serviceHireGradeCrownLayout.setVisibility(View.VISIBLE);
                // The piece count belongs to the buy branch only. Platform 2 shows just the extra
                // platform label, platform 1 shows the ability grade and crown, and any other
                // value hides all three.
                serviceNum.setVisibility(View.GONE);
                // 判断服务商来源平台

                if (mServiceHireInfo.getPlatform() == 2) {
                    serviceHireGradeTextView.setVisibility(View.GONE);
                    serviceHireCrownImageView.setVisibility(View.GONE);
                    serviceTianPengTextView.setVisibility(View.VISIBLE);
                } else if (mServiceHireInfo.getPlatform() == 1) {
                    serviceTianPengTextView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(goldLevel)) {
                        serviceHireGradeTextView.setVisibility(View.VISIBLE);
                        serviceHireGradeTextView.setText(goldLevel);
                        serviceHireGradeTextView.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(mServiceHireInfo.getAbilityColor()));
                    } else {
                        serviceHireGradeTextView.setVisibility(View.GONE);
                    }
                    // Crown art by gold status: 1 to 4 map to ico_member_2 to ico_member_5 and 6
                    // to ico_member_6; 0 hides it, while 5 and other values leave the crown as it
                    // was. These branches set only the background, not visibility.
                    if (goldStatus == 0) {
                        serviceHireCrownImageView.setVisibility(View.GONE);
                    } else if (1 == goldStatus) {
                        serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_2);
                    } else if (2 == goldStatus) {
                        serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_3);
                    } else if (3 == goldStatus) {
                        serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_4);
                    } else if (4 == goldStatus) {
                        serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_5);
                    } else if (6 == goldStatus) {
                        serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_6);
                    }
                } else {
                    serviceHireGradeTextView.setVisibility(View.GONE);
                    serviceHireCrownImageView.setVisibility(View.GONE);
                    serviceTianPengTextView.setVisibility(View.GONE);
                }


            } else {    // 购买
                // Any exception while building the decimals or dividing, such as a count of 0,
                // clears the count text; otherwise it shows the count followed by the piece
                // string, e.g. a count of 3 yields three pieces.
                try {
                    BigDecimal numDecimal = new BigDecimal(mTaskInfo.getTask().getNum()).setScale(2, BigDecimal.ROUND_HALF_EVEN); // 数量
                    BigDecimal amountDecimial = new BigDecimal(mTaskInfo.getTask().getAmount()).setScale(2, BigDecimal.ROUND_HALF_EVEN); // 订单金额
                    amountDecimial.divide(numDecimal, 2, BigDecimal.ROUND_HALF_EVEN);
                    serviceNum.setText(mTaskInfo.getTask().getNum() + getString(R.string.piece));
                } catch (Exception e) {

                    serviceNum.setText("");
                }

                hireServiceFace = mServiceHireInfo.getServiceFace();
                serviceHireGradeCrownLayout.setVisibility(View.GONE);
                // Platform 2 routes the service title through setTianPengText, all others through
                // setNormalText on the same custom text view.
                if (mServiceHireInfo.getPlatform() == 2 ) {
                    serviceHireTitleTextView.setTianPengText(serviceBrandName);
                } else {
                    serviceHireTitleTextView.setNormalText(serviceBrandName);
                }

            }

            // hireServiceFace was chosen above: shop face in mode 2, service image otherwise;
            // default_face is passed as the fallback drawable.
            ZbjImageCache.getInstance().downloadImage(serviceHireFaceImageView, hireServiceFace, R.drawable.default_face);
            serviceHireContactLayout.setOnClickListener(new ServiceProviderEventListener());
        }
    }

    /**
     * Requests real workbench nodes for the task and current work id with request id "0";
     * workbench must be loaded, which holds because this is reached only from the workbench
     * callback or the pending redraw that checks it.
     */
    private void getWorkbenchNode(final List<WorkbenchNode> virtualDatas) {
        if (mTaskInfo != null && mTaskInfo.getTask() != null) {
            String taskId = "" + mTaskInfo.getTask().getTaskId();
            String requestId = "0";
            String workId = workbench.getWorkId();
            workLogic.doWorkbenchNode(requestId, taskId, workId, new ZbjDataCallBack<WorkbenchNodeResponse>() {
                @Override
                public void onComplete(int status, WorkbenchNodeResponse response, String msg) {
                    // hasWork reflects only whether a non-empty list came back, independent of the
                    // status code.
                    if (null != response && null != response.getData() && response.getData().size() > 0) {
                        hasWork = true;
                    } else {
                        hasWork = false;
                    }
                    List<WorkbenchNode> datas = null;
                    // Real nodes replace the virtual one only for status 0 with a non-empty list;
                    // every other outcome draws the virtual node passed in.
                    if (0 == status && null != response) {
                        datas = response.getData();
                        if (null != datas && datas.size() > 0) {
                            // 填充任务信息
                            new WorkbenchNodeView(OrderDetailInfoServiceHireActivityTemp.this, datas, workbenchNodeLayout);
                        } else {
                            new WorkbenchNodeView(OrderDetailInfoServiceHireActivityTemp.this, virtualDatas, workbenchNodeLayout);
                        }
                    } else {
                        new WorkbenchNodeView(OrderDetailInfoServiceHireActivityTemp.this, virtualDatas, workbenchNodeLayout);
                    }

                }
            }, false);
        }
    }

    /**
     * Decides the bottom deposit bar from the current process buttons. It is hidden first, so
     * missing process info or an empty button list leaves it hidden.
     */
    private void setOrderDetailButton() {
        bottomDepositLayout.setVisibility(View.GONE);
        if (mOrderProcessInfo == null) {
            return;
        }

        List<OrderProcessButton> btns = mOrderProcessInfo.getCurrentBtn();
        if (btns == null || btns.size() == 0) {
            return;
        }
        OrderProcessButton button;
        for (int i = 0; i < btns.size(); i++) {
            button = btns.get(i);
            int buttontype = button.getType();
            int buttonPosition = button.getPosition();
            // Buttons apply in list order and later ones win: [type 1 at position 1, type 13]
            // shows the bar, then hides it. Type 1 at position 0 keeps the deposit action in the
            // header only; type 13 also hides the invoice bar; other types change nothing.
            switch (buttontype) {
                case 1: // 缴纳人民币，需要判断管理按钮的位置
                    if (buttonPosition == 0) {
                        // 按钮显示在上部面积
                        bottomDepositLayout.setVisibility(View.GONE);
                    } else if (1 == buttonPosition) {
                        // 按钮显示在底部
                        bottomDepositLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 13:
                    bottomDepositLayout.setVisibility(View.GONE);
                    bottomInvoiceLayout.setVisibility(View.GONE);
                    break;
            }

        }

    }

    /**
     * All ten state buttons are hidden first so nothing from an older workbench response stays
     * visible; each matched code is then shown with the title sent by the server.
     */
    private void setHireServiceButton(List<ServiceHireNodeShopButton> buttons) {

        serviceHireStateNotContractTextView.setVisibility(View.GONE);
        serviceHireDtateNotifyContractTextView.setVisibility(View.GONE);
        serviceHireStateLookContractTextView.setVisibility(View.GONE);
        serviceHireStatePayHimTextView.setVisibility(View.GONE);
        serviceHireStateRefusePayTextView.setVisibility(View.GONE);
        serviceHireStateAgreePayTextView.setVisibility(View.GONE);
        serviceHireStateEvaluationTextView.setVisibility(View.GONE);
        serviceHireStateUploadPaperContractTextView.setVisibility(View.GONE);
        serviceHireStateAgreenDepositTextView.setVisibility(View.GONE);
        serviceHireStateSourceFileTextView.setVisibility(View.GONE);

        // A non-empty list shows the button row even when no entry matches or every entry is
        // flagged hidden, which leaves the row empty; a null or empty list hides it.
        if (buttons != null && buttons.size() != 0) {
            serviceHireStateButtonLineLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < buttons.size(); i++) {
                ServiceHireNodeShopButton serviceHireButton = buttons.get(i);
                // Codes compare case-insensitively and also need showOperationButton equal to 1;
                // unknown codes are ignored, and when a code repeats the last title wins.
                String buttonCode = serviceHireButton.getCode();
                String buttonTitle = serviceHireButton.getTitle();
                // 是否允许显示按钮，1 为允许显示
                int isShowButton = serviceHireButton.getShowOperationButton();

                // 判断按钮，要显示哪一个 -- 设置托管款
                if ("tuoguan-reward".equalsIgnoreCase(buttonCode) && isShowButton == 1) {
                    serviceHireStateAgreenDepositTextView.setVisibility(View.VISIBLE);
                    serviceHireStateAgreenDepositTextView.setText(buttonTitle);
                } else if ("refuse".equalsIgnoreCase(buttonCode) && isShowButton == 1) {
                    serviceHireStateRefusePayTextView.setVisibility(View.VISIBLE);
                    serviceHireStateRefusePayTextView.setText(buttonTitle);
                    // 拒绝付款
                } else if ("confirm".equalsIgnoreCase(buttonCode) && isShowButton == 1) {
                    serviceHireStateAgreePayTextView.setVisibility(View.VISIBLE);
                    serviceHireStateAgreePayTextView.setText(buttonTitle);
                    // 同意付款
                } else if ("payfor".equalsIgnoreCase(buttonCode) && isShowButton == 1) {
                    serviceHireStatePayHimTextView.setVisibility(View.VISIBLE);
                    serviceHireStatePayHimTextView.setText(buttonTitle);
                    // 给他付款
                } else if ("evaluate".equalsIgnoreCase(buttonCode) && isShowButton == 1) {
                    serviceHireStateEvaluationTextView.setVisibility(View.VISIBLE);
                    serviceHireStateEvaluationTextView.setText(buttonTitle);
                    // 去评价
                } else if ("resource-view".equalsIgnoreCase(buttonCode) && isShowButton == 1) {
                    serviceHireStateSourceFileTextView.setVisibility(View.VISIBLE);
                    serviceHireStateSourceFileTextView.setText(buttonTitle);
                    // 阅读并下载源文件
                } else if ("agreement-remind".equalsIgnoreCase(buttonCode) && isShowButton == 1) {
                    serviceHireDtateNotifyContractTextView.setVisibility(View.VISIBLE);
                    serviceHireDtateNotifyContractTextView.setText(buttonTitle);
                    // 提醒签署合同
                } else if ("agreement-upload".equalsIgnoreCase(buttonCode) && isShowButton == 1) {
                    serviceHireStateUploadPaperContractTextView.setVisibility(View.VISIBLE);
                    serviceHireStateUploadPaperContractTextView.setText(buttonTitle);
                    // 上传纸质合同
                } else if ("agreement-close".equalsIgnoreCase(buttonCode) && isShowButton == 1) {
                    serviceHireStateNotContractTextView.setVisibility(View.VISIBLE);
                    serviceHireStateNotContractTextView.setText(buttonTitle);
                    // 不允许签署
                } else if ("agreement-view".equalsIgnoreCase(buttonCode) && isShowButton == 1) {
                    serviceHireStateLookContractTextView.setVisibility(View.VISIBLE);
                    serviceHireStateLookContractTextView.setText(buttonTitle);
                    // 查看合同
                }
            }

        } else {
            serviceHireStateButtonLineLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 获取服务雇佣类流程工作台节点信息
     */
    private void doServiceHireWorkbench() {
        // Loads the workbench for taskId; success stores it in the inherited workbench field
        // before drawing, because getWorkbenchNode and the pending redraw read that field.
        taskLogic.doServiceHireWorkbench(taskId, new ZbjDataCallBack<OrderServiceHireWorkbenchResponse>() {

            @Override
            public void onComplete(int status, OrderServiceHireWorkbenchResponse response, String msg) {
                if (status == 0 && response != null && response.getData() != null) { // 如果请求成功
                    workbench = response.getData();
                    serviceHireContentReloadLayout.setVisibility(View.GONE);
                    serviceHireContentLayout.setVisibility(View.VISIBLE);
                    // Reads mTaskInfo; every caller of this request has already read mTaskInfo
                    // before issuing it.
                    int modeType = mTaskInfo.getTask().getMode();
                    List<ServiceHireProcessNodeObj> objs = workbench.getWorkbenchNodeData();

                    ServiceHireProcessNodeObj obj = null;
                    // Only the first node is used; with no nodes the state buttons are left as
                    // before and the provider block is drawn with no workbench node.
                    if (objs != null && objs.size() != 0) {
                        obj = objs.get(0);
                        List<ServiceHireNodeShopButton> buttons = obj.getListWapWorkBenchOperationButton();
                        setHireServiceButton(buttons);
                    }
                    // setServiceHireNode may defer drawing until provider info arrives, while
                    // setHeaderTop2 is repainted on each successful workbench response.
                    setServiceHireNode(modeType, obj);
                    setHeaderTop2();
                } else {
                    /**
                     * 网络请求失败
                     */
                    serviceHireContentReloadLayout.setVisibility(View.VISIBLE);
                    serviceHireContentLayout.setVisibility(View.GONE);
                    serviceHireContentReloadButton.setOnClickListener(OrderDetailInfoServiceHireActivityTemp.this);
                }

            }
        }, false);

    }

    /**
     * 根据雇佣的具体某一项服务，获取服务的具体名称
     *
     */
    private void doServiceInfo(String serviceId) {
        // Copies the service's image, id, source platform, subject and owner id into the shared
        // mServiceHireInfo, creating it if no other callback has, then redraws if a draw was
        // deferred.
        taskLogic.doServiceInfo(serviceId, new ZbjDataCallBack<OrderServiceInfoResponse>() {

            @Override
            public void onComplete(int status, OrderServiceInfoResponse response, String msg) {
                if (status == 0 && response != null && response.getData() != null) {
                    OrderServiceInfo orderServiceInfo = response.getData();
                    if (mServiceHireInfo == null) {
                        mServiceHireInfo = new ServiceHireInfo();
                    }
                    if (orderServiceInfo != null) {
                        mServiceHireInfo.setServiceFace(orderServiceInfo.getImgurl());
                        mServiceHireInfo.setServiceId(orderServiceInfo.getServiceId());
                        mServiceHireInfo.setPlatform(orderServiceInfo.getSource());
                        mServiceHireInfo.setServiceBrandname(orderServiceInfo.getSubject());
                        /**
                         * 添加商家ID
                         */
                        mServiceHireInfo.setShopId(orderServiceInfo.getUserId());
                    }
                    redrawPendingServiceHireNode();
                }
            }
        }, false);
    }

    /**
     * 获取服务商店铺的相关信息
     *
     */
    private void doShopInfo(String userId) {
        taskLogic.doShopInfo(userId, new ZbjDataCallBack<OrderShopInfoResponse>() {
            @Override
            public void onComplete(int status, OrderShopInfoResponse response, String msg) {
                // Only the first entry of the shop user list is used; a missing or empty list
                // leaves mServiceHireInfo unchanged and triggers no redraw.
                if (status == 0 && response != null && response.getData() != null && response.getData().getShopUserList() != null
                        && !response.getData().getShopUserList().isEmpty()) {
                    OrderShopInfo orderShopInfo = response.getData().getShopUserList().get(0);
                    if (mServiceHireInfo == null) {
                        mServiceHireInfo = new ServiceHireInfo();
                    }
                    if (orderShopInfo != null) {
                        mServiceHireInfo.setAbilityColor(orderShopInfo.getAbilityColor());
                        mServiceHireInfo.setAbility(orderShopInfo.getAbility_name());
                        mServiceHireInfo.setPlatform(orderShopInfo.getPlatform());
                        mServiceHireInfo.setBrandname(orderShopInfo.getBrandname());
                        mServiceHireInfo.setFace(orderShopInfo.getFace_url());
                        mServiceHireInfo.setGoldstatus(orderShopInfo.getGoldstatus());
                        /**
                         * 添加商家ID
                         */
                        mServiceHireInfo.setShopId(orderShopInfo.getUserId());
                    }
                    redrawPendingServiceHireNode();
                }
            }
        }, false);
    }

    /**
     * Stores the shop's phone list in mServiceHireInfo for later use, creating the object if
     * needed; unlike the shop and service lookups it does not trigger a redraw.
     */
    public void doShopMobile(String shopId){
        mServerLogic.doGetShopInfoMobile(shopId, new ZbjDataCallBack<ShopInfoMobileResponse>() {
            @Override
            public void onComplete(int i, ShopInfoMobileResponse shopInfoMobileResponse, String s) {
                if(i==0&&shopInfoMobileResponse!=null&&shopInfoMobileResponse.getData()!=null){
                    List<String> mobileList=shopInfoMobileResponse.getData().getUserMobile();
                    if (mServiceHireInfo == null) {
                        mServiceHireInfo = new ServiceHireInfo();
                    }

                    mServiceHireInfo.setMobile(mobileList);
                }
            }
        },false);
    }

    /**
     * 在任务详情页显示服务保障信息
     *
     * @param taskId
     */
    public void getGuaranteeInfo(long taskId) {
        // Guarantee types come back through Tina request 10009; an empty type list or a failure
        // hides the block, otherwise the types are added to the layout and the block is shown.
        OrderGuaranteeRequest request = new OrderGuaranteeRequest();
        request.setTaskId(taskId);
        Tina.build(10009).call(request).callBack(new ResponseCallback<GuaranteeResponse>() {

            @Override
            public void onSuccess(GuaranteeResponse response) {
                if (response.getData().getSupportedTypes().size() == 0) {
                    mGuaranteeView.setVisibility(View.GONE);
                } else {
                    mGuaranteeLayout.addServiceOrderItems(response.getData().getSupportedTypes());
                    mGuaranteeView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String msg) {
                mGuaranteeView.setVisibility(View.GONE);
            }
        }).request();
    }

    /**
     * 获取评价信息（针对服务类型任务）
     */
    public void doGetEval() {
        // Fetches evaluations for taskId; only a status 0 with a non-empty detail list changes the
        // footer.
        taskLogic.doGetEvaluteList(taskId, null, new ZbjDataCallBack<GetEvaluteResponse>() {
            @Override
            public void onComplete(int status, GetEvaluteResponse response, String msg) {
                if (status == 0 && response.getData() != null) {
                    List<Evalute> evalutes = response.getData().getDetails();
                    if (evalutes != null && evalutes.size() > 0) {
                        // The evaluation view is built only while the footer is still empty, so
                        // repeated loads do not stack copies; visibility is still re-checked on
                        // each load.
                        if (footEvaluteLayout.getChildCount() == 0) {
                            setEvaluteView(evalutes);
                        }
                        // Evaluations are revealed only when the task state is 3 or higher; below
                        // that they keep their layout visibility.
                        if (mTaskInfo.getTask().getState() >= 3) {
                            if (evalutes.size() > 0) {
                                footEvaluteLineLayout.setVisibility(View.VISIBLE);
                                footEvaluteLayout.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                }
            }
        }, false);
    }

    // 填充评价模块
    private void setEvaluteView(List<Evalute> evalutes) {
        // Only modes 2 and 3 build the view. The second dot appears only for exactly two
        // evaluations; with three or more only the first dot is shown.
        if ((mTaskInfo.getTask().getMode() == 2 || mTaskInfo.getTask().getMode() == 3)) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LayoutInflater inflater = LayoutInflater.from(this);

            View pingjiaView = inflater.inflate(R.layout.layout_order_pingjia, null);

            Gallery pingjiaMain = (Gallery) pingjiaView.findViewById(R.id.pingjia_main);
            ImageView point1 = (ImageView) pingjiaView.findViewById(R.id.point1);
            ImageView point2 = (ImageView) pingjiaView.findViewById(R.id.point2);
            footEvaluteLayout.addView(pingjiaView, layoutParams);
            if (evalutes == null || evalutes.size() == 0) {
                pingjiaView.setVisibility(View.GONE);
                point1.setVisibility(View.GONE);
                point2.setVisibility(View.GONE);
            } else {
                point1.setVisibility(View.VISIBLE);
                if (evalutes.size() == 2) {
                    point2.setVisibility(View.VISIBLE);
                } else {
                    point2.setVisibility(View.GONE);
                }
                pingjiaView.setVisibility(View.VISIBLE);

                EvaluteAadpter adpter = new EvaluteAadpter(this, mTaskInfo, evalutes);
                pingjiaMain.setAdapter(adpter);
                adpter.notifyDataSetChanged();
                pingjiaMain.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Dots follow the Gallery selection: position 0 marks the first dot; any
                        // other position marks the second, or just unmarks the first when only one
                        // dot is visible. E.g. two items, selecting 1 turns the first dot off and
                        // the second on.
                        if (position == 0) {
                            point1.setImageBitmap(ZbjImageUtils.readBitmap(OrderDetailInfoServiceHireActivityTemp.this, R.drawable.point_yes));
                            if (point2.getVisibility() == View.VISIBLE) {
                                point2.setImageBitmap(ZbjImageUtils.readBitmap(OrderDetailInfoServiceHireActivityTemp.this, R.drawable.point_no_1));
                            }

                        } else {
                            point1.setImageBitmap(ZbjImageUtils.readBitmap(OrderDetailInfoServiceHireActivityTemp.this, R.drawable.point_no_1));
                            if (point2.getVisibility() == View.VISIBLE) {
                                point2.setImageBitmap(ZbjImageUtils.readBitmap(OrderDetailInfoServiceHireActivityTemp.this, R.drawable.point_yes));
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        }
    }

    /**
     * Maps bridge events from web pages to native actions: deposit payment, payment jumps,
     * evaluation, agreement viewing, a partial refresh after agreement changes or web exit, or
     * leaving for the close page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BridgeWebCallEvent event) {
        if (event.type == BridgeWebCallEvent.PAY_HEPOSIT) {
            if (mTaskInfo != null) {
                if (mTaskInfo != null && mTaskInfo.getTask() != null) {
                    new PayProxy(this).goToHeposit("" + mTaskInfo.getTask().getTaskId(), null, null, 0, "0", null);
                }
            }
        } else if (event.type == BridgeWebCallEvent.PAY_TOSERVER) {
            payJump();
        } else if (event.type == BridgeWebCallEvent.AGREE_PAY) {
            payJump();
        } else if (event.type == BridgeWebCallEvent.EVALUATE_SERVER) {
            toEvaluate(mServiceHireInfo.getBrandname());
        } else if (event.type == BridgeWebCallEvent.VIEW_AGREEMENT) {
            if (mServiceHireInfo != null)
                skipAgreement(workbench.getWorkId());
        } else if (event.type == BridgeWebCallEvent.AGREE_AGREEMENT || event.type == BridgeWebCallEvent.AGREE_ADDONS_AGREEMENT || event.type == BridgeWebCallEvent.PUB_ADDONS_AGREEMENT || event.type == BridgeWebCallEvent.BRIDGEWEB_EXIT) {
            // Agreement changes and web exit refresh the process buttons, provider info and
            // workbench, but not the full task info.
            doOrderProcess();
            if (mTaskInfo.getTask().getMode() == 2) {
                doShopInfo("" + mTaskInfo.getTask().getSucceedUserId());
            } else if (mTaskInfo.getTask().getMode() == 3) {
                String serviceId = "" + mTaskInfo.getTask().getServiceId();
                doServiceInfo(serviceId);
            }
            doServiceHireWorkbench();
        } else if (event.type == BridgeWebCallEvent.CLOSE_TASK) {
            // Opens the close-result page and finishes this one.
            startActivity(new Intent(OrderDetailInfoServiceHireActivityTemp.this, OrderFinishCloseActivity.class));
            finish();
        }
    }

    /**
     * Any OrderRefreshEvent reloads the whole task chain, exactly as on first load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderRefreshEvent event) {
        doGetTaskInfo();
    }

    /**
     * Type 1 reloads everything, type 2 closes the page, type 3 repeats the partial refresh used
     * for agreement events; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderStatusEvent event) {
        if (event.type == 1) {
            doGetTaskInfo();
        } else if (event.type == 2) {
            finish();
        } else if (event.type == 3) {
            doOrderProcess();
            if (mTaskInfo.getTask().getMode() == 2) {
                doShopInfo("" + mTaskInfo.getTask().getSucceedUserId());
            } else if (mTaskInfo.getTask().getMode() == 3) {
                String serviceId = "" + mTaskInfo.getTask().getServiceId();
                doServiceInfo(serviceId);
            }
            doServiceHireWorkbench();
        }
    }

    /**
     * Rebuilds mImageUrls from the task's files, keeping the file name of each file whose
     * extension QrRule.isPicture accepts; a null file list leaves the previous names in place. The
     * list object is reused once created.
     */
    private void updateImgInfo() {
        List<GetTaskFileVo> files = mTaskInfo.getTaskFiles();
        if (files != null) {
            if (mImageUrls == null) {
                mImageUrls = new ArrayList<>();
            } else {
                mImageUrls.clear();
            }
            for (GetTaskFileVo file : files) {
                if (QrRule.isPicture(file.getFileExt())) {
                    mImageUrls.add(file.getFileName());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 92 returns a photo list under "photos"; 91 takes one image path from the
        // inherited photo dialog. Both forward taskId, the work id when the workbench is loaded,
        // and the photos to the upload_contract bundle.
        if (requestCode == 92) {
            if (data != null && data.getExtras() != null) {
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId);
                if (workbench != null) {
                    bundle.putString("worksId", workbench.getWorkId());
                }
                bundle.putSerializable("photos", (Serializable) photos);
                ZbjContainer.getInstance().goBundle(this, "upload_contract", bundle);
            }
        } else if (requestCode == 91 && mPhotoSeletorDialog != null) {
            String path = mPhotoSeletorDialog.getImgPath();
            PhotoModel photo = new PhotoModel(path);
            // The initial capacity of 0 only sizes the backing array; the list grows to hold the
            // single photo.
            List<PhotoModel> photos = new ArrayList<PhotoModel>(0);
            photos.add(photo);
            Bundle bundle = new Bundle();
            bundle.putString("taskId", taskId);
            if (workbench != null) {
                bundle.putString("worksId", workbench.getWorkId());
            }
            bundle.putSerializable("photos", (Serializable) photos);
            ZbjContainer.getInstance().goBundle(this, "upload_contract", bundle);
        }
    }

    /**
     * 判断包找到是否显示
     */
    private void isBaoZhaoDaoShow() {
        // The banner shows the task description with ">" appended; a missing task or a null or
        // empty description hides it.
        String desc = "";
        TaskDoVo vo = null;
        if (mTaskInfo != null) {
            vo = mTaskInfo.getTask();
            desc = vo.getDescription();
        }

        if (mTaskInfo == null || vo == null || desc == null || "".equals(desc)) {
            baoZhaoDaoLayout.setVisibility(View.GONE);
        } else {
            baoZhaoDaoLayout.setVisibility(View.VISIBLE);
            baoZhaoDaoTextView.setText(desc + ">");
        }
    }

    /**
     * Fetches activity tags for taskId; status 0 without a tag list changes nothing, and a
     * non-zero status shows the server message.
     */
    private void getMarketData() {
        taskLogic.doGetBuyServiceMarketDatas(taskId, new ZbjDataCallBack<OrderDetailMarketResponse>() {
            @Override
            public void onComplete(int status, OrderDetailMarketResponse response, String msg) {

                if (status == 0) {
                    if (null != response && null != response.data && null != response.data.activityTagList) {
                        List<OrderDetailMarketModel> models = response.data.activityTagList;
                        setReturnItems(models);
                    }
                } else {
                    showTip(msg);
                }
            }
        }, false);
    }

    /**
     * Non-empty tags show the divider and return layout and let OrderDetailInfoReturnItem fill the
     * layout, wired to one shared click listener; an empty list hides both.
     */
    private void setReturnItems(final List<OrderDetailMarketModel> models) {
        ReturnItemClickListener listener = new ReturnItemClickListener();
        if (models != null && models.size() > 0) {
            returnLine.setVisibility(View.VISIBLE);
            headerTop1ReturnLayout.setVisibility(View.VISIBLE);
            OrderDetailInfoReturnItem items = new OrderDetailInfoReturnItem(this, listener);
            items.setItems(headerTop1ReturnLayout, models);
        } else {
            returnLine.setVisibility(View.GONE);
            headerTop1ReturnLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the web bundle for the URL carried in the clicked view's tag; a view with a null tag
     * does nothing.
     */
    class ReturnItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            String url = (String) v.getTag();
            if (null != url) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(OrderDetailInfoServiceHireActivityTemp.this, "web", bundle);
            }
        }

    }

    @Override
    public void doOrderProcess() {
        // On status 0 the data, even when null, replaces mOrderProcessInfo, and the current node
        // name goes into the status text; with buttons present the header buttons and the bottom
        // bar are rebuilt, otherwise both keep their earlier state.
        taskLogic.doOrderProcess(taskId, new ZbjDataCallBack<OrderProcessResponse>() {

            @Override
            public void onComplete(int status, OrderProcessResponse response, String msg) {
                Log.d("OrderDetailInfoServiceHireActivity", "========result=" + status);
                if (status == 0) {
                    mOrderProcessInfo = response.getData();
                    if (mOrderProcessInfo != null) {
                        String startNode = mOrderProcessInfo.getCurrentNode();
                        List<OrderProcessButton> btns = mOrderProcessInfo.getCurrentBtn();
                        headerTop1UpOrderStatsTextView.setText(startNode);
                        if (btns != null && btns.size() != 0) {
                            // Header buttons route to ServiceHireButtonClickListener, which reads
                            // each clicked button's type code from its tag.
                            OrderDetailInfoButtons buttons = new OrderDetailInfoButtons(OrderDetailInfoServiceHireActivityTemp.this,
                                    new ServiceHireButtonClickListener());
                            buttons.setButtons(headerTop1ButtonLayout, btns);
                            setOrderDetailButton();
                        }
                    }
                } else {
                    showTip(msg);
                }

            }
        }, false);
    }

    /**
     * Handles the views registered with this activity in initContentView, initHeaderTop1 and the
     * workbench failure path.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Same deposit call as the PAY_HEPOSIT event and header button type 1, with the task
            // id passed as a string.
            case R.id.bottom_deposit_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay_middle", "固定在中部的托管按钮"));
                if (mTaskInfo != null && mTaskInfo.getTask() != null) {
                    new PayProxy(this).goToHeposit("" + mTaskInfo.getTask().getTaskId(), null, null, 0, "0", null);
                }
                break;
            case R.id.title_left_image_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "返回"));
                finish();
                break;
            case R.id.title_right_image_view:
                if (mTaskInfo != null) {
                    ZBJShareUtils.doOrderShare(this, mTaskInfo);
                }
                break;
            case R.id.header_top1_baozhaodao_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("mustfind", null));
                if (mTaskInfo != null) {
                    String enjoyUrl = mTaskInfo.getTask().getEnjoyUrl();
                    // 未返回链接时使用默认活动页
                    String url = enjoyUrl == null || "".equals(enjoyUrl)
                            ? "http://promo.example/index.html" : enjoyUrl;
                    // Opened in the web bundle with a fixed title and isbreak false, the same flag
                    // the return items use.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("title", "包招到");
                    bundle.putBoolean("isbreak", false);
                    ZbjContainer.getInstance().goBundle(this, "web", bundle);
                }
                break;
            case R.id.header_top1_baozhaodao_close_layout:
                // Hidden only locally; the next task load shows it again if the description is
                // still set.
                baoZhaoDaoLayout.setVisibility(View.GONE);
                break;
            case R.id.header_top1_bottom_desc_layout: {
                Bundle bundle = new Bundle();
                // Passes the whole task info as Serializable, plus the shop brand name when
                // provider info exists.
                bundle.putSerializable("taskInfo", mTaskInfo);
                if (mServiceHireInfo != null) {
                    bundle.putString("serviceBrandname", mServiceHireInfo.getBrandname());
                }
                ZbjContainer.getInstance().goBundle(this, "order_detail", bundle);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_content", "具体要求"));
                break;
            }
            case R.id.service_hire_not_invoice_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice_needless", null));
                notInvoiceDialog();
                break;
            case R.id.service_hire_invoice_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice_need", null));
                skipInvoiceEditActivity();
                break;
            case R.id.service_hire_content_reload_button:
                // Reload repeats only the mode-specific provider lookup and the workbench request,
                // not the full task load.
                if (mTaskInfo.getTask().getMode() == 2) {
                    doShopInfo("" + mTaskInfo.getTask().getSucceedUserId());
                } else if (mTaskInfo.getTask().getMode() == 3) {
                    doServiceInfo("" + mTaskInfo.getTask().getServiceId());
                }
                doServiceHireWorkbench();
                break;
            default:
                break;
        }
    }

    // 服务中标的按钮点击监听
    public class ServiceHireButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The tag must be an Integer type code; codes with no matching case do nothing.
            int mode = (Integer) v.getTag();
            switch (mode) {
                case 1: // 缴纳人民币，需要判断
                    if (mTaskInfo != null) {
                        if (mTaskInfo != null && mTaskInfo.getTask() != null) {
                            new PayProxy(OrderDetailInfoServiceHireActivityTemp.this).goToHeposit(mTaskInfo.getTask().getTaskId() + "", null, null, 0, "0", null);
                        }
                    }
                    break;
                case 5: // 取消订单
                    cancelOrderDialog();
                    break;
                case 4:
                    // Close causes come from getCloseCause in doGetTaskInfo; until they arrive a
                    // wait toast is shown instead of the dialog.
                    if (mCloseCauses == null) {
                        Toast.makeText(OrderDetailInfoServiceHireActivityTemp.this, "数据未加载完毕，请稍后。。。", Toast.LENGTH_SHORT).show();
                    } else {
                        refuseTradeDialog(mCloseCauses);
                    }
                    break;
                case 10:
                    skipAddRequirement();
                    break;
                case 3:
                    skipEditRequirement();
                    break;
                // Types 2 and 11 open the same additional-money dialog, with arguments 1 and 2.
                case 2:
                    additionalMoneyDialog(1);
                    break;
                case 11:
                    additionalMoneyDialog(2);
                    break;
                case 12:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice", null));
                    // For the invoice button, a task without a deposit gets the deposit-invoice
                    // dialog first; otherwise the invoice editor opens directly.
                    if (!isHeposit()) {
                        depositInvoiceDialog();
                    } else {
                        skipInvoiceEditActivity();
                    }
                    break;
            }
        }
    }
}
