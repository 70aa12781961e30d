/*
 * Response model built on the platform's JavaBaseResponse, adding one list of DemandRootCategory
 * with a getter and setter.
 */
package com.alvatia.bundle_basic.order.model;

import java.util.List;

import com.telnoren.platform.af.JavaBaseResponse;

public class DemandCategoryResponse extends JavaBaseResponse {

    private List<DemandRootCategory> list;

    public List<DemandRootCategory> getList() {
        return list;
    }

    public void setList(List<DemandRootCategory> list) {
        this.list = list;
    }
}
