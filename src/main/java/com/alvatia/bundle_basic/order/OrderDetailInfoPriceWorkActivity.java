/*
 * Shows the detail screen for one order in mode 1 or mode 5 (the page view logged is
 * rewardtask_detail for mode "1" and piecetask_detail otherwise), together with its list of
 * submitted works. onCreate reads the order id, builds the views and calls doGetTaskInfo. When
 * that call succeeds, it stores mTaskInfo, fills the header and calls doOrderProcess.
 * doOrderProcess stores mOrderProcessInfo, sets the status text and action buttons, and for modes
 * 1 and 5 attaches the adapter and calls doManuscripts to load works page by page. Shared state
 * such as taskId, mTaskInfo, mOrderProcessInfo, manuscripts and the paging flags is inherited from
 * OrderDetailInfoPriceWorkBaseActivity. Pull-to-refresh and events from HermesEventBus reuse the
 * same load chain and adapter.
 */
package com.alvatia.bundle_basic.order;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.QrRule;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.event.WorkUpdateEvent;
import com.alvatia.bundle_basic.order.adapter.OrderDetailInfoAdapter;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.bundle_basic.order.model.GetTaskFileVo;
import com.alvatia.bundle_basic.order.model.ManuscriptListResponse;
import com.alvatia.bundle_basic.order.model.OrderProcessButton;
import com.alvatia.bundle_basic.order.model.OrderProcessResponse;
import com.alvatia.bundle_basic.order.model.PromoteServer;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoButtons;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Activity for a single order; it handles its own title, header, footer and bottom-bar clicks,
 * while header action buttons go through PriceWorkButtonClickListener.
 */
public class OrderDetailInfoPriceWorkActivity extends OrderDetailInfoPriceWorkBaseActivity implements View.OnClickListener{
    private static final String TAG = "OrderDetailInfoActivity";

    /**
     * 传入参数 订单
     */
    public static final String BUNDLE_TASK = "p_task";

    /** 返回 */
    public static final int RESULT_CODE_TAKINFO = 0x4321;

    /**
     * Names of the task's picture files, rebuilt on every successful task load by updateImgInfo;
     * the list object is created once and then cleared and refilled.
     */
    private List<String> mImageUrls = null;
    private List<PromoteServer> mServiceProviders = null;
    /**
     * Works from the last full (non-paging) load whose getIssuccess() is not 1;
     * setBottomManuscript uses its size for the footer's "see also N" text.
     */
    private List<WorkInfo> unBidManuscripts = new ArrayList<>();
    public OrderDetailInfoPriceWorkBaseActivity.PiceWorkEventListener mButtonClickListener = new OrderDetailInfoPriceWorkBaseActivity.PiceWorkEventListener();
    /**
     * Set by pull-to-refresh and consumed by doManuscripts, which then clears the loaded works
     * before requesting the first page again.
     */
    private boolean isRefresh = false;
    /**
     * Loading overlay shown in initContentView; it is dismissed by the order-process response, or
     * by a failed task-info response.
     */
    private EasyLoad easyLoad;
    private LinearLayout divLineLayout;
    private LinearLayout baoZhaoDaoLayout;
    private TextView baoZhaoDaoTextView;
    private LinearLayout baoZhaoDaoCloseLayout;
    private View headerView;
    private View footView;

    private TextView headerTop2ManuscriptTitleCountTextView;

    private TextView headerTop2ManuscriptTypeTitleTextView;
    private TextView headerTop2ManuscriptDescTextView;
    private TextView headerTop1BottomOrderTitleTextView;
    private TextView headerTop1BottomDetailDescTextView;



    private TextView headerTop1UpOrderTypeTextView;
    private TextView headerTop1UpOrderSourceTextView;
    private TextView orderIdTextView;
    private TextView headerTop1UpOrderTimeTextView;
    private RelativeLayout headerTop2ManuscriptTitleCountLayout;
    private RelativeLayout headerTop1BottomDescLayout;
    private TextView headerTop1UpOrderMoneyTextView;
    private TextView headerTop1UpOrderMoneySymbolTextView;
    private RelativeLayout headerTop1UpOrderHostedMoneyLeftTextView;
    private TextView headerTop1UpOrderHostedMoneyTextView;

    private TextView headerTop1UpOrderStatsTextView;
    public LinearLayout headerTop1ButtonLayout;

    private LinearLayout headerTop2ManuscriptRecommendedAllLayout;
    private LinearLayout headerTop2SeachLayout;
    private LinearLayout footManuscriptLayout;
    private TextView bottomManuscriptTextView;
    private LinearLayout depositNoteLayout;
    private ImageView titleLeftImageView;
    private ImageView titleRightImageView;

