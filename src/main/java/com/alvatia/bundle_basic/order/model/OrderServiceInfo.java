/*
 * Serializable bean for a service: serviceId, userId, subject and imgurl strings plus an int
 * source.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class OrderServiceInfo implements Serializable {
    private String imgurl;
    /**
     * Held as a String, matching the serviceId on OrderServiceInfoRequest and SearchServiceTaskVO.
     */
    private String serviceId;
    /**
     * An int defaulting to 0; the class defines no allowed values.
     */
    private int source;
    private String subject;
    private String userId;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
