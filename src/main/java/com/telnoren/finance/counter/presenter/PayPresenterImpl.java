/*
 * Starts Alipay and WeChat payments from an Activity. An Alipay payment runs on a new thread, and
 * its result status is mapped to an AliPayEvent posted on the default EventBus. For WeChat, one
 * IWXAPI instance is created lazily and shared by hasInstalledWX and toPayWX. It keeps the context
 * and app id of whichever call created it. toPayWX posts only a send failure as a WXPayEvent.
 */
package com.telnoren.finance.counter.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telnoren.finance.counter.activity.event.AliPayEvent;
import com.telnoren.finance.counter.activity.event.WXPayEvent;
import com.telnoren.finance.counter.model.WXPayData;
import com.telnoren.finance.counter.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PayPresenterImpl implements PayPresenter {
    /**
     * Created on first use by either WeChat method, then reused even if a later call passes
     * another app id.
     */
    private IWXAPI mIWXAPI = null;

    @Override
    public void toPayAli(final Activity ac, final String data) {
        // payV2 blocks until the payment flow ends, so it runs off the calling thread on a fresh
        // Thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask task = new PayTask(ac);
                Map<String, String> result = task.payV2(data, true);
                // The status text is parsed to an int. 9000 maps to SUCCESS and 6001 to CANCEL,
                // and anything else, for example 4000, maps to FAILED.
                Integer resultStatus = Integer.valueOf(result.get("resultStatus").toString());
                if (resultStatus == 6001) {
                    // Posted from the worker thread, so each subscriber's thread mode decides
                    // where it is handled.
                    EventBus.getDefault().post(new AliPayEvent(AliPayEvent.PayResult.CANCEL));
                } else if (resultStatus == 9000) {
                    EventBus.getDefault().post(new AliPayEvent(AliPayEvent.PayResult.SUCCESS));
                } else {
                    EventBus.getDefault().post(new AliPayEvent(AliPayEvent.PayResult.FAILED));
                }
            }
        };

        new Thread(payRunnable).start();

    }

    @Override
    public boolean hasInstalledWX(Context context, String appId) {
        if (null == mIWXAPI) {
            mIWXAPI = WXAPIFactory.createWXAPI(context, appId);
        }
        return mIWXAPI.isWXAppInstalled();
    }

    @Override
    public void toPayWX(Activity activity, WXPayData data) {
        if (null == mIWXAPI) {
            mIWXAPI = WXAPIFactory.createWXAPI(activity, data.getAppId());
        }
        // Registers the app id from the payment data on every call, not only when the instance is
        // created.
        mIWXAPI.registerApp(data.getAppId());

        PayReq req = new PayReq();
        req.appId = data.getAppId();
        req.partnerId = data.getPartnerId();
        req.prepayId = data.getPrepayId();
        req.nonceStr = data.getNonceStr();
        // A missing timestamp is filled with the current time in seconds.
        req.timeStamp = data.getTimestamp() == null ? String.valueOf(genTimeStamp()) : data.getTimestamp();
        req.packageValue = data.getPackageValue();
        req.sign = data.getSign();
        boolean success = mIWXAPI.sendReq(req);
        // A true return only means the request was handed over, and no event is posted for it
        // here.
        if (!success) {
            EventBus.getDefault().post(new WXPayEvent(WXPayEvent.PayResult.FAILED));
        }
    }

    private long genTimeStamp() {
        // Converts milliseconds to whole seconds by integer division, for example 1234567890123
        // becomes 1234567890.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 生成签名
     */

    private String genSign(HashMap<String, String> params) {

        // Appends "&key=value" for each entry in HashMap iteration order, which is unsorted. It
        // then strips the first "&" and hashes the result with SignUtils.sha1. For example {a=1,
        // b=2} could yield "&a=1&b=2", which becomes "a=1&b=2".
        StringBuilder stringBuilder = new StringBuilder();
        Set<Map.Entry<String, String>> entrys = params.entrySet();
        for (Map.Entry<String, String> param : entrys) {
            stringBuilder.append('&');
            stringBuilder.append(param.getKey());
            stringBuilder.append('=');
            stringBuilder.append(param.getValue());
        }
        String appSign = stringBuilder.toString();
        String packageSign = appSign.replaceFirst("&", "");
        String finalPaySign = SignUtils.sha1(packageSign);
        Log.d("3", "genSign, sha1 = " + finalPaySign);
        return finalPaySign;
    }
}
