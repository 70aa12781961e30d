package com.alvatia.utils;

import android.support.annotation.NonNull;

import com.alvatia.bundle_order.model.request.PubDemandRequest;

public class PubDemandUtils {
    /**
     * Static helpers only; not instantiable.
     */
    private PubDemandUtils(){}

    @NonNull
    public static PubDemandRequest getPubRequest(String mobile, String content) {
        PubDemandRequest request = new PubDemandRequest();
        PubDemandRequest.BaseCreationForm baseCreationForm = new PubDemandRequest.BaseCreationForm();
        baseCreationForm.setContent(content);
        baseCreationForm.setMobile(mobile);

        PubDemandRequest.BuyAndHireCreationForm buyAndHireCreationForm = new PubDemandRequest.BuyAndHireCreationForm();
        PubDemandRequest.ChannelForm channelForm = new PubDemandRequest.ChannelForm();

        request.setBaseCreation(baseCreationForm);
        request.setBuyAndHireCreationForm(buyAndHireCreationForm);
        request.setChannelForm(channelForm);
        return request;
    }
}
