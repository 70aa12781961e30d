/*
 * Shows the page after a hosted payment succeeds, and also receives WeChat SDK responses. onCreate
 * first hands the launching intent to the WeChat API, which may call onResp. If the static payType
 * is set, the page closes at once; otherwise onCreate builds the top bar and loads data.
 * initDataAndView resolves the task ID and sends two requests: one fills the red-packet panel with
 * coupon views, the other supplies share data and a caption. The static payType and webUrl are
 * shared across instances and reset in onDestroy.
 */
package com.alvatia.bundle_pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.PersonalOrderDetailRefreshEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.bundle_pay.model.RecommendCoupon;
import com.alvatia.bundle_pay.model.RecommendCouponListResponse;
import com.alvatia.bundle_pay.model.ShareVo;
import com.alvatia.bundle_pay.model.TaskCouponResponse;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.bundle_share.logic.ShareLogic;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.OrderDetailReshEvent;
import com.alvatia.event.WxPaySuccessExitEvent;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.util.HashMap;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 支付成功页面
 */
public class PayOverActivity extends BaseActivity implements PlatformActionListener, IWXAPIEventHandler {

    /**
     * Any value above zero makes onCreate finish right after the intent is handled. onResp passes
     * this value as jumptype when it opens the web page.
     */
    public static int payType = 0;
    /**
     * The page opened after a successful payment response. When it is null or empty, a success
     * response opens nothing and the page stays open.
     */
    public static String webUrl = null;
    private String taskId;
    private int mFrom;
    private IWXAPI api;

    private ShareVo mShareVo;
    /**
     * The share report in onComplete is sent only when this is non-null.
     */
    public ShareLogic mShareLogic;

