/*
 * Runs a checkout screen: it loads a pay order from intent parameters, lets the user combine a
 * coupon or promo code, an account balance and one external channel, and submits the split as one
 * app-pay request. The selection state is the key set of mPaymentMap, and only changeChooseState
 * writes it. After a click toggles an option, refreshPayMent drops conflicting choices and
 * refreshView recomputes the amounts and the commit button. External channel results lead to
 * polling the order state every two seconds for up to a minute. finish reports the stored result
 * to the caller and uploads the timing records.
 */
package com.telnoren.finance.counter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.utils.JSONHelper;
import com.unionpay.UPPayAssistEx;
import com.telnoren.finance.counter.IPayCallback;
import com.telnoren.finance.counter.R;
import com.telnoren.finance.counter.ZbjCounter;
import com.telnoren.finance.counter.activity.event.AliPayEvent;
import com.telnoren.finance.counter.activity.event.WXPayEvent;
import com.telnoren.finance.counter.base.BaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.finance.counter.dialog.ActionDialogAdapter;
import com.telnoren.finance.counter.dialog.BlockDialog;
import com.telnoren.finance.counter.dialog.CommonActionDialog;
import com.telnoren.finance.counter.dialog.IDialogClickListener;
import com.telnoren.finance.counter.dialog.LeaveDialog;
import com.telnoren.finance.counter.dialog.PasswordDialog;
import com.telnoren.finance.counter.dialog.RecyclerItemClickListener;
import com.telnoren.finance.counter.dialog.ZBJToastDialog;
import com.telnoren.finance.counter.http.HttpConfig;
import com.telnoren.finance.counter.http.request.AppPayRequest;
import com.telnoren.finance.counter.http.request.BalanceRequest;
import com.telnoren.finance.counter.http.request.CashierPayTimeRequest;
import com.telnoren.finance.counter.http.request.ChannelData;
import com.telnoren.finance.counter.http.request.CheckStateRequest;
import com.telnoren.finance.counter.http.request.CmsConfigRequest;
import com.telnoren.finance.counter.http.request.CouponVerifyRequest;
import com.telnoren.finance.counter.http.request.GetCouponListRequest;
import com.telnoren.finance.counter.http.request.OfflineRequest;
import com.telnoren.finance.counter.http.request.PayOpenCommonRequest;
import com.telnoren.finance.counter.http.request.PayTimeDTO;
import com.telnoren.finance.counter.http.request.PayorderNewRequest;
import com.telnoren.finance.counter.http.response.AppPayResponse;
import com.telnoren.finance.counter.http.response.BalanceResponse;
import com.telnoren.finance.counter.http.response.CheckStateResponse;
import com.telnoren.finance.counter.http.response.CmsConfigBean;
import com.telnoren.finance.counter.http.response.CmsConfigResponse;
import com.telnoren.finance.counter.http.response.CouponVerifyResponse;
import com.telnoren.finance.counter.http.response.GetCouponListResponse;
import com.telnoren.finance.counter.http.response.GetCouponListResponse.ResponseData;
import com.telnoren.finance.counter.http.response.OfflineResponse;
import com.telnoren.finance.counter.http.response.PayorderResponse;
import com.telnoren.finance.counter.model.BankLogoName;
import com.telnoren.finance.counter.model.WXPayData;
import com.telnoren.finance.counter.presenter.PayPresenter;
import com.telnoren.finance.counter.presenter.PayPresenterImpl;
import com.telnoren.finance.counter.skinloader.load.SkinManager;
import com.telnoren.finance.counter.utils.BankLogoUtils;
import com.telnoren.finance.counter.utils.SignUtil;
import com.telnoren.finance.counter.utils.Utils;
import com.telnoren.temp.CMSTina;
import com.telnoren.temp.PayOpenTina;
import com.telnoren.temp.PayTina;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own click listener for the payment rows, the back button and the commit
 * button, and onClick dispatches by view id. The commit button has this listener only while
 * refreshView finds that the selected options cover the order amount; otherwise its listener is
 * null and taps do nothing.
 */
