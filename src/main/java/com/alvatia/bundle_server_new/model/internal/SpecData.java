/*
 * Specification data for a service: stock, the default and discounted price ranges, the spec
 * groups, the price of each spec combination and the per-purchase limit. Each field is private
 * with a plain getter and setter, so nothing is checked or derived here. The lists stay null until
 * set. SpecResponse.hasSpecList treats a null or empty group list as having no specs.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.util.List;

public class SpecData {
    private int num;                          //商品库存
    private String priceArea;                 //商品默认价格区间
    private String promotionPriceArea;        //优惠后默认价格区间
    private boolean priceAreaFlag;            //标记商品默认价格区间是否是多种价格
    private List<SpecGroups> specGroups;      //规格信息
    private List<SpecPriceList> specPriceList;     //每个规格组合的价格信息
    private int limitNum;                     //用户限制一次购买的商品数

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPriceArea() {
        return priceArea;
    }

    public void setPriceArea(String priceArea) {
        this.priceArea = priceArea;
    }

    public boolean isPriceAreaFlag() {
        return priceAreaFlag;
    }

    public void setPriceAreaFlag(boolean priceAreaFlag) {
        this.priceAreaFlag = priceAreaFlag;
    }

    /**
     * Returns the held list itself, so changes made through it change this object's groups.
     */
    public List<SpecGroups> getSpecGroups() {
        return specGroups;
    }

    /**
     * Stores the caller's list itself, not a copy. A null here makes SpecResponse.hasSpecList
     * return false.
     */
    public void setSpecGroups(List<SpecGroups> specGroups) {
        this.specGroups = specGroups;
    }

    public List<SpecPriceList> getSpecPriceList() {
        return specPriceList;
    }

    /**
     * Stores the caller's list itself; a null leaves no price information for any spec
     * combination.
     */
    public void setSpecPriceList(List<SpecPriceList> specPriceList) {
        this.specPriceList = specPriceList;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public String getPromotionPriceArea() {
        return promotionPriceArea;
    }

    public void setPromotionPriceArea(String promotionPriceArea) {
        this.promotionPriceArea = promotionPriceArea;
    }
}
