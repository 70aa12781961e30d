/*
 * Holds a single int recommendCount, 0 unless set.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

public class ImpressionInfo implements Serializable {
    public int recommendCount;
}