public class CounterActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "CounterActivity";
    private PayPresenter mPayPresenter = null;

    /**
     * PayType keys the timing records in mPayTimeDTOMap and picks the branch in refreshPayment,
     * refreshPayMent and invisiblePayment. COUPON and PROMO are deductions and BALANCE is the
     * user's account. ALIPAY, CHECKLATER, WECHATPAY and UNIONPAY are external channels, and after
     * refreshView at most one of them stays selected, because the first selected one takes the
     * whole remainder and sets it to zero.
     */
    private enum PayType {
        COUPON, PROMO, BALANCE, ALIPAY, CHECKLATER, WECHATPAY, UNIONPAY
    }

    /**
     * The raw query string passed in BUNDLE_PARAMS. It is appended to the host URL to form
     * mPayorderUrl, and later reads of order fields (amount, outTradeNo, subject, user_id,
     * partner_id, subject_code) parse that URL again through getValueByName instead of caching the
     * values.
     */
    private String mPayorderParms;
    private String mPayorderUrl;
    /**
     * Set only when the order request returns state 1. getBalance, refreshPayment and
     * requestAppPay read nested channel fields from it, so they depend on that success path having
     * run first.
     */
    public PayorderResponse mPayorderResponse;

    /**
     * Created when the activity is constructed, on the main thread. It schedules mCheckRunnable
     * for state polling, and onDestroy removes any queued run.
     */
    private Handler mHandler = new Handler();

    private Activity mContext;

    // 优惠券选项索引
    private int mCurrentConpon = 0;
    /**
     * A non-cancelable loading dialog driven by showLoading and closeLoading. finish dismisses it
     * and sets it to null, after which both helpers do nothing because of their null checks.
     */
    private BlockDialog mBlockDialog;
    private ZBJToastDialog mZBJToastDialog;
    private CommonActionDialog mChooseDialog;
    private PasswordDialog mPasswordDialog;
    private LeaveDialog mLeaveDialog;

    private RelativeLayout mBactBtn;
    private Button mCommitBtn;
    /**
     * Read from BUNDLE_HIDE_COUPON. When true, refreshPayment keeps the coupon section hidden even
     * if the order offers a coupon channel.
     */
    private boolean isHideCoupon;

    /**
     * The current selection. The key is the resource id of a choose icon and the value is always
     * "1". Having a key means the option is selected. changeChooseState is the only writer, so the
     * icon image and the map stay in step.
     */
    private ConcurrentMap<Integer, String> mPaymentMap = new ConcurrentHashMap<>();
    /**
     * Collects the class names of the coupon-list and balance requests as each one completes,
     * whether it succeeds or fails. chooseDefaultPayment acts only once both names are present, so
     * the default choice runs after the later of the two answers, in whichever order they arrive.
     */
    private ConcurrentSkipListSet<String> mRequestSet = new ConcurrentSkipListSet<>();
    /**
     * The coupons returned by the server. Coupon selection index i + 1 refers to list position i,
     * because index 0 means that no coupon is used.
     */
    private List<GetCouponListResponse.ResponseData> mCouponList = new ArrayList<>();

    /**
     * mAmount is the order total parsed from the "amount" parameter, or 0 when it is missing or
     * cannot be parsed. mBalance and mAccountType come from the first account in the balance
     * response. mVerifyMoney is the deduction of the last verified promo code and is reset to 0
     * whenever the code field changes. mCouponMoney is the face value of the chosen coupon, or 0.
     */
    private double mAmount = 0;
    private double mBalance = 0;
    private String mAccountType = "";
    private double mVerifyMoney = 0;
    private String mVerifyCode = "";
    private double mCouponMoney = 0;
    private ZbjCounter mZbjCounter;

    /**
     * The data string from the pay order response. It is sent back unchanged with the coupon-list,
     * promo-verify, app-pay and state-check requests.
     */
    private String mData;
    /**
     * Timing records for each channel of the current attempt. requestAppPay fills them, and the
     * result handlers stamp leave, back and notify times and status. addCashierData moves the
     * external-channel records into mCashierRequest and then clears the map.
     */
    private Map<PayType, PayTimeDTO> mPayTimeDTOMap;
    private CashierPayTimeRequest mCashierRequest;
    private IPayCallback mPayCallback;

    /**
     * The result finish reports if nothing else sets one: CANCEL with a user-cancel message.
     * resetCallBack overwrites both fields together.
     */
    private IPayCallback.Result mResultCode = IPayCallback.Result.CANCEL;
    private String mResultMsg = "用户取消支付";
    private BankLogoUtils bankLogoUtils;
    private BankLogoName bankLogoName;

    private ImageView imgBankLogo;
    private TextView tvBankName,tvBankBranchName,tvAccount,tvBankCompany;
    private LinearLayout logoLay,detailLay;

    /**
     * Registers with EventBus before super.onCreate, so payment events can reach this instance as
     * soon as it exists. The order request and the CMS request are asynchronous. showLoading runs
     * last, so the blocking dialog covers the screen until chooseDefaultPayment or a failure path
     * closes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        mPayTimeDTOMap = new HashMap<>();
        mPayPresenter = new PayPresenterImpl();
        mBlockDialog = new BlockDialog(this);
        mBlockDialog.setCancelable(false);
        bankLogoUtils = new BankLogoUtils();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.count_main_layout);
        mZbjCounter = ZbjCounter.getInstance();
        try {
            mPayorderParms = getIntent().getStringExtra("BUNDLE_PARAMS");
        } catch (Exception e) {
        }

        // Without parameters no order URL can be built. This finish runs before mPayCallback is
        // read, so no result reaches the caller's callback from this path.
        if (TextUtils.isEmpty(mPayorderParms)) {
            // 参数错误
            finish();
            return;
        }

        // 支付单地址
        mPayorderUrl = PayTina.build().getHostUrl() + "payorder?" + mPayorderParms;
        isHideCoupon = getIntent().getBooleanExtra("BUNDLE_HIDE_COUPON", false);

        try {
            // For example, "amount=12.50" gives 12.5. A missing parameter makes getValueByName
            // return null, parseDouble then throws, and the catch sets the amount to 0.
            mAmount = Double.parseDouble(getValueByName(mPayorderUrl, "amount"));
        } catch (Exception e) {
            mAmount = 0;
        }

        // Read once here. finish calls the callback and then clears it, so the caller gets at most
        // one result from this activity.
        mPayCallback = mZbjCounter.getPayCallback();

        initView();

        // 获取支付单
        getOrderData();

        getCMSConfig();

        // 加载中
        showLoading();
    }

    // 开始查询支付状态的时间
    private long startTime = 0;
    /**
     * The polling window is 60,000 ms, measured from the startTime set by startForCheckState.
     * requestCheckState compares the elapsed time with this value before each reschedule.
     */
    private static final long DURATION_TIME = 60 * 1000;


    /**
     * @param requestName
     * @Description:优惠券和余额请求都返回后，选择默认支付方式
     */

    private void chooseDefaultPayment(String requestName) {

        // Picks the coupon whose face value is closest to the order amount, and on a tie the
        // larger value; verify -1 marks that nothing has been picked yet. For example, with an
        // amount of 100 and coupons 80, 120 and 90, the distances are 20, 20 and 10. The index
        // goes to 1, then to 2 because 120 ties and is larger, and then to 3. Coupons whose
        // deduc_mon does not parse are skipped silently.
        mRequestSet.add(requestName);

        if (mRequestSet.contains(GetCouponListRequest.class.toString())
                && mRequestSet.contains(BalanceRequest.class.toString())) {
            closeLoading();
            if (!mCouponList.isEmpty()) {
                double verify = -1;
                double offset = 0;
                double append = 0;
                for (int i = 0; i < mCouponList.size(); i++) {
                    GetCouponListResponse.ResponseData responseData = mCouponList.get(i);
                    try {
                        append = Double.valueOf(responseData.deduc_mon);
                        if (verify != -1) {
                            if (Math.abs(append - mAmount) < verify) {
                                // 低于订单，距离最近
                                mCurrentConpon = i + 1;
                                verify = Math.abs(append - mAmount);
                                offset = append;
                            } else if (Math.abs(append - mAmount) == verify) {
                                // 就选面值比较大
                                if (append > offset) {
                                    mCurrentConpon = i + 1;
                                    verify = Math.abs(append - mAmount);
                                    offset = append;
                                }
                            }
                        } else {
                            mCurrentConpon = i + 1;
                            verify = Math.abs(append - mAmount);
                            offset = append;
                        }
                    } catch (Exception e) {
                    }
                }
                refreshConponView();
            }

            // The remainder after the chosen deduction drives the next defaults. onClick toggles,
            // so calling it selects balance only because balance is unselected at this point. For
            // example, with an amount of 100, a coupon of 30 and a balance of 50, the remainder is
            // 70. Balance is selected, and since 70 > 50 Alipay is also selected when its row is
            // visible. refreshView then shows 50 from balance and 20 from Alipay.
            double balanPay = getBalancePay(); // 获取使用余额时的actotal
            if (balanPay > 0) {
                // 实际支付大于0，默认选择余额充当
                if (mBalance > 0) {
                    onClick(findViewById(R.id.balance_layout));
                }

                if (balanPay > mBalance) {
                    // 判断是否可以使用支付宝充当， 可能没有支付宝。
                    if (isSupportPayment(PayType.ALIPAY)) {
                        onClick(findViewById(R.id.alipay_layout));
                    }
                }
            }
        }
    }

    /**
     * Stamps outTime, closes the loading dialog, delivers the stored result once, collects the
     * pending timing records and posts the signed cashier report without waiting for an answer;
     * both callbacks are empty. The signature is computed after data is set and before sid and
     * requestTime are filled in. super.finish runs last, after the report request has been queued.
     */
    @Override
    public void finish() {

        if (mCashierRequest != null) {
            mCashierRequest.outTime = System.currentTimeMillis();
        }

        if (mBlockDialog != null) {
            mBlockDialog.dismiss();
            mBlockDialog = null;
        }

        if (mPayCallback != null) {
            mPayCallback.onResult(mResultCode, mResultMsg);
            mPayCallback = null;
        }

        addCashierData();

        PayOpenCommonRequest request = new PayOpenCommonRequest();
        request.data = JSONHelper.objToJson(mCashierRequest);
        request.sign = SignUtil.getMD5Sign(request, "YOUR_SIGN_KEY");
        request.sid = "s" + System.currentTimeMillis();
        request.requestTime = System.currentTimeMillis();

        PayOpenTina.build(10009).call(request).callBack(new TinaSingleCallBack<PayorderResponse>() {
            @Override
            public void onSuccess(PayorderResponse payorderResponse) {
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
        super.finish();
    }

    /**
     * Removes any queued state poll and unregisters from EventBus, so no more payment events are
     * delivered to a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mCheckRunnable);
        EventBus.getDefault().unregister(this);
    }

    /**
     * @Description:初始化视图
     */

    private void initView() {

        // Binds the views used later. For most payment options both the choose icon area and the
        // whole row get this listener, and onClick treats the two ids the same, so either tap
        // toggles the same selection.
        logoLay = (LinearLayout) findViewById(R.id.logo_lay);
        imgBankLogo = (ImageView) findViewById(R.id.img_bank_logo);
        tvBankName = (TextView) findViewById(R.id.tv_bank_name);
        tvBankBranchName = (TextView) findViewById(R.id.tv_bank_branch_name);
        tvAccount = (TextView) findViewById(R.id.tv_account);
        tvBankCompany = (TextView) findViewById(R.id.tv_bank_company);
        detailLay = (LinearLayout) findViewById(R.id.ll_bank_detail);
        mBactBtn = (RelativeLayout) findViewById(R.id.back_btn);
        mBactBtn.setOnClickListener(this);
        mCommitBtn = (Button) findViewById(R.id.commit_btn);
        ((TextView) findViewById(R.id.order_money)).setText(Utils.formatMoney(mAmount));

        ((TextView) findViewById(R.id.order_number)).setText(getValueByName(mPayorderUrl, "outTradeNo"));
        // getQueryParameter returns the already decoded value, and URLDecoder is then applied as
        // UTF-8, which also turns '+' into a space. An empty or missing subject, or a decode
        // failure, leaves the name label blank.
        String subject = getValueByName(mPayorderUrl, "subject");
        String subjectTemp = "";
        if (!TextUtils.isEmpty(subject)) {
            try {
                subjectTemp = URLDecoder.decode(subject, "utf-8");
            } catch (UnsupportedEncodingException e) {
            }
        }
        ((TextView) findViewById(R.id.order_name)).setText(subjectTemp);

        // 选择优惠
        findViewById(R.id.coupon_choose).setOnClickListener(this);
        findViewById(R.id.promo_choose).setOnClickListener(this);
        findViewById(R.id.balance_choose).setOnClickListener(this);
        findViewById(R.id.balance_layout).setOnClickListener(this);
        findViewById(R.id.alipay_choose).setOnClickListener(this);
        findViewById(R.id.alipay_layout).setOnClickListener(this);
        findViewById(R.id.checklater_choose).setOnClickListener(this);
        findViewById(R.id.checklater_layout).setOnClickListener(this);
        findViewById(R.id.wechat_choose).setOnClickListener(this);
        findViewById(R.id.wechat_layout).setOnClickListener(this);
        findViewById(R.id.unionpay_choose).setOnClickListener(this);
        findViewById(R.id.unionpay_layout).setOnClickListener(this);
        findViewById(R.id.coupon_layout).setOnClickListener(this);
        findViewById(R.id.more_payment_layout).setOnClickListener(this);
        findViewById(R.id.head_layout).setOnClickListener(this);
        // Tapping the offline-transfer header toggles the bank detail section between GONE and
        // VISIBLE. llBankDetail is the same view as detailLay, which getOfflineList also shows or
        // hides after its request.
        final LinearLayout offLineLay = (LinearLayout) findViewById(R.id.ll_off_line);
        final LinearLayout llBankDetail = (LinearLayout) findViewById(R.id.ll_bank_detail);
        offLineLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (View.GONE == llBankDetail.getVisibility()) {
                    llBankDetail.setVisibility(View.VISIBLE);
                } else {
                    llBankDetail.setVisibility(View.GONE);
                }
            }
        });


        /**
         * @Description:选择优惠券
         */
        refreshConponView();

        // Pressing the keyboard send action verifies the typed code. Any edit sets mVerifyMoney to
        // 0 and refreshVerifyView then deselects the promo, so a changed code never keeps the
        // deduction of the previous one.
        final EditText name = (EditText) findViewById(R.id.promo_name);
        name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    Log.e("BMA", "v.getText() = " + v.getText());
                    String code = v.getText().toString();
                    getVerify(code);
                    return true;
                }
                return false;
            }
        });
        name.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mVerifyMoney = 0;
                refreshVerifyView();
            }
        });
    }

    /**
     * Both helpers do nothing once finish has cleared the dialog. They catch
     * IllegalArgumentException, which window manager calls can raise when the dialog's window is
     * no longer attached, and only print it.
     */
    private void showLoading() {
        try {
            if (mBlockDialog != null && !mBlockDialog.isShowing()) {
                mBlockDialog.show();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void closeLoading() {
        try {
            if (mBlockDialog != null && mBlockDialog.isShowing()) {
                mBlockDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches CMS entries for rid "64" and looks for the first entry with tip ALI_PAY_AD. An href
     * of "1" shows the Alipay promotion marker and any other value hides it. An empty answer or a
     * failed request leaves the marker at its layout default.
     */
    private void getCMSConfig() {
        CmsConfigRequest request = new CmsConfigRequest();
        request.setRid("64");
        CMSTina.build(10009).call(request).callBack(new TinaSingleCallBack<CmsConfigResponse>() {
            @Override
            public void onSuccess(CmsConfigResponse cmsConfigResponse) {
                if (cmsConfigResponse == null) {
                    return;
                }
                List<CmsConfigBean> msg = cmsConfigResponse.getMsg();

                if (msg == null || msg.isEmpty()) {
                    Log.e("CounterActivity", "CMS配置信息为空！");
                    return;
                }

                for (CmsConfigBean cmsConfigBean : msg) {
                    if (cmsConfigBean == null) {
                        continue;
                    }
                    if ("ALI_PAY_AD".equals(cmsConfigBean.tip)) {
                        String href = cmsConfigBean.getHref();
                        if ("1".equals(href)) {
                            findViewById(R.id.aili_raffle).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.aili_raffle).setVisibility(View.GONE);
                        }
                        break;
                    }
                }

            }

            @Override
            public void onFail(TinaException exception) {
            }
        }).request();
    }


    /**
     * The host is set to the full payorder URL, so the query parameters from the intent reach the
     * server. State 1 is the success path. If data.data is missing, a FAIL result is stored and
     * the method stops before any row is refreshed or any follow-up request is made.
     */
    private void getOrderData() {
        PayorderNewRequest request = new PayorderNewRequest();
        PayTina.build(10009).host(mPayorderUrl).call(request)
                .callBack(new TinaSingleCallBack<PayorderResponse>() {
                    @Override
                    public void onSuccess(PayorderResponse payorderResponse) {

                        if (payorderResponse != null && payorderResponse.state == 1) {
                            mPayorderResponse = payorderResponse;
                            try {
                                mData = payorderResponse.data.data;
                            } catch (Exception e) {
                                resetCallBack(IPayCallback.Result.FAIL, "服务器返回参数异常！data == null");
                                return;
                            }
                            // The lowercase refreshPayment sets row visibility from the channels
                            // the order offers. CHECKLATER goes through refreshPayMent, which
                            // applies selection rules and refreshView; refreshView later sets the
                            // check-later row visibility from partner_id.
                            refreshPayment(PayType.COUPON);
                            refreshPayment(PayType.BALANCE);
                            refreshPayment(PayType.ALIPAY);
                            refreshPayMent(PayType.CHECKLATER);
                            refreshPayment(PayType.WECHATPAY);
                            refreshPayment(PayType.UNIONPAY);
                            // If neither a WeChat nor a UnionPay channel exists, the "more
                            // payments" row is hidden. Otherwise both rows are hidden behind that
                            // row until it is tapped. A missing part in the chain also hides the
                            // "more" row.
                            try {
                                if (payorderResponse.data.channel.netpay.channelData.WXPAYAPP == null
                                        && payorderResponse.data.channel.netpay.channelData.UPPAYAPP == null) {
                                    findViewById(R.id.more_payment_layout).setVisibility(View.GONE);
                                } else {
                                    findViewById(R.id.wechat_layout).setVisibility(View.GONE);
                                    findViewById(R.id.unionpay_layout).setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                findViewById(R.id.more_payment_layout).setVisibility(View.GONE);
                            }

                            // These requests need mData or fields of the order response, so they
                            // start only after it arrives. The coupon list and the balance both
                            // report to chooseDefaultPayment, which closes the loading dialog.
                            getCouponList();
                            getBalance();
                            getOfflineList();
                        } else {
                            // A response that is null or has a state other than 1 stores FAIL,
                            // shows the server message when there is one, and finishes, so the
                            // caller receives FAIL.
                            closeLoading();
                            resetCallBack(IPayCallback.Result.FAIL, "服务器返回失败！");
                            if (payorderResponse != null) {
                                Toast.makeText(mContext, payorderResponse.msg, Toast.LENGTH_LONG).show();
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // For error codes 1 and 2 the message is replaced with the network-problem
                        // text. The same text is then stored as the FAIL message and shown in a
                        // toast before finishing.
                        if (exception.getCode() == 1 || exception.getCode() == 2) {
                            exception.setErrorMsg("网络异常，请保持网络通畅！");
                        }
                        closeLoading();
                        resetCallBack(IPayCallback.Result.FAIL, exception.getErrorMsg());
                        Toast.makeText(mContext, exception.getErrorMsg(), Toast.LENGTH_LONG).show();
                        finish();
                    }
                })
                .request();
    }

    /**
     * For each type the row is first shown, then hidden when the order has no such channel. A null
     * anywhere along the response chain throws, and the catch hides the row as well. Check-later
     * depends on the ALIPAYAPP channel, the same channel whose id requestAppPay sends for it.
     */
    private void refreshPayment(PayType type) {
        if (type == null) {
            return;
        }
        switch (type) {
            case COUPON:// 优惠券
                try {
                    findViewById(R.id.coupon_pay_layout).setVisibility(View.VISIBLE);
                    if (mPayorderResponse.data.channel.coupon == null || isHideCoupon) {
                        findViewById(R.id.coupon_pay_layout).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    findViewById(R.id.coupon_pay_layout).setVisibility(View.GONE);
                }

                break;

            case BALANCE:// 余额
                try {
                    findViewById(R.id.balance_layout).setVisibility(View.VISIBLE);
                    if (mPayorderResponse.data.channel.balance == null) {
                        findViewById(R.id.balance_layout).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    findViewById(R.id.balance_layout).setVisibility(View.GONE);
                }
                break;

            case ALIPAY:
                try {
                    findViewById(R.id.alipay_layout).setVisibility(View.VISIBLE);
                    if (mPayorderResponse.data.channel.netpay.channelData.ALIPAYAPP == null) {
                        findViewById(R.id.alipay_layout).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    findViewById(R.id.alipay_layout).setVisibility(View.GONE);
                }
                break;

            case CHECKLATER:
                try {
                    findViewById(R.id.checklater_layout).setVisibility(View.VISIBLE);
                    if (mPayorderResponse.data.channel.netpay.channelData.ALIPAYAPP == null) {
                        findViewById(R.id.checklater_layout).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    findViewById(R.id.checklater_layout).setVisibility(View.GONE);
                }
                break;

            case WECHATPAY:
                try {
                    findViewById(R.id.wechat_layout).setVisibility(View.VISIBLE);
                    if (mPayorderResponse.data.channel.netpay.channelData.WXPAYAPP == null) {
                        findViewById(R.id.wechat_layout).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    findViewById(R.id.wechat_layout).setVisibility(View.GONE);
                }
                break;

            case UNIONPAY:
                try {
                    findViewById(R.id.unionpay_layout).setVisibility(View.VISIBLE);
                    if (mPayorderResponse.data.channel.netpay.channelData.UPPAYAPP == null) {
                        findViewById(R.id.unionpay_layout).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    findViewById(R.id.unionpay_layout).setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Support is judged from current row visibility, so this must run after refreshPayment and the
     * balance and "more" row logic. WeChat counts as supported while it waits behind the visible
     * "more" row. Every type without a case returns true.
     */
    private boolean isSupportPayment(PayType payType) {
        boolean support = false;
        switch (payType) {
            case ALIPAY:
                if (findViewById(R.id.alipay_layout).getVisibility() == View.VISIBLE) {
                    support = true;
                }
                break;

            case WECHATPAY:
                if (findViewById(R.id.wechat_layout).getVisibility() == View.VISIBLE
                        || findViewById(R.id.more_payment_layout).getVisibility() == View.VISIBLE) {
                    support = true;
                }
                break;

            default:// 不判断，默认
                support = true;
        }
        return support;
    }

    /**
     * 获取用户余额
     */
    private void getBalance() {
        // Reads fundType and quotaKey from the order response, so it must only run after the order
        // succeeded. Only the first account in response.data is used, because the loop breaks
        // after one entry. A balance of 0 or less hides the row. Success and failure both report
        // to chooseDefaultPayment.
        String userId = getValueByName(mPayorderUrl, "user_id");
        String fundType = mPayorderResponse.data.fundType;
        String quotaKey = mPayorderResponse.data.quotaKey;

        BalanceRequest request = new BalanceRequest();
        request.setUserId(userId);
        request.setFundType(fundType);
        request.setQuotaKey(quotaKey);
        PayTina.build(10009).call(request).callBack(new TinaSingleCallBack<BalanceResponse>() {
            @Override
            public void onSuccess(BalanceResponse response) {
                if (response != null && response.state == 1) {
                    for (Map.Entry<String, BalanceResponse.Account> entry : response.data.entrySet()) {
                        BalanceResponse.Account account = entry.getValue();
                        try {
                            mBalance = account.amount;
                            mAccountType = account.type;
                            if (mBalance <= 0) {
                                findViewById(R.id.balance_layout).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.balance_layout).setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            mBalance = 0;
                            mAccountType = "";
                            findViewById(R.id.balance_layout).setVisibility(View.GONE);
                        }
                        break;
                    }
                    ((TextView) findViewById(R.id.balance)).setText(Utils.formatMoney(mBalance));
                }
                chooseDefaultPayment(BalanceRequest.class.toString());
            }

            @Override
            public void onFail(TinaException exception) {
                mAccountType = "";
                mBalance = 0;
                findViewById(R.id.balance_layout).setVisibility(View.GONE);
                chooseDefaultPayment(BalanceRequest.class.toString());
            }
        }).request();
    }

    /**
     * Uses only the first bank account returned. An unknown bankCode hides the logo row but still
     * fills the branch, account and name lines. An empty list or a failed request hides the whole
     * detail section.
     */
    private void getOfflineList() {

        OfflineRequest request = new OfflineRequest();
        request.setPartnerId(CounterActivity.getValueByName(mPayorderUrl, "partner_id"));
        request.setSubjectCode(CounterActivity.getValueByName(mPayorderUrl, "subject_code"));
        PayTina.build(10009).call(request).callBack(new TinaSingleCallBack<OfflineResponse>() {
            @Override
            public void onSuccess(OfflineResponse offlineResponse) {

                if (null == offlineResponse || null == offlineResponse.data || offlineResponse.data.size() <= 0) {
                    detailLay.setVisibility(View.GONE);
                    return;
                }

                OfflineResponse.OfflineDTO offline = offlineResponse.data.get(0);
                if (null == offline) {
                    detailLay.setVisibility(View.GONE);
                } else {

                    detailLay.setVisibility(View.VISIBLE);
                    BankLogoName logoName = bankLogoUtils.getLogoName(offline.bankCode);
                    if (null == logoName) {
                        logoLay.setVisibility(View.GONE);
                    } else {
                        logoLay.setVisibility(View.VISIBLE);
                        imgBankLogo.setImageResource(logoName.bankLogoRes);
                        tvBankName.setText(logoName.bankName);
                    }
                    tvBankBranchName.setText("开户行    " + offline.bankName);
                    tvAccount.setText("     账号    " + offline.accountNo);
                    tvBankCompany.setText("     户名    " + offline.accountName);

                }
            }

            @Override
            public void onFail(TinaException exception) {
                detailLay.setVisibility(View.GONE);
            }
        }).request();

    }


    /**
     * @param type
     * @Description:刷新支付视图
     */

    private void refreshPayMent(PayType type) {
        // Runs after a toggle of the given type and enforces the rules between options, then
        // refreshView recomputes amounts. A coupon and a promo code exclude each other: selecting
        // one drops the other. When the selected deduction alone is at least the order amount,
        // balance, Alipay, check-later and WeChat are deselected. For example, a coupon of 100 on
        // an order of 100 leaves only the coupon.
        if (type == PayType.COUPON) {
            // 优惠券
            if (mPaymentMap.containsKey(R.id.coupon_choose_icon)) {
                // 有优惠券选择
                if (mCouponMoney >= mAmount) {
                    // 全部抵消，其他支付方式去掉。
                    changeChooseState(R.id.balance_choose_icon, false);
                    changeChooseState(R.id.alipay_choose_icon, false);
                    changeChooseState(R.id.checklater_choose_icon, false);
                    changeChooseState(R.id.wechat_choose_icon, false);
                }

                // 抵消了，优惠码就去掉
                changeChooseState(R.id.promo_choose_icon, false);
            }
        } else if (type == PayType.PROMO) {
            // 优惠码
            if (mPaymentMap.containsKey(R.id.promo_choose_icon)) {
                // 有优惠码选择
                if (mVerifyMoney >= mAmount) {
                    // 全部抵消，其他支付方式去掉。
                    changeChooseState(R.id.balance_choose_icon, false);
                    changeChooseState(R.id.alipay_choose_icon, false);
                    changeChooseState(R.id.checklater_choose_icon, false);
                    changeChooseState(R.id.wechat_choose_icon, false);
                }

                // 抵消了，优惠券就去掉
                changeChooseState(R.id.coupon_choose_icon, false);
            }
        } else if (type == PayType.BALANCE) {
            // 余额
            if (mPaymentMap.containsKey(R.id.coupon_choose_icon) && mCouponMoney >= mAmount) {
                // 优惠券全部抵消时，去掉优惠券。
                changeChooseState(R.id.coupon_choose_icon, false);
            }

            if (mPaymentMap.containsKey(R.id.promo_choose_icon) && mVerifyMoney >= mAmount) {
                // 优惠码全部抵消时，去掉优惠码。
                changeChooseState(R.id.promo_choose_icon, false);
            }

            // Balance covers the rest only when it is strictly greater than the remainder after
            // deductions. For example, with an order of 100, a promo of 20 and a balance of 90,
            // the remainder is 80 and 90 > 80, so external selections are cleared. With a balance
            // of exactly 80 they are kept.
            if (mPaymentMap.containsKey(R.id.balance_choose_icon)) {
                // 余额足够支付，那么其他支付方式去掉。
                double au = getBalancePay();
                if (mBalance > au) {
                    changeChooseState(R.id.alipay_choose_icon, false);
                    changeChooseState(R.id.checklater_choose_icon, false);
                    changeChooseState(R.id.wechat_choose_icon, false);
                }
            }
        } else if (type == PayType.ALIPAY) {

            if (mPaymentMap.containsKey(R.id.coupon_choose_icon) && mCouponMoney >= mAmount) {
                // 优惠券全部抵消时，去掉优惠券。
                changeChooseState(R.id.coupon_choose_icon, false);
            }

            if (mPaymentMap.containsKey(R.id.promo_choose_icon) && mVerifyMoney >= mAmount) {
                // 优惠码全部抵消时，去掉优惠码。
                changeChooseState(R.id.promo_choose_icon, false);
            }

            // Selecting an external channel deselects the other external channels. It also drops
            // balance when balance alone would cover the remainder; this test uses >=, unlike the
            // strict test in the balance branch. For example, a balance of 80 against a remainder
            // of 80 is dropped in favour of Alipay.
            if (mPaymentMap.containsKey(R.id.alipay_choose_icon)) {
                changeChooseState(R.id.wechat_choose_icon, false);
                changeChooseState(R.id.checklater_choose_icon, false);
                changeChooseState(R.id.unionpay_choose_icon, false);

                double au = getBalancePay(); // 抵消后的actotal
                if (mBalance >= au) {
                    changeChooseState(R.id.balance_choose_icon, false);
                }
            }
        } else if (type == PayType.CHECKLATER) {
            if (mPaymentMap.containsKey(R.id.coupon_choose_icon) && mCouponMoney >= mAmount) {
                // 优惠券全部抵消时，去掉优惠券。
                changeChooseState(R.id.coupon_choose_icon, false);
            }

            if (mPaymentMap.containsKey(R.id.promo_choose_icon) && mVerifyMoney >= mAmount) {
                // 优惠码全部抵消时，去掉优惠码。
                changeChooseState(R.id.promo_choose_icon, false);
            }
            // Check-later follows the same exclusivity as Alipay: other external channels are
            // cleared, and balance is dropped when it would cover the remainder by itself.
            if (mPaymentMap.containsKey(R.id.checklater_choose_icon)) {
                changeChooseState(R.id.wechat_choose_icon, false);
                changeChooseState(R.id.alipay_choose_icon, false);
                changeChooseState(R.id.unionpay_choose_icon, false);

                double au = getBalancePay(); // 抵消后的actotal
                if (mBalance >= au) {
                    changeChooseState(R.id.balance_choose_icon, false);
                }
            }
        } else if (type == PayType.WECHATPAY) {
            if (mPaymentMap.containsKey(R.id.coupon_choose_icon) && mCouponMoney >= mAmount) {
                // 优惠券全部抵消时，去掉优惠券。
                changeChooseState(R.id.coupon_choose_icon, false);
            }

            if (mPaymentMap.containsKey(R.id.promo_choose_icon) && mVerifyMoney >= mAmount) {
                // 优惠码全部抵消时，去掉优惠码。
                changeChooseState(R.id.promo_choose_icon, false);
            }
            // WeChat and UnionPay apply the same rules as the branches above, each clearing the
            // other external channels and, when it alone would cover the remainder, the balance.
            if (mPaymentMap.containsKey(R.id.wechat_choose_icon)) {
                changeChooseState(R.id.alipay_choose_icon, false);
                changeChooseState(R.id.checklater_choose_icon, false);
                changeChooseState(R.id.unionpay_choose_icon, false);

                double au = getBalancePay(); // 抵消后的actotal
                if (mBalance >= au) {
                    changeChooseState(R.id.balance_choose_icon, false);
                }
            }
        } else if (type == PayType.UNIONPAY) {
            if (mPaymentMap.containsKey(R.id.coupon_choose_icon) && mCouponMoney >= mAmount) {
                // 优惠券全部抵消时，去掉优惠券。
                changeChooseState(R.id.coupon_choose_icon, false);
            }

            if (mPaymentMap.containsKey(R.id.promo_choose_icon) && mVerifyMoney >= mAmount) {
                // 优惠码全部抵消时，去掉优惠码。
                changeChooseState(R.id.promo_choose_icon, false);
            }
            if (mPaymentMap.containsKey(R.id.unionpay_choose_icon)) {
                changeChooseState(R.id.alipay_choose_icon, false);
                changeChooseState(R.id.checklater_choose_icon, false);
                changeChooseState(R.id.wechat_choose_icon, false);

                double au = getBalancePay(); // 抵消后的actotal
                if (mBalance >= au) {
                    changeChooseState(R.id.balance_choose_icon, false);
                }
            }
        }

        refreshView();
    }

    private void refreshView() {
        // Walks the remaining amount through the options in a fixed order: coupon, promo, balance,
        // then the external channels. For example, with an order of 100, a coupon of 30, a balance
        // of 50 and Alipay, the remainder is 70. Balance shows 50, Alipay shows 20, the remainder
        // becomes 0 and commit is enabled. With a balance of 80, balance shows 70 and the
        // remainder is -10, so Alipay is deselected.
        double au = mAmount; // 抵消后的actotal

        if (mPaymentMap.containsKey(R.id.coupon_choose_icon)) {
            au -= mCouponMoney;
        }

        if (mPaymentMap.containsKey(R.id.promo_choose_icon)) {
            au -= mVerifyMoney;
        }

        if (mPaymentMap.containsKey(R.id.balance_choose_icon)) {
            if (au > 0) {
                findViewById(R.id.balance_paymoney_layout).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.balance_paymoney)).setText(Utils.formatMoney(mBalance > au ? au : mBalance));
                au -= mBalance;
            } else {
                invisiblePayment(PayType.BALANCE);
            }
        } else {
            invisiblePayment(PayType.BALANCE);
        }

        // Each selected external channel is re-marked as selected, and its amount label shows the
        // remainder. The remainder is then set to 0 whether or not it was positive, which
        // deselects any later channel in the chain.
        if (mPaymentMap.containsKey(R.id.alipay_choose_icon)) {
            if (au > 0) {
                changeChooseState(R.id.alipay_choose_icon, true); // 选中
                findViewById(R.id.ali_paymoney_layout).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.ali_paymoney)).setText(Utils.formatMoney(au));
            } else {
                invisiblePayment(PayType.ALIPAY);
            }
            au = 0;
        } else {
            invisiblePayment(PayType.ALIPAY);
        }

        if (mPaymentMap.containsKey(R.id.checklater_choose_icon)) {
            if (au > 0) {
                changeChooseState(R.id.checklater_choose_icon, true); // 选中
                findViewById(R.id.checklater_paymoney_layout).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.checklater_paymoney)).setText(Utils.formatMoney(au));
            } else {
                invisiblePayment(PayType.CHECKLATER);
            }
            au = 0;
        } else {
            invisiblePayment(PayType.CHECKLATER);
        }

        if (mPaymentMap.containsKey(R.id.wechat_choose_icon)) {
            if (au > 0) {
                changeChooseState(R.id.wechat_choose_icon, true); // 选中
                findViewById(R.id.wechat_paymoney_layout).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.wechat_paymoney)).setText(Utils.formatMoney(au));
            } else {
                invisiblePayment(PayType.WECHATPAY);
            }
            au = 0;
        } else {
            invisiblePayment(PayType.WECHATPAY);
        }

        if (mPaymentMap.containsKey(R.id.unionpay_choose_icon)) {
            if (au > 0) {
                changeChooseState(R.id.unionpay_choose_icon, true); // 选中
                findViewById(R.id.unionpay_paymoney_layout).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.unionpay_paymoney)).setText(Utils.formatMoney(au));
            } else {
                invisiblePayment(PayType.UNIONPAY);
            }
            au = 0;
        } else {
            invisiblePayment(PayType.UNIONPAY);
        }

        // A positive remainder means the selected options do not cover the order. The commit
        // button is greyed out and its listener removed. Otherwise it gets the skinned drawable
        // and this activity as its listener.
        if (au > 0) {
            // 未足额支付，禁用提交
            mCommitBtn.setBackgroundResource(R.drawable.gray_rectangle_line);
            mCommitBtn.setOnClickListener(null);
        } else {
            Drawable drawable = SkinManager.getInstance().getDrawable(R.drawable.centercolor_rectangle_line);
            mCommitBtn.setBackground(drawable);
            mCommitBtn.setOnClickListener(this);
        }

        // The check-later row is visible only for partner ids 100002 and 100009, which overrides
        // the visibility refreshPayment set earlier. A partner_id that fails to parse stays 0 and
        // hides the row.
        int partnerId = 0;
        try {
            partnerId = Integer.valueOf(getValueByName(mPayorderUrl, "partner_id"));
        } catch (NumberFormatException e) {
        }
        if (100002 == partnerId || 100009 == partnerId) {
            findViewById(R.id.checklater_layout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.checklater_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Deselects the option and makes its amount label INVISIBLE, keeping its layout space. COUPON
     * and PROMO have no case and are left untouched.
     */
    private void invisiblePayment(PayType type) {
        switch (type) {
            case BALANCE:
                changeChooseState(R.id.balance_choose_icon, false);
                findViewById(R.id.balance_paymoney_layout).setVisibility(View.INVISIBLE);
                break;
            case ALIPAY:
                changeChooseState(R.id.alipay_choose_icon, false);
                findViewById(R.id.ali_paymoney_layout).setVisibility(View.INVISIBLE);
                break;
            case CHECKLATER:
                changeChooseState(R.id.checklater_choose_icon, false);
                findViewById(R.id.checklater_paymoney_layout).setVisibility(View.INVISIBLE);
                break;
            case WECHATPAY:
                changeChooseState(R.id.wechat_choose_icon, false);
                findViewById(R.id.wechat_paymoney_layout).setVisibility(View.INVISIBLE);
                break;
            case UNIONPAY:
                changeChooseState(R.id.unionpay_choose_icon, false);
                findViewById(R.id.unionpay_paymoney_layout).setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void getVerify(String code) {
        // Hides the soft keyboard before anything else. The code is stored even when it is empty,
        // so onClick's comparison with mVerifyCode sees the latest attempt, but an empty code
        // sends no request.
        View view = getWindow().getDecorView();
        InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (im.isActive()) {
            im.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }

        mVerifyCode = code;
        if (TextUtils.isEmpty(mVerifyCode)) {
            return;
        }

        CouponVerifyRequest request = new CouponVerifyRequest();
        request.data = mData;
        request.code = mVerifyCode;
        PayTina.build(10009).call(request).callBack(new TinaSingleCallBack<CouponVerifyResponse>() {
            // On success the deduction comes from deduc_mon. If that value does not parse,
            // mVerifyMoney keeps its old value, which an edit has already reset to 0. A response
            // that is null or has a state other than 1 shows the coupon-failure dialog and leaves
            // the selection as it is.
            @Override
            public void onSuccess(CouponVerifyResponse couponVerifyResponse) {
                // 优惠码验证结果
                if (couponVerifyResponse == null || couponVerifyResponse.state != 1) {
                    Log.e("BMA", "CouponVerifyRequest 服务器返回失败！");
                    showToastDialog(getString(R.string.coupon_fail));
                } else {
                    try {
                        mVerifyMoney = Double.valueOf(couponVerifyResponse.data.deduc_mon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    refreshVerifyView();
                }
            }

            @Override
            public void onFail(TinaException exception) {
                if (exception.getCode() == 1 || exception.getCode() == 2) {
                    exception.setErrorMsg("网络异常，请保持网络通畅！");
                }
                showToastDialog(exception.getErrorMsg());
            }
        }).request();
    }

    private void getCouponList() {
        // The list is cleared before the request and again on success, so a repeated call cannot
        // append duplicates. A failure, or a state other than 1, leaves the list empty, and
        // chooseDefaultPayment then skips the coupon choice.
        mCouponList.clear();
        GetCouponListRequest request = new GetCouponListRequest();
        request.data = mData;

        PayTina.build(10009).call(request).callBack(new TinaSingleCallBack<GetCouponListResponse>() {
            @Override
            public void onSuccess(GetCouponListResponse getCouponListResponse) {
                // 对服务器返回的优惠券进行显示
                if (getCouponListResponse == null || getCouponListResponse.state != 1) {
                    Log.e("BMA", "GetCouponList 服务器返回失败！");
                } else {
                    mCouponList.clear();
                    if (getCouponListResponse.data != null) {
                        mCouponList.addAll(getCouponListResponse.data);
                    }
                }
                chooseDefaultPayment(GetCouponListRequest.class.toString());
            }

            @Override
            public void onFail(TinaException exception) {
                chooseDefaultPayment(GetCouponListRequest.class.toString());
            }
        }).request();
    }

    /**
     * One dialog instance is reused for all messages. Nothing is shown for empty text or while the
     * activity is finishing, so no dialog opens on a closing window.
     */
    private void showToastDialog(String content) {
        if (TextUtils.isEmpty(content) || isFinishing()) {
            return;
        }
        if (mZBJToastDialog == null) {
            mZBJToastDialog = new ZBJToastDialog(this);
        }
        mZBJToastDialog.setMessage(content);
        mZBJToastDialog.show();
    }

    /**
     * Item 0 is the "no coupon" entry with value 0, so dialog positions match mCurrentConpon.
     * Picking position p sets the index to p, and refreshConponView reads mCouponList at p - 1. An
     * empty list opens nothing.
     */
    private void showConponListDialog() {
        if (mCouponList.isEmpty()) {
            return;
        }

        List<ActionDialogAdapter.DialogItem> dialogItems = new ArrayList<>();
        dialogItems.add(new ActionDialogAdapter.DialogItem("不使用优惠券 ", 0));
        for (ResponseData responseData : mCouponList) {
            dialogItems.add(new ActionDialogAdapter.DialogItem(responseData.spec_name,
                    Double.valueOf(responseData.deduc_mon)));
        }

        if (mChooseDialog == null) {
            mChooseDialog = new CommonActionDialog(this);
        }

        mChooseDialog.addOnClickListener(new RecyclerItemClickListener() {
            @Override
            public void onRecyclerItemClick(int position) {
                mChooseDialog.dismiss();
                mCurrentConpon = position;
                CounterActivity.this.refreshConponView();
            }
        });

        mChooseDialog.addDialogContent(dialogItems, mCurrentConpon);
        mChooseDialog.show();
    }

    /**
     * The dialog is created once. An empty password shows a toast and keeps the dialog open.
     * Otherwise the payment request is sent with the password before the dialog is dismissed.
     * Dismissing the dialog hides the keyboard.
     */
    private void showPasswordDialog() {
        if (mPasswordDialog == null) {
            mPasswordDialog = new PasswordDialog(this, new IDialogClickListener() {
                @Override
                public void onCommitClick(String password) {
                    if (TextUtils.isEmpty(password)) {
                        Toast.makeText(getApplicationContext(), "密码不能为空！", Toast.LENGTH_SHORT).show();
                    } else {
                        CounterActivity.this.requestAppPay(password);
                        mPasswordDialog.dismiss();
                    }
                }

                @Override
                public void onDismiss() {
                    //关闭键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(mContext.getWindow().getDecorView().getApplicationWindowToken(), 0);
                    }
                }
            });
        }
        mPasswordDialog.show();
    }

    /**
     * @param password
     * @Description:调用最终生成的支付方式
     */

    private void requestAppPay(String password) {
        // Runs first so that records left from an earlier attempt move into the cashier report and
        // the map is cleared. The map then holds only this attempt's records for the result
        // handlers to update.
        addCashierData();
        AppPayRequest request = new AppPayRequest();
        request.setData(mData);
        request.setDorrarioDeviceId(mZbjCounter.mDorrarioDeviceId);
        // Channel entries are keyed by channel id. Coupon and promo use the same coupon channel
        // id, and check-later uses the Alipay channel id. One map key therefore serves each of
        // these pairs, and the exclusivity in refreshPayMent keeps only one option of each pair
        // selected.
        Map<String, ChannelData> channel = new HashMap<>();
        // 当前优惠券
        if (mPaymentMap.containsKey(R.id.coupon_choose_icon)) {
            try {
                // The coupon amount is capped at the order total. For example, a coupon of 120 on
                // an order of 100 sends 100. Any exception here, such as a missing channel, a bad
                // index or an id that is not numeric, is logged and the coupon is left out while
                // the request still goes out.
                ResponseData responseData = mCouponList.get(mCurrentConpon - 1);
                String payChannelId = mPayorderResponse.data.channel.coupon.channelData.coupon.channelId;
                ChannelData channelData = new ChannelData();
                channelData.setAmount(mCouponMoney > mAmount ? mAmount : mCouponMoney);
                channelData.setPayChnId(Integer.valueOf(payChannelId));
                channelData.setAttr("1^" + responseData.coup_no);
                channel.put(payChannelId, channelData);

                PayTimeDTO dto = new PayTimeDTO();
                dto.amount = String.valueOf(channelData.getAmount());
                dto.chargeChnId = channelData.getPayChnId();
                dto.payTime = System.currentTimeMillis();
                mPayTimeDTOMap.put(PayType.COUPON, dto);
            } catch (Exception e) {
                Log.e("BMA", "[requestAppPay]", e);
            }
        }

        // 优惠码
        if (mPaymentMap.containsKey(R.id.promo_choose_icon)) {
            try {
                String payChannelId = mPayorderResponse.data.channel.coupon.channelData.coupon.channelId;
                ChannelData channelData = new ChannelData();
                channelData.setAmount(mVerifyMoney > mAmount ? mAmount : mVerifyMoney);
                channelData.setPayChnId(Integer.valueOf(payChannelId));
                // The attribute joins a prefix and the verified code with a caret. The coupon
                // entry uses a different prefix with the coupon number. The amount is capped at
                // the order total in the same way.
                channelData.setAttr("2^" + mVerifyCode);
                channel.put(payChannelId, channelData);

                PayTimeDTO dto = new PayTimeDTO();
                dto.amount = String.valueOf(channelData.getAmount());
                dto.chargeChnId = channelData.getPayChnId();
                dto.payTime = System.currentTimeMillis();
                mPayTimeDTOMap.put(PayType.PROMO, dto);
            } catch (Exception e) {
                Log.e("BMA", "[requestAppPay]", e);
            }
        }


        // 余额
        double au = getBalancePay(); // 获取使用余额时的actotal
        double mAlipayPayActotal = au; // 第三方支付需支付的金额
        if (mPaymentMap.containsKey(R.id.balance_choose_icon)) {
            mAlipayPayActotal -= mBalance;
        }

        if (mPaymentMap.containsKey(R.id.balance_choose_icon)) {
            try {
                String payChannelId = mPayorderResponse.data.channel.balance.channelData.balance.channelId;
                ChannelData channelData = new ChannelData();
                channelData.setAmount(au > mBalance ? mBalance : au);
                channelData.setPayChnId(Integer.valueOf(payChannelId));
                channelData.setAttr(mAccountType + "^" + password);
                channel.put(payChannelId, channelData);

                PayTimeDTO dto = new PayTimeDTO();
                dto.amount = String.valueOf(channelData.getAmount());
                dto.chargeChnId = channelData.getPayChnId();
                dto.payTime = System.currentTimeMillis();
                mPayTimeDTOMap.put(PayType.BALANCE, dto);
            } catch (Exception e) {
                Log.e("BMA", "[requestAppPay]", e);
            }
        }

        // 支付宝
        if (mPaymentMap.containsKey(R.id.alipay_choose_icon)) {
            try {
                String payChannelId = mPayorderResponse.data.channel.netpay.channelData.ALIPAYAPP.channelId;
                ChannelData channelData = new ChannelData();
                channelData.setAmount(mAlipayPayActotal);
                channelData.setPayChnId(Integer.valueOf(payChannelId));
                channel.put(payChannelId, channelData);

                PayTimeDTO dto = new PayTimeDTO();
                dto.amount = String.valueOf(channelData.getAmount());
                dto.chargeChnId = channelData.getPayChnId();
                dto.payTime = System.currentTimeMillis();
                mPayTimeDTOMap.put(PayType.ALIPAY, dto);
            } catch (Exception e) {
                Log.e("BMA", "[requestAppPay]", e);
            }
        }

        // 后期支付
        if (mPaymentMap.containsKey(R.id.checklater_choose_icon)) {
            try {
                String payChannelId = mPayorderResponse.data.channel.netpay.channelData.ALIPAYAPP.channelId;
                ChannelData channelData = new ChannelData();
                channelData.setAmount(mAlipayPayActotal);
                channelData.setPayChnId(Integer.valueOf(payChannelId));
                channel.put(payChannelId, channelData);

                PayTimeDTO dto = new PayTimeDTO();
                dto.amount = String.valueOf(channelData.getAmount());
                dto.chargeChnId = channelData.getPayChnId();
                dto.payTime = System.currentTimeMillis();
                mPayTimeDTOMap.put(PayType.CHECKLATER, dto);
            } catch (Exception e) {
                Log.e("BMA", "[requestAppPay]", e);
            }
        }

        // 微信
        if (mPaymentMap.containsKey(R.id.wechat_choose_icon)) {
            // The WeChat app check stops the whole submission before the request and before
            // showLoading. Records already put in mPayTimeDTOMap for deductions and balance stay
            // there until the next addCashierData.
            boolean hasInstalledWX = mPayPresenter.hasInstalledWX(mContext, ZbjCounter.getInstance().mWXAppid);
            if (!hasInstalledWX) {
                showToastDialog("请先安装微信，就可以使用微信进行支付啦~");
                return;
            }

            try {
                String payChannelId = mPayorderResponse.data.channel.netpay.channelData.WXPAYAPP.channelId;
                ChannelData channelData = new ChannelData();
                channelData.setAmount(mAlipayPayActotal);
                channelData.setPayChnId(Integer.valueOf(payChannelId));
                channel.put(payChannelId, channelData);

                PayTimeDTO dto = new PayTimeDTO();
                dto.amount = String.valueOf(channelData.getAmount());
                dto.chargeChnId = channelData.getPayChnId();
                dto.payTime = System.currentTimeMillis();
                mPayTimeDTOMap.put(PayType.WECHATPAY, dto);
            } catch (Exception e) {
                Log.e("BMA", "[requestAppPay]", e);
            }
        }


        // 银联
        if (mPaymentMap.containsKey(R.id.unionpay_choose_icon)) {
            try {
                String payChannelId = mPayorderResponse.data.channel.netpay.channelData.UPPAYAPP.channelId;
                ChannelData channelData = new ChannelData();
                channelData.setAmount(mAlipayPayActotal);
                channelData.setPayChnId(Integer.valueOf(payChannelId));
                channel.put(payChannelId, channelData);

                PayTimeDTO dto = new PayTimeDTO();
                dto.amount = String.valueOf(channelData.getAmount());
                dto.chargeChnId = channelData.getPayChnId();
                dto.payTime = System.currentTimeMillis();
                mPayTimeDTOMap.put(PayType.UNIONPAY, dto);
            } catch (Exception e) {
                Log.e("BMA", "[requestAppPay]", e);
            }
        }

        request.setChannelData(channel);
        showLoading();
        PayTina.build(10009).call(request).callBack(new TinaSingleCallBack<AppPayResponse>() {
            @Override
            public void onSuccess(AppPayResponse appPayResponse) {
                // Only state 1 continues, and any other state shows the server message when
                // present. Deduction and balance records get status 1 here. Exactly one external
                // branch then runs, in the order Alipay, WeChat, UnionPay. Check-later is not in
                // this chain, so it falls through to state polling, as a payment with no external
                // channel does.
                closeLoading();
                if (appPayResponse == null || appPayResponse.state != 1) {
                    if (appPayResponse != null && !TextUtils.isEmpty(appPayResponse.msg)) {
                        showToastDialog(appPayResponse.msg);
                    }
                    return;
                }

                if (mPayTimeDTOMap.get(PayType.COUPON) != null) {
                    mPayTimeDTOMap.get(PayType.COUPON).status = 1;
                }

                if (mPayTimeDTOMap.get(PayType.PROMO) != null) {
                    mPayTimeDTOMap.get(PayType.PROMO).status = 1;
                }

                if (mPayTimeDTOMap.get(PayType.BALANCE) != null) {
                    mPayTimeDTOMap.get(PayType.BALANCE).status = 1;
                }

                if (mPaymentMap.containsKey(R.id.alipay_choose_icon)) {
                    String data = appPayResponse.channelData;
                    // Hands the server's channel data to the presenter. The AliPayEvent subscriber
                    // handles the SUCCESS, FAILED and CANCEL outcomes.
                    mPayPresenter.toPayAli(CounterActivity.this, appPayResponse.channelData);

                    if (mPayTimeDTOMap.get(PayType.ALIPAY) != null) {
                        mPayTimeDTOMap.get(PayType.ALIPAY).leaveTime = System.currentTimeMillis();
                    }

                } else if (mPaymentMap.containsKey(R.id.wechat_choose_icon)) {
                    JSONObject jsonObject;
                    try {
                        // The WeChat channel data must be a JSON object with the fields toPayWX
                        // reads. If parsing fails, a toast is shown and no leave time is stamped.
                        jsonObject = JSON.parseObject(appPayResponse.channelData);
                        toPayWX(jsonObject);

                        if (mPayTimeDTOMap.get(PayType.WECHATPAY) != null) {
                            mPayTimeDTOMap.get(PayType.WECHATPAY).leaveTime = System.currentTimeMillis();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "接口数据异常, 请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                } else if (mPaymentMap.containsKey(R.id.unionpay_choose_icon)) {
                    try {
                        toUnionPay(appPayResponse.channelData);

                        if (mPayTimeDTOMap.get(PayType.UNIONPAY) != null) {
                            mPayTimeDTOMap.get(PayType.UNIONPAY).leaveTime = System.currentTimeMillis();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "接口数据异常, 请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This branch covers payments made only with deductions and balance, and
                    // check-later. Success is confirmed by polling the order state instead of
                    // waiting for an external result.
                    CounterActivity.this.startForCheckState();
                }
            }

            @Override
            public void onFail(TinaException exception) {
                closeLoading();
                if (exception.getCode() == 1 || exception.getCode() == 2) {
                    exception.setErrorMsg("网络异常，请保持网络通畅！");
                }
                showToastDialog(getString(R.string.server_connect_fail) + exception.getErrorMsg());
            }
        }).request();
    }

    private void addCashierData() {
        // The report is created on the first call, from requestAppPay or finish, so inTime is the
        // time of that first call. Only external-channel records are appended; the three deduction
        // and balance lookups discard their results. Clearing the map at the end means each record
        // object is appended once.
        if (mCashierRequest == null) {
            mCashierRequest = new CashierPayTimeRequest();
            mCashierRequest.inTime = System.currentTimeMillis();
            try {
                mCashierRequest.orderPartnerId = Integer.valueOf(getValueByName(mPayorderUrl, "partner_id"));
            } catch (NumberFormatException e) {

            }
            mCashierRequest.outBizNo = getValueByName(mPayorderUrl, "outTradeNo");
            mCashierRequest.chargeOrigin = 3;
            mCashierRequest.version = "1.0.16";
        }

        if (mCashierRequest.payTimeDTOList == null) {
            mCashierRequest.payTimeDTOList = new ArrayList<>();
        }
        PayTimeDTO timeDTO = null;
        // 优惠券、优惠码、余额不加入列表
        mPayTimeDTOMap.get(PayType.COUPON);
        mPayTimeDTOMap.get(PayType.PROMO);
        mPayTimeDTOMap.get(PayType.BALANCE);

        if ((timeDTO = mPayTimeDTOMap.get(PayType.ALIPAY)) != null) {
            mCashierRequest.payTimeDTOList.add(timeDTO);
        }

        if ((timeDTO = mPayTimeDTOMap.get(PayType.CHECKLATER)) != null) {
            mCashierRequest.payTimeDTOList.add(timeDTO);
        }

        if ((timeDTO = mPayTimeDTOMap.get(PayType.WECHATPAY)) != null) {
            mCashierRequest.payTimeDTOList.add(timeDTO);
        }

        if ((timeDTO = mPayTimeDTOMap.get(PayType.UNIONPAY)) != null) {
            mCashierRequest.payTimeDTOList.add(timeDTO);
        }

        mPayTimeDTOMap.clear();
    }

    private void refreshVerifyView() {
        // A deduction above zero marks the promo as selected and shows its amount; zero or less
        // deselects it and hides the amount. refreshPayMent then applies the promo rules, which
        // drop any selected coupon when the promo is selected.
        if (mVerifyMoney <= 0) {
            // 优惠码有错误 失败
            changeChooseState(R.id.promo_choose_icon, false);
            findViewById(R.id.promo_money_layout).setVisibility(View.INVISIBLE);
        } else {
            // 优惠码有金额
            TextView promoText = ((TextView) findViewById(R.id.promo_money));
            changeChooseState(R.id.promo_choose_icon, true);
            findViewById(R.id.promo_money_layout).setVisibility(View.VISIBLE);
            promoText.setText(Utils.formatMoney(mVerifyMoney));
        }

        // 控制支付方式视图
        refreshPayMent(PayType.PROMO);
    }

    /**
     * @Description:刷新红包视图
     */

    private void refreshConponView() {
        // Index 0 means no coupon: the money is cleared and the icon deselected. Otherwise the
        // coupon at list position index - 1 is shown and selected, so index 2 shows the second
        // coupon. A deduc_mon that does not parse throws from here.
        if (mCurrentConpon == 0) {
            findViewById(R.id.no_user_conpon).setVisibility(View.VISIBLE);
            findViewById(R.id.coupon_moneylayout).setVisibility(View.GONE);
            findViewById(R.id.coupon_name).setVisibility(View.INVISIBLE);
            mCouponMoney = 0;
            changeChooseState(R.id.coupon_choose_icon, false);
        } else {
            findViewById(R.id.no_user_conpon).setVisibility(View.GONE);
            findViewById(R.id.coupon_moneylayout).setVisibility(View.VISIBLE);
            TextView couponName = (TextView) findViewById(R.id.coupon_name);
            couponName.setVisibility(View.VISIBLE);
            ResponseData responseData = mCouponList.get(mCurrentConpon - 1);
            couponName.setText(responseData.spec_name);
            TextView couponMoney = (TextView) findViewById(R.id.coupon_money);
            couponMoney.setText(Utils.formatMoney(Double.valueOf(responseData.deduc_mon)));
            mCouponMoney = Double.valueOf(responseData.deduc_mon);
            changeChooseState(R.id.coupon_choose_icon, true);
        }
        // 判断是否在对应支付方式
        refreshPayMent(PayType.COUPON);
    }

    @Override
    public void onClick(View v) {
        // The back button opens the leave dialog before any promo handling. For other views, text
        // in the promo field that differs from the last code sent triggers verification first.
        // Commit and coupon-row clicks stop there, so the user acts again once the result arrives,
        // while other clicks go on to their own handling.
        if (v == null) {
            return;
        }

        if (v.getId() == R.id.back_btn) {
            showLeaveDialog();
            return;
        }

        EditText et = (EditText) findViewById(R.id.promo_name);
        String code = et.getText().toString();

        if (!TextUtils.isEmpty(code) && !code.equals(mVerifyCode)) {
            getVerify(code);
            if (v.getId() == R.id.commit_btn || v.getId() == R.id.coupon_layout) {
                return;
            }
        } else {
            View view = getWindow().getDecorView();
            InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
            if (im.isActive()) {
                im.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        }

        // While no coupon is chosen, the coupon icon stays off and no refresh runs. The user has
        // to pick one from the coupon list dialog first.
        if (v.getId() == R.id.coupon_choose) {
            if (mCurrentConpon == 0) {
                // 无红包 选择失败
                changeChooseState(R.id.coupon_choose_icon, false);

            } else {
                // 有红包 选择成功
                boolean selected = mPaymentMap.containsKey(R.id.coupon_choose_icon);
                changeChooseState(R.id.coupon_choose_icon, !selected);
                refreshPayMent(PayType.COUPON);
            }
        } else if (v.getId() == R.id.promo_choose) {
            boolean selected = mPaymentMap.containsKey(R.id.promo_choose_icon);
            // The promo can be turned off at any time, but it can be turned on only after a
            // verification has set a deduction above zero.
            if (!selected && mVerifyMoney == 0) {
                Toast.makeText(getApplicationContext(), "请输入正确的优惠码，并发送验证！", Toast.LENGTH_SHORT).show();
                return;
            }
            changeChooseState(R.id.promo_choose_icon, !selected);
            refreshPayMent(PayType.PROMO);
        } else if (v.getId() == R.id.balance_choose || v.getId() == R.id.balance_layout) {
            // A balance of zero or less blocks the toggle with a toast, whatever the row's
            // visibility. This covers both the icon and the whole row, and the default-choice
            // logic reaches this path too.
            if (mBalance <= 0) {
                Toast.makeText(getApplicationContext(), "余额为0，请选择其他支付方式！", Toast.LENGTH_LONG).show();
                return;
            }
            boolean selected = mPaymentMap.containsKey(R.id.balance_choose_icon);
            changeChooseState(R.id.balance_choose_icon, !selected);
            refreshPayMent(PayType.BALANCE);
        } else if (v.getId() == R.id.alipay_choose || v.getId() == R.id.alipay_layout) {
            boolean selected = mPaymentMap.containsKey(R.id.alipay_choose_icon);
            changeChooseState(R.id.alipay_choose_icon, !selected);
            refreshPayMent(PayType.ALIPAY);
        } else if (v.getId() == R.id.checklater_choose || v.getId() == R.id.checklater_layout) {
            boolean selected = mPaymentMap.containsKey(R.id.checklater_choose_icon);
            changeChooseState(R.id.checklater_choose_icon, !selected);
            refreshPayMent(PayType.CHECKLATER);
        } else if (v.getId() == R.id.wechat_choose || v.getId() == R.id.wechat_layout) {
            boolean selected = mPaymentMap.containsKey(R.id.wechat_choose_icon);
            changeChooseState(R.id.wechat_choose_icon, !selected);
            refreshPayMent(PayType.WECHATPAY);
        } else if (v.getId() == R.id.unionpay_choose || v.getId() == R.id.unionpay_layout) {
            boolean selected = mPaymentMap.containsKey(R.id.unionpay_choose_icon);
            changeChooseState(R.id.unionpay_choose_icon, !selected);
            refreshPayMent(PayType.UNIONPAY);
        } else if (v.getId() == R.id.more_payment_layout) {
            // 恢复微信和银联支付
            refreshPayment(PayType.WECHATPAY);
            refreshPayment(PayType.UNIONPAY);
            findViewById(R.id.more_payment_layout).setVisibility(View.GONE);
        } else if (v.getId() == R.id.coupon_layout) {
            // 点击当前支付单选择项
            showConponListDialog();
        } else if (v.getId() == R.id.commit_btn) {
            // 确认按钮，拿去余额，提交到服务器
            if (mPaymentMap.containsKey(R.id.balance_choose_icon)) {
                // 有余额选项，弹出密码框
                showPasswordDialog();
            } else {
                if (!mPaymentMap.isEmpty()) {
                    // 没有余额选择，请求支付
                    requestAppPay(null);
                } else {
                    showToastDialog("请选择一种支付方式！");
                }
            }
        }
    }

    /**
     * 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same leave dialog as the back button. Only a
        // confirm there finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLeaveDialog();
            return true;
        }
        return false;
    }

    private void showLeaveDialog() {
        if (mLeaveDialog == null) {
            mLeaveDialog = new LeaveDialog(this, new IDialogClickListener() {
                @Override
                public void onCommitClick(String password) {
                    // Confirming stores CANCEL with its own message. finish then reports it to the
                    // caller.
                    CounterActivity.this.resetCallBack(IPayCallback.Result.CANCEL, "用户取消操作！");
                    finish();
                }

                @Override
                public void onDismiss() {
                }
            });
        }
        mLeaveDialog.show();
    }

    /**
     * @Description:失败接受页面
     */

    private void startFailActivity() {
        // Stores FAIL before anything else. When the counter's isInterrupResult flag is set, the
        // screen finishes at once and reports FAIL. Otherwise the container opens the "pay_fail"
        // page with the failure text and request code 1.
        resetCallBack(IPayCallback.Result.FAIL, "支付失败");
        if (mZbjCounter.isInterrupResult) {
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("PAY_CONTENT", getString(R.string.pay_fail));
        ZbjContainer.getInstance().goBundle(this, "pay_fail", bundle, 1);
    }

    /**
     * @Description:成功接受页面
     */

    private void startSuccessActivity() {
        // Stamps the notify time on every record still in the map, then stores SUCCESS. The flag
        // check and the "pay_success" page follow the same pattern as the failure path, with the
        // formatted order amount passed on.
        if (mPayTimeDTOMap.get(PayType.COUPON) != null) {
            mPayTimeDTOMap.get(PayType.COUPON).notifyTime = System.currentTimeMillis();
        }
        if (mPayTimeDTOMap.get(PayType.PROMO) != null) {
            mPayTimeDTOMap.get(PayType.PROMO).notifyTime = System.currentTimeMillis();
        }
        if (mPayTimeDTOMap.get(PayType.BALANCE) != null) {
            mPayTimeDTOMap.get(PayType.BALANCE).notifyTime = System.currentTimeMillis();
        }
        if (mPayTimeDTOMap.get(PayType.ALIPAY) != null) {
            mPayTimeDTOMap.get(PayType.ALIPAY).notifyTime = System.currentTimeMillis();
        }
        if (mPayTimeDTOMap.get(PayType.CHECKLATER) != null) {
            mPayTimeDTOMap.get(PayType.CHECKLATER).notifyTime = System.currentTimeMillis();
        }
        if (mPayTimeDTOMap.get(PayType.WECHATPAY) != null) {
            mPayTimeDTOMap.get(PayType.WECHATPAY).notifyTime = System.currentTimeMillis();
        }
        if (mPayTimeDTOMap.get(PayType.UNIONPAY) != null) {
            mPayTimeDTOMap.get(PayType.UNIONPAY).notifyTime = System.currentTimeMillis();
        }

        resetCallBack(IPayCallback.Result.SUCCESS, "支付成功");
        if (mZbjCounter.isInterrupResult) {
            finish();
            return;
        }
        Log.e("BMA", "[startSuccessActivity] =======mAmount======" + mAmount);
        Bundle bundle = new Bundle();
        bundle.putString("AMOUNT", Utils.formatMoney(mAmount));
        ZbjContainer.getInstance().goBundle(this, "pay_success", bundle, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 0 is Activity.RESULT_CANCELED. That code, or any result carrying a
        // non-empty pay_result extra, goes to the UnionPay handler and keeps the screen open. Any
        // other result finishes the activity with the stored result.
        Log.d("CounterActivity", " === [onActivityResult] ===" + resultCode);
       /*************************************************
         * 步骤3：处理银联手机支付控件返回的支付结果
         ************************************************/
        if (resultCode == 0
                || (data != null && data.getExtras() != null && !TextUtils.isEmpty(data.getExtras().getString("pay_result")))) {
            /**
             * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
             */
            unionPayCallback(data);
            return;
        }
        finish();
    }

    private void unionPayCallback(Intent data) {
        // Null data is ignored. An empty result or "fail" marks the UnionPay record with status 2
        // and opens the failure path, and "success" starts state polling. "cancel" stores CANCEL
        // with an empty message and leaves the screen open for another choice.
        if (data == null) {
            return;
        }

        String str = data.getExtras().getString("pay_result");
        Log.e("BMA", "[unionPayCallback] str = " + str);
        if (TextUtils.isEmpty(str) || str.equalsIgnoreCase("fail")) {
            if (mPayTimeDTOMap.get(PayType.UNIONPAY) != null) {
                mPayTimeDTOMap.get(PayType.UNIONPAY).backTime = System.currentTimeMillis();
                mPayTimeDTOMap.get(PayType.UNIONPAY).status = 2;
            }
            startFailActivity();
        } else if (str.equalsIgnoreCase("success")) {
            // 支付成功后，查询支付状态
            if (mPayTimeDTOMap.get(PayType.UNIONPAY) != null) {
                mPayTimeDTOMap.get(PayType.UNIONPAY).backTime = System.currentTimeMillis();
                mPayTimeDTOMap.get(PayType.UNIONPAY).status = 3;
            }
            startForCheckState();
        } else if (str.equalsIgnoreCase("cancel")) {
            // 支付取消
            if (mPayTimeDTOMap.get(PayType.UNIONPAY) != null) {
                mPayTimeDTOMap.get(PayType.UNIONPAY).backTime = System.currentTimeMillis();
                mPayTimeDTOMap.get(PayType.UNIONPAY).status = 3;
            }
            resetCallBack(IPayCallback.Result.CANCEL, "");
        }
    }

    public void changeChooseState(int resId, boolean choose) {
        // resId must be the id of an ImageView choose icon. The icon image comes from the skin
        // manager, and map membership follows the same flag, which keeps display and selection in
        // step.
        int resid = choose ? R.mipmap.selected : R.mipmap.unselect;
        Drawable drawable = SkinManager.getInstance().getMipmap(resid);
        ((ImageView) findViewById(resId)).setImageDrawable(drawable);
        if (choose) {
            mPaymentMap.put(resId, "1");
        } else {
            mPaymentMap.remove(resId);
        }
    }

    private void resetCallBack(IPayCallback.Result result, String msg) {
        mResultCode = result;
        mResultMsg = msg;
    }

    private double getBalancePay() {
        // The remainder after deductions, floored at 0. The coupon amount is read again from the
        // list entry at index - 1; the size check keeps that lookup in range. For example, an
        // order of 50 with a coupon of 80 gives 0, not -30.
        double au = mAmount; // 抵消后的actotal
        if (mPaymentMap.containsKey(R.id.coupon_choose_icon) && !mCouponList.isEmpty()
                && mCouponList.size() > mCurrentConpon - 1) {
            ResponseData responseData = mCouponList.get(mCurrentConpon - 1);
            try {
                au -= Double.valueOf(responseData.deduc_mon);
            } catch (Exception e) {
                Log.e("BMA", "[getBalancePay]", e);
            }
        }

        if (mPaymentMap.containsKey(R.id.promo_choose_icon)) {
            au -= mVerifyMoney;
        }

        if (au <= 0.0f) {
            au = 0.0f;
        }
        return au;
    }

    private void toPayWX(JSONObject jsonObject) {
        // Combines the configured WeChat app id with the partnerid, prepayid, noncestr, package,
        // sign and timestamp fields from the server JSON. fastjson returns null for any missing
        // field.
        String appId = ZbjCounter.getInstance().mWXAppid;

        // 订单返回信息。
        String partnerid = jsonObject.getString("partnerid");
        String prepayid = jsonObject.getString("prepayid");
        String noncestr = jsonObject.getString("noncestr");
        String packageValue = jsonObject.getString("package");
        WXPayData payData = new WXPayData(appId, partnerid, prepayid, noncestr, packageValue);

        payData.setSign(jsonObject.getString("sign"));
        payData.setTimestamp(jsonObject.getString("timestamp"));

        mPayPresenter.toPayWX(this, payData);
    }

    /**
     * Starts the UnionPay plugin with the server channel data. The mode string is chosen by
     * HttpConfig.isTestOrDev(). The plugin's answer comes back through onActivityResult.
     */
    private void toUnionPay(String channelData) {
        /*************************************************
         * 步骤2：通过银联工具类启动支付插件
         ************************************************/

         UPPayAssistEx.startPay(this, null, null, channelData, HttpConfig.isTestOrDev() ? "01" : "00");
    }

    /* ************************************** 支付宝 ************************************** */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AliPayEvent event) {
        // Delivered on the main thread, so the UI work and the record updates need no extra
        // hand-off. Success polls the state, failure marks status 2 and opens the failure path,
        // and cancel only stores CANCEL, so the user can choose again.
        if (event == null) {
            return;
        }

        switch (event.payResult) {
            case SUCCESS:
                if (mPayTimeDTOMap.get(PayType.ALIPAY) != null) {
                    mPayTimeDTOMap.get(PayType.ALIPAY).backTime = System.currentTimeMillis();
                    mPayTimeDTOMap.get(PayType.ALIPAY).status = 1;
                }

                startForCheckState();
                break;

            case FAILED:
                if (mPayTimeDTOMap.get(PayType.ALIPAY) != null) {
                    mPayTimeDTOMap.get(PayType.ALIPAY).backTime = System.currentTimeMillis();
                    mPayTimeDTOMap.get(PayType.ALIPAY).status = 2;
                }

                startFailActivity();
                break;

            case CANCEL:
                if (mPayTimeDTOMap.get(PayType.ALIPAY) != null) {
                    mPayTimeDTOMap.get(PayType.ALIPAY).backTime = System.currentTimeMillis();
                    mPayTimeDTOMap.get(PayType.ALIPAY).status = 3;
                }

                resetCallBack(IPayCallback.Result.CANCEL, "用户取消支付！");
                break;
        }
    }

    /* ************************************** 微信 ************************************** */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WXPayEvent event) {
        // Follows the same pattern as the Alipay subscriber for WeChat results, updating the
        // WECHATPAY record before polling, failing or storing CANCEL.
        if (event == null) {
            return;
        }
        switch (event.payResult) {
            case SUCCESS:
                if (mPayTimeDTOMap.get(PayType.WECHATPAY) != null) {
                    mPayTimeDTOMap.get(PayType.WECHATPAY).backTime = System.currentTimeMillis();
                    mPayTimeDTOMap.get(PayType.WECHATPAY).status = 1;
                }

                startForCheckState();
                break;

            case FAILED:
                if (mPayTimeDTOMap.get(PayType.WECHATPAY) != null) {
                    mPayTimeDTOMap.get(PayType.WECHATPAY).backTime = System.currentTimeMillis();
                    mPayTimeDTOMap.get(PayType.WECHATPAY).status = 2;
                }

                startFailActivity();
                break;

            case CANCEL:
                if (mPayTimeDTOMap.get(PayType.WECHATPAY) != null) {
                    mPayTimeDTOMap.get(PayType.WECHATPAY).backTime = System.currentTimeMillis();
                    mPayTimeDTOMap.get(PayType.WECHATPAY).status = 3;
                }
                resetCallBack(IPayCallback.Result.CANCEL, "用户取消支付！");
                break;
        }
    }

    /* ********************************** 检查状态 ******************** */
    private Runnable mCheckRunnable = new Runnable() {
        // Sends one state check per run. State 1 closes the loading dialog and goes to the success
        // path. Any other answer, or a failure, calls requestCheckState, which schedules the next
        // run or stops once the window has passed.
        @Override
        public void run() {
            CheckStateRequest request = new CheckStateRequest();
            request.setData(mData);
            PayTina.build(10009).call(request).callBack(new TinaSingleCallBack<CheckStateResponse>() {
                @Override
                public void onSuccess(CheckStateResponse response) {
                    if (response != null && response.getState() == 1) {
                        CounterActivity.this.closeLoading();
                        CounterActivity.this.startSuccessActivity();
                    } else {
                        CounterActivity.this.requestCheckState();
                    }
                }

                @Override
                public void onFail(TinaException exception) {
                    CounterActivity.this.requestCheckState();
                }
            }).request();
        }
    };


    private void startForCheckState() {
        // Resets startTime, so each payment gets a full polling window. The first check runs after
        // the two-second delay set by requestCheckState, not at once.
        showLoading();
        startTime = System.currentTimeMillis();
        requestCheckState(); // 请求服务器验证。
    }

    private void requestCheckState() {
        // 每2秒查询一次，1分钟超时
        if (System.currentTimeMillis() - startTime > DURATION_TIME) {
            closeLoading();
            showToastDialog("您当前的网络状况不好,请稍后刷新订单查看支付结果");
            resetCallBack(IPayCallback.Result.OTHER, "您当前的网络状况不好,请稍后刷新订单查看支付结果");
            return;
        }
        mHandler.removeCallbacks(mCheckRunnable);
        mHandler.postDelayed(mCheckRunnable, 2000);
    }

    public static String getValueByName(String url, String name) {
        // A null or empty URL returns an empty string. A parameter that is not present returns
        // null from Uri.getQueryParameter, and callers then rely on their parse catches or on
        // setText accepting null. Present values come back already percent-decoded.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(name);
    }

}
