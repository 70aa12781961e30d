/*
 * Holds a string value with an int state, which starts at 0.
 */
package com.alvatia.bundle_basic.home_trade.model;

public class FilterModel {
    public String value;
    public int state;


}
