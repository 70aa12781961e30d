/*
 * Fetches payment data for the "id" extra with a PayRequest, then opens a payment bundle. The
 * start callback shows loading. The two end callbacks hide the loading and finish the activity. On
 * success the response picks the "pay_periodization" or "pay" bundle. Missing data or a failed
 * request shows a toast instead.
 */
package com.alvatia.af.router;

import android.os.Bundle;
import android.text.TextUtils;

import com.github.mzule.activityrouter.annotation.Router;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.model.request.PayRequest;
import com.alvatia.bundle_order.model.response.PayResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

@Router
public class PayActivityRouter extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        into();
    }

    private void into() {
        // The value may be null if the extra is absent. String.valueOf later turns a null into the
        // text "null".
        final String taskId = getIntent().getStringExtra("id");
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                showLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                hideLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                finish();
            }
        }).call(new PayRequest(taskId)).callBack(new TinaSingleCallBack<PayResponse>() {
            @Override
            public void onSuccess(PayResponse o) {
                // A null or empty total amount counts as bad data. Nothing is opened, and the
                // error toast is shown.
                if (!TextUtils.isEmpty(o.getData().getTotalAmount())) {
                    PayResponse.DataBean data = o.getData();
                    Bundle bundle = new Bundle();
                    bundle.putString("task_id", String.valueOf(taskId));
                    bundle.putInt("from", 10086);
                    // Only a value of exactly 1 selects staged payment. Any other value goes to
                    // "pay" with zero additional money and stage, and a null count.
                    if (1 == data.getStageCustodyEnable()) {
                        ZbjContainer.getInstance().goBundle(PayActivityRouter.this, "pay_periodization", bundle);
                    } else {
                        bundle.putString("additional_money", "0");
                        bundle.putInt("addition_stage", 0);
                        bundle.putString("count", null);
                        ZbjContainer.getInstance().goBundle(PayActivityRouter.this, "pay", bundle);
                    }
                } else {
                    ZbjToast.show(PayActivityRouter.this, Settings.resources.getString(R.string.pro_order_data_exception_please_try_again));
                }
                finish();
            }

            @Override
            public void onFail(TinaException e) {
                // A failed request shows the same message as bad data, then closes the activity.
                ZbjToast.show(PayActivityRouter.this, Settings.resources.getString(R.string.pro_order_data_exception_please_try_again));
                finish();
            }
        }).request();
    }
}
