package com.alvatia.bundle_basic.order.model;

import java.util.List;

import unnamed.x;

public class CategoryList extends x {

    /**
     * The list stays null when never set, so check it before iterating.
     */
    private List<ChildrenServerCategory> list;

    public List<ChildrenServerCategory> getList() {
        return list;
    }

    public void setList(List<ChildrenServerCategory> list) {
        this.list = list;
    }
}
