package com.alvatia.bundle_search.model;

import java.io.Serializable;

public class FShopVO implements Serializable {
    public String id;
    public String name;
    public String avatar;
    public String memberTypeVlog;
    public String memberTypeText;
    public String visitTime;
    public Leaderboard leaderboard;
    public String score;
    public String labels;
    public String city;
    public String province;
    public String bidAvgAmount;
    public String bidCount;
    public String bidResponseRate;
    public String demandExtLabel;
    public boolean hasInvite;
    public boolean hasBid;
    public String traceId;
    public String adDto;
    public String pdcode;
    public String pst;
    public boolean showReasons;
    public String skillExts;
    public String price;
    public String specailStr;
    public int shopType;
    public String introduction;
    public String partTimeJobStr;
    public String caseTitles;
    public String casesStr;
    public String ftCases;
    public String star;
    public String comment;
    public String saleCount;
    public String goodCommentRate;
    public String tender;
    public String bidId;
    public boolean isBidTop;
    public String skills;
    public String userType;
    public String gradeDTO;
    public String oldStore;

    public static class Leaderboard implements Serializable {
    }

    public static class SaleCount implements Serializable {
    }
}
