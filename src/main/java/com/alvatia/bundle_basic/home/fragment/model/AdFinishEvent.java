/*
 * Event object that wraps one FlowRateAdResponse.DataBean ad record. The record is set in the
 * constructor and can be read or replaced later.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;

public class AdFinishEvent {
    private FlowRateAdResponse.DataBean data;
    public AdFinishEvent(FlowRateAdResponse.DataBean data){
        this.data = data;
    }
    public FlowRateAdResponse.DataBean getData() {
        return data;
    }

    public void setData(FlowRateAdResponse.DataBean data) {
        this.data = data;
    }
}
