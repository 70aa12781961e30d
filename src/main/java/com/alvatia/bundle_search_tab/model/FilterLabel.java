/*
 * Describes one filter option for search menus: an id, a label text, an optional value string, and
 * optionally the SearchBaseRequest it belongs to. The RES_ constants are string option codes, and
 * the TYPE_ constants are int menu type ids.
 */
package com.alvatia.bundle_search_tab.model;

public class FilterLabel {

    /**
     * String codes "1" to "9"; "1" has the same value as the default sort of SearchBaseRequest.
     */
    public static final String RES_COMPREHENSIVE = "1";
    public static final String RES_PRICE_ASC = "2";
    public static final String RES_PRICE_DESC = "3";
    public static final String RES_EVALUATE = "4";
    public static final String RES_SALE_SERVICE = "5";
    public static final String RES_NEAR = "6";
    public static final String RES_TIANPENG = "7";
    public static final String RES_SCORE = "8";
    public static final String RES_SALE = "9";

    /**
     * City select menu type
     */
    public static final int TYPE_CITY = 0;

    /**
     * Price filter  menu type
     */
    public static final int TYPE_PRICE = 1;
    /**
     * Sales filter  menu type
     */
    public static final int TYPE_SALE = 2;
    /**
     * Evaluation filter  menu type
     */
    public static final int TYPE_EVALUATE = 3;
    /**
     * Strategy select menu type
     */
    public static final int TYPE_COMPREHENSIVE = 4;


    /*
    Super Menu filter menu type
     */
    public static final int TYPE_FILTER = 5;

    /*
        Super Menu tag selected menu type
     */
    public static final int TYPE_TAG_SELECTED = 6;

    /*
        Score menu type
     */
    public static final int TYPE_SCORE = 7;

    /**
     * id is whatever int the caller passes; nothing here checks it against the TYPE_ or RES_
     * codes.
     */
    private int id;
    private String lable;
    private String value;

    /**
     * No constructor sets request, so it stays null until setRequest is called.
     */
    private SearchBaseRequest request;

    /**
     * Leaves value null; use the three-argument form when a value string is needed.
     */
    public FilterLabel(int id, String lable) {
        this.id = id;
        this.lable = lable;
    }

    /**
     * 初始化筛选条件
     */
    public FilterLabel(int id, String lable, String value) {
        this.id = id;
        this.lable = lable;
        this.value = value;
    }

    /**
     * Every field keeps its default, so id is 0, the same as TYPE_CITY, and the label, value and
     * request are null.
     */
    public FilterLabel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public SearchBaseRequest getRequest() {
        return request;
    }

    public void setRequest(SearchBaseRequest request) {
        this.request = request;
    }
}
