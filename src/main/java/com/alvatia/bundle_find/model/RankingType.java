/*
 * Three ranking kinds, POP, REP and NEW, each mapped to an int code from 1 to 3 by getValue.
 */
package com.alvatia.bundle_find.model;

import java.io.Serializable;

public enum  RankingType implements Serializable {
    POP(1),
    REP(2),
    NEW(3);

    private int value;

    private RankingType(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
}
