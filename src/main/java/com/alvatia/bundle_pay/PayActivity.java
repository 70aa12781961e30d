/*
 * Turns the extras passed to this screen into a launch of the ZbjCounter payment screen. There are
 * three entry paths: an outside trade number held in BaseApplication.mOutTradeNo, a ready-made
 * JSON parameter string under "WebOrder" or "packagePayData", and a regular order that is either
 * passed in as payData or queried by task id. The regular path stores amounts, stage and ids in
 * fields. initNomalOrderInfo, the pre-payment requests and jumpPaySdk read those fields in turn,
 * so each one must be set before the network callback that reads it fires. The counter's result
 * listener opens the result page or the order details, then finishes the activity.
 */
package com.alvatia.bundle_pay;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.coroutine.ZbjCoroutine;
import com.telnoren.finance.counter.ZbjCounter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.bundle_pay.model.AllTrusteeshioRequest;
import com.alvatia.bundle_pay.model.AllTrusteeshipResponse;
import com.alvatia.bundle_pay.model.PayOrderOutQueryResponse;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;
import com.alvatia.bundle_pay.model.PaysdkParamRequest;
import com.alvatia.bundle_pay.model.PaysdkParamResponse;
import com.alvatia.bundle_pay.model.TrusteeshioRequest;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.math.BigDecimal;

/**
 * 支付页面
 */

public class PayActivity extends BaseActivity {

    /**
     * Stage code sent as the pre-payment status. It is 0 for a normal order, 2 when mAdditionStage
     * is 1, and 1 when mAdditionStage is 2, and it chooses between the full-custody and stage
     * requests.
     */
    private int mThrusteeshStage;
    /**
     * Static, so one task id is shared by every instance and outlives this activity. initData
     * writes it, and initOutOrderInfo overwrites it when the outside response carries a task id.
     */
    public static String mTaskIdStr;
    /**
     * Comes from the "allaAmount" extra. On the outside-trade path it is replaced by the rounded
     * original amount, and jumpPaySdk sends it as text.
     */
    private float mAllAmount;
    public static final int FROM_SHOP = 10010;
    public static final int FROM_SERVICE = 10011;
    private int mFrom;

    private String mWorkId;
    private int mAdditionStage;
    private double mTaskAmountFlt;
    /**
     * Amount to be hosted. It is rounded half-up to two decimals before any pre-payment request is
     * built.
     */
    private double mAllTrusteeship;
    private float mAdditionalMoney;
    private String mAdditionalMoneyFirst;
    private double mAddMount;
    private String mPieces;
    /**
     * Set from the pre-payment or outside-order response, together with mGetOutTradeNo;
     * jumpPaySdk() sends both to the server.
     */
    private int mDealreqId;
    private String mGetOutTradeNo;
    private String mOrderId;
    private OrderInfoProxy mOrderInfoProxy;
    /**
     * When true, coupons are hidden on the counter. Together with isWebOrderPay it stops afterPay
     * from reopening the order details.
     */
    private boolean isPackageOrder=false;
    private boolean isWebOrderPay=false;
    private boolean isCheckRecommend;// 是否选择了推荐服务商

