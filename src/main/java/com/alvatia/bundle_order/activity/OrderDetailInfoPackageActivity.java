/*
 * Shows the detail screen of a package-type order: a header with the order's base info, its
 * current process step and action buttons, followed by a paged list of submitted works with
 * pull-to-refresh and load-more. A refresh asks for the order info. Its result in
 * onOrderInfoResult then asks for the process info and the first page of works, and the two
 * answers arrive through onOrderProcessResult and onServiceProviderResult. Load-more asks for
 * further pages directly. currentLoadType and soonLoadPageIndex are shared between the list
 * listeners and these callbacks, and commonCompl.orderProcessInfo is stored by setOrderProcess and
 * read when the status text is clicked.
 */
package com.alvatia.bundle_order.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.face.R;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.adapter.OrderDetailPackageAdapter;
import com.alvatia.bundle_order.interface_view.IOrderPackageView;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.OrderPackageProcessInfo;
import com.alvatia.bundle_order.model.bean.OrderProcessButton;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.bundle_order.model.response.ManuscriptListResponse;
import com.alvatia.bundle_order.presenter.common.OrderPackageCommonCompl;
import com.alvatia.bundle_order.presenter.request.OrderPackageRequestCompl;
import com.alvatia.bundle_order.view.OrderDetailInfoButtons;
import com.alvatia.bundle_package.event.RefreshOrderDetailIsViewEvent;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.OrderDetailReshEvent;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.NoDoubleClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jios.elemt.widget.ZBJListView;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Acts as the view for both presenters through IOrderPackageView and supplies share-time hooks
 * through ShareContentCustomizeCallback. Fields such as baseCommonCompl, baseRequestCompl, taskId,
 * context, shareLogic and the baseHead views are inherited and used here as they stand.
 */
public class OrderDetailInfoPackageActivity extends OrderDetailInfoBaseActivity implements ShareContentCustomizeCallback, IOrderPackageView {


    /**
     * Load-type codes read by loadAdapterData: REF (1) replaces the adapter data and MORE (2)
     * appends to it. Any other value leaves the adapter untouched.
     */
    private static final int REF = 1;
    private static final int MORE = REF + 1;
    private LinearLayout bottomLayout;
    private OrderDetailPackageAdapter adapter;

    private ZBJListView listView;
    private View headerView;
    private TextView headerViewNotifyTextView;
    private TextView headerViewServiceProviderCountTextView;
    private RelativeLayout headerViewEmptyNotifyLayout;
    private ImageView headerViewEmptyNotifyIco;
    private TextView headerViewEmptyNotifyTextView;

    private EasyLoad easyLoad;
    private OrderPackageCommonCompl commonCompl;
    private OrderPackageRequestCompl requestCompl;

    /**
     * Decides whether the next provider result replaces the list (REF) or is appended (MORE). It
     * is set by the list's refresh and load-more start listeners and by onOrderInfoResult.
     */
    private int currentLoadType = REF;


    /**
     * Page index for the next load-more request. Pages count from 1, and page 0 is answered as
     * page 1. A refresh always asks for page 0 and resets this to 1 (see onOrderInfoResult); the
     * first page's result then advances it to 2.
     */
    private int soonLoadPageIndex = 1;

    /**
     * Height given to the empty-notice layout, measured once in setServiceProviderHeadViewNotify.
     * A value of 0 means it has not been measured yet.
     */
    private int viewHeight = 0;

