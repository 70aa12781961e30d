package com.alvatia.bundle_pay.proxy;

import android.os.Bundle;

import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_pay.PayManager;
import com.alvatia.bundle_pay.logic.PayLogic;
import com.alvatia.bundle_pay.model.PayOrderOutQueryResponse;
import com.alvatia.container.ZbjContainer;
import com.alvatia.net.ZbjDataCallBack;
import com.telnoren.platform.af.ZbjBaseActivity;

/**
 * Opens the pay screen of an order for the activity given to the constructor: by task id, or by
 * the outside trade number of a scanned or web order.
 */
public class PayProxy {

    private ZbjBaseActivity activity;

    public PayProxy(ZbjBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 去托管: queries the order, then opens the "pay" bundle with these values and the order.
     * additionStage, additionalMoney and count describe an added amount (0, "0", null for none).
     */
    public void goToHeposit(String taskId, String workId, String userId, int additionStage,
                            String additionalMoney, String count) {
        PayManager.getInstance().toPayMoney(taskId, workId, userId, additionStage, additionalMoney,
                count, activity, false, 0, null, null, null);
    }

    /**
     * As goToHeposit, for an added amount of the given key type; from tells the pay screen where
     * it was opened from.
     */
    public void goToHepositCode(String taskId, String workId, int keyType, String amount,
                                String payMode, int from) {
        PayManager.getInstance().toPayMoney(taskId, workId, null, keyType, amount, payMode,
                activity, false, from, null, null, null);
    }

    /**
     * Queries the order of an outside trade number and opens the "pay" bundle with it; the pay
     * screen takes that route while BaseApplication.mOutTradeNo is set.
     */
    public void getOutQueryOrderInfo(final String outTradeNo) {
        BaseApplication.mOutTradeNo = outTradeNo;
        new PayLogic(activity).doGetOutQueryOrderInfo(outTradeNo, new ZbjDataCallBack<PayOrderOutQueryResponse>() {
            @Override
            public void onComplete(int status, PayOrderOutQueryResponse response, String msg) {
                Bundle bundle = new Bundle();
                if (status == 0 && response != null && response.getData() != null) {
                    bundle.putSerializable("outPayData", response);
                }
                ZbjContainer.getInstance().goBundle(activity, "pay", bundle);
            }
        }, true);
    }
}
