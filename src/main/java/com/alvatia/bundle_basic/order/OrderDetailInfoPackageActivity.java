/*
 * Shows one package order's detail screen: a header with status, price, hosting state and
 * description, above a paged list of submitted manuscripts. onCreate reads the order id, builds
 * the list and its header, then starts three independent requests (status, detail, first
 * manuscript page) whose callbacks fill the header and list. Fields such as baseTaskInfo,
 * nodeFlowUrl, status, taskTitle, manuscriptCountVar and DFPstr are filled by callbacks and read
 * later by click handlers, so a tap made before a response arrives sees null or defaults. The list
 * loads ten items per page, and page tracks the last requested page. Header buttons built from the
 * status response route through PackageButtonClickListener to dialogs, edit screens or payment,
 * and event bus messages refresh the detail or mark a manuscript as viewed.
 */
package com.alvatia.bundle_basic.order;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dorrario.android.controller.FingerPrintData;
import cn.com.dorrario.android.fingerprint.FRMS;
import cn.com.dorrario.android.fingerprint.FingerCallBack;
import cn.com.dorrario.android.obj.ex.FingerprintException;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.event.OrderRefreshEvent;
import com.alvatia.bundle_basic.order.adapter.PackageManuscriptListAdapter;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.logic.WorkLogic;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.bundle_basic.order.model.EditPackageAddNumRequest;
import com.alvatia.bundle_basic.order.model.EditPackageTaskRequest;
import com.alvatia.bundle_basic.order.model.EditPackageTaskResponse;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_basic.order.model.ManuscriptListResponse;
import com.alvatia.bundle_basic.order.model.OrderPackageProcessInfo;
import com.alvatia.bundle_basic.order.model.OrderPackageProcessResponse;
import com.alvatia.bundle_basic.order.model.OrderProcessButton;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoPackageButtons;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoUpdateNumDialog;
import com.alvatia.bundle_package.event.RefreshOrderDetailIsViewEvent;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.bundle_share.logic.ShareLogic;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Acts as the click listener for the title bar, bottom deposit button and status text, receives
 * the fingerprint result from FRMS, and receives share callbacks to log and report each share.
 */
