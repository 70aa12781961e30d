/*
 * Serializable product record with public fields and no accessors, so values are read and written
 * directly.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class PubCreativeVO implements Serializable {

    /**  商品ID */
    public int goodId;
    /** 商品名称 */
    public String name;
    /**  商品子类别ID */
    public int pubCategoryId;
    /**  商品类别名称 */
    public String productName;
    /**  商品类别ID */
    public int productId;
    /**  售价 */
    public String price;
    /**  推荐内容 */
    public String recommendContent;
    /** 是否版权 */
    public int isCopyright;
    /**
     * recommendNum and lowNum are plain ints with no checks. Both read 0 when unset.
     */
    public int recommendNum;
    public int lowNum;
    /**  单位 */
    public String unit;
    /**  周期 */
    public String day;
    /**  好评率 */
    public String goodContent;
    /**  特殊标签 */
    public String specialTag;
    /** 通用标签 */
    public String generalTag;
}