    private LinearLayout bottomInvoiceLayout;
    private View bottomDepositLayout;
    private Button bottomDepositButton;
    private TextView bottomDepositText;

    private PullToRefreshListView mPullToRefreshListView;
    private ListView listView;
    public static final int SHARE_TYPE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the intent, builds the views and starts loading, in that order: doGetTaskInfo's
        // callback uses the adapter and views that initContentView creates.
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        // Reads taskId from the intent before any request, because doGetTaskInfo passes taskId to
        // the task-info request.
        getActivityDate();
        initContentView();
        doGetTaskInfo();
        // Registered after loading starts and unregistered in onDestroy; onEvent checks the
        // adapter for null before using it.
        HermesEventBus.getDefault().register(this);
    }


    /**
     * Without extras, taskId keeps its inherited value and no page view is logged.
     */
    private void getActivityDate(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getString("orderId");
            String mode = bundle.getString("mode");
            // Only the exact string "1" counts as reward mode; a missing or other mode value logs
            // the piece-task page.
            if("1".equals(mode)){
                ZbjClickManager.getInstance().changePageView("rewardtask_detail", taskId);
            }else {
                ZbjClickManager.getInstance().changePageView("piecetask_detail", taskId);
            }
        }
    }

    private void initContentView() {
        this.setContentView(R.layout.layout_order_detail_info);
        // The overlay stays up until easyLoad.success() runs in one of the load callbacks.
        easyLoad = new EasyLoad(this).show();

        titleLeftImageView = (ImageView)findViewById(R.id.title_left_image_view);
        titleRightImageView = (ImageView)findViewById(R.id.title_right_image_view);
        titleLeftImageView.setOnClickListener(this);
        titleRightImageView.setOnClickListener(this);

        // Inflated without a parent because ListView.addHeaderView attaches it below; every header
        // field is then looked up from this view, not the activity.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_info_header, null);
        divLineLayout = (LinearLayout) headerView.findViewById(R.id.header_top1_div_line_layout);
        baoZhaoDaoLayout = (LinearLayout) headerView.findViewById(R.id.header_top1_baozhaodao_layout);
        baoZhaoDaoTextView = (TextView) headerView.findViewById(R.id.header_top1_baozhaodao_text_view);
        baoZhaoDaoCloseLayout = (LinearLayout) headerView.findViewById(R.id.header_top1_baozhaodao_close_layout);
        baoZhaoDaoLayout.setOnClickListener(this);
        baoZhaoDaoCloseLayout.setOnClickListener(this);

        footView = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_info_foot,null);


        // Bottom deposit bar and invoice bar live in the activity layout, not in the list header;
        // setOrderDetailButton later decides whether they are shown.
        bottomDepositLayout = findViewById(R.id.bottom_deposit_layout);
        bottomDepositButton = (Button) this.findViewById(R.id.bottom_deposit_button);
        bottomInvoiceLayout = (LinearLayout) this.findViewById(R.id.bottom_invoice_layout);

        findViewById(R.id.price_work_not_invoice_button).setOnClickListener(this);
        findViewById(R.id.price_work_invoice_button).setOnClickListener(this);

        bottomDepositButton.setOnClickListener(this);
        bottomDepositText = (TextView) this.findViewById(R.id.bottom_deposit_text);
        bottomDepositText.setText(getString(R.string.assured_hosting_bounty));

        initHeaderTop1();
        initHeaderTop2();
        initFootView();

        // Header and footer are added here, before setManuscripts sets the adapter, because
        // ListView on Android versions before 4.4 rejects addHeaderView once an adapter is
        // attached.
        mPullToRefreshListView = (PullToRefreshListView) this.findViewById(R.id.list_view);
        listView = mPullToRefreshListView.getRefreshableView();
        listView.addHeaderView(headerView);
        listView.setDividerHeight(1);
        listView.addFooterView(footView);  //添加底部

        // A pull reruns the whole chain (task info, then order process, then works); isRefresh
        // tells doManuscripts to drop the old works first.
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = true;
                doGetTaskInfo();
            }
        });

        // Created here but attached to the list only in setManuscripts, which runs for modes 1 and
        // 5.
        mOrderDetailInfoAdapter = new OrderDetailInfoAdapter(this);
    }
    /**
     * Runs on the main thread for each WorkUpdateEvent posted through HermesEventBus and passes
     * its data to the adapter, which updates the matching row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WorkUpdateEvent event){
        if(mOrderDetailInfoAdapter != null){
            mOrderDetailInfoAdapter.updateItemData(event.data);
        }
    }
    @Override
    protected void onDestroy() {
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化头部信息1
     */
    private void initHeaderTop1() {
        headerTop1UpOrderStatsTextView = (TextView) headerView.findViewById(R.id.header_top1_up_order_stats_text_view);
        headerTop1UpOrderMoneyTextView = (TextView) headerView.findViewById(R.id.header_top1_up_order_money_text_view);
        headerTop1UpOrderMoneySymbolTextView = (TextView) headerView.findViewById(R.id.header_top1_up_order_money_symbol_text_view);
        headerTop1UpOrderHostedMoneyLeftTextView = (RelativeLayout) headerView.findViewById(R.id.header_top1_up_order_hosted_money_left_text_view);
        headerTop1UpOrderHostedMoneyTextView = (TextView) headerView.findViewById(R.id.header_top1_up_order_hosted_money_text_view);
        headerTop1UpOrderTypeTextView = (TextView) headerView.findViewById(R.id.header_top1_up_order_type_text_view);
        headerTop1UpOrderSourceTextView = (TextView) headerView.findViewById(R.id.header_top1_up_order_source_text_view);
        orderIdTextView = (TextView) headerView.findViewById(R.id.order_id_text_view);
        headerTop1BottomDescLayout = (RelativeLayout) headerView.findViewById(R.id.header_top1_bottom_desc_layout);
        headerTop1BottomOrderTitleTextView = (TextView) headerView.findViewById(R.id.header_top1_bottom_order_title_text_view);
        headerTop1BottomDetailDescTextView = (TextView) headerView.findViewById(R.id.header_top1_bottom_detail_desc_text_view);
        headerTop1UpOrderTimeTextView = (TextView) headerView.findViewById(R.id.header_top1_up_order_time_text_view);
        headerTop1ButtonLayout = (LinearLayout) headerView.findViewById(R.id.header_top1_button_layout);

        headerTop1BottomDescLayout.setOnClickListener(this);
    }

    /**
     * 初始化头部信息2
     */
    private void initHeaderTop2() {
        headerTop2ManuscriptTitleCountLayout = (RelativeLayout) headerView.findViewById(R.id.header_top2_manuscript_title_count_layout);
        headerTop2ManuscriptTitleCountTextView = (TextView) headerView.findViewById(R.id.header_top2_manuscript_count_text_view);
        headerTop2ManuscriptTypeTitleTextView = (TextView) headerView.findViewById(R.id.header_top2_manuscript_type_title_text_view);
        headerTop2ManuscriptDescTextView = (TextView) headerView.findViewById(R.id.header_top2_manuscript_desc_text_view);
        depositNoteLayout = (LinearLayout) headerView.findViewById(R.id.deposit_note_layout);
        headerTop2ManuscriptRecommendedAllLayout = (LinearLayout) headerView.findViewById(R.id.header_top2_manuscript_recommended_all_layout);
        headerTop2SeachLayout = (LinearLayout) headerView.findViewById(R.id.bid_serach_layout);
    }


    private void initFootView(){
        footManuscriptLayout = (LinearLayout) footView.findViewById(R.id.foot_manuscript_layout);
        bottomManuscriptTextView = (TextView) footView.findViewById(R.id.bottom_manuscript_text_view);
        footManuscriptLayout.setOnClickListener(this);
        bottomManuscriptTextView.setOnClickListener(this);
    }

    /**
     * Applies each server button in list order to the bottom bars, so a later entry overrides an
     * earlier one; for example [type 1 position 1, type 13] ends with the deposit bar hidden.
     */
    private void setOrderDetailButton(List<OrderProcessButton> currentBtn){

        // Starts from hidden, so the deposit bar is shown only if a type-1 button with position 1
        // is present and no later type-13 entry hides it again.
        bottomDepositLayout.setVisibility(View.GONE);
        for(int i = 0 ;i < currentBtn.size(); i++){
            OrderProcessButton orderProcessButton = currentBtn.get(i);
            int buttonId = orderProcessButton.getType();
            int position = orderProcessButton.getPosition();
            switch (buttonId) {
                case 1: //支付保证金
                    bottomInvoiceLayout.setVisibility(View.GONE);
                    // Positions other than 0 and 1 leave the deposit bar as an earlier entry set
                    // it.
                    if(position ==0){
                        bottomDepositLayout.setVisibility(View.GONE);
                    }else if(1 ==position){
                        bottomDepositLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 13:
                    bottomDepositLayout.setVisibility(View.GONE);
                    bottomInvoiceLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Controls the footer link below the list for modes 1 and 5, using the counts from the last
     * full works load.
     */
    private void setBottomManuscript() {
        int taskState = mTaskInfo.getTask().getState();
        if(unBidManuscripts.size() == 0){
            footManuscriptLayout.setVisibility(View.GONE);
            // With no other works and at most one row in the adapter, the list is drawn without
            // dividers.
            if(mOrderDetailInfoAdapter.getCount() <= 1){
                listView.setDividerHeight(0);
            }
        }else{
            // Other works are offered only once the task state is 3 or higher; below that, the
            // footer keeps whatever visibility it already had.
            if (taskState >= 3) {
                listView.setDividerHeight(1);
                footManuscriptLayout.setVisibility(View.VISIBLE);
                // For example, with 2 winning works and 5 others at state 3, the list shows the 2
                // winners and the footer offers the remaining 5.
                bottomManuscriptTextView.setText(Settings.resources.getString(R.string.see_also) + unBidManuscripts.size() + Settings.resources.getString(R.string.a_bid));
            }
        }
    }



    /**
     * 设置头部信息1
     */
    private void setHeaderTop1() {
        // Fills the first header block from mTaskInfo: amounts, the type badge, id, title,
        // description and creation time.
        if (mTaskInfo != null) {
            String amount = String.valueOf(mTaskInfo.getTask().getAmount());
            String hostedAmount = String.valueOf(mTaskInfo.getTask().getHostedAmount());
            String orderType = switchOrderType(mTaskInfo.getTask().getMode());
            int taskType = mTaskInfo.getTask().getTaskType();
            String orderId = String.valueOf(mTaskInfo.getTask().getTaskId());
            String orderTitle = String.valueOf(mTaskInfo.getTask().getTitle());
            String orderDesc = mTaskInfo.getTask().getContent();
            String orderTime = DealTimeStamp.specificTimeOther(mTaskInfo.getTask().getCreateTime()+"");

            // convertFloatOrderAmount, from the base class, turns both amount strings into Floats
            // under the keys read below.
            Map<String,Float> map = convertFloatOrderAmount(amount,hostedAmount);
            Float orderAmount = map.get("orderAmount");
            Float hostAmount = map.get("hostAmount");

            // An order amount of 0 means the price is still open, so the currency symbol is hidden
            // and a "to be consulted" text is shown instead.
            if(0.00f != orderAmount){

                // The hosted badge gets its backgrounds and text only when a hosted amount is
                // present, for example "has been hosting" followed by 500.0.
                if(0.00f != hostAmount){
                    headerTop1UpOrderHostedMoneyLeftTextView.setBackgroundResource(R.drawable.order_detail_orange_deep_corner_left);
                    headerTop1UpOrderHostedMoneyTextView.setBackgroundResource(R.drawable.order_detail_orange_light_corner_right);
                    headerTop1UpOrderHostedMoneyTextView.setText(Settings.resources.getString(R.string.has_been_hosting)+hostAmount);
                }
                headerTop1UpOrderMoneyTextView.setText(orderAmount+"");
            }else{

                headerTop1UpOrderMoneySymbolTextView.setVisibility(View.GONE);
                headerTop1UpOrderMoneyTextView.setText(Settings.resources.getString(R.string.to_be_consulted));
            }


            /**
             *  不同类型渲染不同的背景色
             * */
            if (1 == taskType) {

                // View.setBackground exists only from API 16 (JELLY_BEAN); older devices use
                // setBackgroundResource for the same drawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    headerTop1UpOrderTypeTextView.setBackground(getResources().getDrawable(R.drawable.order_detail_orange_corner_left));
                    headerTop1UpOrderSourceTextView.setBackground(getResources().getDrawable(R.drawable.order_detail_orange_corner_right_line));
                } else {
                    headerTop1UpOrderTypeTextView.setBackgroundResource(R.drawable.order_detail_orange_corner_left);
                    headerTop1UpOrderSourceTextView.setBackgroundResource(R.drawable.order_detail_orange_corner_right_line);
                }
            } else {  //普通类型
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    headerTop1UpOrderTypeTextView.setBackground(getResources().getDrawable(R.drawable.order_detail_orange_corner));
                } else {
                    headerTop1UpOrderTypeTextView.setBackgroundResource(R.drawable.order_detail_orange_corner);
                }
                // Non-type-1 tasks show a single rounded type label, with no source label beside
                // it.
                headerTop1UpOrderSourceTextView.setVisibility(View.GONE);
            }

            headerTop1UpOrderTypeTextView.setText(orderType);
            orderIdTextView.setText(orderId);
            headerTop1BottomOrderTitleTextView.setText(orderTitle);
            headerTop1BottomDetailDescTextView.setText(orderDesc);
            // The creation timestamp is formatted by DealTimeStamp and prefixed with the "release
            // in" text.
            headerTop1UpOrderTimeTextView.setText(getString(R.string.release_in)+orderTime);
        }else{
            Log.e(TAG,"Sorry,mTaskInfo is null!");
        }

    }

    /**
     * 设置头部信息2
     */
    private void setHeaderTop2() {
        // Hides every part of the second header block first, so a call with missing data, or a
        // mode other than 1 or 5, leaves the block empty apart from the description.
        headerTop2ManuscriptTitleCountLayout.setVisibility(View.GONE);
        headerTop2ManuscriptDescTextView.setVisibility(View.GONE);
        headerTop2ManuscriptTypeTitleTextView.setVisibility(View.GONE);
        headerTop2ManuscriptRecommendedAllLayout.setVisibility(View.GONE);
        headerTop2SeachLayout.setVisibility(View.GONE);
        // Needs both the task and the order process, which doOrderProcess provides before it calls
        // this method.
        if (mTaskInfo == null || mOrderProcessInfo == null) {
            return;
        }
        int mode = mTaskInfo.getTask().getMode();
        int currentNodeIndex = mOrderProcessInfo.getCurrentNodeIndex();
        String currentNodeDesc = mOrderProcessInfo.getCurrentNodeDesc();

        // The current node description is rendered as HTML through setHtmlText from the base
        // class.
        headerTop2ManuscriptDescTextView.setVisibility(View.VISIBLE);
        setHtmlText(currentNodeDesc, headerTop2ManuscriptDescTextView);
        switch (mode) {
            case 1:
                headerTop2ManuscriptTitleCountLayout.setVisibility(View.VISIBLE);
                // In mode 1 the description is hidden at node index 0 and 6 while the works count
                // stays visible; mode 5 always shows both.
                if (currentNodeIndex == 0) {
                    headerTop2ManuscriptDescTextView.setVisibility(View.GONE);
                } else if (currentNodeIndex == 6) {
                    headerTop2ManuscriptDescTextView.setVisibility(View.GONE);
                }
                break;

            case 5:
                headerTop2ManuscriptTitleCountLayout.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * The banner reuses the task's description field as its text; a null or empty description
     * hides it.
     */
    private void isBaoZhaoDaoShow(){
        TaskDoVo taskDoVo = null;
        String enjoyUrl = "";
        if (mTaskInfo != null) {
            taskDoVo = this.mTaskInfo.getTask();
            enjoyUrl = taskDoVo.getDescription();
        }

        if (mTaskInfo != null && taskDoVo != null && enjoyUrl != null && !"".equals(enjoyUrl)) {
            baoZhaoDaoLayout.setVisibility(View.VISIBLE);
            // The banner text gets a trailing ">" as a link marker; clicking the banner opens the
            // task's enjoy URL, not this text.
            baoZhaoDaoTextView.setText(enjoyUrl + ">");
        } else {
            baoZhaoDaoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches the adapter and sets up paging; doOrderProcess calls this again on every successful
     * response, so the listeners are replaced on each refresh.
     */
    private void setManuscripts() {
        mPullToRefreshListView.setAdapter(mOrderDetailInfoAdapter);
        mPullToRefreshListView.setOnItemClickListener(new ItemClickListener());
        mPullToRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 滚动到底部且已有至少10条数据时加载下一页
                if (visibleItemCount + firstVisibleItem == totalItemCount && mOrderDetailInfoAdapter.getCount() >= 10 && !isLoadingOrderDetailInfo) {


                    // The loading flag blocks repeated onScroll calls while a page is in flight;
                    // doManuscripts clears it on error or when a full page of 10 arrives.
                    isLoadingOrderDetailInfo = true;
                    isNext = true;
                    doManuscripts();

                }
            }
        });
    }


    /**
     * Shows the deposit note only for modes 1 and 5 when the order is not hosted (isHeposit false)
     * and no works are loaded; dividers are turned off while the note is shown.
     */
    private void setDepositNoteHost() {
        if (mTaskInfo != null && (mTaskInfo.getTask().getMode() == 1 || mTaskInfo.getTask().getMode() == 5)) {
            if (!isHeposit() && (manuscripts == null || manuscripts.size() == 0)) {
                depositNoteLayout.setVisibility(View.VISIBLE);
                listView.setDividerHeight(0);
            } else {
                depositNoteLayout.setVisibility(View.GONE);
                listView.setDividerHeight(1);
            }
        } else {
            depositNoteLayout.setVisibility(View.GONE);
            listView.setDividerHeight(1);
        }
    }

    private void setLoadingView() {
        if (mTaskInfo != null && mOrderProcessInfo != null) {
            mTaskInfo.getTask().getMode();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_image_view:  //返回键
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(com.photoselector.R.string.back)));
                this.finish();
                break;
            case R.id.title_right_image_view: //分享
                if (mTaskInfo != null) {
                    // isFastClick drops rapid repeat taps so the share sheet is not opened twice.
                    if(ZbjCommonUtils.isFastClick()){
                        return;
                    }
                    ZBJShareUtils.doOrderShare(this, mTaskInfo);
                }
                break;
            case R.id.header_top1_bottom_desc_layout: //规范需求
                Bundle bundle = new Bundle();
                // The detail page receives the whole task object as a Serializable under
                // "taskInfo".
                bundle.putSerializable("taskInfo", mTaskInfo);
                ZbjContainer.getInstance().goBundle(this, "order_detail", bundle);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_content", Settings.resources.getString(R.string.specific_requirement)));
                break;
            case R.id.header_top1_baozhaodao_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("mustfind", null));
                // A null or empty enjoy URL is replaced by a fixed promotional page address before
                // the web container is opened.
                String enjoyUrl = mTaskInfo.getTask().getEnjoyUrl();
                if (enjoyUrl == null || "".equals(enjoyUrl)) {
                    enjoyUrl = "http://promo.example/ztold/20160420_tpb/index.html";
                }
                Bundle taskbundle = new Bundle();
                taskbundle.putString("url", enjoyUrl);
                taskbundle.putString("title",  Settings.resources.getString(R.string.package_recruit_to));
                taskbundle.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(this, "web", taskbundle);
                break;
            case R.id.header_top1_baozhaodao_close_layout:
                // Closing hides the banner only for this screen; the next isBaoZhaoDaoShow call,
                // after a refresh, can show it again.
                baoZhaoDaoLayout.setVisibility(View.GONE);
                break;

            case R.id.bottom_manuscript_text_view:
                // The footer link is one-shot: it hides itself and replaces the list with all the
                // loaded works, winners included (addAllData clears the list first).
                footManuscriptLayout.setVisibility(View.GONE);
                mOrderDetailInfoAdapter.addAllData(manuscripts);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("showallworks", Settings.resources.getString(R.string.view_another_x_bids)));
                break;

            case R.id.bottom_deposit_button://支付保证金

                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay_middle", Settings.resources.getString(R.string.fixed_in_the_middle_of_the_managed_button)));
                // The payment proxy receives the task id as a string; without a loaded task the
                // tap only logs the click.
                if (mTaskInfo != null && mTaskInfo.getTask() != null) {
                    new PayProxy(this).goToHeposit("" + mTaskInfo.getTask().getTaskId(), null, null, 0, "0", null);
                }
                break;
            case R.id.price_work_not_invoice_button:
                notInvoiceDialog();
                break;
            case R.id.price_work_invoice_button:  //发票
                skipInvoiceEditActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the task, then stores it and calls doOrderProcess; the header, banner, deposit note
     * and image list are filled from the same response.
     */
    @Override
    void doGetTaskInfo() {
        taskLogic.doTaskInfo(taskId, new ZbjDataCallBack<BaseTaskInfoResponse>() {
            @Override
            public void onComplete(int result, BaseTaskInfoResponse part, String errMsg) {
                // The pull indicator is stopped on every response, success or failure.
                mPullToRefreshListView.onRefreshComplete();
                if (result == 0 && part != null && part.getData() != null) {
                    // mTaskInfo must be assigned before doOrderProcess runs, because the
                    // order-process callback reads the task mode from it.
                    mTaskInfo = part.getData();
                    doOrderProcess();
                    ZbjClickManager.getInstance().setPageValue(mTaskInfo.getTask().getTaskId() + "");
                    int mode = mTaskInfo.getTask().getMode();

                    // The adapter keeps its own reference to the task so that rows can read task
                    // fields.
                    mOrderDetailInfoAdapter.mTaskInfo = mTaskInfo;
                    setHeaderTop1();
                    isBaoZhaoDaoShow();
                    // Mode 4 is excluded from the deposit note update; setDepositNoteHost itself
                    // shows the note only for modes 1 and 5.
                    if(mTaskInfo.getTask().getMode() != 4){
                        setDepositNoteHost();
                    }

                    // Mode 1 orders that are already hosted never show the recommended block.
                    if (mode == 1 && mTaskInfo.getTask().isHosted()) {
                        headerTop2ManuscriptRecommendedAllLayout.setVisibility(View.GONE);
                    }
                    updateImgInfo();
                }else if (result == 4) {
                    easyLoad.success();
                    showTip(errMsg);
                }else{
                    easyLoad.success();
                    showTip(Settings.resources.getString(R.string.order_data_acquisition_failed_unable_to_load));
                }
            }
        }, false);
    }

    /**
     * Fetches works for taskId. isNext selects the next page, isLoadingOrderDetailInfo picks
     * between appending a page and rebuilding the list, and isRefresh asks for a reset first.
     */
    private void doManuscripts() {
        // On refresh, both the stored works and the adapter's copy are cleared and paging starts
        // again from the first page.
        if (isRefresh) {
            isRefresh = false;
            isNext = false;
            if (manuscripts != null) {
                manuscripts.clear();
            }
            if (mOrderDetailInfoAdapter.mManuscripts != null) {
                mOrderDetailInfoAdapter.mManuscripts.clear();
            }
        }
        // The flags are read again inside the callback, so whatever they hold when the response
        // arrives decides how it is handled.
        workLogic.doWorkList(taskId, isNext,true, new ZbjDataCallBack<ManuscriptListResponse>() {
            @Override
            public void onComplete(int code, ManuscriptListResponse manuscriptListRes, String errMsg) {
                // On error, clearing the loading flag lets the next scroll to the bottom retry the
                // page.
                if (code != 0) {
                    isLoadingOrderDetailInfo = false;
                    return;
                }
                ManuscriptListResponse.DataBean data = manuscriptListRes.getData();
                // manuscripts always holds only the latest response's list, not everything loaded
                // so far; the footer's "show all" link adds this list to the adapter.
                manuscripts = data != null ? data.getWorkList() : null;

                // An empty first page gives the pull-to-refresh view a null adapter.
                if(!isNext && manuscripts == null && mPullToRefreshListView != null){
                    mPullToRefreshListView.setNullAdapter();
                }
                // Paging branch: the page is appended to the adapter, and the loading flag is
                // cleared only for a full page of 10 or more, so a shorter page stops onScroll
                // from requesting more.
                if (isLoadingOrderDetailInfo) {
                    mOrderDetailInfoAdapter.addItemData(manuscripts);
                    if (manuscripts != null && manuscripts.size() >= 10) {
                        isLoadingOrderDetailInfo = false;
                    }
                    isRefresh = false;
                } else {
                    // Full-load branch: rebuilds the header count, the split between winners and
                    // others, the recommended block and the footer from this response.
                    setDepositNoteHost();
                    if (bidManuscripts != null) {
                        bidManuscripts.clear();
                    }
                    if (unBidManuscripts != null) {
                        unBidManuscripts.clear();
                    }
                    // With works present, the header shows the server's total count, which can
                    // exceed the number of works in this response.
                    if (manuscripts != null && manuscripts.size() > 0) {
                        isNext = false;
                        if (manuscriptListRes.getData() != null) {
                            headerTop2ManuscriptTitleCountTextView.setText(manuscriptListRes.getData().getTotalCount() + "");
                        } else {
                            headerTop2ManuscriptTitleCountTextView.setText("0");
                        }

                        // Mode 5 lists all works at once; other modes list only the winners when
                        // there are any, otherwise the other works.
                        if (mTaskInfo != null && mTaskInfo.getTask().getMode() == 5) {
                            mOrderDetailInfoAdapter.addAllData(manuscripts);
                        } else {
                            for (int i = 0; i < manuscripts.size(); i++) {
                                WorkInfo manuscript = manuscripts.get(i);
                                // getIssuccess() == 1 marks a winning work; bidWinWork ends as the
                                // last winner in the list.
                                if (manuscript.getIssuccess() == 1) {
                                    bidWinWork = manuscript;
                                    bidManuscripts.add(manuscript);
                                } else {
                                    unBidManuscripts.add(manuscript);
                                }

                            }

                            if (bidManuscripts != null && bidManuscripts.size() > 0) {
                                mOrderDetailInfoAdapter.addAllData(bidManuscripts);
                            } else if (unBidManuscripts != null && unBidManuscripts.size() > 0) {
                                mOrderDetailInfoAdapter.addAllData(unBidManuscripts);
                            }
                        }

                        headerTop2ManuscriptRecommendedAllLayout.setVisibility(View.GONE);

                    } else if (mServiceProviders != null && mServiceProviders.size() > 0) {
                        isNext = false;
                        if (mTaskInfo.getTask().getMode() == 1 && mTaskInfo.getTask().isHosted()) {
                            headerTop2ManuscriptRecommendedAllLayout.setVisibility(View.GONE);
                        } else {
                            headerTop2ManuscriptRecommendedAllLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        headerTop2ManuscriptRecommendedAllLayout.setVisibility(View.GONE);
                    }
                    // The footer link applies only to modes 1 and 5 and uses the unBidManuscripts
                    // just rebuilt above.
                    if (mTaskInfo != null && (mTaskInfo.getTask().getMode() == 1 || mTaskInfo.getTask().getMode() == 5)) {
                        setBottomManuscript();
                    }
                    setLoadingView();
                }
            }


        }, false);

    }
    /**
     * Loads the order's process state and buttons; doGetTaskInfo calls it after setting mTaskInfo,
     * which the callback reads without a null check.
     */
    @Override
    public void doOrderProcess() {
        taskLogic.doOrderProcess(taskId, new ZbjDataCallBack<OrderProcessResponse>() {
            @Override
            public void onComplete(int result, OrderProcessResponse part, String errMsg) {
                Log.d(TAG, "========result=" + result);
                // The loading overlay is dismissed as soon as any order-process response arrives,
                // before the works load.
                easyLoad.success();
                if (result == 0) {
                    // The adapter receives the same process object so that rows can reflect the
                    // current node.
                    mOrderProcessInfo = part.getData();
                    mOrderDetailInfoAdapter.mOrderProcessInfo = mOrderProcessInfo;
                    int mode = mTaskInfo.getTask().getMode();
                    // Only modes 1 and 5 have a works list, so only they attach the adapter and
                    // request works.
                    if (mode == 1 || mode == 5) {
                        setManuscripts();
                        doManuscripts();
                    }
                    if(mOrderProcessInfo != null){
                        String stat = mOrderProcessInfo.getCurrentNode();
                        // An empty node name means the order is finished, so a "transaction
                        // completion" text is shown in its place.
                        if("".equals(stat)){
                            headerTop1UpOrderStatsTextView.setText(Settings.resources.getString(R.string.transaction_completion));
                        }else {
                            headerTop1UpOrderStatsTextView.setText(stat);
                        }

                        List<OrderProcessButton> currentBtn = mOrderProcessInfo.getCurrentBtn();
                        // With no current buttons, the bottom bars and the second header block are
                        // left as they are.
                        if (currentBtn != null && currentBtn.size() != 0) {
                            if(mTaskInfo.getTask().getMode() == 1 || mTaskInfo.getTask().getMode() == 5){
                                new OrderDetailInfoButtons(OrderDetailInfoPriceWorkActivity.this, new PriceWorkButtonClickListener())
                                        .setButtons(headerTop1ButtonLayout, currentBtn);
                            }
                            // The bottom bars are updated for every mode, while the header button
                            // row is built only for modes 1 and 5.
                            setOrderDetailButton(currentBtn);
                            setHeaderTop2();
                        }
                    }

                }else {
                    showTip(errMsg);
                }
            }


        }, false);

    }
    /**
     * 更新img列表
     */
    private void updateImgInfo() {
        // Keeps only files whose extension QrRule.isPicture accepts and stores their file names in
        // mImageUrls.
        List<GetTaskFileVo> taskFiles = mTaskInfo.getTaskFiles();
        if (mImageUrls == null) {
            mImageUrls = new ArrayList<String>();
        } else {
            mImageUrls.clear();
        }
        for (GetTaskFileVo file : taskFiles) {
            if (QrRule.isPicture(file.getFileExt())) {
                mImageUrls.add(file.getFileName());
            }
        }
    }
    /**
     * Handles taps on the header action buttons built by OrderDetailInfoButtons; each view's
     * Integer tag selects the action, and the dialogs and screens opened come from the base class.
     */
    public class PriceWorkButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Every button view must carry an Integer tag; the cast unboxes it, so a view without
            // a tag cannot be handled.
            int tag = (Integer) v.getTag();
            switch (tag) {
                case 10://提交需求

                    skipAddRequirement();
                    break;
                case 3://修改需求

                    skipEditRequirement();
                    break;
                case 6:

                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("edit_price", Settings.resources.getString(R.string.re_pricing)));
                    againAmountDialog();
                    break; //修改金额
                case 2://加价

                    // additionalMoneyDialog(1) is the plain price raise; case 11 below calls it
                    // with 2 for raising a hosted amount.
                    additionalMoneyDialog(1);

                    break;
                case 12:
                    // 未托管时先弹出托管发票对话框，否则直接进入发票编辑
                    if(!isHeposit()){
                        depositInvoiceDialog();
                    }else{
                        skipInvoiceEditActivity();
                    }

                    break;
                case 1://支付佣金
                    // Same payment flow as the bottom deposit button, started from the header
                    // button row.
                    if (mTaskInfo != null && mTaskInfo.getTask() != null) {
                        new PayProxy(OrderDetailInfoPriceWorkActivity.this).goToHeposit("" + mTaskInfo.getTask().getTaskId(), null, null, 0, "0", null);
                    }
                    break;
                case 11://托管加价

                    additionalMoneyDialog(2);

                    break;
                default:
                    break;
            }
        }
    }

}
