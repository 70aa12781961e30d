/*
 * Runs the cashier screen for one order. It takes the order id and pay type/subtype from the
 * intent, then chains Tina requests to load the order amount and the user's coupons. The pay-info
 * callback also starts a second chain that asks for the pay type. That chain either reveals the
 * in-page cashier or fetches SDK parameters, which are flattened to a query string and handed to
 * the ZbjCounter activity. In the in-page cashier, the coupon dialog sets couponId, the two
 * checkboxes pick the channel, and pay() fetches channel parameters for WeChat Pay (IWXAPI) or
 * Alipay (PayTask). Success paths open the web result page through showSuccess, and a
 * WxPaySuccessExitEvent also closes the screen.
 */
package com.alvatia.bundle_2cPay;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaChainCallBack;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.finance.counter.IPayCallback;
import com.telnoren.finance.counter.ZbjCounter;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjSchedulers;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_2cPay.model.PayCouponRequest;
import com.alvatia.bundle_2cPay.model.PayCouponResponse;
import com.alvatia.bundle_2cPay.model.PayInfoRequest;
import com.alvatia.bundle_2cPay.model.PayInfoResponse;
import com.alvatia.bundle_2cPay.model.PaySuccessBackRequest;
import com.alvatia.bundle_2cPay.model.PaymentParamsRequest;
import com.alvatia.bundle_2cPay.model.PaymentParamsResponse;
import com.alvatia.bundle_2cPay.views.CouponPickDialog;
import com.alvatia.bundle_pay.model.Pay2cSdkParamRequest;
import com.alvatia.bundle_pay.model.PayTypeRequest;
import com.alvatia.bundle_pay.model.PayTypeResponse;
import com.alvatia.bundle_pay.model.PaysdkParamResponse;
import com.alvatia.client.R;
import com.alvatia.client.wxapi.WXPayEntryActivity;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.event.WxPaySuccessExitEvent;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.alipay.Util;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class CcPayActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.tool_bar_custom_title)
    TextView mToolBarCustomTitle;
    @BindView(R.id.all_amount)
    TextView mAllAmount;
    @BindView(R.id.cc_pay_contain)
    LinearLayout ccPayContain;
    /**
     * Created in onCreate with the app id; weixinPay registers the app on it before sending each
     * request.
     */
    private IWXAPI mIWXAPI;
    /**
     * Filled from the pay-info response and used only as the business order number of the coupon
     * request.
     */
    private String outTradeNo;
    /**
     * Order amount from the pay-info response; it becomes the order price of the coupon request.
     */
    private String allaAmount;

    /**
     * Statistics labels picked by getCcType for the page-view log; the last entry is the fallback
     * for any unmatched type.
     */
    public static final String[] CC_TYPE = new String[]{"提问订单", "偷听订单", "手机充值话费", "流量订单", "其他"};

    @BindView(R.id.weixin_checkbox)
    CheckBox mWeixinCheckbox;
    @BindView(R.id.zhifubao_checkbox)
    CheckBox mZfbCheckbox;
    @BindView(R.id.more_layout)
    LinearLayout mMoreLayout;
    @BindView(R.id.pay_weixin)
    LinearLayout mPayWeixin;
    @BindView(R.id.pay_coupon)
    LinearLayout mPayCoupon;
    @BindView(R.id.pay_name)
    TextView mPayName;
    @BindView(R.id.coupon_price_view)
    TextView mCouponPriceView;
    @BindView(R.id.host_pay_price_text)
    TextView mHostPayPriceText;
    @BindView(R.id.pay_button_layout)
    LinearLayout mPayButtonLayout;

    /**
     * Read from intent extras; orderId stays null if the extras are missing, and the two ints
     * default to 0.
     */
    String orderId;
    int paySubType;
    int payType;
    EasyLoad mEasyLoad;
    /**
     * Null until upDateUi runs after both loading requests succeed; showCoupon checks for this.
     */
    CouponPickDialog mCouponDialog;
    /**
     * Stays null until the user picks a coupon, and is sent with the payment request as it is.
     */
    String couponId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so onEvent can close this screen while it is alive.
        HermesEventBus.getDefault().register(this);
        setContentView(R.layout.activity_cc_pay);
        // Must run before any bound view is used; the toolbar setup below depends on it.
        ButterKnife.bind(this);
        mToolBarCustomTitle.setText(R.string.ccpay_title);
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same app id string is registered again in weixinPay right before each payment
        // request.
        mIWXAPI = WXAPIFactory.createWXAPI(getApplicationContext(), getString(R.string.wx_appid));


        // If getExtras() returns null, the NullPointerException is swallowed and orderId stays
        // null, so initData shows a tip and finishes.
        try {
            orderId = getIntent().getExtras().getString("orderId");
            paySubType = getIntent().getExtras().getInt("paySubType", 0);
            payType = getIntent().getExtras().getInt("payType", 0);
        } catch (Exception e) {
        }


        initData();
    }

    private void initData() {
        // Guards every later request, since all of them identify the order by orderId.
        if (TextUtils.isEmpty(orderId)) {
            showTip("传入参数异常！");
            finish();
            return;
        }
        // Logs the page view with the label derived from the two type codes, e.g. payType 10 and
        // paySubType 12 give CC_TYPE[1].
        ZbjClickManager.getInstance().changePageView("toC-cashier", getCcType(payType, paySubType));

        final PayInfoRequest request = new PayInfoRequest();
        request.setOrderId(orderId);
        request.setPayType(payType);
        request.setPaySubType(paySubType);

        // Created empty and final so the pay-info success callback can fill in price and trade
        // number before the chained coupon call uses it.
        final PayCouponRequest couponRequest = new PayCouponRequest();

        Tina.build(10010).startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                // The loader is created in the start callback and the end callback calls success
                // on it, so end depends on start having run first.
                mEasyLoad = new EasyLoad(CcPayActivity.this, (int) CcPayActivity.this.getResources().getDimension(R.dimen.easy_load_margin_top));
                mEasyLoad.show();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                mEasyLoad.success();
            }
        }).call(request).callBack(new TinaChainCallBack<PayInfoResponse>() {
            @Override
            public Object onSuccess(Object o, PayInfoResponse payInfoResponse) {
                // Amount and trade number are copied into fields and into couponRequest before the
                // coupon call in this chain is made.
                allaAmount = payInfoResponse.getData().getAmount();
                outTradeNo = payInfoResponse.getData().getOutTradeNo();

                couponRequest.setOrdPrice(allaAmount);
                couponRequest.setBussOrdNo(outTradeNo);

                // Starts the separate pay-type/SDK chain while this chain goes on to load coupons.
                jumpPaySdk();
                // The returned data bean arrives as the first argument of the next callback, where
                // it is cast back.
                return payInfoResponse.getData();
            }

            @Override
            public void onFail(TinaException e) {
                showTip(e.getErrorMsg());
            }
        }).call(couponRequest).callBack(new TinaChainCallBack<PayCouponResponse>() {
            @Override
            public Object onSuccess(Object o, PayCouponResponse payCouponResponse) {

                // This cast holds only because the pay-info onSuccess above returns getData().
                PayInfoResponse.DataBean dataBean = (PayInfoResponse.DataBean) o;

                upDateUi(dataBean, payCouponResponse.getData());
                // Returns the chain's marker string after the UI has been filled with order and
                // coupon data.
                return "~fusing@!!@";
            }

            @Override
            public void onFail(TinaException e) {
                showTip(e.getErrorMsg());
            }
        }).request();
    }


    private void jumpPaySdk() {
        Pay2cSdkParamRequest request = new Pay2cSdkParamRequest();
        request.setOrderId(orderId);
        // Charge origin is a fixed code, and the integer types are turned into strings by
        // concatenation, e.g. payType 20 becomes "20".
        request.setChargeOrigin("22");
        request.setPaySubType(paySubType + "");
        request.setPayType(payType + "");
        Tina.build(10010).startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                showLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                hideLoading();
            }
        })
                .call(new PayTypeRequest()).callBack(new TinaChainCallBack<PayTypeResponse>() {
            @Override
            public Object onSuccess(Object o, PayTypeResponse payTypeResponse) {
                // Pay type 1 reveals the in-page cashier container; any other value returns a
                // different marker string to the chain.
                if (payTypeResponse.getData().getPayType() == 1) {
                    ccPayContain.setVisibility(View.VISIBLE);
                } else {
                    return "~continue@!!@";
                }
                return "~fusing@!!@";
            }

            @Override
            public void onFail(TinaException e) {
                showTip(getString(R.string.pro_order_data_exception_please_try_again));
                finish();
            }
        })
                .call(request).callBack(new TinaChainCallBack<PaysdkParamResponse>() {
            @Override
            public Object onSuccess(Object o, PaysdkParamResponse paysdkParamResponse) {
                // A null response or null data finishes the screen instead of starting the
                // counter.
                if (paysdkParamResponse != null && paysdkParamResponse.getData() != null) {
                    final String sdkData = paysdkParamResponse.getData().getParams();
                    convertSdkParam(sdkData);
                } else {
                    CcPayActivity.this.finish();
                }
                // Same marker is returned whether or not the SDK params were handed to
                // convertSdkParam.
                return "~continue@!!@";
            }

            @Override
            public void onFail(TinaException e) {
                showTip(getString(R.string.pro_order_data_exception_please_try_again));
                finish();
            }
        }).request();
    }

    /**
     * Configures the ZbjCounter singleton with the flattened parameter string, registers a result
     * listener and starts its activity. onDestroy unregisters the listener.
     */
    private void jumpPaySdk(String strSign) {
        ZbjCounter zbjCounter = ZbjCounter.getInstance();
        zbjCounter.setShowCustomResultView(true);
        zbjCounter.setDorrarioDeviceId(DFPstr);
        zbjCounter.initParameters(strSign);
        zbjCounter.setPayResultListener(new IPayCallback() {
            @Override
            public void onResult(Result result, String msg) {
                // CANCEL, FAIL and OTHER only show the SDK message; SUCCESS opens the result page,
                // which itself calls finish.
                switch (result) {
                    case CANCEL:
                        showTip(msg);
                        break;
                    case SUCCESS:
                        showSuccess();
                        break;
                    case FAIL:
                        showTip(msg);
                        break;
                    case OTHER:
                        showTip(msg);
                        break;
                }
                // Runs for every result, so this screen never stays open after the counter reports
                // back.
                finish();
            }
        });
        zbjCounter.startCounterActivity(this);
    }

    /**
     * Example: payType 10, paySubType 11 gives index 0; payType 20, paySubType 22 gives index 3;
     * payType 10, paySubType 10 gives -1, which falls back to the last label.
     */
    private String getCcType(int payType, int paySubType) {
        int index = CC_TYPE.length - 1;
        if (payType == 10) {
            index = paySubType - payType - 1;
        } else if (payType == 20) {
            index = paySubType - payType + 1;
        }

        // Catches out-of-range indexes from unexpected subtypes and any payType other than 10 or
        // 20, which keeps the default index.
        if (index >= 0 && index < CC_TYPE.length) {
            return CC_TYPE[index];
        }
        return CC_TYPE[CC_TYPE.length - 1];
    }

    /**
     * Shows the full amount both as total and as price to pay until a coupon is chosen, and builds
     * the coupon dialog from the user's coupon list.
     */
    private void upDateUi(PayInfoResponse.DataBean dataBean, PayCouponResponse.Data data) {

        final String amount = dataBean.getAmount();
        mAllAmount.setText(amount);
        mHostPayPriceText.setText(amount);
        mPayName.setText("订单名称:" + dataBean.getSubject());
        mCouponDialog = new CouponPickDialog(this, data.getUserList());
        mCouponDialog.setOnItemSeletedListener(new CouponPickDialog.OnItemSeletedListener() {
            @Override
            public void onSeleted(String str, String priceStr) {
                couponId = str;
                if (TextUtils.isEmpty(priceStr)) {
                    mCouponPriceView.setText(Settings.resources.getString(R.string.not_use));
                    priceStr = "0";
                } else {
                    mCouponPriceView.setText(priceStr + Settings.resources.getString(R.string.yuan));

                }

                double amountNum = ZbjStringUtils.parseDouble(amount);
                double coupNum = ZbjStringUtils.parseDouble(priceStr);
                // Example: amount "10.1" and coupon "3" give 7.1 in double arithmetic, and scaling
                // to 2 places half-even prints "7.10"; a coupon larger than the amount prints "0".
                double payNum = amountNum - coupNum;
                if (payNum < 0) {
                    mHostPayPriceText.setText("0");
                } else {
                    mHostPayPriceText.setText(new BigDecimal(payNum).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString());
                }
            }
        });
        // Has the same effect as tapping more_layout, so new users see the WeChat option at once.
        if ("1".equals(data.getIsNewUser())) {//新用户直接展示微信支付
            mMoreLayout.setVisibility(View.GONE);
            mPayWeixin.setVisibility(View.VISIBLE);

        }
    }

    // 支付宝，微信支付
    @OnClick({R.id.pay_weixin, R.id.pay_zhifubao, R.id.more_layout, R.id.pay_coupon, R.id.pay_directions, R.id.pay_button_layout})
    public void onClick(View v) {
        // The two checkboxes are kept mutually exclusive by hand here; neither is changed anywhere
        // else in this class.
        switch (v.getId()) {
            case R.id.pay_coupon: {
                showCoupon();
            }
            break;
            case R.id.pay_zhifubao: {
                mZfbCheckbox.setChecked(true);
                mWeixinCheckbox.setChecked(false);
            }
            break;
            case R.id.more_layout: {
                mMoreLayout.setVisibility(View.GONE);
                mPayWeixin.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.pay_weixin: {
                // When the WeChat package is not installed, returns before touching the
                // checkboxes, so the previous channel stays selected.
                if (!ZbjCommonUtils.isAvilible(getBaseContext(), "com.tencent.mm")) {
                    showTip(Settings.resources.getString(R.string.wechat_is_not_detected_on_your_phone_please));
                    return;
                }
                mZfbCheckbox.setChecked(false);
                mWeixinCheckbox.setChecked(true);
            }
            break;
            case R.id.pay_button_layout: {
                pay();
            }
            break;
            case R.id.pay_directions: {
                Bundle bundle = new Bundle();
                bundle.putString("title", Settings.resources.getString(R.string.payment_limit_note));
                bundle.putString("url", Config.PAY_DIRECTIONS);
                ZbjContainer.getInstance().goBundle(this, "web", bundle);
            }
            break;
        }

    }

    private void showCoupon() {
        if (mCouponDialog != null) {
            mCouponDialog.show();
        }
    }

    /**
     * Logs the pay click, then requests channel payment parameters, followed by a pay-success
     * callback request carrying the same types.
     */
    private void pay() {

        ClickElement clickElement = new ClickElement("pay", null);

        ZbjClickManager.getInstance().insertNormalLog(clickElement);

        PaymentParamsRequest request = new PaymentParamsRequest();
        request.setCoupon(couponId);
        request.setOrderId(orderId);
        // 1：支付宝，2：微信
        request.setPaychnid(mZfbCheckbox.isChecked() ? 1 : 2);
        request.setPayType(payType);
        request.setPaySubType(paySubType);
        final PaySuccessBackRequest paySuccessRequest = new PaySuccessBackRequest();
        paySuccessRequest.setPaySubType(paySubType);
        paySuccessRequest.setPayType(payType);

        Tina.build(10010).startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                showLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                hideLoading();
            }
        }).call(request).callBack(new TinaChainCallBack<PaymentParamsResponse>() {
            @Override
            public Object onSuccess(Object o, PaymentParamsResponse paymentParamsResponse) {
                paySuccessAndUpdateView(paymentParamsResponse.data);
                // Returns null rather than a marker string before the chained pay-success request.
                return null;
            }

            @Override
            public void onFail(TinaException e) {
                showTip(e.getErrorMsg());
            }
        }).call(paySuccessRequest).callBack(new TinaChainCallBack<ZbjTinaBaseResponse>() {
            @Override
            public Object onSuccess(Object o, ZbjTinaBaseResponse response) {
                return "~fusing@!!@";
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * A non-empty nps field goes straight to the result page without any SDK. Otherwise the
     * checked box picks the channel, and if neither box is checked nothing happens.
     */
    private void paySuccessAndUpdateView(PaymentParamsResponse.PayData payData) {

        if (!TextUtils.isEmpty(payData.nps)) {
            showSuccess();
        } else if (mZfbCheckbox.isChecked()) {
            zfbPay(payData);
        } else if (mWeixinCheckbox.isChecked()) {
            weixinPay(payData);
        }
    }

    private void weixinPay(PaymentParamsResponse.PayData payData) {

        // Static fields hand the result URL and type to the WeChat callback activity; onDestroy
        // clears webUrl again.
        WXPayEntryActivity.webUrl = Config.APP_BASE_URL + "pay/index.html?paySubType=" + paySubType + "&payType=" + payType + "&orderId=" + orderId;
        WXPayEntryActivity.payType = payType;
        PayReq req = new PayReq();
        req.appId = payData.app_id;
        req.partnerId = payData.partnerId;
        req.prepayId = payData.prepayid;
        req.nonceStr = payData.noncestr;
        // Seconds since the epoch, from genTimeStamp.
        req.timeStamp = String.valueOf(genTimeStamp());
        // The server value is appended directly after the fixed "Sign=WXPay" text.
        req.packageValue = "Sign=WXPay" + payData.packagevalue;

        // A LinkedHashMap keeps insertion order, which is alphabetical by key here, and genSign
        // joins the entries in exactly that order.
        LinkedHashMap<String, String> signParams = new LinkedHashMap<String, String>();

        signParams.put("appid", req.appId);
        signParams.put("appkey", getString(R.string.wx_appkey));
        signParams.put("noncestr", req.nonceStr);
        signParams.put("package", req.packageValue);
        signParams.put("partnerid", req.partnerId);
        signParams.put("prepayid", req.prepayId);
        signParams.put("timestamp", req.timeStamp);

        // Example:
        // "appid=A&appkey=K&noncestr=N&package=Sign=WXPayP&partnerid=R&prepayid=Y&timestamp=T".
        req.sign = genSign(signParams);

        // Registers the app id on the API object before the request is sent.
        mIWXAPI.registerApp(getString(R.string.wx_appid));
        mIWXAPI.sendReq(req);

    }

    /**
     * Builds the Alipay pay string from the quoted order fields, the quoted server signature and
     * the sign type, then runs PayTask.pay through ZbjSchedulers and handles its result string in
     * the callback.
     */
    private void zfbPay(PaymentParamsResponse.PayData data) {
        String orderInfo = getOrderInfo(data);
        String sign = data.sign;
        sign = "\"" + sign + "\"";
        final String payInfo = orderInfo + "&" + "sign=" + sign + "&" + getSignType();
        ZbjSchedulers.subscribeOn(1001).callback(new ZbjSchedulers.ScheduleCallBack() {
            @Override
            public void onCallBack(Object o) {
                String payResult = (String) o;
                com.alvatia.utils.alipay.Result resultObj = new com.alvatia.utils.alipay.Result(payResult);
                String resultStatus = resultObj.resultStatus;
                // Status "9000" opens the result page, "8000" shows the confirmation tip, and
                // every other status shows the failure tip.
                if (TextUtils.equals(resultStatus, "9000")) {
                    showSuccess();
                } else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        showTip(Settings.resources.getString(R.string.payment_confirmation));
                    } else {
                        showTip(Settings.resources.getString(R.string.payment_failure));
                    }
                }
            }
        }).run(new ZbjSchedulers.SRunnable() {
            @Override
            public Object callable() {
                // The activity is passed as context for the SDK's own UI; the second argument of
                // pay is true.
                PayTask alipay = new PayTask(CcPayActivity.this);
                return alipay.pay(payInfo, true);
            }
        });


    }

    /**
     * Builds the same URL shape that weixinPay stores for the WeChat callback, opens it in the web
     * bundle and closes this screen.
     */
    private void showSuccess() {
        String url = Config.APP_BASE_URL + "pay/index.html?paySubType=" + paySubType + "&payType=" + payType + "&orderId=" + orderId;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", "支付成功");
        bundle.putInt("jumptype", payType);
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
        finish();
    }

    /**
     * Every field is wrapped in double quotes and joined with '&' in a fixed order. The last five
     * pairs are constants rather than server values.
     */
    public String getOrderInfo(PaymentParamsResponse.PayData data) {
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + data.partner + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller=" + "\"" + data.seller + "\"";

        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + data.out_trade_no + "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + data.subject + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + data.body + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + data.total_fee + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + data.notify_url + "\"";

        // 接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间：30分钟
        orderInfo += "&it_b_pay=\"30m\"";

        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
        orderInfo += "&return_url=\"m.alipay.com\"";

        return orderInfo;
    }

    /**
     * Example: entries appid=A, noncestr=N build "&appid=A&noncestr=N", and replaceFirst removes
     * only the leading '&' to give "appid=A&noncestr=N" before hashing.
     */
    private String genSign(HashMap<String, String> signParams) {
        StringBuilder sb = new StringBuilder();

        for (Map.Entry<String, String> entry : signParams.entrySet()) {
            sb.append('&').append(entry.getKey()).append('=').append(entry.getValue());
        }

        String sha1 = Util.sha1(sb.toString().replaceFirst("&", ""));

        // Writes the computed digest to the debug log.
        ZbjLog.d("3", "genSign, sha1 = " + sha1);

        return sha1;
    }

    /**
     * Integer division drops the milliseconds, e.g. 1700000000999 ms gives 1700000000.
     */
    private long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Delivered on the main thread, so finish is called from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPaySuccessExitEvent wxEvent) {
        finish();
    }

    /**
     * Clears the static URL, removes the counter listener and unregisters from the bus before the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        WXPayEntryActivity.webUrl = null;
        ZbjCounter.getInstance().unRegistPayResultListener();
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * Produces sign_type with "RSA" in double quotes, matching the quoting used in getOrderInfo.
     */
    public String getSignType() {
        return "sign_type=" + "\"" + "RSA" + "\"";
    }


    /**
     * Flattens the SDK JSON into a key=value string inside ZbjSchedulers and starts the counter
     * only when the result is not null.
     */
    public void convertSdkParam(final String sdkData) {
        ZbjSchedulers.subscribeOn(1001).callback(new ZbjSchedulers.ScheduleCallBack() {
            @Override
            public void onCallBack(Object o) {
                if (o != null) {
                    jumpPaySdk((String) o);
                }

            }
        }).run(new ZbjSchedulers.SRunnable<String>() {
            @Override
            public String callable() {
                // 把参数拼成 key=value& 形式，跳过空值
                StringBuilder sb = new StringBuilder();
                JSONObject jsonObject = JSON.parseObject(sdkData);
                Object[] keys = jsonObject.keySet().toArray();
                int keyLen = keys.length;
                // Keys are visited in the JSONObject's key-set order, and keys whose string value
                // is empty or null are skipped.
                for (int ii = 0; ii < keyLen; ii++) {
                    String v = jsonObject.getString(keys[ii].toString());
                    if (!TextUtils.isEmpty(v)) {
                        sb.append(keys[ii].toString()).append("=").append(v).append("&");
                    }
                }
                // Appended last, so the string never ends with '&'. Example: {"a":"1","b":""}
                // becomes "a=1&tempWechat=1".
                sb.append("tempWechat=1");

                return sb.toString();
            }
        });
    }

}
