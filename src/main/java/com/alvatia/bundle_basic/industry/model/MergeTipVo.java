/*
 * Plain serializable value with content, count, h5Url, orderID and type, each with a getter and
 * setter and no checks. The two ints start at 0 and the three strings at null until set.
 */
package com.alvatia.bundle_basic.industry.model;

import java.io.Serializable;

public class MergeTipVo implements Serializable {
    private String content;
    private int count;
    private String h5Url;
    /**
     * orderID is kept as a string, not a number.
     */
    private String orderID;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