    @BindView(R.id.red_contain)
    public LinearLayout mRedContainLayout;
    @BindView(R.id.layout_red)
    public LinearLayout mRedPanelLayout;
    @BindView(R.id.pay_cap_text)
    public TextView mCapTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_success2);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        // The app ID comes from a string resource. handleIntent runs before the payType check, so
        // a response carried by the launching intent still reaches onResp even when the page then
        // closes.
        api = WXAPIFactory.createWXAPI(this.getApplicationContext(),getString(R.string.wx_appid));
        api.handleIntent(getIntent(), this);
        // Returning here skips the top bar setup and both data requests.
        if (payType > 0) {
            finish();
            return;
        }
        TextView titleTv = new TextView(this);
        titleTv.setTextColor(Color.WHITE);
        titleTv.setTextSize(20);
        titleTv.setSingleLine(true);
        titleTv.setMinimumWidth(100);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setText(getString(R.string.pay_success_title));
        QMUITopBar mTopBar = findViewById(R.id.qmui_top_bar);
        mTopBar.setTitle("托管成功");
        mTopBar.addLeftBackImageButton().setOnClickListener((v) -> {
            onBackPressed();
        });
        findViewById(R.id.go).setOnClickListener((v) -> {
            // Logs the click and sets the view-order flag in Settings before navigating.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("see_detail",null));
            Settings.setIsViewOrder(true);
            goToOrderDetail();
        });
        initDataAndView();
    }





    /**
     * If a task ID is present, this posts two refresh events over HermesEventBus so any open
     * order-detail screens reload, then opens the order detail and finishes this page in its
     * callback. Without a task ID, it just finishes.
     */
    private void goToOrderDetail() {
        final Activity activity=this;
        if (!TextUtils.isEmpty(taskId)){
            HermesEventBus.getDefault().post(new OrderDetailReshEvent());
            HermesEventBus.getDefault().post(new PersonalOrderDetailRefreshEvent());
            new OrderInfoProxy().goOrderDetail(taskId, () -> {
              activity.finish();
            });
        }else {
            finish();
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent so later getIntent calls return the new one, then lets the
        // WeChat API dispatch it. Any exception thrown here is swallowed.
        super.onNewIntent(intent);
        try {
            setIntent(intent);
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.pay_sec_share)
    public void sharePay() {
        // Does nothing until the task-coupon request has supplied share data. The shared text is
        // the content followed directly by the URL, with no separator.
        if (mShareVo != null) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("show", null));
            String content = mShareVo.getContent() + mShareVo.getUrl();
            ZBJShareUtils.doSimpleShare(this, mShareVo.getTitle(), content, mShareVo.getImg(), mShareVo.getUrl(), this);
        }
    }

    private void initDataAndView() {
        Intent intent = getIntent();
        try {
            taskId = intent.getStringExtra("taskId");
            mFrom = intent.getIntExtra("from", 0);
            // Falls back to the task ID held statically on PayActivity, so the page also works
            // when opened without the extra. If both are empty, the page closes.
            if (TextUtils.isEmpty(taskId)){
                taskId=PayActivity.mTaskIdStr;
            }
            if (TextUtils.isEmpty(taskId)) {
                finish();
                return;
            }
        } catch (Exception e) {
            // Any failure while reading the extras closes the page before either request is sent.
            finish();
            return;
        }

        TaskLogic logic = new TaskLogic(PayOverActivity.this);
        // Loading is shown once for both requests but hidden only in the task-coupon callback. It
        // therefore stays visible until that request returns, whatever the coupon-list request
        // does.
        showLoading();
        logic.doGetRecommendCouponList(taskId, new ZbjDataCallBack<RecommendCouponListResponse>() {
            @Override
            public void onComplete(int resultCode, RecommendCouponListResponse rspData, String errMsg) {
                // On success with a non-empty list, one RedParketInPayView per coupon is appended
                // to the container in list order. Null data, an empty list or a failed request
                // hides the whole red-packet panel.
                if (resultCode == 0) {
                    if (rspData.data != null && rspData.data.getListCoupon() != null
                            && rspData.data.getListCoupon().size() > 0) {
                        for (RecommendCoupon coupon : rspData.data.getListCoupon()) {
                            RedParketInPayView redSimple = new RedParketInPayView(PayOverActivity.this);
                            mRedContainLayout.addView(redSimple.buildWith(coupon));
                        }
                    } else {
                        mRedPanelLayout.setVisibility(View.GONE);

                    }

                } else {
                    mRedPanelLayout.setVisibility(View.GONE);
                }
            }
        });

        logic.doGetTaskCoupon(taskId, new ZbjDataCallBack<TaskCouponResponse>() {
            @Override
            public void onComplete(int resultCode, TaskCouponResponse rspData, String errMsg) {
                hideLoading();
                // On success, the share data is kept for sharePay and the description fills the
                // caption. Otherwise both the share button and the caption are hidden, so sharePay
                // cannot be reached without data.
                if (resultCode == 0 && rspData.data != null) {
                    mShareVo = rspData.data.getShare();
                    mCapTextView.setText(rspData.data.getDesc());
                } else {
                    findViewById(R.id.pay_sec_share).setVisibility(View.GONE);
                    mCapTextView.setVisibility(View.GONE);


                }
            }
        });
    }


    // 微信的回调方法
    @Override
    public void onResp(BaseResp arg0) {
        // In the WeChat SDK, errCode 0 is success and -2 is a user cancel; any other code is
        // treated as failure. On success with webUrl set, this opens the "web" bundle, posts
        // WxPaySuccessExitEvent and finishes.
        ZbjLog.d("1", "onPayFinish, errCode = " + arg0.errCode);
        ZbjLog.d("1", "onPayFinish, arg0.getType() = " + arg0.getType());
        if (arg0.errCode == 0) {
            if (!TextUtils.isEmpty(webUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", webUrl);
                bundle.putString("title", "支付成功");
                bundle.putInt("jumptype", payType);
                ZbjContainer.getInstance()
                        .goBundle(this, "web", bundle);
                HermesEventBus.getDefault().post(new WxPaySuccessExitEvent());
                finish();
                return;
            }
        } else if (arg0.errCode == -2) {
            showTip(getString(R.string.cancel_payment));
            finish();
        } else {
            showTip(getString(R.string.payment_failure));
            finish();
        }
    }

    @Override
    public void onReq(BaseReq arg0) {
    }

    /**
     * Runs when sharing completes. It builds a share record with type "13" and the platform's
     * name, and adds the user ID and name only when a user is cached.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> map) {
        ShareRequest shareRequest = new ShareRequest();
        shareRequest.setType("13");
        shareRequest.setPlatfrom(platform.getName());
        if (UserCache.getInstance().getUser() != null) {
            shareRequest.setUser_id(UserCache.getInstance().getUserId());
            shareRequest.setUser_name(UserCache.getInstance().getUser().getUsername());
        }
        if (mShareLogic != null) {
            mShareLogic.doShare(shareRequest, null, false);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }


    @Override
    protected void onDestroy() {
        // Resets the shared statics so the next instance starts with payType 0 and no web URL. A
        // stale payType above zero would otherwise close the next instance straight after it
        // opens.
        webUrl = null;
        payType = 0;
        super.onDestroy();
    }
}
