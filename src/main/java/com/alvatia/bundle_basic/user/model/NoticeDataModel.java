package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class NoticeDataModel implements Serializable {
    private String list;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

}
