/*
 * Everything shown on a service's introduction page: title, selling points, shop, prices, sales,
 * category, scores, extended attributes and promotion. Most fields are public and read directly.
 * Self-support, the package flag and festivalEight are private and read through the methods below.
 * The prices and comprehensiveScore start as "0.0" and "0.00", so they are never null if no value
 * is set.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;
import java.util.List;

public class ServiceIntroducePageVo implements Serializable {
    private static final int SELF_SUPPORT = 1;//自营

    public String serviceId;

    public String title;

    public List<String> salePoints;

    public ServiceIntroduceShopItemVo shopInfo;

    public int amountType;

    public boolean isFreeService;

    public String amount ="0.0";

    public String appAmount="0.0";

    public String showAmount;

    public String unit;

    public String sales;

    public int presentRemainNum;

    public int presentCountNum;

    //表示是否是自营店铺 1：自营
    private int selfsupport;

    public ServiceAvgFinishTimeVO avgTime;

    public int category1id;

    public long evaluateNum;

    public int category2id;

    public int categoryId;

    public String storeNum;

    public String categoryName;

    public String comprehensiveScore = "0.00";

    public String infoUrl;

    public String activityPrice;

    public String cheapId;

    public List<Integer> activityType;

    /**
     * Extended attributes, each with a name and a value, as shown row by row in
     * ServiceAttrAdapter.
     */
    public List<ServiceExtVO> serviceExtVO;

    public ServicePromotionInfoVO servicePromotionInfo;

    private Integer isPackage = 0;

    /**
     * True only when selfsupport equals SELF_SUPPORT (1). Any other value, including the default
     * 0, means not self-run.
     */
    public boolean isSelfSupport() {
        return selfsupport == SELF_SUPPORT;
    }

    public int getSelfsupport() {
        return selfsupport;
    }

    /**
     * Takes a boxed Integer but stores an int, so passing null throws NullPointerException on
     * unboxing.
     */
    public void setSelfsupport(Integer selfsupport) {
        this.selfsupport = selfsupport;
    }

    public boolean isFestivalEight() {
        return festivalEight;
    }

    public void setFestivalEight(boolean festivalEight) {
        this.festivalEight = festivalEight;
    }

    //是否为八方
    private boolean festivalEight = false;

    /**
     * Any non-zero value counts as a package. Both null and the default 0 count as not a package.
     */
    public boolean isPackage() {
        return isPackage != null && isPackage != 0;
    }

    public Integer getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(Integer isPackage) {
        this.isPackage = isPackage;
    }


}
