/*
 * Builds a request for publishing a demand. The mobile number and content go into a base creation
 * form. Freshly constructed buy-and-hire and channel forms are attached beside it, so all three
 * slots of the request are set.
 */
package com.alvatia.utils;

import android.support.annotation.NonNull;

import com.alvatia.bundle_order.model.request.BaseCreationForm;
import com.alvatia.bundle_order.model.request.BuyAndHireCreationForm;
import com.alvatia.bundle_order.model.request.ChannelForm;
import com.alvatia.bundle_order.model.request.PubDemandRequest;

public class PubDemandUtils {
    private PubDemandUtils(){}

    @NonNull
    public static PubDemandRequest getPubRequest(String mobile, String content) {
        PubDemandRequest request = new PubDemandRequest();
        BaseCreationForm baseCreationForm = new BaseCreationForm();
        baseCreationForm.setInstructions(content);
        baseCreationForm.setMobile(mobile);

        // Only the base form carries caller data; these two are left as constructed.
        BuyAndHireCreationForm buyAndHireCreationForm = new BuyAndHireCreationForm();
        ChannelForm channelForm = new ChannelForm();

        request.setBusinessDTO(baseCreationForm);
        request.setOneOnOneDTO(buyAndHireCreationForm);
        request.setTaskStatisticsDTO(channelForm);
        return request;
    }
}
