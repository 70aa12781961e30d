/*
 * Drives the detail screen of a hire or purchase order. onCreate reads the task and order id from
 * the intent extras, binds every view, then requests the task info. That callback stores mTaskInfo
 * and starts the chained requests: order process, marketing tags, service-hire nodes and
 * evaluations. Each callback writes a state field inherited from the base (mOrderProcessInfo,
 * mServiceHireProcessNodeInfo, mServiceHireInfo, workbench) and redraws its own section, while
 * several of them read mTaskInfo set earlier. Clicks, header process buttons, marketing items and
 * bus events lead to navigation, base-class dialogs and payment helpers, or re-run parts of the
 * request chain. Photo-picker results are forwarded to the contract upload page.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.event.OrderActionEvent;
import com.alvatia.event.OrderProcessEvent;
import com.alvatia.event.TaskRefreshEvent;
import com.alvatia.base.BaseTask;
import com.alvatia.bundle_basic.order.adapter.EvaluteAadpter;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.client.net.order.GetEvaluteResponse;
import com.alvatia.bundle_basic.order.model.GetTaskFileVo;
import com.alvatia.bundle_basic.order.model.OrderDetailMarketModel;
import com.alvatia.bundle_basic.order.model.OrderDetailMarketResponse;
import com.alvatia.bundle_basic.order.model.OrderProcessButton;
import com.alvatia.bundle_basic.order.model.OrderProcessResponse;
import com.alvatia.bundle_basic.order.model.OrderServiceHireWorkbench;
import com.alvatia.bundle_basic.order.model.ServiceHireNodeShopButton;
import com.alvatia.bundle_basic.order.model.ServiceHireProcessNodeData;
import com.alvatia.bundle_basic.order.model.ServiceHireProcessNodeObj;
import com.alvatia.bundle_basic.order.model.ServiceHireProcessNodeResponse;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_basic.order.model.WorkbenchNode;
import com.alvatia.bundle_basic.order.model.WorkbenchNodeResponse;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoButtons;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoReturnItem;
import com.alvatia.bundle_basic.order.view.WorkbenchNodeView;
import com.alvatia.bundle_basic.qr.QrRule;
import com.alvatia.client.R;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.config.ClickElement;
import com.alvatia.log.LogUtils;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.alvatia.widget.EasyLoad;
import com.alvatia.widget.TianPengTextView;

import io.rong.eventbus.EventBus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 描述：hire任务详情页面
 */
public class OrderDetailInfoServiceHireActivity extends OrderDetailInfoServiceHireBaseActivity implements View.OnClickListener {

    /**
     * Log tag; setHeaderTop1 uses it when it is called before the task info has arrived.
     */
    private static final String TAG = "OrderDetailInfoActivity";
    /**
     * Extra key under which a serialized BaseTask may be passed in; getActivityDate reads it into
     * mTask.
     */
    public static final String BUNDLE_TASK = "p_task";
    /**
     * Picture file names of the task, rebuilt by updateImgInfo on each task-info load. The list is
     * created on first use and cleared, not replaced, afterwards.
     */
    private List<String> mImageUrls = null;
    /**
     * Order key taken from the "orderId" extra, or from the passed task's id when that extra is
     * empty. It keys the task-info request and is the fallback key for the other requests when no
     * task was passed.
     */
    private String orderId;
    /**
     * 分享
     */
    public static final int SHARE_TYPE = 0x1; // 分享

    public static final int RESULT_CODE_TAKINFO = 0x4321;

    // activity初始化标题区域dom
    // 返回按钮
    private ImageView titleLeftImageView;
    // 分享按钮
    private LinearLayout titleRightLayout;
    // 托管按钮
    private RelativeLayout bottomDepositLayout;
    /**
     * Its click calls goHeposit. setOrderDetailButton decides whether its parent
     * bottomDepositLayout is shown.
     */
    private Button bottomDepositButton;
    /**
     * Loading overlay shown in initContentView and dismissed in the task-info callback whatever
     * the status, so a failed load does not leave it spinning.
     */
    private EasyLoad easyLoad;
    private LinearLayout serviceHireInfoLayout;
    private ImageView serviceHireFaceImageView, serviceHireCrownImageView;
    private TianPengTextView serviceHireTitleTextView;
    private LinearLayout serviceHireGradeCrownLayout;
    private TextView serviceHireGradeTextView, serviceTianPengTextView;
    private LinearLayout serviceHireContactLayout;
    private LinearLayout workbenchNodeLayout;
    private LinearLayout serviceHireStateButtonLineLayout;
    /**
     * The ten service-hire state buttons. setHireServiceButton hides all of them, then reveals
     * only those whose code the server sends with showOperationButton equal to 1.
     */
    private TextView serviceHireStateNotContractTextView, serviceHireDtateNotifyContractTextView, serviceHireStateLookContractTextView,
            serviceHireStateRefusePayTextView, serviceHireStatePayHimTextView,
            serviceHireStateEvaluationTextView, serviceHireStateAgreePayTextView, serviceHireStateUploadPaperContractTextView, serviceHireStateAgreenDepositTextView,
            serviceHireStateSourceFileTextView;
    /**
     * Shown, with tvNoProgress hidden, unless the task's temporaryMark is 10 or 11. In that case
     * the two swap.
     */
    private LinearLayout layoutDisplayProgress;
    private TextView tvNoProgress;
    //头部区域1
    private ImageView returnLine;
    /**
     * Container for the marketing items built by setReturnItems. It is hidden together with
     * returnLine when the item list is empty.
     */
    public LinearLayout headerTop1ReturnLayout;
    private TextView headerTop1UpOrderStatsTextView;
    private TextView headerTop1UpOrderMoneySymbolTextView;
    private TextView headerTop1UpOrderMoneyTextView;
    /**
     * A RelativeLayout forming the deep-orange left half of the hosted-amount badge. It is hidden
     * for free tasks and restyled only when the hosted amount is non-zero.
     */
    private RelativeLayout headerTop1UpOrderHostedMoneyLeftTextView;
    private TextView headerTop1UpOrderHostedMoneyTextView;
    private TextView headerTop1UpOrderTypeTextView;
    private TextView headerTop1UpOrderSourceTextView;
    private RelativeLayout headerTop1BottomDescLayout;
    private TextView headerTop1BottomOrderTitleTextView;
    private TextView headerTop1BottomDetailDescTextView;
    private TextView headerTop1UpOrderTimeTextView;
    /**
     * Filled by OrderDetailInfoButtons from the order-process answer. Its clicks go to
     * ServiceHireButtonClickListener.
     */
    public LinearLayout headerTop1ButtonLayout;
    private LinearLayout divLineLayout;
    /**
     * Banner shown only when the task carries a description. Tapping it opens a web page; tapping
     * the close layout hides it until isBaoZhaoDaoShow runs again on the next task-info load.
     */
    private LinearLayout baoZhaoDaoLayout;
    private TextView baoZhaoDaoTextView;
    private LinearLayout baoZhaoDaoCloseLayout;

    private TextView orderIdTextView;

