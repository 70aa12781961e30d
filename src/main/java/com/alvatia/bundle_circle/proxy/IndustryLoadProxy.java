/*
 * Fetches the user's industry from the server, stores it locally through Settings and tells
 * listeners through HermesEventBus when a value arrives. loadIndustry sends the request. On a
 * successful reply it updates the stored IndustryCircleListIdentifyBean in place, or creates one.
 * isIndustryEmpty later reads that stored bean back to say whether an industry name is known.
 */
package com.alvatia.bundle_circle.proxy;

import android.content.Context;

import com.telnoren.platform.af.BaseRequest;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.user.model.IndustryInfoResponse;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;
import com.alvatia.bundle_find.presenter.netbase.FindLogic;
import com.alvatia.config.Settings;
import com.alvatia.event.IndustryRefreshEvent;
import com.alvatia.net.ZbjDataCallBack;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class IndustryLoadProxy {
    /**
     * The context argument is not kept; both methods are static and need no instance.
     */
    public IndustryLoadProxy(Context context) {
    }

    public static void loadIndustry() {
        FindLogic findLogic = new FindLogic(null);
        // The request is an empty BaseRequest; the callback runs once the call ends, with status 0
        // meaning success.
        findLogic.logIndustryInfo(new BaseRequest(), new ZbjDataCallBack<IndustryInfoResponse>() {
            @Override
            public void onComplete(int status, IndustryInfoResponse responseInfo, String msg) {
                // A nonzero status or a null response leaves the stored value untouched and posts
                // nothing.
                if (status == 0) {
                    if (responseInfo != null) {
                        // Reuses the stored bean, so fields other than name and id keep their
                        // earlier values.
                        IndustryCircleListIdentifyBean industryCircleListIdentifyBean = Settings.getIndustryCircleIdentity();
                        if(industryCircleListIdentifyBean == null){
                            industryCircleListIdentifyBean = new IndustryCircleListIdentifyBean();
                        }
                        if(responseInfo.getData() !=null){
                            industryCircleListIdentifyBean.setIndustryName(responseInfo.getData().getIndustryName());
                            industryCircleListIdentifyBean.setIndustryId(responseInfo.getData().getIndustryId());

                            // The event gets its own bean holding only the name and id. It is
                            // posted before Settings is written, so a listener that reads Settings
                            // straight away may still see the earlier value.
                            IndustryCircleListIdentifyBean event = new IndustryCircleListIdentifyBean();
                            event.setIndustryName(responseInfo.getData().getIndustryName());
                            event.setIndustryId(responseInfo.getData().getIndustryId());
                            HermesEventBus.getDefault().post(new IndustryRefreshEvent(event));
                        }else{
                            // A reply without data clears the stored industry, which makes
                            // isIndustryEmpty return true afterwards; no event is posted in this
                            // case.
                            industryCircleListIdentifyBean.setIndustryName("");
                            industryCircleListIdentifyBean.setIndustryId(0);
                        }
                        Settings.setIndustryCircleIdentity(industryCircleListIdentifyBean);
                    }
                }

            }


        }, false);
    }

    public static boolean isIndustryEmpty(){
        IndustryCircleListIdentifyBean industryCircleListIdentifyBean = Settings.getIndustryCircleIdentity();
        if(industryCircleListIdentifyBean == null){
            return true;
        }
        // A stored bean whose name is empty by ZbjStringUtils.isEmpty, such as the "" written by
        // loadIndustry when no data came back, counts as no industry.
        return ZbjStringUtils.isEmpty(industryCircleListIdentifyBean.getIndustryName());
    }
}
