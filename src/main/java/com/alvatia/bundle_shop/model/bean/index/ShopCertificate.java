/*
 * Serializable certificate entry with a name and an image string, both read through getters.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

public class ShopCertificate implements Serializable {
    public String name;
    public String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
