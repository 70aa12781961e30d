package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class GlobalListVo implements Serializable {
    private String key;
    private String list;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public static class ListItem implements Serializable {

    }

}
