/*
 * Holds the rich detail body of a service: the marked-up content string, the same text as typed
 * ubbContent pieces, and the image and video items. PersonalServiceDetailContentPresenterImpl
 * passes this bean straight to the detail tab view. Neither list is defaulted here, so either may
 * be null.
 */
package com.alvatia.bundle_personal.service.model.bean;

import java.util.List;

public class DetailContentBean {
    private String content;//字段里为标记符的值
    private int serviceId;
    private List<DetailContentType> ubbContent;//编辑区里的值 文字+表情
    private List<DetailContentItemBean> items;//图片 视频

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public List<DetailContentType> getUbbContent() {
        return ubbContent;
    }

    public void setUbbContent(List<DetailContentType> ubbContent) {
        this.ubbContent = ubbContent;
    }

    public List<DetailContentItemBean> getItems() {
        return items;
    }

    public void setItems(List<DetailContentItemBean> items) {
        this.items = items;
    }
}
