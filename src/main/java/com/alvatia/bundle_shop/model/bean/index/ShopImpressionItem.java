/*
 * Serializable item carrying a single name string with a getter.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

public class ShopImpressionItem implements Serializable {
    public String name;

    public String getName() {
        return name;
    }
}
