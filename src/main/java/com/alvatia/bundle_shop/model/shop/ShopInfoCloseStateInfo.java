/*
 * Serializable close-shop reminder: an int show plus title and content strings; it is the type of
 * ShopDetailIndexInfo.closeShopReminderVO.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class ShopInfoCloseStateInfo implements Serializable {
    public int show;
    public String title;
    public String content;

    public int getShow() {
        return show;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
