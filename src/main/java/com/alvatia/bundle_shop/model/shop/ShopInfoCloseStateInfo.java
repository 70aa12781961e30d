package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class ShopInfoCloseStateInfo implements Serializable {
    public String show;
    public int title;
    public String content;

    public String getShow() {
        return show;
    }

    public int getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
