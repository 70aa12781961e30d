package com.alvatia.bundle_circle.model;

import java.io.Serializable;

/**
 * Related service card. The ALVATIA and TIANPENGWANG constants are the values compared against
 * platform.
 */
public class ServiceBlock implements Serializable{
    public static final int ALVATIA = 1;
    public static final int TIANPENGWANG = 2;

    public String amount;            //关联服务价格
    public String serviceId;         //服务ID
    public String title;             //服务标题
    public String sales;             //销量
    /**
     * Numeric amount, held apart from the string amounts.
     */
    public double damount;           //成交金额
    public String appAmount;         //成交金额
    public int    comratio;
    public String imgurl;            //服务图片
    /**
     * Defaults to 0, which matches neither platform constant.
     */
    private int platform;




    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
