/*
 * Three category kinds, each carrying a fixed int code from 1 to 3 that getValue returns.
 */
package com.alvatia.bundle_find.model;

import java.io.Serializable;

public enum  CategoryType implements Serializable {
    SERVICE(1),// 虚拟
    SHOP(2),// 实体
    SIMPLE(3);// 所有

    private int value;

    private CategoryType(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
}
