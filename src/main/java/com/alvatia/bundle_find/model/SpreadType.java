package com.alvatia.bundle_find.model;

import java.io.Serializable;

/**
 * How an item was promoted into a list: the promotion code and the refresh that brought it,
 * which the click logs carry.
 */
public class SpreadType implements Serializable {

    private String pdCode;
    private String refreshId;

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public String getRefreshId() {
        return refreshId;
    }

    public void setRefreshId(String refreshId) {
        this.refreshId = refreshId;
    }
}
