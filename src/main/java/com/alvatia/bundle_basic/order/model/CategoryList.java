/*
 * Response model that extends BaseResponse with a single list of ChildrenServerCategory from the
 * bundle_order package; the list is null until setList is called.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;

import java.util.List;

import com.alvatia.model.base.BaseResponse;

public class CategoryList extends BaseResponse {

    private List<ChildrenServerCategory> list;

    public List<ChildrenServerCategory> getList() {
        return list;
    }

    public void setList(List<ChildrenServerCategory> list) {
        this.list = list;
    }
}
