/*
 * Wraps a list of JavaShop entries on top of BaseResponse; getList hands back whatever reference
 * setList stored, or null before that.
 */
package com.alvatia.client.net.shop;

import com.alvatia.client.model.shop.JavaShop;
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