    /**
     * 从客户版获取手机号的值
     */
    public static final String KEY_PHONE = "KEY_PHONE";
    /**
     * 从客户版获取需求描述的值
     */
    public static final String KEY_PUB_CONTENT = "KEY_PUB_CONTENT";
    private String phone;
    private String pubContent;
    // 类目名称
    private String categoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_sure_layout);// 设置布局文件
        ButterKnife.bind(this);// 绑定视图

        mOrderInfoProxy = new OrderInfoProxy();

        // With no cached user the layout is shown, but no extras are read and no payment starts.
        if (UserCache.getInstance().getUser() == null ) {
            return;
        }
        initData();
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // The outside trade number is a one-shot global. It is used only when non-empty and is
            // cleared below, so a later open of this screen does not reuse it.
            if (!TextUtils.isEmpty(BaseApplication.mOutTradeNo)) {
                // Uses the serialized response if the caller passed one; otherwise the order is
                // queried by trade number.
                PayOrderOutQueryResponse outPayData = (PayOrderOutQueryResponse) extras.getSerializable("outPayData");
                if (outPayData != null) {
                    updateOutOrderView(outPayData);
                } else {
                    updateOutQueryOrderInfo(BaseApplication.mOutTradeNo);
                }
                BaseApplication.mOutTradeNo = null;
            }
            // A non-empty "WebOrder" string already holds the counter's JSON parameters, so every
            // order query and pre-payment step is skipped.
            if(extras.getString("WebOrder") != null &&
                    !"".equals(extras.getString("WebOrder"))){
                isWebOrderPay = true;
                String packagePayData = extras.getString("WebOrder");
                if(!TextUtils.isEmpty(packagePayData))
                convertSdkParam(packagePayData);
            }else {
                PayOrderQueryResponse data = (PayOrderQueryResponse) extras.getSerializable("payData");
                mAdditionStage = extras.getInt("addition_stage");
                mPieces = extras.getString("count");
                mAdditionalMoneyFirst = extras.getString("additional_money");

                if (!TextUtils.isEmpty(extras.getString("additional_money"))) {
                    // Parsed as a float and rounded half-up to two decimals, so "12.345" gives
                    // 12.35. A non-numeric string throws NumberFormatException here.
                    mAdditionalMoney = Float.parseFloat(extras.getString("additional_money"));
                    BigDecimal bigDecimal = new BigDecimal(mAdditionalMoney);
                    mAdditionalMoney = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                }
                mAllAmount = extras.getFloat("allaAmount");
                mTaskIdStr = extras.getString("task_id");
                mWorkId = extras.getString("workId");
                mFrom = extras.getInt("from");

                ZbjClickManager.getInstance().setPageValue(mTaskIdStr);

                // Without payData, the order is either a package whose JSON parameters are given
                // directly, or a regular order fetched by task id.
                if (data == null) {
                    String packagePayData = extras.getString("packagePayData");
                    if (!TextUtils.isEmpty(packagePayData)) {//套餐支付
                        isPackageOrder = true;
                        convertSdkParam(packagePayData);
                    } else {//普通支付
                        getPayOrder();
                    }
                } else {
                    initNomalOrderInfo(data);
                }
            }
            // These are read after the payment flow has already been started. phone is only used
            // later, by toPayResult from the counter callback.
            isCheckRecommend = extras.getBoolean("isCheck");
            phone = extras.getString(KEY_PHONE);
            pubContent = extras.getString(KEY_PUB_CONTENT);
            categoryName= extras.getString("KEY_CATEGORY_NAME");
        }
    }

    // ----------------------------------------------------------------------
    // ----------------------- 支付SDK跳转 ------------------------------
    // ----------------------------------------------------------------------
    private void jumpPaySdk() {
        // Needs mGetOutTradeNo and mDealreqId from a pre-payment or outside-order response.
        // Numbers are sent as text, so 12.5f becomes "12.5".
        PaysdkParamRequest paramRequest = new PaysdkParamRequest();
        paramRequest.setTaskId(mTaskIdStr);
        paramRequest.setOrderId(mOrderId);
        paramRequest.setOutTradeNo(mGetOutTradeNo);
        paramRequest.setAllaAmount(mAllAmount + "");
        paramRequest.setDealreqId(mDealreqId + "");
        paramRequest.setFrmsOperDfp(DFPstr);
        // On success, the returned parameter JSON goes through convertSdkParam, which launches the
        // counter. An empty response or a request failure closes the screen instead.
        Tina.build().call(paramRequest).callBack(new TinaSingleCallBack<PaysdkParamResponse>() {
            @Override
            public void onSuccess(PaysdkParamResponse response) {
                if (response != null && response.getData() != null) {
                    convertSdkParam(response.getData().getParams());
                } else {
                    finish();
                }
            }

            @Override
            public void onFail(TinaException e) {
                showTip(getString(R.string.pro_order_data_exception_please_try_again));
                finish();
            }
        }).request();

    }

    private void jumpPaySdk(String params) {
        // The counter is a singleton, so these settings and the listener replace those of any
        // earlier caller; onDestroy unregisters the listener.
        ZbjCounter instance = ZbjCounter.getInstance();

        instance.setShowCustomResultView(true);
        instance.setDorrarioDeviceId(DFPstr);
        instance.setHideCoupon(isPackageOrder);
        instance.initParameters(params);

        PayActivity context = this;

        // Every status, including unknown ones, ends in finish(). CANCEL and SUCCESS open the
        // result page. FAIL and OTHER show the counter's text and may reopen the order details
        // through afterPay.
        instance.setPayResultListener(( status, payStatusTxt) -> {
                switch (status) {
                    case CANCEL:
                        context.toPayResult(false);
                        break;
                    case SUCCESS:
                        context.toPayResult(true);
                        break;
                    case FAIL://支付失败,去订单详情
                        context.showTip(payStatusTxt);
                        //预支付失败，刷新订单详情
                        context.afterPay(payStatusTxt);
                        break;
                    case OTHER://支付异常
                        context.showTip(payStatusTxt);
                        //预支付异常，刷新订单详情
                        context.afterPay(payStatusTxt);
                        break;
                    default:
                        break;
                }
                context.finish();

        });

        // Starts the counter screen from this activity; its outcome arrives only through the
        // listener set above.
        instance.startCounterActivity(this);
    }

    private void afterPay(String errorMsg) {
        // An empty message is treated as a cancel, and package or web payments stop here. Only a
        // regular order with an error message reopens its details, by the shared task id.
        if (TextUtils.isEmpty(errorMsg)) return;//支付取消
        if (isPackageOrder || isWebOrderPay) return;//套餐支付成功
        mOrderInfoProxy.reOpenOrder = true;
        mOrderInfoProxy.goOrderDetail(mTaskIdStr);
    }

    @Override
    protected void onDestroy() {
        ZbjLog.e("BMA","onDestroy");
        // Detaches this activity from the singleton counter, so no result is delivered to a
        // destroyed screen.
        ZbjCounter.getInstance().unRegistPayResultListener();
        super.onDestroy();
    }

    // ----------------------------------------------------------------------
    // ----------------------- 普通支付 ------------------------------
    // ----------------------------------------------------------------------
    private void getPayOrder() {
        // Queries the order by the static task id. A non-zero status or null data shows an error
        // and closes the screen.
        mPayLogic.doPayOrderQuery(mTaskIdStr, new ZbjDataCallBack<PayOrderQueryResponse>() {
            @Override
            public void onComplete(int status, final PayOrderQueryResponse data, String message) {
                if (status == 0 && data != null) {
                    initNomalOrderInfo(data);
                } else {
                    showTip(Settings.resources.getString(R.string.pro_order_data_exception_please_try_again));
                    finish();
                    return;
                }
            }
        }, false);
    }

    private void updateOutOrderView(PayOrderOutQueryResponse response) {
        // Stores the ids that jumpPaySdk sends. initOutOrderInfo may still replace mOrderId with
        // the deal request id.
        mOrderId = response.getData().getOrderId() + "";
        mDealreqId = response.getData().getDealreqId();
        mGetOutTradeNo = response.getData().getOutTradeNo();
        initOutOrderInfo(response);
    }

    private void updateOutQueryOrderInfo(String outTradeNo) {
        mPayLogic.doGetOutQueryOrderInfo(outTradeNo, new ZbjDataCallBack<PayOrderOutQueryResponse>() {
            @Override
            public void onComplete(int status, PayOrderOutQueryResponse response, String msg) {
                if (status == 0 && response != null && response.getData() != null) {
                    updateOutOrderView(response);
                } else {
                    showTip(Settings.resources.getString(R.string.pro_order_data_exception_please_try_again));
                    finish();
                    return;
                }
            }
        },false);
    }

    private void initOutOrderInfo(PayOrderOutQueryResponse response) {
        // 原始交易金额
        if (!TextUtils.isEmpty(response.getData().getAmount())) {
            // A missing amount leaves mTaskAmountFlt unchanged, which is 0 on a fresh screen.
            mTaskAmountFlt = ZbjStringUtils.parseDouble(response.getData().getAmount());
            BigDecimal bigDecimal = new BigDecimal(mTaskAmountFlt);
            mTaskAmountFlt = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        // 附加金
        mAddMount = response.getData().getValueAddedAmount();
        // Outside orders pay the rounded original amount only. The value-added amount is stored,
        // but it is not added to mAllAmount, which jumpPaySdk sends.
        mAllTrusteeship = mTaskAmountFlt;
        mAllAmount = (float) mAllTrusteeship;// 标识金额

        // Falls back to the deal request id as the order id when the response has no order id.
        if (response.data.getOrderId() != null && !TextUtils.isEmpty(String.valueOf(response.data.getOrderId()))) {
            mOrderId = String.valueOf(response.data.getOrderId());
        } else {
             mOrderId = String.valueOf(response.getData().getDealreqId());
        }

        if (response.data.getTaskId() != null && !TextUtils.isEmpty(String.valueOf(response.data.getTaskId()))) {
            mTaskIdStr = String.valueOf(response.data.getTaskId());
        }

        // No pre-payment request is made here, because the outside response already carried the
        // trade number and deal request id.
        jumpPaySdk();

    }

    // 初始化普通支付订单信息
    private void initNomalOrderInfo(PayOrderQueryResponse data) {
        // A response without inner data stops silently, leaving the screen open with no payment
        // started.
        if (data.data == null) {
            return;
        }
        mOrderId = data.data.orderId;
        // The mapping is crossed: addition stage 1 becomes stage code 2, and addition stage 2
        // becomes code 1.
        if (mAdditionStage == 1) {// 第一阶段
            mThrusteeshStage = 2;
        } else if (mAdditionStage == 2) {// 第二阶段
            mThrusteeshStage = 1;
        }

        mAddMount = data.data.addAmount;// 附加金
        // For an addition payment, the amount is the additional_money extra, not the order amount,
        // and the order's stage custody flag does not affect it.
        if (mAdditionStage == 1 || mAdditionStage == 2) {
            mTaskAmountFlt = mAdditionalMoney;// 原始交易金额
            BigDecimal bigDecimal = new BigDecimal(mTaskAmountFlt);
            mTaskAmountFlt = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            mAllTrusteeship = mAdditionalMoney;
        } else {
            mThrusteeshStage = 0;// 普通
            mTaskAmountFlt = data.data.orderAmount;// 原始交易金额
            BigDecimal bigDecimal = new BigDecimal(mTaskAmountFlt);
            mTaskAmountFlt = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            // With stage custody enabled, the hosted amount is the allaAmount chosen on the
            // hosting screen; otherwise it is the full rounded order amount.
            if (data.data.stageCustodyEnable == 1) {
                mAllTrusteeship = mAllAmount;

            } else {
                mAllTrusteeship = mTaskAmountFlt;

            }
        }
        // 组装支付参数
        BigDecimal bigDecimals = new BigDecimal(mAllTrusteeship);
        mAllTrusteeship = bigDecimals.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        // 附加金存在的情况下获取的是全托管预支付单号
        if (data.data.stageCustodyEnable == 0 || mThrusteeshStage == 1 || mThrusteeshStage == 2) {
            getAllTrusteeshipOrder();
        } else {
            // 阶段托管
            getTrusteeshipOrder();
        }
    }

    // ----------------------------------------------------------------------
    // ----------------------- 预支付 ------------------------------
    // ----------------------------------------------------------------------

    // 获取全托管预支付单号
    private void getAllTrusteeshipOrder() {
        AllTrusteeshioRequest request = new AllTrusteeshioRequest();
        request.setAddAmount(mAddMount);
        // addStatus is set only for code 1, which comes from addition stage 2.
        if (mThrusteeshStage == 1) {
            request.setAddStatus(mThrusteeshStage);// 单独处理阶段诺第二阶段的情况
        }

        // mAllTrusteeship is already rounded to two decimals, so this second rounding keeps the
        // same value.
        request.setAllaAmount(new BigDecimal(mAllTrusteeship).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        request.setOrderId(ZbjStringUtils.parseInt(mOrderId));
        request.setPieces(ZbjStringUtils.parseInt(mPieces));
        // Status goes out as text, for example "0" for a normal order or "2" for addition stage 1.
        request.setStatus(mThrusteeshStage + "");
        request.setTaskId(ZbjStringUtils.parseInt(mTaskIdStr));
        request.setFrmsOperDfp(DFPstr);
        request.setPreSuccessWorkId(mWorkId);

        mPayLogic.doPayGetAllTrusteeshipOrder(request, new ZbjDataCallBack<AllTrusteeshipResponse>() {
            @Override
            public void onComplete(int status, AllTrusteeshipResponse data, String message) {
                if (status == 0) {// 服务端请求成功
                    // 正常情况
                    if (data != null) {
                        // Results 701 and 702 end the flow here without a tip and without closing
                        // the screen.
                        if (data.getResult() == 701) {
                            return;
                        }
                        if (data.getResult() == 702) {
                            return;
                        }
                        // The trade number and deal request id must be stored before jumpPaySdk
                        // reads them. A response without data stops with the screen still open.
                        if (data.getData() != null) {
                            mGetOutTradeNo = data.getData().getOutTradeNo();
                            mDealreqId = data.getData().getDealreqId();
                            jumpPaySdk();
                        }
                    }
                } else {
                    // On a failed request, the screen closes only when a response object came back
                    // whose message can be shown.
                    if (data != null) {
                        showTip(data.getMsg());
                        finish();
                    }
                }
            }

        }, false);
    }

    // 获取阶段托管预支付
    private void getTrusteeshipOrder() {
        TrusteeshioRequest request = new TrusteeshioRequest();
        request.setAddAmount(mAddMount);
        // Unlike the full-custody request, the amount is not rounded again and the status is
        // always "1".
        request.setAllaAmount(mAllTrusteeship);
        request.setOrderId(ZbjStringUtils.parseInt(mOrderId));
        request.setPieces(ZbjStringUtils.parseInt(mPieces));
        request.setStatus("1");
        request.setTaskId(ZbjStringUtils.parseInt(mTaskIdStr));
        request.setPreSuccessWorkId(mWorkId);
        request.setFrmsOperDfp(DFPstr);
        // Handles the response in the same way as the full-custody request: 701 and 702 stop
        // silently, and data stores the ids and calls jumpPaySdk.
        mPayLogic.doPayGetTrusteeshipOrder(request, new ZbjDataCallBack<AllTrusteeshipResponse>() {

            @Override
            public void onComplete(int status, AllTrusteeshipResponse data, String message) {
                if (status == 0) {// 服务端请求成功
                    // 正常情况
                    if (data != null) {
                        if (data.getResult() == 701) {
                            return;
                        }
                        if (data.getResult() == 702) {
                            return;
                        }
                        if (data.getData() != null) {
                            mGetOutTradeNo = data.getData().getOutTradeNo();
                            mDealreqId = data.getData().getDealreqId();
                            jumpPaySdk();
                        }
                    }
                } else {
                    if (data != null) {
                        showTip(data.getMsg());
                        finish();
                    }
                }

            }


        }, false);
    }

    private void toPayResult(boolean isSuccess) {
        // Passes the task id, the outcome and the phone from the extras to the "pay_result"
        // bundle. The listener finishes this activity right after.
        Bundle bundle = new Bundle();
        bundle.putString("task_id", mTaskIdStr);
        bundle.putBoolean("success", isSuccess);
        bundle.putString("phone", phone);
        ZbjContainer.getInstance().goBundle(this, "pay_result", bundle);
    }


    /**
     * 将json转换为url参数格式，并唤起sdk
     */
    public void convertSdkParam(String params){

        PayActivity payActivity = PayActivity.this;

        // The first lambda builds the parameter string, and its return value is handed to the
        // second lambda, which launches the counter unless it is null.
        ZbjCoroutine.Companion.asyncFunction(()->{

            final StringBuilder allPath=new StringBuilder();
            JSONObject jsonObject = JSON.parseObject(params);

            // Keys follow the JSON object's own iteration order. Pairs whose value is null or
            // empty are skipped entirely.
            Object[] keySet = jsonObject.keySet().toArray();

            for (int i = 0, len = keySet.length; i < len; i++) {
                Object valObj = jsonObject.get(keySet[i]);
                String valStr = valObj == null ? "" : valObj.toString();

                if (!TextUtils.isEmpty(valStr)) {
                    allPath.append(keySet[i].toString());
                    allPath.append("=");
                    allPath.append(valStr);
                    allPath.append("&");

                }

            }

            // A fixed tempWechat=1 pair always ends the string and takes up the trailing '&'. For
            // example, {"a":"1","b":""} gives "a=1&tempWechat=1".
            allPath.append("tempWechat=1");
            return allPath.toString();

        },(paramsString)->{
            if (paramsString!=null)
                payActivity.jumpPaySdk((String) paramsString);
        });


    }
}
