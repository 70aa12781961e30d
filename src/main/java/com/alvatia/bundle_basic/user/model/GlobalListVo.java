/*
 * Group of GlobalCityItem entries under one key string.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;
import java.util.List;

public class GlobalListVo implements Serializable {
    /**
     * The key labels the group; list holds its cities and may be null or empty.
     */
    private String key;
    private List<GlobalCityItem> list;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<GlobalCityItem> getList() {
        return list;
    }

    public void setList(List<GlobalCityItem> list) {
        this.list = list;
    }


}
