/*
 * Wraps one list of ServiceFavoriteVO, which is null until set; the getter and setter pass the
 * same list reference.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import java.io.Serializable;
import java.util.List;

public class ServiceFavoriteItem implements Serializable {
    private List<ServiceFavoriteVO> datalist;

    public List<ServiceFavoriteVO> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<ServiceFavoriteVO> datalist) {
        this.datalist = datalist;
    }

}
