/*
 * Serializable profile of the service behind a hire. It holds display data for the provider and
 * for the service, contact numbers, service and shop IDs, a platform code and a work ID. The two
 * public int constants name the platform values, but setPlatform stores any int without checking
 * it against them.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

public class ServiceHireInfo implements Serializable {

    /**
     * Fixed at 1. Changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Values for platform. An unset platform reads 0, matching neither ALVATIA nor TIANPENGWANG.
     */
    public static final int   ALVATIA = 1;
    /**
     * Static final compile-time constants are inlined into the classes that use them, so changing
     * a value requires recompiling those classes.
     */
    public static final int   TIANPENGWANG = 2;

    /*
     * 灿觉id
     */
    private String ability;
    private int abilityColor;
    private String brandname;
    private int goldstatus;
    /**
     * face and brandname are fields separate from serviceFace and serviceBrandname. Nothing in
     * this class keeps the two pairs in step.
     */
    private String face;
    /*
     * 卖家手机号码
     */
    private List<String> mobile;
    /*
     * 服务品牌名
     */
    private String serviceBrandname;
    /*
     * 服务头像
     */
    private String serviceFace;
    /*
     * 服务ID
     */
    private String serviceId;
    /*
     * 店铺ID
     */
    private String shopId;
    // 平台 1:猪八戒 2:天蓬
    private int platform;
    /*
     * 稿件ID (the work of this hire, for its contract)
     */
    private String worksId;

    public int getAbilityColor() {
        return abilityColor;
    }

    public void setAbilityColor(int abilityColor) {
        this.abilityColor = abilityColor;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getGoldstatus() {
        return goldstatus;
    }

    public void setGoldstatus(int goldstatus) {
        this.goldstatus = goldstatus;
    }

    /**
     * Returns the stored list itself, which can hold more than one number. Returns null until set.
     */
    public List<String> getMobile() {
        return mobile;
    }

    public void setMobile(List<String> mobile) {
        this.mobile = mobile;
    }

    public String getServiceBrandname() {
        return serviceBrandname;
    }

    public void setServiceBrandname(String serviceBrandname) {
        this.serviceBrandname = serviceBrandname;
    }

    public String getServiceFace() {
        return serviceFace;
    }

    public void setServiceFace(String serviceFace) {
        this.serviceFace = serviceFace;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Accepts any int, including values other than the two constants; no validation occurs.
     */
    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getWorksId() {
        return worksId;
    }

    public void setWorksId(String worksId) {
        this.worksId = worksId;
    }
}
