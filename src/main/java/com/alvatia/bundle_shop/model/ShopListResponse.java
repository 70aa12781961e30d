/*
 * BaseResponse subclass carrying a list of JavaShop entries; the list stays null until setList is
 * called.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class ShopListResponse extends BaseResponse {
    private List<JavaShop> list;

    public List<JavaShop> getList() {
        return list;
    }

    public void setList(List<JavaShop> list) {
        this.list = list;
    }
}
