/*
 * Page of PingLunModel entries together with a total count. total is a boxed Integer, so it reads
 * as null rather than 0 when never set, and toString prints both fields.
 */
package com.alvatia.bundle_basic.user.model;

import java.util.List;

public class PingLunDataModel {
    // 结果集总数
    private Integer total;
    private List<PingLunModel> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<PingLunModel> getList() {
        return list;
    }

    public void setList(List<PingLunModel> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "PingLunDataModel{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }
}
