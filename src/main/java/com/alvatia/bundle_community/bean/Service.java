/*
 * Serializable service record with public fields only and no behaviour. It holds amount and
 * appAmount as doubles, three levels of category id and name, and comratio and sales as ints. Many
 * other values, such as state, status, total_count, goldstatus and goodCommentRatio, are kept as
 * text.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;

/**
 * 服务
 *
 */
public class Service implements Serializable{
    private static final long serialVersionUID = -7490592413336194015L;

    public String serviceId;
    /**
     * As doubles, prices are binary floating point, so a value like 0.1 is stored inexactly and
     * sums can show rounding.
     */
    public double amount;
    public String subject;
    public String vCatalogId;
    public String vCatalogName;
    public String vCatalog2Id;
    public String vCatalog2Name;
    public String vCatalog3Id;
    public String vCatalog3Name;
    public int comratio;
    public String state;
    public String type;
    public int sales;
    public String addTime;
    public String grade;
    public String ability;
    public String brandName;
    public String recommend;
    public String ist5;
    public String mode;
    public String img;
    public String content;
    public String unit;
    public String total_count;
    public double appAmount;
    public String videourl;
    public String provName;
    public String cityName;
    public String status;
    public String userType;
    public String userId;
    public String goldstatus;
    public String nickname;
    public String isCheck;
    public String goodCommentRatio;
}
