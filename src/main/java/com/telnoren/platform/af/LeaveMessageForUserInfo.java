package com.telnoren.platform.af;

import java.io.Serializable;

/**
 * Who a message is left for before the IM opens: a user or (type 1) a shop, with its name, the case
 * it is about, and where the chat was started from (fome).
 */
public class LeaveMessageForUserInfo implements Serializable {

    private String id;
    private int type;
    private String shopName;
    private String caseName;
    private int fome;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public int getFome() {
        return fome;
    }

    public void setFome(int fome) {
        this.fome = fome;
    }
}
