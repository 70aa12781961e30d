/*
 * Plain holder for a list of PingLunModel entries with a boxed total count; it extends nothing.
 */
package com.alvatia.bundle_community.model;

import com.alvatia.bundle_basic.user.model.PingLunModel;
import java.util.List;

public class PingLunDataModel {
    /**
     * Integer, so a missing total stays null; unboxing it into an int would throw a
     * NullPointerException.
     */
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

    /**
     * Prints total and list, with each element rendered by its own toString.
     */
    @Override
    public String toString() {
        return "PingLunDataModel{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }
}
