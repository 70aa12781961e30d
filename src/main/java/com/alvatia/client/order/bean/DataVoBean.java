/*
 * Holds one entry of a combo order list: amount and title as strings, a host state code, a
 * creation time, a package id and the orders it contains. Each field is read and written through a
 * plain getter and setter.
 */
package com.alvatia.client.order.bean;
import com.alvatia.bundle_basic.home_case.view.DataBean;

import java.util.List;

public class DataVoBean {
    private String amount;
    private String title;
    private int hostState;
    /**
     * Stored as a long; this class does not fix its unit.
     */
    private long createTime;
    private long pkgId;
    /**
     * Null until set; the getter returns this same list, so changes a caller makes to it show
     * here.
     */
    private List<DataBean> orderVos;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHostState() {
        return hostState;
    }

    public void setHostState(int hostState) {
        this.hostState = hostState;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getPkgId() {
        return pkgId;
    }

    public void setPkgId(long pkgId) {
        this.pkgId = pkgId;
    }

    public List<DataBean> getOrderVos() {
        return orderVos;
    }

    public void setOrderVos(List<DataBean> orderVos) {
        this.orderVos = orderVos;
    }
}
