/*
 * Holds one category entry: a string key, a display value and a level.
 */
package com.alvatia.bundle_basic.home_trade.model;

public class Category {
    public String key;
    public String value;
    public Integer level;
}