    //content
    private LinearLayout serviceHireContentLayout;
    /**
     * Shown instead of serviceHireContentLayout when the service-hire request fails. Its button
     * retries that request.
     */
    private LinearLayout serviceHireContentReloadLayout;
    private Button serviceHireContentReloadButton;

    //头部区域2
    private RelativeLayout headerTop2ManuscriptTitleCountLayout;
    private TextView headerTop2ManuscriptTypeTitleTextView;
    private TextView headerTop2ManuscriptDescTextView;

    /**
     * setHeaderTop2 hides this entry on every refresh, and nothing in this class shows it again.
     */
    private LinearLayout headerTop2SeachLayout;//工作进度查询入口


    /**
     * Holds the evaluation gallery. doGetEval checks its child count so the gallery is inflated at
     * most once per screen, even though evaluations are fetched again on every task-info load.
     */
    private LinearLayout footEvaluteLayout;
    private LinearLayout footEvaluteLineLayout;


    /**
     * A public ServiceProviderEventListener instance. The views bound in this class each receive
     * their own new instance instead of this one.
     */
    public ServiceProviderEventListener mButtonClickListener = new ServiceProviderEventListener();

    //----------------------------------------------------
    // 生命周期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, so the inherited logic objects (taskLogic, workLogic) are
        // there before the requests below use them.
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        // Must run before doGetTaskInfo, because orderId, read here from the extras, is the
        // request key.
        getActivityDate();
        // Views are bound before any request starts, so the callbacks always find their target
        // views.
        initContentView();
        doGetTaskInfo();

        // The screen is registered on both buses only after the first request has been issued.
        // Both registrations are undone in onDestroy, so the buses stop delivering to a finished
        // screen.
        EventBus.getDefault().register(this);
        HermesEventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy. This mirrors the two registrations made in onCreate.
        EventBus.getDefault().unregister(this);
        HermesEventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    //----------------------------------------------------
    // 初始化

