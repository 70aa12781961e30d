/*
 * Checks that an order can be paid, then opens the pay bundle for it. toPayMoney packs its
 * arguments into a Bundle and queries the order by task ID. If the query returns code 0 with a
 * non-zero total amount, it adds the response under "payData" and starts the "pay" bundle with
 * request code 10001. Otherwise it shows an error tip and finishes the calling activity.
 */
package com.alvatia.bundle_pay;

import android.os.Bundle;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.rms_bundle.R;
import com.alvatia.bundle_pay.logic.PayLogic;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;
import com.alvatia.net.ZbjDataCallBack;

public class PayManager {
    /**
     * Each call builds a new PayManager. The class has no fields, so nothing carries over between
     * calls.
     */
    public static PayManager getInstance(){
        return new PayManager();
    }
    private PayManager(){

    }

    public void toPayMoney(
            final String taskid,
            final String workId,
            String userId,
            int addition_stage,
            String additional_money,
            String count,
            final ZbjBaseActivity activity,
            boolean isCheck,
            int from,
            String phone,
            String content,
            String categoryName

    ){
        PayLogic payLogic=new PayLogic(activity);
        // This is final because the query callback adds the response to it later, before passing
        // it on.
        final Bundle data = new Bundle();
        data.putString("task_id", taskid);
        data.putString("workId", workId);
        data.putString("userid", userId);
        data.putInt("addition_stage", addition_stage);
        data.putString("additional_money", additional_money);
        data.putString("count",count);
        data.putBoolean("isCheck",isCheck);
        data.putInt("from",from);
        data.putString("KEY_PHONE",phone);
        data.putString("KEY_PUB_CONTENT",content);
        data.putString("KEY_CATEGORY_NAME",categoryName);
        payLogic.doPayOrderQuery(taskid, new ZbjDataCallBack<PayOrderQueryResponse>() {

            @Override
            public void onComplete(int rspCode, PayOrderQueryResponse rspData, String errMsg) {
                if (rspCode == 0&&rspData!=null&&
                        rspData.data!=null&&rspData.data.getTotalAmount()!=0) {
                    // Stage custody is switched off on the response before it is passed on, so the
                    // pay screen always receives it disabled, whatever the server returned.
                    rspData.data.stageCustodyEnable=0;
                    data.putSerializable("payData", rspData);
                    ZbjContainer.getInstance().goBundle(activity, "pay", data, 10001);
                } else {
                    activity.showTip(activity.getString(R.string.lib_framework_pro_order_data_exception_please_try_again));
                    activity.finish();
                }
            }
        }, false);
    }
}
