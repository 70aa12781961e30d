/*
 * Shows one order's detail screen. It reads a task id from the launching intent, then asks
 * PersonOrderDetailProxy for the task info, the order record timeline and the service info, and
 * draws each part as its listener callback arrives. Task info and service info are kept in fields
 * and read together by the price, type and service-detail views, so each callback draws with
 * whatever the other has delivered so far, which may still be null. Record entries are inflated
 * into a vertical timeline, and at most one countdown timer updates a "#time#" placeholder and
 * reloads the page when it finishes. Pull-to-refresh, event-bus events, onNewIntent and the timer
 * all reload through initData.
 */
package com.alvatia.bundle_personal.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.BridgeWebCallEvent;
import com.telnoren.platform.event.ContactEvent;
import com.telnoren.platform.event.PersonalOrderDetailRefreshEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.CustomCountDownTimer;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.widget.EasyLoad;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.R2;
import com.alvatia.bundle_personal.config.PersonalConfig;
import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_personal.order.listener.IPersonalOrderDetailListener;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailRecordResponse.RecordData;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailRecordResponse.RecordInfo;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailRecordResponse.SpeciaModule;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailServiceResponse.OrderService;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailServiceResponse.ServiceWay;
import com.alvatia.bundle_personal.order.proxy.PersonOrderDetailProxy;
import com.alvatia.bundle_personal.order.utils.OrderUtils;
import com.alvatia.bundle_personal.order.view.PersonalOrderRecordOperView;
import com.alvatia.bundle_personal.order.view.PersonalOrderRecordView;
import com.alvatia.bundle_personal.order.view.PersonalOrderServiceDetailView;
import com.alvatia.bundle_personal.order.view.RotateIconView;
import com.alvatia.bundle_personal.utils.PersonalShareUtils;
import com.alvatia.bundle_share.logic.ShareLogic;
import com.alvatia.client.net.share.ShareRequest;

