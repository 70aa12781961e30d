/*
 * Event whose public type field is ALL_EXP (1), REF (2) or SHARE (3).
 */
package com.alvatia.event;

public class ShopEvent {
    public static final int ALL_EXP = 1;
    public static final int REF = 2;
    public static final int SHARE = 3;
    public ShopEvent(int type){
        this.type = type;
    }
    public int type;
}
