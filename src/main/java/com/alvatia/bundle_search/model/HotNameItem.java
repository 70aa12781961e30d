/*
 * One hot search term entry with public fields, as listed inside HotWordsData.
 */
package com.alvatia.bundle_search.model;

public class HotNameItem {

    public String hotName;
    public int id;
    public boolean online;
    public String platformType;
    public int sort;
}
