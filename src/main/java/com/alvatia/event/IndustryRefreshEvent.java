/*
 * Event carrying an IndustryCircleListIdentifyBean. The no-argument constructor leaves bean null,
 * so receivers must handle an event without one.
 */
package com.alvatia.event;

import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;

/**
 * 行业点击刷新数据
 *
 */
public class IndustryRefreshEvent {

    public IndustryRefreshEvent(){}

    public IndustryRefreshEvent(IndustryCircleListIdentifyBean bean){
        this.bean = bean;
    }

    public IndustryCircleListIdentifyBean bean;

}
