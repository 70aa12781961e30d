/*
 * Service entry used by hot-sale replies and service modules. Price-like fields such as amount,
 * amountApp and priceMinus are Strings, while counts and flags are numbers.
 */
package com.alvatia.bundle_category.model;

public class ServiceM {

    /**
     * The two int constants, 1 and 2; nothing in this class ties them to a field.
     */
    public static final int ALVATIA = 1;
    public static final int TIANPENGWANG = 2;

    public String serviceId;
    public String priceMinus;
    public String amount;
    public String amountApp;
    public String appAmount;
    public String subject;
    public String brandname;
    public String nickname;
    public String grade;
    public long userId;
    public long sales;
    public int userType;
    public boolean isOnline;
    public String provinceName;
    public String cityName;
    public String img;
    public String label;
    public String ability;
    public int abilityColor;
    public String catelog3Name;
    public String unit;
    public int guarantee;
    public int goldstatus;
    public int platform;
    public int flag;
}
