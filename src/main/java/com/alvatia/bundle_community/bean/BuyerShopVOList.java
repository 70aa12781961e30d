/*
 * Serializable data for a shop card: id, face, ability text and colour, expert tags, service area,
 * follow state and count, and brand name. It also holds a platform code behind a getter and
 * setter, beside two named constants, 1 and 2.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;
import java.util.List;

public class BuyerShopVOList implements Serializable {

    public static final int ALVATIA = 1;

    public static final int TIANPENGWANG = 2;

    /**
     * Defaults to 0, which is neither ALVATIA nor TIANPENGWANG.
     */
    private int platform;


    public String shopId;
    public String face;
    public String ability;
    public int abilityColor;
    public List<String> expertTagName;
    public String serviceArea;
    public boolean isFollow;
    public String followCount;
    public String brandName;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
