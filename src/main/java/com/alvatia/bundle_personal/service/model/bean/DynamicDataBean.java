package com.alvatia.bundle_personal.service.model.bean;

import java.util.List;

/**
 * One page of the service's dynamics and the number of pages. list stays null when absent.
 */
public class DynamicDataBean {
    private int totalPage;
    private List<DynamicListBean> list;

    public List<DynamicListBean> getList() {
        return list;
    }

    public void setList(List<DynamicListBean> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