    /**
     * Total number of works reported by the last provider result, not the size of the current
     * page. It is shown in the header and passed to the work detail screen as sizeOfList.
     */
    private int workInfoSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        setContentView(com.alvatia.client.R.layout.layout_order_detail_info_package);
        // The loading overlay stays up until onOrderProcessResult calls success().
        easyLoad = new EasyLoad(OrderDetailInfoPackageActivity.this, (int) getResources().getDimension(com.alvatia.client.R.dimen.easy_load_margin_top));
        easyLoad.show();
        initContentView();
        // requestCompl must exist before commonCompl because it is passed into the commonCompl
        // constructor. The list listeners read both fields only when they fire.
        requestCompl = new OrderPackageRequestCompl(this, OrderDetailInfoPackageActivity.this);
        commonCompl = new OrderPackageCommonCompl(this,baseCommonCompl, requestCompl);
        // Registration is paired with the unregister in onDestroy. Without it, events would keep
        // reaching a destroyed activity.
        HermesEventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        HermesEventBus.getDefault().unregister(OrderDetailInfoPackageActivity.this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderDetailReshEvent event) {
        // Starts the full reload chain: order info, then process info and the first page of works
        // through onOrderInfoResult, which also sets the load type to REF.
        baseRequestCompl.requestOrderInfo(taskId);
    }

    /**
     * 事件接收，用于刷新稿件数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshOrderDetailIsViewEvent event) {
        // Only events that carry a non-empty work id trigger a refresh. The refresh goes through
        // the refresh-start listener set in initListView.
        if (!TextUtils.isEmpty(event.getWorkId()))  {
            listView.refresh();
        }
    }


    private void initContentView() {
        initTitleView();
        // The header must be inflated before initListView runs, because initListView adds
        // headerView to the list.
        inintHeaderView();
        initListView();
        bottomLayout = (LinearLayout) findViewById(com.alvatia.client.R.id.layout_order_package_bottom_layout);
        // The deposit button sits inside bottomLayout. Whether it is visible is decided by
        // setOrderBottomButton and setServiceProviderHeadViewNotify.
        findViewById(com.alvatia.client.R.id.bottom_deposit_button).setOnClickListener(new OtherButtonListener());

    }

    /**
     * 初始化导航栏
     */
    private void initTitleView() {
        findViewById(com.alvatia.client.R.id.title_left_image_view).setOnClickListener(new OtherButtonListener());
        findViewById(com.alvatia.client.R.id.title_right_image_view).setOnClickListener(new OtherButtonListener());
    }

    /**
     * 初始化头View
     */
    private void inintHeaderView() {
        // Inflated without a parent, so the header gets its layout params from the list when it is
        // added. onServiceProviderResult later switches their height between MATCH_PARENT and
        // WRAP_CONTENT.
        headerView = View.inflate(this, com.alvatia.client.R.layout.layout_order_package_header, null);
        headerViewNotifyTextView = (TextView) headerView.findViewById(com.alvatia.client.R.id.layout_order_package_header_view_notify_text_view);
        headerViewServiceProviderCountTextView = (TextView) headerView.findViewById(com.alvatia.client.R.id.layout_order_service_provider_count_text_view);
        headerViewEmptyNotifyLayout = (RelativeLayout) headerView.findViewById(com.alvatia.client.R.id.layout_empty_notify_layout);
        headerViewEmptyNotifyIco = (ImageView) headerView.findViewById(com.alvatia.client.R.id.layout_empty_notify_ico);
        headerViewEmptyNotifyTextView = (TextView) headerView.findViewById(com.alvatia.client.R.id.layout_empty_notify_text_view);
        // 订单基础信息
        LinearLayout layout = (LinearLayout) headerView.findViewById(com.alvatia.client.R.id.order_base_head_view);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the inherited order base header inside this header at full width, so it scrolls
        // together with the list.
        layout.addView(orderBaseHeadView,params);
        // Clicks on the status text are routed to OtherButtonListener, which opens the process
        // jump URL.
        baseHeadOrderStatsTextView.setOnClickListener(new OtherButtonListener());
    }


