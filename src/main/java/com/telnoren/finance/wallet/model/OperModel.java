/*
 * Serializable holder of a title, image resource id and type number; the empty constructor leaves
 * them null and 0.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

public class OperModel implements Serializable {
    public int type;
    public int imgRes;
    public String title;

    public OperModel() {
    }
    
    public OperModel(String title, int imgRes, int type) {
        this.title = title;
        this.imgRes = imgRes;
        this.type = type;
    }
}
