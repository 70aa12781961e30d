/*
 * Serializable Zwork block: an int settleType and int zworkId, a name, and a list of image
 * strings; the list reference can be null as well as empty.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;
import java.util.List;

public class ShopZwork implements Serializable {
    public int settleType;
    public List<String> zworkImgs;
    public String zworkName;
    public int zworkId;

    public int getSettleType() {
        return settleType;
    }

    public List<String> getZworkImgs() {
        return zworkImgs;
    }

    public String getZworkName() {
        return zworkName;
    }

    public int getZworkId() {
        return zworkId;
    }
}