import java.net.URLDecoder;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class PersonalOrderDetailActivity extends ZbjBaseActivity implements ShareContentCustomizeCallback, IPersonalOrderDetailListener {

    @BindView(R2.color.notification_icon_bg_color)
    PersonalOrderRecordOperView orderRecordOperView;
    @BindView(com.alvatia.client.R.color.menu_text_default)
    PersonalOrderServiceDetailView serviceDetailView;
    @BindView(R2.color.secondary_text_disabled_material_light)
    TextView tvHeadTitle;
    @BindView(R2.color.notification_material_background_media_default_color)
    LinearLayout llRecordArea;
    @BindView(R2.color.material_grey_300)
    Button btChat;
    @BindView(R2.color.material_grey_50)
    Button btOrderAgain;
    @BindView(R2.color.material_grey_850)
    RelativeLayout rlServiceTab;
    @BindView(R2.color.material_grey_900)
    TextView tvServiceTabTitle;
    @BindView(com.alvatia.client.R.color.hover_navigator_color)
    ImageView ivBack;
    @BindView(com.alvatia.client.R.color.menu_text)
    RotateIconView ivDownIcon;

    @BindView(R2.id.iv_service_face)
    CircleImageView ivServiceFace;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.tv_service_title)
    TextView tvServiceTitle;
    @BindView(R2.id.tv_service_profession)
    TextView tvServiceProfession;
    @BindView(R2.id.tv_service_tag_auth)
    TextView tvServiceTagAuth;
    @BindView(R2.id.tv_service_amount)
    TextView tvServiceAmount;
    @BindView(R2.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R2.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R2.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R2.id.tv_order_amount_total)
    TextView tvOrderAmountTotal;
    @BindView(io.rong.imkit.R.color.rc_input_gap_color)
    TextView tvServiceName;
    @BindView(R2.color.material_grey_800)
    PullToRefreshScrollView mScrollView;

    /**
     * Built with this activity, which also implements IPersonalOrderDetailListener; loaded data
     * lands in onOrderInfoLoad, onOrderServiceLoad and onOrderRecordLoad.
     */
    private PersonOrderDetailProxy mProxy;

    /**
     * Parsed from the "taskId" string extra; 0 means missing or unparseable. Every load, pay and
     * share request sends this id.
     */
    private long mTaskId;
    /**
     * Null until the task info callback runs; getCurTaskDoVo is the null-checked way to read the
     * task inside it.
     */
    private BaseTaskInfoResponse mOrderDetailInfo;//订单详情 实体
    /**
     * Null until the service callback runs; setServicePrice, toContact and shareOrderDetail check
     * it before use.
     */
    private OrderService mOrderDetailService;//订单详情-service info
    private EasyLoad mEasyLoad;
    /**
     * Recreated whenever the task id changes; echoRecordInfo uses it to sort each RecordInfo into
     * modules and add their views to an item.
     */
    private PersonalOrderRecordView orderRecordView;
    /**
     * Cleared and stopped by echoRecordInfo before each rebuild, and stopped again in onDestroy.
     */
    CustomCountDownTimer mCustomCountDownTimer;
    ShareLogic mShareLogic;
    /**
     * Read before it is flipped: its old value picks the panel visibility and the arrow animation
     * direction.
     */
    private boolean isServiceDetailShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        // Registration lets the two @Subscribe onEvent methods receive events; onDestroy
        // unregisters.
        HermesEventBus.getDefault().register(this);
        mProxy = new PersonOrderDetailProxy(this);
        mShareLogic = new ShareLogic(this);

        // Must run before the record view and initData, because both capture mTaskId. finish()
        // does not return from onCreate, so setup stops here when the id is 0.
        initTaskId();
        if (mTaskId == 0) return;
        orderRecordView = new PersonalOrderRecordView(this, mTaskId);
        initView();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, initTaskId would still read the extra from the intent that first
        // created the activity.
        setIntent(intent);
        initTaskId();
        if (mTaskId == 0) return;
        // initView is not run again here, so the blocking overlay is not shown for this reload;
        // refreshData only repeats the three requests.
        orderRecordView = new PersonalOrderRecordView(this, mTaskId);
        refreshData();
    }

    private void initTaskId() {
        try {
            // A missing extra gives null, and parsing null or text such as "abc" throws
            // NumberFormatException, so both end up as 0. Example: "12345" becomes 12345, while
            // "0" is handled like a missing id.
            mTaskId = Long.parseLong(getIntent().getStringExtra("taskId"));
        } catch (Exception e) {
            mTaskId = 0;
        }
        
        if (mTaskId == 0) {
            showTip(getResources().getString(R.string.order_detail_error));
            finish();
        }
    }

    private void initData() {
        // Runs on every load, including each pull-to-refresh and timer reload, so the operation
        // view is re-initialised every time.
        orderRecordOperView.init(this, mTaskId, mProxy);
        mProxy.doGetTaskInfo(mTaskId);
        mProxy.getOrderRecord(mTaskId);
        mProxy.getServiceInfo(mTaskId);
    }

    private void initView() {
        // Stays up until hideProgress, which only the task info callback or the failure callback
        // call; service and record results do not dismiss it.
        showBlockLoading();
        tvHeadTitle.setText(getResources().getString(R.string.order_details));
        tvHeadTitle.setTextColor(getResources().getColor(R.color._333333));
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>(){
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initData();
            }
        });
    }

    /**
     * Ends both the blocking overlay and the pull-to-refresh spinner, whichever started the load.
     */
    private void hideProgress() {
        hideBlockLoading();
        mScrollView.onRefreshComplete();
    }

    private void updateOrderOverView() {
        TaskDoVo taskDoVo = getCurTaskDoVo();
        // Without task info the previous texts stay; the total is formatted with an empty unit.
        if (taskDoVo != null) {
            tvOrderStatus.setText(OrderUtils.getStausById(taskDoVo.getTaskState()));
            tvOrderId.setText(String.valueOf(taskDoVo.getTaskId()));
            tvOrderAmountTotal.setText(getResources().getString(R.string.rmb_price, String.valueOf(taskDoVo.getAmount()), ""));
        }
    }

    private void echoRecordInfo(List<RecordInfo> recordInfoList) {
        // Old items and any running timer are cleared first, so a reload neither stacks duplicate
        // items nor leaves a timer writing into a detached TextView. A null or empty list leaves
        // the area empty.
        llRecordArea.removeAllViews();
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
        }
        if (recordInfoList == null || recordInfoList.size() == 0)
            return;

        for (int i = 0; i < recordInfoList.size(); i++) {
            RecordInfo recordInfo = recordInfoList.get(i);
            if (recordInfo == null) continue;
            // Example of the timeline styling below: with three records, the first gets the red
            // circle and a hidden top line, and the third hides its bottom line; a single record
            // gets both.
            SparseArray<SpeciaModule> speciaModules = orderRecordView.getSortMapByRecordInfo(recordInfo);

            RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(this)
                    .inflate(R.layout.item_order_detail_record, null);

            TextView tv = (TextView) itemLayout.findViewById(R.id.tv_record_time);
            setCountDownTime(tv, recordInfo);
            ImageView ivTimeCircle = (ImageView) itemLayout.findViewById(R.id.iv_time_circle);
            // i also counts skipped null entries, so if the first or last entry is null, no shown
            // item gets that end styling.
            if (i==0) {
                ivTimeCircle.setImageResource(R.drawable.icon_time_circle_red);
                itemLayout.findViewById(R.id.line_top_half).setVisibility(View.INVISIBLE);
            }
            llRecordArea.addView(itemLayout);
            // Modules are added only after the item is attached to the record area.
            orderRecordView.addViewBySortMap(speciaModules, itemLayout);

            if (i==recordInfoList.size()-1) {
                itemLayout.findViewById(R.id.record_time_line).setVisibility(View.GONE);
                itemLayout.findViewById(R.id.line_bottom_half).setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setCountDownTime(final TextView tvRecordTime, final RecordInfo recordInfo) {
        String title = recordInfo.title;
        // Only a non-empty title has its "#time#" replaced. timeDiff is in milliseconds; for
        // example 90500 passes 90 seconds to sec2Time, and a null timeDiff inserts an empty red
        // span.
        if (!TextUtils.isEmpty(recordInfo.title)) {
            String timeText = recordInfo.timeDiff==null ? "" :CommonUtils.sec2Time(recordInfo.timeDiff/1000);
            String colorText = "<font color=\"#ff5647\">" + timeText + "</font> ";
            title = recordInfo.title.replace("#time#", colorText);
        }
        final String datetime = recordInfo.datetime==null ? "" : CommonUtils.timeStampToString(recordInfo.datetime);
        // Html.fromHtml is needed so the font tag renders as red text instead of showing
        // literally.
        tvRecordTime.setText(Html.fromHtml(datetime + " " + title));
        // A timer only starts when more than one second remains; 1000 ms or less leaves the static
        // text from above.
        if (recordInfo.timeDiff!=null && recordInfo.timeDiff > 1000) {
            // Only one timer exists at a time. It is built from the first qualifying record of the
            // current list and its TextView, and later calls only call start() on it again.
            if (mCustomCountDownTimer == null) {
                mCustomCountDownTimer = new CustomCountDownTimer(recordInfo.timeDiff, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick rebuilds the whole line from the original title, because the
                        // earlier text no longer holds the placeholder.
                        String timeText = CommonUtils.sec2Time(millisUntilFinished / 1000);
                        String colorText = "<font color=\"#ff5647\">" + timeText + "</font> ";
                        String title = recordInfo.title.replace("#time#", colorText);
                        tvRecordTime.setText(Html.fromHtml(datetime + " " + title));
                        tvRecordTime.invalidate();
                    }

                    @Override
                    public void onFinish() {
                        // Reloading fetches fresh records, and that callback rebuilds the timeline
                        // and any new timer.
                        refreshData();
                    }
                };
            }
            mCustomCountDownTimer.start();
        }
    }

    private void updateServiceView() {
        // Runs only from onOrderServiceLoad, right after the field is assigned; default_head_h5 is
        // the placeholder image.
        ZbjImageCache.getInstance().downloadImage(ivServiceFace, mOrderDetailService.imgUrl, R.drawable.default_head_h5);
        tvServiceTitle.setText(mOrderDetailService.nickName);
        tvServiceProfession.setText(mOrderDetailService.profession);
        tvServiceTagAuth.setVisibility(mOrderDetailService.auth?View.VISIBLE:View.GONE);
        tvServiceName.setText(mOrderDetailService.serviceName);
        // Price and type also read task info. onOrderInfoLoad does not call them again, so if task
        // info arrives after the service, they reflect it only on the next service load.
        setServicePrice();
        setServiceType();
    }

    private void setServiceType() {
        TaskDoVo baseTaskDoVo = getCurTaskDoVo();
        if (baseTaskDoVo != null) {
            tvServiceType.setText(baseTaskDoVo.getSpecification());
        }
    }

    private void setServicePrice() {
        if (mOrderDetailService != null) {
            String unit = mOrderDetailService.unit;
            // Unit examples: "hour" becomes "/hour", "/hour" stays, and null or empty becomes "".
            unit = TextUtils.isEmpty(mOrderDetailService.unit)?"":unit;
            unit = TextUtils.isEmpty(unit) || unit.startsWith("/")?unit:"/"+unit;
            String amount = mOrderDetailService.amount;
            TaskDoVo taskDoVo = getCurTaskDoVo();
            // The service's base amount is used unless the task's specification equals a
            // serviceWay's specArr. Example: spec "Basic" matching a way priced "200" with unit
            // "hour" shows 200 per /hour.
            if (taskDoVo != null && !TextUtils.isEmpty(taskDoVo.getSpecification())
                    && mOrderDetailService.serviceWays != null && mOrderDetailService.serviceWays.size()>0){
                for (ServiceWay serviceWay: mOrderDetailService.serviceWays) {
                    if (taskDoVo.getSpecification().equals(serviceWay.specArr)) {
                        amount = serviceWay.price;
                        break;
                    }
                }
            }
            tvServiceAmount.setText(getResources().getString(R.string.rmb_price, amount, unit));
        }
    }


    @OnClick(R2.id.btn_apply_chat)
    public void toContact() {
        TaskDoVo taskDoVo = getCurTaskDoVo();
        // Contacting needs both the task and the service loaded; otherwise only a tip is shown.
        if (taskDoVo == null || mOrderDetailService == null) {
            showTip(getString(R.string.service_provider_or_store_information_does));
            return;
        }
        if (UserCache.getInstance().getUser() == null) {
            // A guest is sent to the login bundle with from=1 instead of starting a chat.
            Bundle bundle = new Bundle();
            bundle.putInt("from", 1);
            ZbjContainer.getInstance().goBundle(this, "login", bundle);
        } else {
            ContactEvent contactEvent = new ContactEvent();
            contactEvent.uid = String.valueOf(mOrderDetailService.shopId);
            contactEvent.username = mOrderDetailService.nickName;
            contactEvent.face = mOrderDetailService.imgUrl;
            // The first mobile number is used; null or empty lists give a null phone number.
            contactEvent.phoneNum = mOrderDetailService.mobile == null || mOrderDetailService.mobile.isEmpty() ? null : mOrderDetailService.mobile.get(0);
            contactEvent.taskId = mTaskId + "";
            HermesEventBus.getDefault().post(contactEvent);
        }
    }

    @OnClick({R2.id.rl_service_content, 2131624292})
    void toServiceDetail() {
        TaskDoVo taskDoVo = getCurTaskDoVo();
        if (taskDoVo == null) {
            showTip(getResources().getString(R.string.to_service_error));
        } else {
            Bundle bundle = new Bundle();
            // The service id comes from task info, not from the service object.
            bundle.putString("serviceId", String.valueOf(taskDoVo.getServiceId()));
            ZbjContainer.getInstance().goBundle(this, "personal_service", bundle);
        }
    }

    @OnClick(R2.id.rl_service_tab)
    void showOrHideServiceDetail() {
        // Example: with the flag false, the panel becomes VISIBLE, playAnimation(false) runs, and
        // the flag becomes true.
        serviceDetailView.setVisibility(isServiceDetailShowing ? View.GONE : View.VISIBLE);
        ivDownIcon.playAnimation(isServiceDetailShowing);
        isServiceDetailShowing = !isServiceDetailShowing;
    }

    @OnClick(R2.id.iv_back)
    void back() {
        finish();
    }

    @OnClick(R2.id.iv_share)
    void share() {
        shareOrderDetail(this, mOrderDetailService);
    }

    public void shareOrderDetail(Context context, OrderService service) {
        if (service == null) {
            showTip(getResources().getString(R.string.order_detail_error));
        } else {
            try {
                // Both URLs are stored encoded. A null or malformed value makes decode throw, and
                // the catch below shows the share_error tip instead.
                String jumpUrl = URLDecoder.decode(service.jumpUrl, "utf-8");
                String shareImageUrl = URLDecoder.decode(service.serviceUrl, "utf-8");
                String shareTitle = context.getString(R.string.share_personal_order_title, service.serviceName);
                // An empty decoded jump URL falls back to the app's base URL.
                String shareUrl = TextUtils.isEmpty(jumpUrl)?PersonalConfig.APP_BASE_URL:jumpUrl;
                String shareContent = service.serviceName;
                PersonalShareUtils.doSimpleShare(context, shareTitle, shareContent, shareImageUrl, shareUrl, null);
            } catch (Exception e) {
                showTip(getResources().getString(R.string.share_error));
            }
        }

    }

    /**
     * Runs on the main thread because it touches views and can finish the activity. Types 2 and 3
     * both activate payment, 4 starts evaluation, 14 opens order_close and closes this screen, and
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BridgeWebCallEvent event) {
        if (event.type == 2) {
            orderRecordOperView.activePay();
        } else if (event.type == 3) {
            orderRecordOperView.activePay();
        } else if (event.type == 4) {
            orderRecordOperView.evaluateOrder();
        } else if (event.type == 14) {
            ZbjContainer.getInstance().goBundle(this, "order_close");
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalOrderDetailRefreshEvent event) {
        refreshData();
    }

    @Override
    public void showTip(String text) {
        // isBackHome comes from the base activity; while it is set, tips are dropped.
        if (isBackHome) return;
        ZbjToast.show(this, text, 0);
    }

    // ---------------personal order detail call listener -------------------------------

    @Override
    public void onOrderLoadFail() {
        // Clears the overlay and refresh spinner so a failed load does not block the screen.
        showTip(getResources().getString(R.string.faq_info_edit_tip));
        hideProgress();
    }

    @Override
    public void refreshData() {
        initData();
    }

    @Override
    public void onOrderInfoLoad(BaseTaskInfoResponse response) {
        mOrderDetailInfo = response;
        orderRecordOperView.setmOrderDetailInfo(mOrderDetailInfo);
        updateOrderOverView();
        // The service may still be null here if its callback has not run yet.
        serviceDetailView.updateOrderDetailView(mOrderDetailInfo, mOrderDetailService);
        hideProgress();
    }

    @Override
    public void onOrderServiceLoad(OrderService response) {
        mOrderDetailService = response;
        orderRecordOperView.setmOrderDetailService(mOrderDetailService);
        // Unlike task info, this callback does not end the loading overlay.
        updateServiceView();
        serviceDetailView.updateOrderDetailView(mOrderDetailInfo, mOrderDetailService);
    }

    @Override
    public void onOrderRecordLoad(RecordData recordData) {
        // A null result leaves the previous buttons, timeline and timer as they were.
        if (recordData != null) {
            orderRecordOperView.addOperButton(recordData.buttonList);
            echoRecordInfo(recordData.recordList);
        }
    }

    @Override
    public TaskDoVo getCurTaskDoVo() {
        TaskDoVo taskDoVo = null;
        // Returns null until task info has loaded, or when the response lacks data or task;
        // contact, service navigation, price and overview all check for that.
        if (mOrderDetailInfo != null && mOrderDetailInfo.getData() != null && mOrderDetailInfo.getData().getTask() != null) {
            taskDoVo = mOrderDetailInfo.getData().getTask();
        }
        return taskDoVo;
    }

    @Override
    public void askForRefund(String reason) {
        // This and the next two listener methods pass the reason straight to the operation view,
        // which holds the order and service set in the load callbacks.
        orderRecordOperView.askForRefund(reason);
    }

    @Override
    public void cancleOrder(String reason) {
        orderRecordOperView.cancleOrder(reason);
    }

    @Override
    public void depositPay() {
        // A new PayProxy is made for each request; the deposit is opened for the current task id.
        PayProxy proxy = new PayProxy(this);
        proxy.goToHeposit(String.valueOf(mTaskId), null, null, 0, "0", null);
    }

    @Override
    public void rejectPay(String reason) {
        orderRecordOperView.rejectPay(reason);
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // ShareSDK calls this before sharing to a platform. Guests only get a tip; for logged-in
        // users the share is recorded as type "4" with the platform name and the task id.
        if (UserCache.getInstance().getUser()==null) {
            showTip(getString(R.string.hint_please_login_first));
        } else {
            ShareRequest request = new ShareRequest();
            request.setType("4");
            request.setPlatfrom(platform.getName());
            request.setValue(String.valueOf(mTaskId));
            if (UserCache.getInstance().getUser() != null) {
                request.setUser_id(UserCache.getInstance().getUserId());
                request.setUser_name(UserCache.getInstance().getUser().getUsername());
            }
            mShareLogic.doShare(request, null, false);
        }
    }

    /**
     * Only defers to the base class, as onStop does below.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showBlockLoading() {
        // The loader is created lazily on first show.
        if (mEasyLoad==null) {
            mEasyLoad = new EasyLoad(this);
        }
        mEasyLoad.show();
    }

    @Override
    public void hideBlockLoading() {
        // Also creates the loader if needed, so hiding before any show never dereferences null.
        if (mEasyLoad==null) {
            mEasyLoad = new EasyLoad(this);
        }
        mEasyLoad.success();
    }

    @Override
    protected void onDestroy() {
        // Unregistering and stopping the timer before super.onDestroy keeps bus events and ticks
        // from reaching a destroyed screen.
        HermesEventBus.getDefault().unregister(this);
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }
        super.onDestroy();
    }
}
