/*
 * Serializable holder of a service's image url, id, subject and user id, all kept as text, plus an
 * int source. Because the ids are strings, no number range applies to them.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class OrderServiceInfo implements Serializable {
    public String imgurl;
    public String serviceId;
    public int source;
    public String subject;
    public String userId;

    public String getImgurl() {
        return imgurl;
    }

    public String getServiceId() {
        return serviceId;
    }

    public int getSource() {
        return source;
    }

    public String getSubject() {
        return subject;
    }

    public String getUserId() {
        return userId;
    }
}
