/*
 * Serializable promise entry: a list of integer tags plus a text string, each with a getter.
 */
package com.alvatia.bundle_shop.model.bean;

import java.io.Serializable;
import java.util.List;

public class PromiseInfo implements Serializable {
    public List<Integer> tags;
    public String text;

    public List<Integer> getTags() {
        return tags;
    }

    public String getText() {
        return text;
    }
}
