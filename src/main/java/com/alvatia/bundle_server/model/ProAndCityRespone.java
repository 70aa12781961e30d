/*
 * Response model whose payload is a list of ProList entries, exposed through a getter and setter.
 * The list stays null until set.
 */
package com.alvatia.bundle_server.model;

import com.alvatia.model.base.BaseResponse;
import com.alvatia.bundle_shop.model.shop.ProList;

import java.util.List;

public class ProAndCityRespone extends BaseResponse {
	private int result;
	private String msg;
    private List<ProList> list;

    public List<ProList> getList() {
        return list;
    }

    public void setList(List<ProList> list) {
        this.list = list;
    }
}
