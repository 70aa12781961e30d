/*
 * Serializable page of works, holding a list of WorkList items and a total count.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

public class WorkListData implements Serializable {
    /**
     * The total is kept as a string, not a number, so callers must parse it before doing
     * arithmetic with it.
     */
    private String totalCount;
    private List<WorkList> workList;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<WorkList> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkList> workList) {
        this.workList = workList;
    }

    public static class Work implements Serializable {

    }

}