public class OrderDetailInfoPackageActivity extends BaseActivity implements View.OnClickListener,
        FingerCallBack, ShareContentCustomizeCallback {


    private static final String TAG = OrderDetailInfoPackageActivity.class.getSimpleName();

    private static final boolean DEBUG = false;

    /**
     * Container in the header that receives buttons built from the status response; it is emptied
     * and hidden when that response carries no buttons.
     */
    private LinearLayout headBtnLayout;
    /**
     * Inflated header placed above the manuscripts; its height becomes match-parent while the
     * empty placeholder is shown and wrap-content once a page of data arrives.
     */
    private View headerView;

    private FrameLayout orderStatusBarFl;
    private TextView orderDescriptionContentTV;
    private TextView orderDescriptionTypeTV;
    private TextView orderDescriptionTimeTV;
    /**
     * Bottom bar holding the deposit button; mapOrderDetail hides it for a hosted order with a
     * positive hosted amount and shows it otherwise.
     */
    private LinearLayout bottomBar;

    private TextView orderStatusBarIcon;
    private TextView orderStatusBarTV;

    private TextView orderDescriptionTitleTV;

    private TextView orderStatusTV;
    private TextView orderNumberTV;
    private TextView orderPriceTV;
    private TextView unitPrice;
    private TextView manuscriptCountTV;
    private TextView packageHint;
    /**
     * Empty-list placeholder inside the header; its icon and text are picked in mapOrderDetail
     * from the hosting state, and the list callbacks show or hide it.
     */
    private RelativeLayout placeholderBar;
    /**
     * Notice row shown only when the status response has a non-blank current node description.
     */
    private RelativeLayout packageOrderNoticeLayout;

    private ImageView placeholderIV;
    private TextView placeholderTV;

    /**
     * Last page requested: 1 after onCreate or a refresh, raised before each load-more request,
     * lowered again when that request returns nothing, and set to 0 once a short page shows the
     * end, which makes onLoadMore do nothing.
     */
    private int page = 1;
    /**
     * Total manuscript count as a decimal string from the first-page response; it stays "0" until
     * then and is parsed back to an int when a manuscript is opened.
     */
    private String manuscriptCountVar = "0";
    private WorkLogic workLogic;
    private ShareLogic shareLogic;

    private PackageManuscriptListAdapter adapter;
    private TaskLogic taskLogic;

    /**
     * Fingerprint string delivered by FRMS in onSuccess; it stays null until that callback runs
     * and is sent with the add-count request.
     */
    private String DFPstr;
    private XRecyclerView recyclerView;

    /**
     * Order id from the "orderId" extra; it stays null when the intent has no extras, and is used
     * by every request and as the share value.
     */
    private String taskId;

    private String taskTitle;
    /**
     * Holds the data of the last successful status response, kept after mapOrderStatus has drawn
     * it.
     */
    private OrderPackageProcessInfo orderProcessInfo;//订单状态
    /**
     * Task detail from the last successful detail response; it is null until then, which is why
     * the share, description, edit and deposit paths check it first.
     */
    private BaseTaskInfo baseTaskInfo;
    private int userId;
    private EasyLoad easyLoad;
    /**
     * Trimmed jump URL from the status response, or "" when there is none; tapping the status text
     * opens it only when it is non-empty.
     */
    private String nodeFlowUrl;
    /**
     * Task state taken from the detail response and passed as "state" to the manuscript screen; it
     * is 0 until the detail arrives.
     */
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets a white window background before the content view is attached.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));

        setContentView(R.layout.activity_order_detail_info_package);

        // Started early so the fingerprint string is likely to be ready before the user triggers
        // an add-count request, which sends it.
        startDFP();//添加指纹

        easyLoad = new EasyLoad(this);

        // With no extras, taskId stays null and the page-view log is skipped, but the three
        // requests below still run.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getString("orderId");
            ZbjClickManager.getInstance().changePageView("crowdsourcing_detail", taskId);
        }

        bottomBar = (LinearLayout) findViewById(R.id.activity_order_detail_info_package_bottom_trustee_layout);

        // The order matters: the header views, recycler and logic objects must exist before the
        // requests start, because their callbacks touch all of them.
        bindButton();
        initRecyclerView();
        taskLogic = new TaskLogic(this);
        workLogic = new WorkLogic(this);
        shareLogic = new ShareLogic(this);
        // The loader is shown once, and whichever of the three callbacks returns first dismisses
        // it through success().
        easyLoad.show();
        obtainOrderStatus(taskId);
        obtainOrderDetail(taskId);
        obtainManuscriptList(taskId, page);

        // Registers for OrderRefreshEvent and RefreshOrderDetailIsViewEvent; the matching
        // unregister is in onDestroy.
        HermesEventBus.getDefault().register(this);
    }

    /**
     * 添加指纹
     */
    private void startDFP() {
        // Passes this activity as both context and callback, so the result arrives in onSuccess or
        // onFailed.
        FRMS.getInstance().getFingerPrint(this, this);
    }


    /**
     * The header is added before the adapter is set. The adapter starts with null data, so its
     * list may be null until the first page is mapped.
     */
    private void initRecyclerView() {
        recyclerView = (XRecyclerView) findViewById(R.id.activity_order_detail_info_package_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        initRecyclerViewHeader(recyclerView);
        adapter = new PackageManuscriptListAdapter(this, null);
        recyclerView.setAdapter(adapter);

        recyclerView.setRefreshProgressStyle(17);
        recyclerView.setLoadingMoreProgressStyle(2);
        // Pull-to-refresh and load-more both go through onLoadingListener below.
        recyclerView.setLoadingListener(onLoadingListener);

        adapter.setOnItemClickListener(new PackageManuscriptListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, WorkInfo workInfo) {

                String worksId = String.valueOf(workInfo.getWorksId());

                //跳转到稿件详情
                Bundle bundle = new Bundle();
                bundle.putString("task_id", String.valueOf(taskId));
                bundle.putString("workId", worksId);
                bundle.putString("task_title", taskTitle);
                bundle.putInt("state", status);
                // goodsId is added only when the whole chain is non-null, while taskInfo is put
                // even when baseTaskInfo is still null.
                if (baseTaskInfo != null && baseTaskInfo.getTask() != null && baseTaskInfo.getTask().getGoodId() != null) {
                    bundle.putString("goodsId", baseTaskInfo.getTask().getGoodId());
                }
                bundle.putSerializable("taskInfo", baseTaskInfo);

                bundle.putString("userId", String.valueOf(workInfo.getUserId()));
                bundle.putInt("sizeOfList", Integer.parseInt(manuscriptCountVar));//稿件数量
                bundle.putSerializable("workInfo", workInfo);
                ZbjContainer.getInstance().goBundle(OrderDetailInfoPackageActivity.this, "manuscript_detail", bundle);
            }
        });
    }

    private void initRecyclerViewHeader(@NonNull XRecyclerView recyclerView) {
        // The content root is passed only so the inflater can create layout params for the
        // header's root; attachToRoot is false, and addHeaderView does the real attaching.
        final ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        headerView = LayoutInflater.from(this).
                inflate(R.layout.layout_order_detail_info_package_header_view, rootView, false);

        initHeaderView(headerView);
        recyclerView.addHeaderView(headerView);
    }

    /**
     * The description bar uses the separate onClickListener field, while the status text uses this
     * activity's onClick.
     */
    private void initHeaderView(@NonNull View headerView) {
        headerView.findViewById(R.id.layout_order_detail_info_package_header_view_order_description_bar_rl).setOnClickListener(onClickListener);
        orderStatusTV = (TextView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_order_status_tv);
        orderNumberTV = (TextView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_order_number_tv);
        orderPriceTV = (TextView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_order_price_tv);
        unitPrice = (TextView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_order_description_unit_tv);
        orderStatusBarFl = (FrameLayout) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_order_status_bar_fl);
        orderStatusBarIcon = (TextView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_order_status_bar_icon);
        orderStatusBarTV = (TextView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_order_status_bar_tv);
        orderDescriptionTitleTV = (TextView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_order_description_title_tv);
        orderDescriptionTypeTV = (TextView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_order_description_type_tv);
        orderDescriptionTimeTV = (TextView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_order_description_time_tv);
        orderDescriptionContentTV = (TextView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_order_description_content_tv);
        manuscriptCountTV = (TextView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_manuscript_count_tv);
        placeholderBar = (RelativeLayout) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_manuscript_package_price);
        placeholderIV = (ImageView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_manuscript_package_image_view);
        placeholderTV = (TextView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_manuscript_package_text_view);
        packageHint = (TextView) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_manuscript_package_hint);
        packageOrderNoticeLayout = (RelativeLayout) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_manuscript_package_layout);
        headBtnLayout = (LinearLayout) headerView.findViewById(R.id.layout_order_detail_info_package_header_view_improve_layout);
        orderStatusTV.setOnClickListener(this);
    }

    private void bindButton() {
        findViewById(R.id.title_bar_left_iv).setOnClickListener(this);
        findViewById(R.id.title_bar_right_iv).setOnClickListener(this);
        findViewById(R.id.bottom_deposit_button).setOnClickListener(this);
    }

    /**
     * Dispatches the status text, back, share and deposit clicks by view id; any other id falls
     * through and does nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.layout_order_detail_info_package_header_view_order_status_tv:
                // Opens the web page only after a status response has supplied a non-empty jump
                // URL.
                if (!TextUtils.isEmpty(nodeFlowUrl)) {
                    //订单状态 点击更新状态
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("check_orderstatus", Settings.resources.getString(R.string.order_package_state)));
                    Bundle bundle = new Bundle();
                    bundle.putString("url", nodeFlowUrl);
                    bundle.putBoolean("isbreak", false);
                    ZbjContainer.getInstance().goBundle(OrderDetailInfoPackageActivity.this, "web", bundle);
                }

                break;
            case R.id.title_bar_left_iv:// 退出
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "返回"));
                finish();
                break;
            case R.id.title_bar_right_iv:
                //分享
                if (baseTaskInfo != null && !ZbjCommonUtils.isFastClick()) {
                    ZBJShareUtils.doOrderShare(this, baseTaskInfo);
                }
                break;
            case R.id.bottom_deposit_button:
                //托管支付
                goDeposit(baseTaskInfo);
                break;
        }

    }


    /**
     * Starts the deposit flow for the task id turned into a string; for example, id 1024 is sent
     * as "1024", and the remaining arguments are fixed null, 0 and "0" values.
     */
    public void goDeposit(@NonNull BaseTaskInfo baseTaskInfo) {
        if (null != baseTaskInfo) {
            PayProxy payProxy = new PayProxy(this);
            long taskId = baseTaskInfo.getTask().getTaskId();
            payProxy.goToHeposit(taskId + "", null, null, 0, "0", null);
        }
    }

    /**
     * Every completion, whatever its status, dismisses the loader and ends the refresh indicator;
     * only a response with data replaces orderProcessInfo and redraws the status area.
     */
    private void obtainOrderStatus(@NonNull String taskId) {
        taskLogic.doOrderPackageProcess(taskId, new ZbjDataCallBack<OrderPackageProcessResponse>() {

            @Override
            public void onComplete(int status, OrderPackageProcessResponse data, String message) {
                easyLoad.success();
                recyclerView.refreshComplete();


                if (null != data && data.getData() != null) {
                    orderProcessInfo = data.getData();
                    mapOrderStatus(orderProcessInfo);
                }

            }
        }, false);
    }

    /**
     * Same completion handling as the status request; a response with data replaces baseTaskInfo
     * and fills the header through mapOrderDetail.
     */
    private void obtainOrderDetail(@NonNull String taskId) {
        taskLogic.doTaskInfo(taskId, new ZbjDataCallBack<BaseTaskInfoResponse>() {

            @Override
            public void onComplete(int status, BaseTaskInfoResponse data, String message) {
                easyLoad.success();
                recyclerView.refreshComplete();
                if (null != data && data.getData() != null) {
                    baseTaskInfo = data.getData();
                    mapOrderDetail(baseTaskInfo);
                }


            }
        }, false);
    }

    /**
     * Loads one page, ten items, and replaces the list rather than appending, so it serves both
     * the first load and pull-to-refresh.
     */
    private void obtainManuscriptList(@NonNull String taskId, int page) {

        workLogic.doManuscriptList(page, 10, taskId, new ZbjDataCallBack<ManuscriptListResponse>() {
            @Override
            public void onComplete(int status, ManuscriptListResponse manuscriptListResponse, String message) {
                easyLoad.success();
                recyclerView.refreshComplete();

                // With no data, load-more is turned off and the header is stretched so that only
                // the placeholder shows.
                if (null == manuscriptListResponse || manuscriptListResponse.getData() == null) {
                    //占位bar
                    recyclerView.loadMoreComplete();
                    recyclerView.setLoadingMoreEnabled(false);

                    // The params object is edited in place and then set back so the view is asked
                    // to lay out again.
                    ViewGroup.LayoutParams headerViewLP = headerView.getLayoutParams();
                    headerView.getLayoutParams().height = ViewGroup.LayoutParams.FILL_PARENT;
                    headerView.setLayoutParams(headerViewLP);
                    placeholderBar.setVisibility(View.VISIBLE);
                    return;
                }
                placeholderBar.setVisibility(View.GONE);
                // With data present the header shrinks to its content, and the count text is
                // filled from the total, for example "5" in the count string.
                headerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                ManuscriptListResponse.DataBean data = manuscriptListResponse.getData();
                manuscriptCountVar = String.valueOf(data.getTotalCount());
                manuscriptCountTV.setText(getResources().getString(R.string.layout_order_detail_info_package_header_view_manuscript_count, manuscriptCountVar));

                // A total of 0 leaves nothing to page through, so load-more is enabled only for a
                // positive total.
                if (0 == data.getTotalCount()) {
                    //暂不显示加载更多
                    recyclerView.setLoadingMoreEnabled(false);
                } else {
                    recyclerView.setLoadingMoreEnabled(true);
                }

                List<WorkInfo> manuscriptList = data.getWorkList();

                // An empty page shows the placeholder and stops load-more; mapAdapter is not
                // called, so items from an earlier load stay in the adapter.
                if (null == manuscriptList || manuscriptList.isEmpty()) {
                    //表示全部加载完的状态
                    //隐藏加载更多再加载的状态
                    recyclerView.loadMoreComplete();
                    recyclerView.setLoadingMoreEnabled(false);

                    headerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                    placeholderBar.setVisibility(View.VISIBLE);
                } else {
                    mapAdapter(manuscriptList);
                }

            }
        }, false);
    }

    /**
     * Appends a further page. Unlike the first-page load it leaves the loader and refresh
     * indicator alone, and on a null response it lowers page so that the next load-more asks for
     * the same page again. For example, page 2 is raised to 3 for the request and drops back to 2
     * on failure.
     */
    private void loadMoreManuscriptList(@NonNull String taskId, int page) {

        workLogic.doManuscriptList(page, 10, taskId, new ZbjDataCallBack<ManuscriptListResponse>() {
            @Override
            public void onComplete(int status, ManuscriptListResponse data, String message) {

                if (null == data || data.getData() == null) {
                    --OrderDetailInfoPackageActivity.this.page;
                    recyclerView.loadMoreComplete();
                    return;
                }

                //占位bar
                placeholderBar.setVisibility(View.GONE);
                // The header is set back to wrap-content, because earlier empty responses may have
                // stretched it to fill the screen.
                RecyclerView.LayoutParams headerViewLP = (RecyclerView.LayoutParams) headerView.getLayoutParams();
                headerViewLP.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                headerView.setLayoutParams(headerViewLP);

                ManuscriptListResponse.DataBean data2 = data.getData();
                List<WorkInfo> manuscriptList = data2.getWorkList();

                // An empty page means the end: page is lowered back and the list shows its no-more
                // state.
                if (null == manuscriptList || manuscriptList.isEmpty()) {
                    //表示全部加载完的状态
                    --OrderDetailInfoPackageActivity.this.page;
                    recyclerView.loadMoreComplete();
                    recyclerView.setNoMore(true);
                } else {
                    mapAdapterNext(manuscriptList);
                }
            }
        }, false);
    }

    /**
     * Opens the full requirement screen from the description bar, but only after the detail has
     * loaded.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout_order_detail_info_package_header_view_order_description_bar_rl:
                    //查看具体要求
                    if (baseTaskInfo != null) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_content", "具体要求"));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("taskInfo", baseTaskInfo);
                        ZbjContainer.getInstance().goBundle(OrderDetailInfoPackageActivity.this, "order_detail", bundle);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Drives pull-to-refresh and paging for the recycler.
     */
    private XRecyclerView.LoadingListener onLoadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Refresh resets paging and the no-more state, then reruns all three initial requests.
            page = 1;
            recyclerView.setNoMore(false);
            obtainOrderStatus(taskId);
            obtainOrderDetail(taskId);
            obtainManuscriptList(taskId, page);
        }

        @Override
        public void onLoadMore() {
            // page is 0 only after mapAdapterNext has seen a short page, and further load-more
            // calls are ignored until a refresh. page is raised before the call, so the request
            // asks for the next page.
            if (0 != page) {//0 说明已经加载全了
                loadMoreManuscriptList(taskId, ++page);
            }
        }
    };

    /**
     * Fills the status text, jump URL, notice row and header buttons from one status response; a
     * missing node name shows the unknown-status text.
     */
    private void mapOrderStatus(@NonNull OrderPackageProcessInfo orderProcessInfo) {
        String currentNode = orderProcessInfo.getCurrentNode();
        List<OrderProcessButton> currtentBtn = orderProcessInfo.getCurrentBtn();

        if (!TextUtils.isEmpty(currentNode)) {
            orderStatusTV.setText(currentNode);
        } else {
            orderStatusTV.setText(R.string.unknown_status);
        }

        if (null != orderProcessInfo.getJumpUrl()) {
            nodeFlowUrl = orderProcessInfo.getJumpUrl().trim();
        } else {
            nodeFlowUrl = "";
        }

        // A null or whitespace-only description hides the notice row.
        if (orderProcessInfo.getCurrentNodeDesc() == null || orderProcessInfo.getCurrentNodeDesc().trim().length() == 0) {
            packageOrderNoticeLayout.setVisibility(View.GONE);
        } else {
            packageHint.setText(orderProcessInfo.getCurrentNodeDesc());
            packageOrderNoticeLayout.setVisibility(View.VISIBLE);
        }

        //显示对应的按钮
        if (null == currtentBtn || currtentBtn.size() == 0) {
            headBtnLayout.removeAllViews();
            headBtnLayout.setVisibility(View.GONE);
        } else {
            headBtnLayout.setVisibility(View.VISIBLE);
            OrderDetailInfoPackageButtons orderDetailButtons = new OrderDetailInfoPackageButtons(this, new PackageButtonClickListener());
            orderDetailButtons.setButtons(headBtnLayout, currtentBtn);
        }
    }


    /**
     * Stores the fingerprint for later add-count requests.
     */
    @Override
    public void onSuccess(FingerPrintData fingerPrintData) {
        DFPstr = fingerPrintData.getFingerPrint();
    }

    /**
     * A failure is only logged, and DFPstr stays null.
     */
    @Override
    public void onFailed(FingerprintException e) {
        ZbjLog.e("FFF", "Error Message : " + e.getErrorMsg());
    }


    /**
     * 去追加需求页面
     */
    private void skipAddRequirement() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task",
                Settings.resources.getString(R.string.additional_requirements)));
        Bundle bundle = new Bundle();
        bundle.putString("taskId", String.valueOf(baseTaskInfo.getTask().getTaskId()));
        ZbjContainer.getInstance().goBundle(this, "add_requirement", bundle);
    }

    /**
     * 跳到托管编辑需求
     */
    public void skipEditRequirement() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskInfo", baseTaskInfo);
        bundle.putString("from", "TaskFinalTabActivity");
        ZbjContainer.getInstance().goBundle(this, "editor_package_demand", bundle);
    }

    /**
     * sign 2 sends the chosen value through commitEditNum, and any other sign sends it through
     * commitEditUpdateNum. The dialog starts from the task's current num, or 0 before the detail
     * loads, and returns the chosen number as the String tag of the clicked view.
     */
    public void updateNumDialog(int sign) {

        int num = 0;
        if (baseTaskInfo != null) {
            num = baseTaskInfo.getTask().getNum();
        }
        OrderDetailInfoUpdateNumDialog dialog = new OrderDetailInfoUpdateNumDialog(this, R.style.CustomDialogStyle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goodsNum = (String) v.getTag();
                if (sign == 2) {
                    commitEditNum(goodsNum);
                } else {
                    commitEditUpdateNum(goodsNum);
                }
            }
        }, num, sign);
        // Sizes the window before show so the dialog opens at its final width.
        setDialog(dialog);
        dialog.show();
    }

    /**
     * 修改商品数目  当修 收修
     *
     * @param goodsNum
     */
    protected void commitEditUpdateNum(String goodsNum) {
        if (baseTaskInfo == null || baseTaskInfo.getTask() == null) {
            return;
        }
        EditPackageTaskRequest request = new EditPackageTaskRequest();
        request.setNum(goodsNum);
        request.setGoodsId(baseTaskInfo.getTask().getGoodId());
        request.setTaskId(baseTaskInfo.getTask().getTaskId() + "");


        taskLogic.doPackageEditTask(request,
                new ZbjDataCallBack<EditTaskResponse>() {
                    @Override
                    public void onComplete(int status, EditTaskResponse data, String msg) {
                        if (status == 0) {
                            showTip(data.getMsg());
                            obtainOrderStatus(taskId);
                            obtainOrderDetail(taskId);
                        }
                    }
                }, true);

    }

    /**
     * 增加套餐数量  追稿
     *
     * @param goodsNum
     */
    protected void commitEditNum(String goodsNum) {
        if (baseTaskInfo == null || baseTaskInfo.getTask() == null) {
            return;
        }
        EditPackageAddNumRequest request = new EditPackageAddNumRequest();
        request.setGoodsNum(goodsNum);
        request.setTaskId(baseTaskInfo.getTask().getTaskId() + "");
        request.setFrmsOperDfp(DFPstr);
        taskLogic.doEditPgAddNum(request, new ZbjDataCallBack<EditPackageTaskResponse>() {
            @Override
            public void onComplete(int status, EditPackageTaskResponse request, String msg) {
                if (status == 0 && request.data != null) {
                    // The trade number is also kept in the application-wide static field before
                    // the query starts.
                    BaseApplication.currentOutTradeNo = request.data.outTradeNo;
                    PayProxy payProxy = new PayProxy(OrderDetailInfoPackageActivity.this);
                    String outTradeno = request.data.outTradeNo;
                    payProxy.getOutQueryOrderInfo(outTradeno);
                }
            }
        }, true);
    }

    /**
     * Makes the dialog 90% of the display width, centered, so a 1080 px wide display gives a 972
     * px dialog.
     */
    public void setDialog(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        double width = d.getWidth();
        p.width = (int) (width * 0.9);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);

    }

    /**
     * 映射订单详情到界面
     *
     * @param baseTaskInfo
     */
    private void mapOrderDetail(@NonNull BaseTaskInfo baseTaskInfo) {
        // Fills price, unit line, order number, hosting bar, placeholder, title, type, date and
        // description from the task; nothing is drawn when the task is null.
        TaskDoVo task = baseTaskInfo.getTask();
        if (task != null) {
            status = task.getState();
            // The amount is parsed to a double and printed through String.valueOf, so a parsed
            // value of 200 shows as "200.0".
            double price = com.telnoren.toolkit.ZbjStringUtils.parseDouble(task.getAmount());
            orderPriceTV.setText(String.valueOf(price));

            double hosted = com.telnoren.toolkit.ZbjStringUtils.parseDouble(task.getHostedAmount());
            boolean hostStatus = task.isHosted();

            // Concatenates price, unit and num; for example, price 50, an empty unit and num 3
            // give "¥50 x 3".
            unitPrice.setText("¥" + task.getPrice() + task.getUnit() + " x " + task.getNum());
            orderNumberTV.setText("" + baseTaskInfo.getTask().getTaskId());


            // Hosted styling needs both a positive hosted amount and the hosted flag; if either is
            // missing, the unhosted styling and the visible deposit bar are used.
            if (0 < hosted && hostStatus) {
                bottomBar.setVisibility(View.GONE);
                orderStatusBarFl.setBackgroundResource(R.drawable.order_detail_orange_deep_corner_left);
                orderStatusBarIcon.setBackgroundResource(R.drawable.unlock_icon);
                orderStatusBarTV.setBackgroundResource(R.drawable.order_detail_orange_light_corner_right);
                // For example, a hosted amount of 300 shows as "已托管¥300.0".
                orderStatusBarTV.setText(String.valueOf("已托管" + "¥" + hosted));

                placeholderBar.setVerticalGravity(0);
                placeholderIV.setImageResource(R.drawable.trusteeship_icon);
                placeholderTV.setText(R.string.no_manuscript_three);

            } else {
                bottomBar.setVisibility(View.VISIBLE);
                //未托管背景色
                orderStatusBarFl.setBackgroundResource(R.drawable.order_detail_gray_corner_left);
                //未托管ico
                orderStatusBarIcon.setBackgroundResource(R.drawable.lock_ico);
                //未托管文字部分背景色
                orderStatusBarTV.setBackgroundResource(R.drawable.order_detail_gray_corner_right);
                //未托管写入文字
                orderStatusBarTV.setText("未托管");

                placeholderBar.setVerticalGravity(0);
                placeholderIV.setImageResource(R.drawable.un_trusteeship_icon);
                placeholderTV.setText(R.string.no_manuscript_four);
            }

            // Title and description overwrite the text only when they are non-empty, so an empty
            // value leaves the previous text in place.
            taskTitle = task.getTitle();
            userId = task.getSucceedUserId();
            if (!TextUtils.isEmpty(taskTitle)) {
                orderDescriptionTitleTV.setText(taskTitle);
            }

            task.getMode();
            orderDescriptionTypeTV.setText("众包");


            // createTime is in seconds and is turned into milliseconds for Date, then formatted as
            // yyyy-MM-dd in the device's default time zone.
            long timeInSeconds = task.getCreateTime();//时间戳转时间字符串

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String tiemStr = format.format(new Date(timeInSeconds * 1000L));
            orderDescriptionTimeTV.setText("发布于 " + tiemStr);

            String taskDescription = task.getContent();

            if (!TextUtils.isEmpty(taskDescription)) {
                orderDescriptionContentTV.setText(taskDescription);
            }


        }
    }


    /**
     * Replaces the adapter's items with the first page. An empty list returns early and keeps the
     * old items. When the adapter has no list yet, the new list is handed over through
     * setDataList.
     */
    private void mapAdapter(@NonNull List<WorkInfo> manuscriptList) {

        if (null == recyclerView || manuscriptList.isEmpty() || null == adapter) {
            return;
        }
        List<WorkInfo> workInfoList = adapter.getDataList();

        if (null == workInfoList) {
            adapter.setDataList(manuscriptList);
        } else {
            // Clears and refills the adapter's own list in place, then notifies it.
            workInfoList.clear();
            workInfoList.addAll(manuscriptList);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * A page of fewer than ten items is the last one: page becomes 0 and the no-more state is
     * shown. For example, 10 items only end the loading spinner, while 4 items end the paging. The
     * items are then appended.
     */
    private void mapAdapterNext(@NonNull List<WorkInfo> manuscriptList) {
        if (!manuscriptList.isEmpty()) {
            if (10 > manuscriptList.size()) {
                page = 0;
                recyclerView.loadMoreComplete();
                recyclerView.setNoMore(true);

            } else {
                recyclerView.loadMoreComplete();
            }
            if (null != adapter) {
                List<WorkInfo> workInfoList = adapter.getDataList();

                if (null == workInfoList) {
                    adapter.setDataList(manuscriptList);
                } else {
                    // Appends to the adapter's own list, and the notify below redraws it.
                    workInfoList.addAll(manuscriptList);
                }

                adapter.notifyDataSetChanged();
            }
        } else {

            // An empty page also ends paging by setting page to 0.
            page = 0;
            recyclerView.loadMoreComplete();
            recyclerView.setNoMore(true);
        }
    }


    /**
     * Reloads only the order detail; the status and the list are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderRefreshEvent event) {
        obtainOrderDetail(taskId);
    }

    /**
     * 刷新详情
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshOrderDetailIsViewEvent event) {
        if (!TextUtils.isEmpty(event.getWorkId())) {
            refreshOrderDetailIsView(event.getWorkId());
        }
    }

    /**
     * 刷新稿件is_view
     *
     * @param workId
     */
    private void refreshOrderDetailIsView(String workId) {
        if (null == recyclerView || null == adapter) {
            return;
        }
        List<WorkInfo> workInfoList = adapter.getDataList();

        for (int i = 0; i < workInfoList.size(); i++) {
            if (String.valueOf(workInfoList.get(i).getWorksId()).equals(workId)) {
                workInfoList.get(i).setIsview(1);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
        FRMS.getInstance().free();
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

        Map<String, Object> map = new HashMap<>();
        map.put("platform", platform.getName());
        TCAgent.onEvent(this, Settings.resources.getString(R.string.task_sharing),Settings.resources.getString(R.string.task_sharing), map);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("performShare", platform.getName()));

        if (UserCache.getInstance().getUser() != null) {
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
    }

    /**
     * Maps the Integer tag of a header button to an action; 1 and 3 open the count dialog with
     * different signs, 2 opens requirement editing, 4 starts the deposit, and any other tag does
     * nothing.
     */
    class PackageButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int viewTag = (int) v.getTag();
            switch (viewTag) {
                case 1: //当修
                    updateNumDialog(1);
                    break;
                // The click is logged even when the detail is missing, and nothing more happens
                // then; otherwise an unhosted task opens the edit screen and a hosted one opens
                // the add-requirement screen.
                case 2:
                    // 去追需求 托管    去修改需求 未托管
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task", Settings.resources.getString(R.string.order_package_com_btn)));
                    if (baseTaskInfo != null && baseTaskInfo.getTask() != null) {
                        if (!baseTaskInfo.getTask().isHosted()) {
                            skipEditRequirement();
                            break;
                        } else {
                            skipAddRequirement();
                            break;
                        }
                    }
                    break;
                case 3: //增加数量
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_amount", Settings.resources.getString(R.string.order_package_add_btn)));
                    // Sign 2 makes the dialog submit through commitEditNum, which starts a payment
                    // query on success.
                    updateNumDialog(2);
                    break;
                case 4: //直接托管
                    // Same deposit path as the bottom button; it does nothing before the detail
                    // has loaded.
                    goDeposit(baseTaskInfo);
                    break;
            }
        }
    }
    
}
