/*
 * One impression with its name and a count stored as a string.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class ShopEvaluationImpression implements Serializable {
    public String name;
    public String num;

    public String getName() {
        return name;
    }
}
