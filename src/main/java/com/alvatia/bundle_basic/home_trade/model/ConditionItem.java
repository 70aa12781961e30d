/*
 * Pairs an integer key with a string value; lists of these carry the province, city and filter
 * entries in the responses.
 */
package com.alvatia.bundle_basic.home_trade.model;

public class ConditionItem {
    public Integer key;
    public String value;
}