    /**
     * 初始化列表
     */
    private void initListView() {
        listView = (ZBJListView) findViewById(com.alvatia.client.R.id.list_view);
        adapter = new OrderDetailPackageAdapter(this);

        listView.setDefaultHeader();
        listView.setDefaultFooter();
        listView.setDefaultAnim();
        // Puts the list into its refreshing state. stopLoadMore then keeps load-more off until a
        // non-empty page arrives in onServiceProviderResult.
        listView.startRefresh();
        listView.stopLoadMore();
        // Added before setAdapter, so the header sits above the first work item.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderDetailPackageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WorkInfo workInfo) {
                Bundle bundle = new Bundle();
                // Ids are turned into strings by concatenation. goodsId is added only when it is
                // non-null, while taskInfo and workInfo are always added as Serializable.
                bundle.putString("task_id", baseCommonCompl.order.getTaskId() + "");
                bundle.putString("workId", workInfo.getWorksId() + "");
                bundle.putString("task_title", baseCommonCompl.order.getTitle());
                bundle.putInt("state", baseCommonCompl.order.getState());
                String goodsId = baseCommonCompl.order.getGoodId();
                BaseTaskInfo taskInfo = baseCommonCompl.orderInfo;
                if (goodsId != null) bundle.putString("goodsId", goodsId);
                bundle.putSerializable("taskInfo", taskInfo);
                bundle.putString("userId", workInfo.getUserId() + "");
                bundle.putInt("sizeOfList", workInfoSize);
                bundle.putSerializable("workInfo", workInfo);
                // Opens the manuscript detail route with the bundle built above.
                ZbjContainer.getInstance().goBundle(OrderDetailInfoPackageActivity.this, "manuscript_detail", bundle);
            }
        });

        listView.setOnRefreshStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                // A refresh reloads the order info rather than the works directly, so
                // onOrderInfoResult can reset paging before page 0 is requested.
                currentLoadType = REF;
                baseRequestCompl.requestOrderInfo(taskId);
            }
        });
        listView.setOnLoadMoreStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                currentLoadType = MORE;
                // Asks for the page in soonLoadPageIndex. onServiceProviderResult advances the
                // index after each non-empty page.
                requestCompl.requestServiceProviders(taskId, soonLoadPageIndex);
            }
        });
    }





    // ---------------------------------------- 请求回调
    @Override
    public void onOrderInfoResult(BaseTaskInfo orderInfo) {
        super.onOrderInfoResult(orderInfo);
        // This local taskId comes from baseCommonCompl.order and shadows the inherited taskId
        // field for both requests below.
        String taskId = baseCommonCompl.order.getTaskId() + "";
        // The process and works requests are sent one after the other, and each one reports back
        // through its own callback.
        requestCompl.requestOrderProcess(taskId);
        currentLoadType = REF;
        soonLoadPageIndex = 1;
        requestCompl.requestServiceProviders(taskId, 0);
    }

    @Override
    public void onOrderProcessResult(OrderPackageProcessInfo orderProcessInfo) {
        // success() runs before the null check, so the loading overlay is dismissed even when no
        // process info arrives.
        easyLoad.success();
        if (orderProcessInfo == null) {
            return;
        }
        // Stores and shows the process info before the buttons are built. The status-text click
        // handler depends on that stored value.
        setOrderProcess(orderProcessInfo);
        List<OrderProcessButton> btns = orderProcessInfo.getCurrentBtn();
        if (btns != null && btns.size() > 0) {
            // Buttons are rebuilt into baseHeadOrderButtonLayout on every result, and their clicks
            // go to PackageButtonClickListener. Bottom-bar visibility is updated only in this
            // branch.
            OrderDetailInfoButtons buttos = new OrderDetailInfoButtons(this, baseCommonCompl.orderType, new PackageButtonClickListener());
            buttos.setButtons(baseHeadOrderButtonLayout,btns);
            setOrderBottomButton();
        } else {
            // With no buttons the header button row is cleared, and bottomLayout keeps whatever
            // visibility it had before.
            baseHeadOrderButtonLayout.removeAllViews();
        }
    }

    @Override
    public void onServiceProviderResult(ManuscriptListResponse.DataBean manuscriptList) {
        // Ends any load-more in progress before the result is examined, whether it succeeded or
        // failed.
        listView.setLoadMoreSuccess();
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        // A null result is treated as a failed request. The header is stretched to MATCH_PARENT so
        // the empty notice fills the screen. params is the same object that getLayoutParams
        // returns, and setLayoutParams makes the list lay it out again.
        if (manuscriptList == null) {
            listView.setRefreshFail();
            listView.stopLoadMore();
            headerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            headerView.setLayoutParams(params);
            setServiceProviderHeadViewNotify();
            return;
        }
        listView.setRefreshSuccess();
        workInfoSize = manuscriptList.getTotalCount();
        List<WorkInfo> list = manuscriptList.getWorkList();
        headerViewServiceProviderCountTextView.setText(getResources().getString(com.alvatia.client.R.string.layout_order_detail_info_package_header_view_manuscript_count, "" + workInfoSize));
        // Empty case: a total count of 0, or a missing or empty page. Load-more is switched off
        // and the header is stretched over the empty notice.
        if (workInfoSize == 0 || list == null || list.size() == 0) {
            setServiceProviderHeadViewNotify();
            listView.stopLoadMore();
            headerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            headerView.setLayoutParams(params);
        } else {
            // 判断是否是最后一页数据
            if (list.size() < 1) {
                listView.stopLoadMore();
            } else {
                // Each non-empty page advances the index by one. For example, after a refresh the
                // index is 1, the first page makes it 2, and the next load-more asks for page 2.
                soonLoadPageIndex++;
                listView.startLoadMore();
            }
            headerViewEmptyNotifyLayout.setVisibility(View.GONE);
            // WRAP_CONTENT shrinks the header back to its own height so the work rows below it are
            // visible.
            headerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Runs for empty pages too, so a refresh with no works hands an empty or null list to
        // addInitData.
        loadAdapterData(currentLoadType, list);
    }


    @Override
    public void onAddOrderCountResult(String amount) {
        // The inherited context is cast to BaseActivity for PayProxy, which looks up the
        // outstanding payment for the returned amount.
        PayProxy payProxy = new PayProxy((BaseActivity) context);
        payProxy.getOutQueryOrderInfo(amount);
    }

    @Override
    public void onChangeOrderCountResult(String tip) {
        showTip(tip);
        // 查询订单状态
        String taskId = baseCommonCompl.order.getTaskId() + "";
        // After the count change the order info is reloaded, which in turn refreshes the process
        // info and the works list.
        baseRequestCompl.requestOrderInfo(taskId);
    }


    // ---------------------------------------- 点击事件


    /**
     * 私有按钮点击接口，负责接口实现
     */
    class PackageButtonClickListener extends NoDoubleClickListener {
        @Override
        public void onNoDoubleClick(View v) {
            // Reads the OrderProcessButton held in the clicked view's tag. A disabled button only
            // shows its error text.
            OrderProcessButton button = (OrderProcessButton) v.getTag();
            if (!button.isEnable()) {
                showTip(button.getErrText());
                return;
            }
            // Button type codes: 1 and 3 open the count dialog in modes 1 and 2 with DFPstr, 2
            // opens the requirement screen, 4 starts the deposit flow, and any other value does
            // nothing.
            switch (button.getType()) {
                case 1: {
                    commonCompl.modifyOrderCountDialog(1, DFPstr);
                    break;
                }
                case 2: {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task",Settings.resources.getString(com.alvatia.client.R.string.order_package_com_btn)));
                    // Orders that are not hosted go to editing the requirement. Hosted orders go
                    // to adding a requirement, which takes the task id.
                    if (!baseCommonCompl.order.isHosted()) {
                        commonCompl.skipEditRequirement();
                    } else {
                        String taskId = baseCommonCompl.order.getTaskId() + "";
                        commonCompl.skipAddRequirement(taskId);
                    }
                    break;
                }
                case 3: {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_amount", Settings.resources.getString(com.alvatia.client.R.string.order_package_add_btn)));
                    commonCompl.modifyOrderCountDialog(2, DFPstr);
                    break;
                }
                case 4: {
                    String taskId = baseCommonCompl.order.getTaskId() + "";
                    PayProxy payProxy = new PayProxy((BaseActivity) OrderDetailInfoPackageActivity.this.context);
                    // This is the same deposit call that the bottom deposit button makes.
                    payProxy.goToHeposit(taskId,null,null,0,"0",null);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 其它点击接口，负责接口实现
     */
    class OtherButtonListener extends NoDoubleClickListener {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == com.alvatia.client.R.id.title_left_image_view) {
                onBackPressed();
            } else if (id == com.alvatia.client.R.id.title_right_image_view) {
                BaseTaskInfo taskInfo = baseCommonCompl.orderInfo;
                // Sharing happens only after the order info has loaded. Before that, the click
                // does nothing.
                if (taskInfo != null) {
                    ZBJShareUtils.Companion.doOrderShare(OrderDetailInfoPackageActivity.this,taskInfo);
                }
            } else if (id == com.alvatia.client.R.id.header_top1_up_order_stats_text_view) {
                OrderPackageProcessInfo processInfo = commonCompl.orderProcessInfo;
                String url = "";
                // The jump URL is trimmed. A null or blank URL leaves url empty, so nothing is
                // logged and no page is opened.
                if (processInfo.getJumpUrl() != null) {
                    url = processInfo.getJumpUrl().trim();
                }
                if (!TextUtils.isEmpty(url)) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("check_orderstatus",Settings.resources.getString(com.alvatia.client.R.string.order_package_state)));
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putBoolean("isbreak", false);
                    // Opens the in-app web route with isbreak set to false.
                    ZbjContainer.getInstance().goBundle(OrderDetailInfoPackageActivity.this, "web", bundle);
                }
            } else if (id == com.alvatia.client.R.id.bottom_deposit_button) {
                String taskId = baseCommonCompl.order.getTaskId() + "";
                PayProxy payProxy = new PayProxy((BaseActivity) OrderDetailInfoPackageActivity.this.context);
                payProxy.goToHeposit(taskId,null,null,0,"0",null);
            }

        }
    }


    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // The platform name is always reported to TCAgent and the click log. A share record is
        // sent to the server only when a user is logged in.
        Map<String, Object> map = new HashMap<>();
        map.put("platform", platform.getName());
        TCAgent.onEvent(this, Settings.resources.getString(com.alvatia.client.R.string.task_sharing), Settings.resources.getString(com.alvatia.client.R.string.task_sharing), map);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("performShare", platform.getName()));
        if(UserCache.getInstance().getUser() == null) return;
        ShareRequest request = new ShareRequest();
        // Type "4" marks the share record, and its value is the order's task id.
        request.setType("4");
        request.setPlatfrom(platform.getName());
        request.setValue(baseCommonCompl.order.getTaskId()+"");
        if(UserCache.getInstance().getUser() != null) {
            request.setUser_id(UserCache.getInstance().getUserId());
            request.setUser_name(UserCache.getInstance().getUser().getUsername());
        }
        shareLogic.doShare(request, null,false);
    }

    // ---------------------------------------- UI更新

    private void setOrderBottomButton() {
        TaskDoVo order = baseCommonCompl.order;
        // amount stays 0 when getHostedAmount does not parse, and in that case the bottom bar is
        // shown.
        double amount = 0;
        try {
            amount = Double.parseDouble(order.getHostedAmount());
        } catch (NumberFormatException e) {
            ZbjLog.e("Order", "Number Format Error");
        }
        boolean isMuscopeIn = order.isHosted();
        // The bar is hidden only when the order is hosted and the amount is above zero. For
        // example, "0.00" parses to 0, so the bar stays visible even for a hosted order.
        if (0 < amount && isMuscopeIn) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }



    private void setOrderProcess(OrderPackageProcessInfo orderProcessInfo) {
        // Keeps the info for OtherButtonListener, which reads its jump URL when the status text is
        // clicked.
        commonCompl.orderProcessInfo = orderProcessInfo;
        String status = orderProcessInfo.getCurrentNode();
        if (!TextUtils.isEmpty(status)) {
            // A non-empty node name gets " >" appended. For example, "Bidding" is shown as
            // "Bidding >".
            baseHeadOrderStatsTextView.setText(status + " >");
        } else {
            baseHeadOrderStatsTextView.setText(com.alvatia.client.R.string.unknown_status);
        }
        // 说明文字
        if (orderProcessInfo.getCurrentNodeDesc() == null
                || orderProcessInfo.getCurrentNodeDesc().trim().length() == 0) {
            headerViewNotifyTextView.setVisibility(View.GONE);
        } else {
            headerViewNotifyTextView.setText(orderProcessInfo.getCurrentNodeDesc());
            headerViewNotifyTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * loadType decides whether the page replaces the adapter data or is appended to it. Both
     * arrive here as a raw List of WorkInfo.
     */
    private void loadAdapterData(int loadType, List list) {
        if (loadType == REF) {
            adapter.addInitData(list);
        } else if (loadType == MORE) {
            adapter.addMoreData(list);
        }
    }

    private void setServiceProviderHeadViewNotify() {
        // If parsing fails, amount already holds the raw string and dAmount stays 0, so the
        // unhosted branch is taken.
        String amount = "0";
        double dAmount = 0;
        try {
            amount = baseCommonCompl.order.getHostedAmount();
            dAmount = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            ZbjLog.e("oder", "hostedAmount Number Format Erro");
        }
        boolean isMuscopeIn = baseCommonCompl.order.isHosted();
        // Uses the same hosted rule as setOrderBottomButton, and also styles the hosted badge and
        // picks the icon and text of the empty notice.
        if (0 < dAmount && isMuscopeIn) {
            bottomLayout.setVisibility(View.GONE);
            baseHeadOrderHostLeftImageView.setImageResource(com.alvatia.client.R.drawable.unlock_icon);
            baseHeadOrderHostLeftImageView.setBackgroundResource(com.alvatia.client.R.drawable.order_detail_orange_deep_corner_left);
            baseHeadOrderMoneyHostTextView.setBackgroundResource(com.alvatia.client.R.drawable.order_detail_orange_light_corner_right);
            // Shows the amount string as it was returned. For example, "100" becomes "已托管¥100".
            baseHeadOrderMoneyHostTextView.setText(String.valueOf("已托管¥"+amount));
            headerViewEmptyNotifyIco.setImageResource(com.alvatia.client.R.drawable.trusteeship_icon);
            headerViewEmptyNotifyTextView.setText(com.alvatia.client.R.string.no_manuscript_three);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            baseHeadOrderHostLeftImageView.setImageResource(com.alvatia.client.R.drawable.lock_ico);
            baseHeadOrderHostLeftImageView.setBackgroundResource(com.alvatia.client.R.drawable.order_detail_gray_corner_left);
            baseHeadOrderMoneyHostTextView.setBackgroundResource(com.alvatia.client.R.drawable.order_detail_gray_corner_right);
            baseHeadOrderMoneyHostTextView.setText("未托管");
            headerViewEmptyNotifyIco.setImageResource(com.alvatia.client.R.drawable.un_trusteeship_icon);
            headerViewEmptyNotifyTextView.setText(com.alvatia.client.R.string.no_manuscript_four);
        }
        headerViewEmptyNotifyLayout.setVisibility(View.VISIBLE);
        // Measured only on the first empty result and reused afterwards: the notice layout is
        // sized from its top on screen to the bottom of the display.
        if (viewHeight == 0) {
            int[] location = new int[2];
            headerViewEmptyNotifyLayout.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // For example, a display 1920 pixels tall with the layout's top at y = 800 gives a
            // height of 1120 pixels.
            viewHeight = getWindowManager().getDefaultDisplay().getHeight() - y;
            headerViewEmptyNotifyLayout.getLayoutParams().height = viewHeight;
        }
    }


}
