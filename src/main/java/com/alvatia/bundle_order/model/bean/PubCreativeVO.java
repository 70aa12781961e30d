package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the members alters the derived one and earlier
 * serialized instances stop loading.
 */
public class PubCreativeVO implements Serializable {

    public int goodId;//商品ID
    public int productId;//SPUID
    public String productName;
    public String name;//创意名称
    public String price;//一口价
    public String day;//有效时间
    public int lowNum;//最小数量
    public String unit;//单位数量
    public int recommendNum;//症候群数量
    public String recommendContent;//症候群描述
    public String specialTag;//特殊标签
    public String goodContent;//创意描述
    public int pubCategoryId;//二级需求id
    public int isCopyright;//创意是否著作权创意。0否，1是
    public String generalTag;//标准标签
}
