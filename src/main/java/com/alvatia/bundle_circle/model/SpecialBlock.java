package com.alvatia.bundle_circle.model;

import java.io.Serializable;

/**
 * Expert card that shares the platform constants with ServiceBlock. Like ServiceBlock it is
 * Serializable, as the feed entry that holds it is.
 */
public class SpecialBlock implements Serializable {
    public static final int ALVATIA = 1;
    public static final int TIANPENGWANG = 2;

    public String ability;           //能力值
    public String abilityColor;           //能力值颜色
    public String brandName;         //品牌名
    public String cityName;          //城市名
    public int comratio;             //好评率
    public String[] expertTagName;      //专家标签名
    public String face;              //头像
    public String provName;          //省名
    public String serviceArea;
    public String shopId;            //店铺ID
    public String latest_90_day_amount;            //近90天成交额

    /**
     * Defaults to 0, which matches neither constant.
     */
    private int platform;



    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
