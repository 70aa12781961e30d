/*
 * Serializable entry under an evaluation: an int type, a content string and an int dateline, each
 * with a getter.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class ShopDetailEvaluationAnswer implements Serializable {
    public int type;
    public String content;
    public int dateline;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getDateline() {
        return dateline;
    }
}
