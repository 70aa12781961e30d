/*
 * Serializable promise block: an amount kept as a string, a list of integer tags and a text
 * string; it is the type of ShopDetailIndexInfo.promiseInfo.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;
import java.util.List;

public class ShopPromise implements Serializable {
    public String amount;
    public List<Integer> tags;
    public String text;

    public String getAmount() {
        return amount;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public String getText() {
        return text;
    }
}