    private void getActivityDate() {
        // When there are no extras, mTask, orderId and taskId all stay unset. The task-info
        // request is then made with a null orderId.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            mTask = (BaseTask) bundle.getSerializable(BUNDLE_TASK);
            orderId = bundle.getString("orderId");

            // Falls back to the passed task's id when no non-empty "orderId" extra is present.
            if (TextUtils.isEmpty(orderId)) {
                orderId = mTask.getTask_id();
            }
            // taskId is the base-class field that doGetEval uses as its key. It always equals
            // orderId here.
            taskId = orderId;

            // A "mode" extra of exactly "2" records the page view as "buytask_detail". Any other
            // value, or no value at all, records "hiretask_detail", in both cases tagged with
            // orderId.
            String mode = bundle.getString("mode");

            if (mode != null && mode.equals("2")) {
                ZbjClickManager.getInstance().changePageView("buytask_detail", orderId);
            } else {
                ZbjClickManager.getInstance().changePageView("hiretask_detail", orderId);
            }
        }
    }

    private void initContentView() {
        // Must precede every findViewById call below; otherwise each lookup would return null.
        this.setContentView(R.layout.layout_order_service_hire_detail_info);

        // show() returns the EasyLoad itself, so the overlay is visible from this point until
        // easyLoad.success() is called.
        easyLoad = new EasyLoad(this).show();
        titleLeftImageView = (ImageView) this.findViewById(R.id.title_left_image_view);
        titleRightLayout = (LinearLayout) this.findViewById(R.id.title_right_layout);

        // Back and share clicks, and the bottom deposit button, are all dispatched by this
        // activity's onClick through their view ids.
        titleLeftImageView.setOnClickListener(this);
        titleRightLayout.setOnClickListener(this);
        bottomDepositLayout = (RelativeLayout) this.findViewById(R.id.bottom_deposit_layout);
        bottomDepositButton = (Button) this.findViewById(R.id.bottom_deposit_button);
        bottomDepositButton.setOnClickListener(this);

        // These helpers only look up views and attach listeners. None of them fills in data, which
        // waits for the network callbacks.
        initHeaderTop1();
        initHeaderTop2();
        initServiceHireContent();
        initFootView();


    }

    private void initHeaderTop1() {
        //header top 1
        headerTop1UpOrderStatsTextView = (TextView) this.findViewById(R.id.header_top1_up_order_stats_text_view);
        headerTop1UpOrderMoneySymbolTextView = (TextView) this.findViewById(R.id.header_top1_up_order_money_symbol_text_view);
        headerTop1UpOrderMoneyTextView = (TextView) this.findViewById(R.id.header_top1_up_order_money_text_view);
        headerTop1UpOrderHostedMoneyLeftTextView = (RelativeLayout) this.findViewById(R.id.header_top1_up_order_hosted_money_left_text_view);
        headerTop1UpOrderHostedMoneyTextView = (TextView) this.findViewById(R.id.header_top1_up_order_hosted_money_text_view);

        headerTop1UpOrderTypeTextView = (TextView) this.findViewById(R.id.header_top1_up_order_type_text_view);
        headerTop1UpOrderSourceTextView = (TextView) this.findViewById(R.id.header_top1_up_order_source_text_view);

        orderIdTextView = (TextView) this.findViewById(R.id.order_id_text_view);
        headerTop1BottomDescLayout = (RelativeLayout) this.findViewById(R.id.header_top1_bottom_desc_layout);
        headerTop1BottomOrderTitleTextView = (TextView) this.findViewById(R.id.header_top1_bottom_order_title_text_view);
        headerTop1BottomDetailDescTextView = (TextView) this.findViewById(R.id.header_top1_bottom_detail_desc_text_view);

        headerTop1UpOrderTimeTextView = (TextView) this.findViewById(R.id.header_top1_up_order_time_text_view);

        headerTop1ButtonLayout = (LinearLayout) this.findViewById(R.id.header_top1_button_layout);

        // Tapping the description block opens the "order_detail" page with the whole task info
        // (see onClick).
        headerTop1BottomDescLayout.setOnClickListener(this);

        headerTop1ReturnLayout = (LinearLayout) findViewById(R.id.header_top1_return_layout);
        returnLine = (ImageView) findViewById(R.id.header_top_return_line);
        divLineLayout = (LinearLayout) findViewById(R.id.header_top1_div_line_layout);
        // 包招到中的处理
        baoZhaoDaoLayout = (LinearLayout) findViewById(R.id.header_top1_baozhaodao_layout);
        baoZhaoDaoTextView = (TextView) findViewById(R.id.header_top1_baozhaodao_text_view);
        baoZhaoDaoCloseLayout = (LinearLayout) findViewById(R.id.header_top1_baozhaodao_close_layout);

        // The banner and its close layout share this activity's onClick. The close layout only
        // hides the banner.
        baoZhaoDaoLayout.setOnClickListener(this);
        baoZhaoDaoCloseLayout.setOnClickListener(this);
    }

    private void initHeaderTop2() {
        //header top 2
        headerTop2ManuscriptTitleCountLayout = (RelativeLayout) this.findViewById(R.id.header_top2_manuscript_title_count_layout);
        headerTop2ManuscriptTypeTitleTextView = (TextView) this.findViewById(R.id.header_top2_manuscript_type_title_text_view);
        headerTop2ManuscriptDescTextView = (TextView) this.findViewById(R.id.header_top2_manuscript_desc_text_view);
        // 工作进度查询入口
        headerTop2SeachLayout = (LinearLayout) this.findViewById(R.id.bid_serach_layout);
    }

    private void initServiceHireContent() {
        //content
        serviceHireContentReloadLayout = (LinearLayout) this.findViewById(R.id.service_hire_content_reload_layout);
        serviceHireContentReloadButton = (Button) this.findViewById(R.id.service_hire_content_reload_button);
        serviceHireContentLayout = (LinearLayout) this.findViewById(R.id.service_hire_content_layout);

        serviceHireInfoLayout = (LinearLayout) this.findViewById(R.id.service_hire_info_layout);
        serviceHireFaceImageView = (ImageView) this.findViewById(R.id.service_hire_face_image_view);
        serviceHireTitleTextView = (TianPengTextView) this.findViewById(R.id.service_hire_title_text_view);
        serviceHireGradeCrownLayout = (LinearLayout) this.findViewById(R.id.service_hire_grade_crown_layout);
        serviceHireGradeTextView = (TextView) this.findViewById(R.id.service_hire_grade_text_view);
        serviceHireCrownImageView = (ImageView) this.findViewById(R.id.service_hire_crown_image_view);
        serviceTianPengTextView = (TextView) this.findViewById(R.id.service_hire_text_tianpeng);
        serviceHireContactLayout = (LinearLayout) this.findViewById(R.id.service_hire_contact_layout);
        workbenchNodeLayout = (LinearLayout) this.findViewById(R.id.workbench_node_layout);

        serviceHireStateButtonLineLayout = (LinearLayout) this.findViewById(R.id.service_hire_state_button_line_layout);
        serviceHireStateNotContractTextView = (TextView) this.findViewById(R.id.service_hire_state_not_contract_text_view);
        serviceHireDtateNotifyContractTextView = (TextView) this.findViewById(R.id.service_hire_state_notify_contract_text_view);
        serviceHireStateLookContractTextView = (TextView) this.findViewById(R.id.service_hire_state_look_contract_text_view);

        serviceHireStateRefusePayTextView = (TextView) this.findViewById(R.id.service_hire_state_refuse_pay_text_view);
        serviceHireStatePayHimTextView = (TextView) this.findViewById(R.id.service_hire_state_pay_him_text_view);
        serviceHireStateEvaluationTextView = (TextView) this.findViewById(R.id.service_hire_state_evaluation_text_view);
        serviceHireStateAgreePayTextView = (TextView) this.findViewById(R.id.service_hire_state_agree_pay_text_view);
        serviceHireStateUploadPaperContractTextView = (TextView) this.findViewById(R.id.service_hire_state_upload_paper_contract_text_view);
        serviceHireStateAgreenDepositTextView = (TextView) this.findViewById(R.id.service_hire_state_agreen_deposit_text_view);
        serviceHireStateSourceFileTextView = (TextView) this.findViewById(R.id.service_hire_state_source_file_text_view);


        // Each view gets its own ServiceProviderEventListener instance. serviceHireContactLayout
        // is not wired here; setServiceHireNode wires it once the provider info has arrived.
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
        // The two progress views only switch visibility in doGetTaskInfo. They have no listeners.
        layoutDisplayProgress = (LinearLayout) findViewById(R.id.layout_display_progress);
        tvNoProgress = (TextView) findViewById(R.id.tv_no_progress);
    }

    private void initFootView() {
        //foot view
        footEvaluteLineLayout = (LinearLayout) this.findViewById(R.id.evalute_line_layout);
        footEvaluteLayout = (LinearLayout) this.findViewById(R.id.foot_evalute_layout);
    }

    /**
     * 判断包招到低浮层是否展示
     */
    private void isBaoZhaoDaoShow() {

        // Starts from a null task and an empty description, so that without task info the check
        // below falls through to hiding the banner.
        TaskDoVo taskDoVo = null;
        String description = "";
        if (mTaskInfo != null) {
            taskDoVo = mTaskInfo.getTask();
            description = taskDoVo.getDescription();
        }

        // The banner shows only when the task info, its task and a non-empty description are all
        // present. For example, description "X" is displayed as "X>".
        if (mTaskInfo != null && taskDoVo != null && description != null && !"".equals(description)) {
            baoZhaoDaoLayout.setVisibility(View.VISIBLE);
            baoZhaoDaoTextView.setText(description + ">");
        } else {
            baoZhaoDaoLayout.setVisibility(View.GONE);
        }
    }

    //----------------------------------------------------
    // 刷新UI


    private void setHeaderTop1() {
        // Draws nothing without a loaded task and only logs an error. The header then keeps its
        // layout defaults.
        if (mTaskInfo != null && mTaskInfo.getTask() != null) {
            // Both amounts are turned into strings so that the base-class convertFloatOrderAmount
            // can parse them into a map keyed "orderAmount" and "hostAmount".
            String taskAmount = String.valueOf(mTaskInfo.getTask().getAmount());
            String hostedAmount = String.valueOf(mTaskInfo.getTask().getHostedAmount());
            String orderTypeStr = switchOrderType(mTaskInfo.getTask().getMode());
            int taskType = mTaskInfo.getTask().getTaskType();
            // This local orderId shadows the field and holds the task id taken from the task info,
            // which is the value displayed.
            String orderId = String.valueOf(mTaskInfo.getTask().getTaskId());
            String titleContent = String.valueOf(mTaskInfo.getTask().getTitle());
            String content = mTaskInfo.getTask().getContent();
            // Free tasks hide every money view and the symbol flag, and show the free image
            // instead.
            boolean isFree = mTaskInfo.getTask().isFreeTask();
            ImageView freeView = (ImageView) this.findViewById(R.id.order_detail_free);
            if (isFree) {
                headerTop1UpOrderMoneySymbolTextView.setVisibility(View.GONE);
                headerTop1UpOrderMoneyTextView.setVisibility(View.GONE);
                headerTop1UpOrderHostedMoneyLeftTextView.setVisibility(View.GONE);
                headerTop1UpOrderHostedMoneyTextView.setVisibility(View.GONE);
                findViewById(R.id.header_top1_up_order_money_symbol_text_flag).setVisibility(View.GONE);
                freeView.setVisibility(View.VISIBLE);
            } else {
                // Restores the views a free-task branch may have hidden in an earlier refresh. The
                // money symbol's visibility is decided separately below.
                freeView.setVisibility(View.GONE);
                headerTop1UpOrderMoneyTextView.setVisibility(View.VISIBLE);
                headerTop1UpOrderHostedMoneyLeftTextView.setVisibility(View.VISIBLE);
                headerTop1UpOrderHostedMoneyTextView.setVisibility(View.VISIBLE);
                findViewById(R.id.header_top1_up_order_money_symbol_text_flag).setVisibility(View.VISIBLE);
                Map<String, Float> spend = convertFloatOrderAmount(taskAmount, hostedAmount);
                Float orderAmount = spend.get("orderAmount");
                Float hostAmount = spend.get("hostAmount");
                // A zero order amount shows "待商议" with the symbol hidden. Any other amount is
                // shown to two decimals with half-up rounding; for example, 0.125 becomes "0.13".
                if (0f != orderAmount) {
                    // The hosted badge is restyled and its text set only for a non-zero hosted
                    // amount. That text uses the Float's default string form, so 50 becomes
                    // "已托管¥50.0".
                    if (0f != hostAmount) {
                        headerTop1UpOrderHostedMoneyLeftTextView.setBackgroundResource(R.drawable.order_detail_orange_deep_corner_left);
                        headerTop1UpOrderHostedMoneyTextView.setBackgroundResource(R.drawable.order_detail_orange_light_corner_right);
                        headerTop1UpOrderHostedMoneyTextView.setText("已托管¥" + hostAmount);
                    }
                    headerTop1UpOrderMoneySymbolTextView.setVisibility(View.VISIBLE);
                    headerTop1UpOrderMoneyTextView.setText(new BigDecimal(orderAmount.floatValue()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                } else {
                    headerTop1UpOrderMoneySymbolTextView.setVisibility(View.GONE);
                    headerTop1UpOrderMoneyTextView.setText("待商议");
                }
            }
            // Task type 1 shows the type and source as a joined pair of left and right corner
            // pieces. Any other type gets a fully rounded type label and hides the source view.
            if (taskType == 1) {
                headerTop1UpOrderTypeTextView.setBackgroundResource(R.drawable.order_detail_orange_corner_left);
                headerTop1UpOrderSourceTextView.setBackgroundResource(R.drawable.order_detail_orange_corner_right_line);
            } else {
                headerTop1UpOrderTypeTextView.setBackgroundResource(R.drawable.order_detail_orange_corner);
                headerTop1UpOrderSourceTextView.setVisibility(View.GONE);
            }
            headerTop1UpOrderTypeTextView.setText(orderTypeStr);


            orderIdTextView.setText(orderId);
            headerTop1BottomOrderTitleTextView.setText(titleContent);
            headerTop1BottomDetailDescTextView.setText(content);

            // The create time is concatenated with "" to pass it as a string to
            // DealTimeStamp.specificTimeOther.
            headerTop1UpOrderTimeTextView.setText(DealTimeStamp.specificTimeOther("" + mTaskInfo.getTask().getCreateTime()));
        } else
            LogUtils.error(TAG, "Sorry,mTaskInfo is null!");
    }

    private void setHeaderTop2() {
        // All four header-2 views are hidden first, so a later refresh with a different mode does
        // not keep stale titles.
        headerTop2ManuscriptTitleCountLayout.setVisibility(View.GONE);
        headerTop2ManuscriptDescTextView.setVisibility(View.GONE);
        headerTop2ManuscriptTypeTitleTextView.setVisibility(View.GONE);
        headerTop2SeachLayout.setVisibility(View.GONE);

        if (mTaskInfo != null && mTaskInfo.getTask() != null) {
            // Uses getMode, not getNewMode. Mode 2 titles the section "雇佣的服务商", mode 3 titles it
            // "购买的服务", and any other mode leaves the title hidden.
            switch (mTaskInfo.getTask().getMode()) {
                case 2:
                    headerTop2ManuscriptTypeTitleTextView.setVisibility(View.VISIBLE);
                    headerTop2ManuscriptTypeTitleTextView.setText("雇佣的服务商");
                    break;
                case 3:
                    headerTop2ManuscriptTypeTitleTextView.setVisibility(View.VISIBLE);
                    headerTop2ManuscriptTypeTitleTextView.setText("购买的服务");
                default:
                    break;
            }
        }
    }

    private void setServiceHireNode(int mode, ServiceHireProcessNodeObj nodeData) {
        // Does nothing until the service-hire request has stored mServiceHireInfo. Without it,
        // neither the node view nor the provider block is drawn.
        if (mServiceHireInfo != null) {
            String serviceBrandname = mServiceHireInfo.getServiceBrandname();
            String brandname = mServiceHireInfo.getBrandname();
            String ability = mServiceHireInfo.getAbility();
            int goldstatus = mServiceHireInfo.getGoldstatus();

            if (nodeData != null) {
                // The node's title and description become a single synthetic WorkbenchNode with
                // status 1, marked virtual. It is either shown directly or kept as the fallback
                // list.
                ServiceHireProcessNodeData nodeDate = nodeData.getWapWorkBenchNode();
                String orderProgressTag = nodeData.getStep();
                String tag = nodeDate.getTitle();
                String title = nodeDate.getDesc();
                List<WorkbenchNode> virtualDatas = new ArrayList<WorkbenchNode>();
                WorkbenchNode virtualData = new WorkbenchNode();
                virtualData.setStageName(tag);
                virtualData.setItemContent(title);
                virtualData.setStatus(1);
                virtualData.setVirtual(true);
                virtualDatas.add(virtualData);
                // Only the step "start_work_node" fetches the real workbench nodes, with the
                // synthetic node as fallback. Every other step builds a WorkbenchNodeView from the
                // synthetic node alone.
                if ("start_work_node".equals(orderProgressTag)) {
                    getWorkbenchNode(virtualDatas);
                } else {
                    WorkbenchNodeView workbenchNodeView = new WorkbenchNodeView(OrderDetailInfoServiceHireActivity.this, virtualDatas, workbenchNodeLayout);
                }
            }
            // Mode 2 uses the provider's brand name and face and shows the grade and crown area.
            // Other modes use serviceBrandname and serviceFace and hide that area.
            if (mode == 2) {
                hireServiceFace = mServiceHireInfo.getFace();
                serviceHireTitleTextView.setText(brandname);
                serviceHireGradeCrownLayout.setVisibility(View.VISIBLE);
                // Platform 2 shows only the TianPeng label. Platform 1 shows the ability grade,
                // with a background chosen by abilityColor, and a crown. Any other platform hides
                // all three.
                if (mServiceHireInfo.getPlatform() == 2) {
                    serviceHireGradeTextView.setVisibility(View.GONE);
                    serviceHireCrownImageView.setVisibility(View.GONE);
                    serviceTianPengTextView.setVisibility(View.VISIBLE);
                } else if (mServiceHireInfo.getPlatform() == 1) {
                    serviceTianPengTextView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(ability)) {
                        serviceHireGradeTextView.setVisibility(View.VISIBLE);
                        serviceHireGradeTextView.setText(ability);
                        serviceHireGradeTextView.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(mServiceHireInfo.getAbilityColor()));
                    } else {
                        serviceHireGradeTextView.setVisibility(View.GONE);
                    }

                    // The crown is hidden for goldstatus 0, and 1 to 4 map to ico_member_2 to
                    // ico_member_5. For example, 3 gives ico_member_4. Status 6 maps to
                    // ico_member_6, and any other value leaves the crown untouched.
                    if (goldstatus == 0) {
                        serviceHireCrownImageView.setVisibility(View.GONE);
                    } else if (1 == goldstatus) {
                        serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_2);
                    } else if (2 == goldstatus) {
                        serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_3);
                    } else if (3 == goldstatus) {
                        serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_4);
                    } else if (4 == goldstatus) {
                        serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_5);
                    } else if (6 == goldstatus) {
                        serviceHireCrownImageView.setBackgroundResource(R.drawable.ico_member_6);
                    }
                } else {
                    serviceHireGradeTextView.setVisibility(View.GONE);
                    serviceHireCrownImageView.setVisibility(View.GONE);
                    serviceTianPengTextView.setVisibility(View.GONE);
                }
            } else {
                hireServiceFace = mServiceHireInfo.getServiceFace();
                serviceHireGradeCrownLayout.setVisibility(View.GONE);
                // Platform 2 titles go through setTianPengText; every other platform goes through
                // setNormalText.
                if (mServiceHireInfo.getPlatform() == 2) {
                    serviceHireTitleTextView.setTianPengText(serviceBrandname);
                } else {
                    serviceHireTitleTextView.setNormalText(serviceBrandname);
                }
            }
            // hireServiceFace is the base-class field chosen above by mode. default_face is passed
            // as the placeholder image.
            ZbjImageCache.getInstance().downloadImage(serviceHireFaceImageView, hireServiceFace, R.drawable.default_face);
            // The contact block becomes clickable only once the provider info exists, so it cannot
            // be tapped before the data is there.
            serviceHireContactLayout.setOnClickListener(new ServiceProviderEventListener());
        }
    }

    private void getWorkbenchNode(final List<WorkbenchNode> virtualDatas) {
        // Reads mTaskInfo and mServiceHireInfo without null checks. It is only called from
        // setServiceHireNode, which runs after both have been set.
        String orderId = mTaskInfo.getTask().getTaskId() + "";
        String demandId = mServiceHireInfo.getWorksId();
        // The first argument is the fixed string "0". The order is keyed by the task id and the
        // demand by the provider's worksId.
        workLogic.doWorkbenchNode("0", orderId, demandId, new ZbjDataCallBack<WorkbenchNodeResponse>() {
            @Override
            public void onComplete(int stutes, WorkbenchNodeResponse workbenchNodeResponse, String msg) {
                List<WorkbenchNode> datas = null;
                if (stutes == 0 && workbenchNodeResponse != null) {
                    datas = workbenchNodeResponse.getData();
                }
                // The server's nodes are used only when the status is 0 and the list is non-empty.
                // Failure, a null response or an empty list all fall back to the synthetic node,
                // so the section is never left empty.
                if (datas != null && datas.size() > 0) {
                    WorkbenchNodeView workbenchNodeView = new WorkbenchNodeView(OrderDetailInfoServiceHireActivity.this, datas, workbenchNodeLayout);
                } else {
                    WorkbenchNodeView workbenchNodeView = new WorkbenchNodeView(OrderDetailInfoServiceHireActivity.this, virtualDatas, workbenchNodeLayout);
                }
            }
        }, false);
    }

    /**
     * 根据订单进程按钮设置底部托管按钮的显示
     */
    private void setOrderDetailButton() {
        // Hidden first, so the button appears only when the current process buttons ask for it.
        bottomDepositLayout.setVisibility(View.GONE);
        if (mOrderProcessInfo != null) {
            List<OrderProcessButton> buttons = mOrderProcessInfo.getCurrentBtn();
            if (buttons != null && buttons.size() != 0) {
                for (int i = 0; i < buttons.size(); i++) {
                    OrderProcessButton button = buttons.get(i);
                    int btnType = button.getType();
                    int btnPosition = button.getPosition();
                    // Only type-1 buttons matter: position 0 hides the deposit bar and position 1
                    // shows it. Later buttons override earlier ones, so [type 1 at position 1,
                    // type 1 at position 0] ends hidden.
                    switch (btnType) {
                        case 1:
                            if (btnPosition == 0) {
                                bottomDepositLayout.setVisibility(View.GONE);
                            } else if (1 == btnPosition) {
                                bottomDepositLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    private void setHireServiceButton(List<ServiceHireNodeShopButton> buttons) {
        // 默认不显示按钮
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
        // A non-empty list shows the button row even if no button ends up visible. A null or empty
        // list hides the whole row.
        if (buttons != null && buttons.size() != 0) {
            serviceHireStateButtonLineLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < buttons.size(); i++) {
                ServiceHireNodeShopButton button = buttons.get(i);
                String buttonCode = button.getCode();
                String buttonTag = button.getTitle();
                int showButtonCode = button.getShowOperationButton();
                // Each code is compared case-insensitively to one fixed view, so "CONFIRM" matches
                // the agree-pay view. A view is shown only when showOperationButton is 1. Unknown
                // codes are ignored, and for a repeated code the last title wins.
                if ("tuoguan-reward".equalsIgnoreCase(buttonCode) && showButtonCode == 1) {
                    serviceHireStateAgreenDepositTextView.setVisibility(View.VISIBLE);
                    serviceHireStateAgreenDepositTextView.setText(buttonTag);
                } else if ("refuse".equalsIgnoreCase(buttonCode) && showButtonCode == 1) {
                    serviceHireStateRefusePayTextView.setVisibility(View.VISIBLE);
                    serviceHireStateRefusePayTextView.setText(buttonTag);
                } else if ("confirm".equalsIgnoreCase(buttonCode) && showButtonCode == 1) {
                    serviceHireStateAgreePayTextView.setVisibility(View.VISIBLE);
                    serviceHireStateAgreePayTextView.setText(buttonTag);
                } else if ("payfor".equalsIgnoreCase(buttonCode) && showButtonCode == 1) {
                    serviceHireStatePayHimTextView.setVisibility(View.VISIBLE);
                    serviceHireStatePayHimTextView.setText(buttonTag);
                } else if ("evaluate".equalsIgnoreCase(buttonCode) && showButtonCode == 1) {
                    serviceHireStateEvaluationTextView.setVisibility(View.VISIBLE);
                    serviceHireStateEvaluationTextView.setText(buttonTag);
                } else if ("resource-view".equalsIgnoreCase(buttonCode) && showButtonCode == 1) {
                    serviceHireStateSourceFileTextView.setVisibility(View.VISIBLE);
                    serviceHireStateSourceFileTextView.setText(buttonTag);
                } else if ("agreement-remind".equalsIgnoreCase(buttonCode) && showButtonCode == 1) {
                    serviceHireDtateNotifyContractTextView.setVisibility(View.VISIBLE);
                    serviceHireDtateNotifyContractTextView.setText(buttonTag);
                } else if ("agreement-upload".equalsIgnoreCase(buttonCode) && showButtonCode == 1) {
                    serviceHireStateUploadPaperContractTextView.setVisibility(View.VISIBLE);
                    serviceHireStateUploadPaperContractTextView.setText(buttonTag);
                } else if ("agreement-close".equalsIgnoreCase(buttonCode) && showButtonCode == 1) {
                    serviceHireStateNotContractTextView.setVisibility(View.VISIBLE);
                    serviceHireStateNotContractTextView.setText(buttonTag);
                } else if ("agreement-view".equalsIgnoreCase(buttonCode) && showButtonCode == 1) {
                    serviceHireStateLookContractTextView.setVisibility(View.VISIBLE);
                    serviceHireStateLookContractTextView.setText(buttonTag);
                }
            }
        } else {
            serviceHireStateButtonLineLayout.setVisibility(View.GONE);
        }
    }

    //----------------------------------------------------
    // 点击事件

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Ids not listed here, including the ServiceProviderEventListener
        // views, fall through to default.
        switch (v.getId()) {
            case R.id.title_left_image_view:
                // Logs the back click before finishing, so the event is recorded while the screen
                // is still alive.
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("backbtn", "返回"));
                finish();
                break;
            case R.id.title_right_layout://分享
                // Sharing needs the loaded task info. Before it arrives the tap does nothing.
                if (mTaskInfo != null) {
                    ZBJShareUtils.doOrderShare(OrderDetailInfoServiceHireActivity.this, mTaskInfo);
                }
                break;
            case R.id.bottom_deposit_button:
                // Opens the deposit flow, then logs it as the mid-screen deposit button.
                goHeposit();
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("pay_middle", "固定在中部的托管按钮"));
                break;
            case R.id.header_top1_baozhaodao_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("mustfind", null));
                // The target is the task's enjoyUrl, or a fixed promotion page when that is null
                // or empty. The page opens through the "web" route with title "包招到" and isbreak
                // false.
                if (mTaskInfo != null) {
                    String enjoyUrl = mTaskInfo.getTask().getEnjoyUrl();
                    if (enjoyUrl == null || "".equals(enjoyUrl)) {
                        enjoyUrl = "http://promo.example/index.html";
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", enjoyUrl);
                    bundle.putString("title", "包招到");
                    bundle.putBoolean("isbreak", false);
                    PageRouter.getInstance().navigate(OrderDetailInfoServiceHireActivity.this, "web", bundle);
                }
                break;
            case R.id.header_top1_baozhaodao_close_layout:
                baoZhaoDaoLayout.setVisibility(View.GONE);
                break;
            // Passes mTaskInfo even if it is still null. The brand name is added only once the
            // provider info has arrived.
            case R.id.header_top1_bottom_desc_layout: //需求条目
                Bundle bundle = new Bundle();
                bundle.putSerializable("taskInfo", mTaskInfo);
                if (mServiceHireInfo != null) {
                    bundle.putString("serviceBrandname", mServiceHireInfo.getBrandname());
                }
                PageRouter.getInstance().navigate(this, "order_detail", bundle);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_content", "具体要求"));
                break;
            // This id only reaches onClick after a failed service-hire load has wired the reload
            // button.
            case R.id.service_hire_content_reload_button: // 点击手动刷新数据
                doGetServiceHire();
                break;
            default:
                break;
        }
    }

    //----------------------------------------------------
    // 获取数据的网络请求

    /**
     * 订单详情基本信息 包括显示和数据
     */
    @Override
    void doGetTaskInfo() {
        // Keyed by orderId, not by mTask. This response seeds mTaskInfo, which the later requests'
        // callbacks and the header drawing read.
        taskLogic.doTaskInfo(orderId, new ZbjDataCallBack<BaseTaskInfoResponse>() {

            @Override
            public void onComplete(int stutes, BaseTaskInfoResponse response, String msg) {
                // The overlay is dismissed before the status is checked, so it goes away on
                // failure too.
                easyLoad.success();
                // Success requires status 0, a response and its data. Status 4 shows the server
                // message, and every other failure shows a fixed message.
                if (stutes == 0 && response != null && response.getData() != null) {
                    mTaskInfo = response.getData();
                    ZbjClickManager.getInstance().setPageValue(mTaskInfo.getTask().getTaskId() + "");
                    // newMode drives the close-cause lookup and the marketing request. The header
                    // and node drawing use getMode instead.
                    int mode = mTaskInfo.getTask().getNewMode();
                    // mTaskInfo is assigned before this call and before every request below, so
                    // their callbacks can read it.
                    isBaoZhaoDaoShow();
                    getCloseCause(mode + "");
                    // Temporary marks 10 and 11 swap the progress section for the no-progress
                    // text.
                    if (mTaskInfo.getTask().getTemporaryMark() == 10 || mTaskInfo.getTask().getTemporaryMark() == 11) {
                        layoutDisplayProgress.setVisibility(View.GONE);
                        tvNoProgress.setVisibility(View.VISIBLE);
                    } else {
                        layoutDisplayProgress.setVisibility(View.VISIBLE);
                        tvNoProgress.setVisibility(View.GONE);
                    }
                    doOrderProcess();

                    // Marketing tags are fetched only for new modes 2 and 11.
                    if (2 == mode || 11 == mode) {
                        getMarketData();
                    }
                    doGetServiceHire();
                    doGetEval();
                    // The header and the image list are filled synchronously, while the four
                    // requests above are still pending.
                    setHeaderTop1();
                    updateImgInfo();
                } else if (stutes == 4) {
                    showTip(msg);
                } else {
                    showTip("订单数据获取失败，无法加载更多信息...");
                }
            }
        }, false);
    }

    /**
     * 通过api获取营销信息
     */
    private void getMarketData() {
        // Keyed by the passed-in task's id, or by orderId without a task. A non-zero status shows
        // the server message.
        if (mTask != null || !TextUtils.isEmpty(orderId)) {
            taskLogic.doGetBuyServiceMarketDatas(mTask != null ? mTask.getTask_id() : orderId,
                    new ZbjDataCallBack<OrderDetailMarketResponse>() {
                        @Override
                        public void onComplete(int stutes, OrderDetailMarketResponse response, String msg) {
                            // Status 0 with a non-null activityTagList passes the tags on. A
                            // non-zero status shows the message, and a successful answer without
                            // data changes nothing.
                            if (stutes == 0) {
                                if (response != null && response.data != null) {
                                    List<OrderDetailMarketModel> decorateVo = response.data.activityTagList;
                                    if (decorateVo != null)
                                        setReturnItems(decorateVo);
                                }
                            } else {
                                showTip(msg);
                            }

                        }
                    }, false);
        }
    }

    /**
     * ReturnItemClickListener expects each clicked item view's tag to be a URL string.
     */
    private void setReturnItems(List<OrderDetailMarketModel> items) {
        ReturnItemClickListener listener = new ReturnItemClickListener();
        // A non-empty list shows the divider line and the item layout. A null or empty list hides
        // both.
        if (items != null && items.size() > 0) {
            returnLine.setVisibility(View.VISIBLE);
            headerTop1ReturnLayout.setVisibility(View.VISIBLE);
            OrderDetailInfoReturnItem orderDetailInfoItem = new OrderDetailInfoReturnItem(
                    OrderDetailInfoServiceHireActivity.this, listener);
            orderDetailInfoItem.setItems(headerTop1ReturnLayout, items);
        } else {
            returnLine.setVisibility(View.GONE);
            headerTop1ReturnLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 订单进程
     */
    @Override
    public void doOrderProcess() {
        // Keyed by the passed-in task's id, or by orderId without a task. mOrderProcessInfo is
        // assigned before setOrderDetailButton, which reads it.
        if (mTask != null || !TextUtils.isEmpty(orderId)) {
            taskLogic.doOrderProcess(mTask != null ? mTask.getTask_id() : orderId, new ZbjDataCallBack<OrderProcessResponse>() {

                @Override
                public void onComplete(int stutes, OrderProcessResponse response, String msg) {
                    // Logs only the status code of each order-process answer.
                    LogUtils.debug("OrderDetailInfoServiceHireActivity", "========result=" + stutes);
                    if (stutes == 0) {
                        // Stored in the base field before setOrderDetailButton reads it below.
                        mOrderProcessInfo = response.getData();
                        String currentNode = mOrderProcessInfo.getCurrentNode();
                        List<OrderProcessButton> buttons = mOrderProcessInfo.getCurrentBtn();
                        // The current node name becomes the status text in header 1.
                        headerTop1UpOrderStatsTextView.setText(currentNode);
                        // Header buttons are rebuilt only for a non-empty list. An empty list
                        // leaves headerTop1ButtonLayout as it was.
                        if (buttons != null && buttons.size() > 0) {
                            //按钮区域
                            OrderDetailInfoButtons orderDetailInfoButtons = new OrderDetailInfoButtons(
                                    OrderDetailInfoServiceHireActivity.this, new ServiceHireButtonClickListener());
                            orderDetailInfoButtons.setButtons(headerTop1ButtonLayout, buttons);
                        }
                        setOrderDetailButton();
                    } else {
                        showTip(msg);
                    }
                }
            }, false);
        }
    }

    /**
     * 需求进度执行状态
     */
    private void doGetServiceHire() {
        // Keyed by the passed task's id, or by orderId when no task was passed. Both the reload
        // button and the refresh events call this method.
        if (mTask != null || !TextUtils.isEmpty(orderId)) {
            taskLogic.doServiceHireNodeProcess(mTask != null ? mTask.getTask_id() : orderId,
                    new ZbjDataCallBack<ServiceHireProcessNodeResponse>() {

                        @Override
                        public void onComplete(int stutes, ServiceHireProcessNodeResponse response, String msg) {
                            // Status 0 with a response hides the reload layout and shows the
                            // content. A null response leaves both layouts as they were.
                            if (stutes == 0) {
                                if (response != null) {
                                    serviceHireContentReloadLayout.setVisibility(View.GONE);
                                    serviceHireContentLayout.setVisibility(View.VISIBLE);

                                    mServiceHireProcessNodeInfo = response.getData();
                                    if (mServiceHireProcessNodeInfo != null) {
                                        // 不同的订单类型
                                        int mode = mTaskInfo.getTask().getMode();
                                        List<ServiceHireProcessNodeObj> nodes = mServiceHireProcessNodeInfo.getWorkbenchNodeData();
                                        mServiceHireInfo = mServiceHireProcessNodeInfo.getServiceVo();
                                        // This answer is the order's workbench, which the base's state buttons wait for.
                                        workbench = new OrderServiceHireWorkbench();
                                        // Holds every node of the answer. The work id comes from
                                        // the provider info, or is null when the answer has none.
                                        workbench.setWorkbenchNodeData(nodes);
                                        workbench.setWorkId(mServiceHireInfo == null ? null : mServiceHireInfo.getWorksId());

                                        // Only the first node drives the state buttons and the
                                        // node display. With no nodes, setServiceHireNode receives
                                        // null: it still draws the provider block but skips the
                                        // node view, and the state buttons are not reset.
                                        ServiceHireProcessNodeObj nodeData = null;
                                        if (nodes != null && nodes.size() != 0) {
                                            nodeData = nodes.get(0);
                                            List<ServiceHireNodeShopButton> buttons = nodeData.getListWapWorkBenchOperationButton();
                                            setHireServiceButton(buttons);
                                        }
                                        // Runs after mServiceHireInfo is stored above, which
                                        // setServiceHireNode needs to draw anything.
                                        setServiceHireNode(mode, nodeData);
                                        setHeaderTop2();
                                    }
                                }
                            } else {
                                // A failure swaps in the reload layout and routes its button to
                                // onClick, which retries this request.
                                serviceHireContentReloadLayout.setVisibility(View.VISIBLE);
                                serviceHireContentLayout.setVisibility(View.GONE);
                                serviceHireContentReloadButton.setOnClickListener(OrderDetailInfoServiceHireActivity.this);
                            }
                        }
                    }, false);
        }
    }

    public void doGetEval() {
        // Keyed by taskId, which equals orderId. The second argument is null.
        taskLogic.doGetEvaluteList(taskId, null,
                new ZbjDataCallBack<GetEvaluteResponse>() {
                    @Override
                    public void onComplete(int errorCode, GetEvaluteResponse response, String msg) {
                        if (errorCode == 0) {
                            // Only a status of 0 and a non-empty list change the screen. Failures
                            // and empty lists leave the section as it was.
                            List<Evalute> evaluteList = response.getDetails();
                            if (evaluteList != null && evaluteList.size() > 0) {
                                // The gallery is inflated only while the container is empty, so
                                // reloads do not stack a second gallery.
                                if (footEvaluteLayout.getChildCount() == 0) {
                                    setEvaluteView(evaluteList);
                                }
                                // The section becomes visible only from task state 3 upward. At
                                // state 2 the gallery may already be inflated but stays hidden.
                                if (mTaskInfo.getTask().getState() >= 3 && evaluteList.size() > 0) {
                                    footEvaluteLineLayout.setVisibility(View.VISIBLE);
                                    footEvaluteLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }, false);
    }

    /**
     * 设置评价gallery
     *
     * @param evaluteList 评价列表
     */
    private void setEvaluteView(List<Evalute> evaluteList) {
        // Only modes 2 and 3 get a gallery. For other modes nothing is added, so the child-count
        // check in doGetEval lets a later reload try again.
        if (mTaskInfo.getTask().getMode() == 2 ||
                mTaskInfo.getTask().getMode() == 3) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            View pingjia = LayoutInflater.from(this).inflate(R.layout.layout_order_pingjia, null);
            Gallery gallery = (Gallery) pingjia.findViewById(R.id.pingjia_main);
            final ImageView point1 = (ImageView) pingjia.findViewById(R.id.point1);
            final ImageView point2 = (ImageView) pingjia.findViewById(R.id.point2);
            // Inflated without a parent, then added with match-parent width and wrap-content
            // height.
            footEvaluteLayout.addView(pingjia, params);

            if (evaluteList != null && evaluteList.size() != 0) {
                point1.setVisibility(View.VISIBLE);

                // point1 shows for any non-empty list, and point2 only for exactly two
                // evaluations. Three evaluations therefore show a single dot.
                if (evaluteList.size() == 2) {
                    point2.setVisibility(View.VISIBLE);
                } else {
                    point2.setVisibility(View.GONE);
                }

                pingjia.setVisibility(View.VISIBLE);

                EvaluteAadpter evaluteAadpter = new EvaluteAadpter(this, mTaskInfo, evaluteList);
                // The adapter also receives mTaskInfo along with the evaluation list.
                gallery.setAdapter(evaluteAadpter);
                evaluteAadpter.notifyDataSetChanged();
                gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long arg3) {

                        // Position 0 highlights point1. Any other position highlights point2 when
                        // it is visible and dims point1.
                        if (position == 0) {
                            point1.setImageBitmap(ZbjImageUtils.readBitmap(OrderDetailInfoServiceHireActivity.this, R.drawable.point_yes));
                            if (point2.getVisibility() == View.VISIBLE) {
                                point2.setImageBitmap(ZbjImageUtils.readBitmap(OrderDetailInfoServiceHireActivity.this, R.drawable.point_no_1));
                            }
                        } else {
                            point1.setImageBitmap(ZbjImageUtils.readBitmap(OrderDetailInfoServiceHireActivity.this, R.drawable.point_no_1));
                            if (point2.getVisibility() == View.VISIBLE) {
                                point2.setImageBitmap(ZbjImageUtils.readBitmap(OrderDetailInfoServiceHireActivity.this, R.drawable.point_yes));
                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            } else {
                pingjia.setVisibility(View.GONE);
                point1.setVisibility(View.GONE);
                point2.setVisibility(View.GONE);
            }
        }
    }

    //----------------------------------------------------
    // 类

    /**
     * 需求执行状态按钮
     */
    public class ServiceHireButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Expects the clicked view's tag to be an Integer. Tags not listed below are ignored.
            int tag = (Integer) v.getTag();
            switch (tag) {
                // Tag 1 opens the deposit flow. Tags 2 and 11 open the additional-money dialog
                // with 1 and 2 respectively. Tag 3 edits the requirement and tag 10 adds a
                // requirement.
                case 1:
                    goHeposit();
                    break;
                case 2:
                    additionalMoneyDialog(1);
                    break;
                case 3: //修改需求
                    skipEditRequirement();
                    break;
                case 4:
                    // The refuse dialog needs mCloseCauses. Until it is set, a toast asks the user
                    // to wait instead.
                    if (mCloseCauses == null) {
                        Toast.makeText(OrderDetailInfoServiceHireActivity.this,
                                "数据未加载完毕，请稍后。。。", Toast.LENGTH_SHORT).show();
                    } else
                        refuseTradeDialog(mCloseCauses);
                    break;
                case 5:
                    // Tag 5 opens the cancel-order dialog.
                    cancelOrderDialog();
                    break;
                case 10: // 追加需求
                    skipAddRequirement();
                    break;
                case 11:
                    additionalMoneyDialog(2);
                    break;
            }
        }
    }

    class ReturnItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A null tag does nothing. Otherwise the URL opens through the "web" route with
            // isbreak false and no title.
            String url = (String) v.getTag();
            if (url != null) {
                Bundle bd = new Bundle();
                bd.putString("url", url);
                bd.putBoolean("isbreak", false);
                PageRouter.getInstance().navigate(OrderDetailInfoServiceHireActivity.this, "web", bd);
            }
        }
    }

    //----------------------------------------------------
    //eventbus

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderActionEvent event) {
        // Action 1 opens the deposit flow. Actions 2 and 3 both call payJump. Action 4 starts the
        // evaluation with the provider's brand name.
        if (event.action == 1) {
            goHeposit();
        } else if (event.action == 2) {
            payJump();
        } else if (event.action == 3) {
            payJump();
        } else if (event.action == 4) { // 评价
            toEvaluate(mServiceHireInfo.getBrandname());
        } else if (event.action == 5) { // 协议
            // Action 5 opens the agreement for the provider's worksId, and only once the provider
            // info is loaded.
            if (mServiceHireInfo != null) {
                skipAgreement(mServiceHireInfo.getWorksId());
            }
        } else if (event.action == 10 ||
                event.action == 11 ||
                event.action == 12 ||
                event.action == 13) {
            // Actions 10 to 13 reload only the order process and the service-hire nodes, not the
            // whole task.
            doOrderProcess();
            doGetServiceHire();
        } else if (event.action == 14) {
            // Action 14 opens OrderFinishCloseActivity and closes this screen. Any other action is
            // ignored.
            startActivity(new Intent(this, OrderFinishCloseActivity.class));
            this.finish();
        }
    }

    public void onEvent(TaskRefreshEvent event) {
        // Reloads the task info, whose callback starts every other request again.
        doGetTaskInfo();
    }

    public void onEvent(OrderProcessEvent event) {
        // Action 1 reloads everything, action 2 closes the screen, and action 3 reloads only the
        // process and the nodes.
        if (event.action == 1) { // 刷新数据
            doGetTaskInfo();
        } else if (event.action == 2) { // 关闭页面
            finish();
        } else if (event.action == 3) { // 刷新订单进程
            doOrderProcess();
            doGetServiceHire();
        }
    }


    /**
     * 稿件图片刷新 数据
     */
    private void updateImgInfo() {
        // Reads mTaskInfo without a null check. It is only called from the success branch of
        // doGetTaskInfo.
        List<GetTaskFileVo> items = mTaskInfo.getTaskFiles();
        // A null file list leaves the previous image names as they were.
        if (items != null) {
            if (mImageUrls == null)
                mImageUrls = new ArrayList<String>();
            else
                mImageUrls.clear();

            // Keeps the file name of each file whose extension QrRule.isPicture accepts.
            for (GetTaskFileVo item : items) {
                if (QrRule.isPicture(item.getFileExt()))
                    mImageUrls.add(item.getFileName());
            }
        }
    }

    //-----------------------------------


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 10002, the "photos" list is read from the result extras whatever the result
        // code. No extras means nothing happens.
        if (requestCode == 10002) {
            if (data != null && data.getExtras() != null) {
                List<com.photoselector.model.PhotoModel> list = (List<com.photoselector.model.PhotoModel>) data.getExtras().getSerializable("photos");

                Bundle bundle = new Bundle();
                // The forwarded bundle carries the passed task's id, plus the provider's worksId
                // when it is known, to the "upload_contract" route.
                bundle.putString("taskId", mTask.getTask_id());
                if (mServiceHireInfo != null)
                    bundle.putString("worksId", mServiceHireInfo.getWorksId());
                bundle.putSerializable("photos", (Serializable) list);

                PageRouter.getInstance().navigate(OrderDetailInfoServiceHireActivity.this, "upload_contract", bundle);
            }
        } else if (requestCode == 10001 && resultCode == RESULT_OK) {
            String path = mPhotoSeletorDialog.getPath();

            com.photoselector.model.PhotoModel photoModel = new com.photoselector.model.PhotoModel(path);
            List<com.photoselector.model.PhotoModel> photoModels = new ArrayList<com.photoselector.model.PhotoModel>(0);
            photoModels.add(photoModel);

            Bundle bundle = new Bundle();
            // Builds the same bundle as the 10002 branch, so the upload page receives a list in
            // either case.
            bundle.putString("taskId", mTask.getTask_id());
            if (mServiceHireInfo != null)
                bundle.putString("worksId", mServiceHireInfo.getWorksId());
            bundle.putSerializable("photos", (Serializable) photoModels);

            PageRouter.getInstance().navigate(OrderDetailInfoServiceHireActivity.this, "upload_contract", bundle);
        }
    }

}
