/*
 * Serializable image entry of a content module: a picture string plus a link and its urltype.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class ShopImageModule implements Serializable {
    public String pic;
    public String urltype;
    public String url;

    public String getPic() {
        return pic;
    }

    public String getUrltype() {
        return urltype;
    }

    public String getUrl() {
        return url;
    }
}
