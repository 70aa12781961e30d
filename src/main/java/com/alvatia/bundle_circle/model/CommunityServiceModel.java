/*
 * Serializable holder for one service listing: the user's id, nickname and avatar, three category
 * levels, prices, ratings, stock and sales, all as public fields written directly.
 */
package com.alvatia.bundle_circle.model;

import java.io.Serializable;

/**
 * 服务model
 */
public class CommunityServiceModel implements Serializable {

    /**
     * Keep this value fixed so instances serialized earlier can still be read;
     * IndustryCircleServiceModel, which declares the same fields, uses the same value.
     */
    private static final long serialVersionUID = -3266615677648966881L;
    /**
     * 服务ID
     */
    public long serviceId;
    /**
     * 服务标题
     */
    public String title;
    /**
     * 服务状态
     */
    public Byte state;
    public Byte refusesNum;
    /**
     * 用户ID
     */
    public long userId;

    /**
     * 用户昵称
     */
    public String nickName;

    /**
     * 用户头像
     */
    public String face;

    /**
     * 一级分类ID
     */
    public Integer category1Id;
    /**
     * 二级分类ID
     */
    public Integer category2Id;
    /**
     * 三级分类ID
     */
    public Integer category3Id;
    /**
     * 添加时间
     */
    public Integer addtime;
    /**
     * 最后修改时间
     */
    public Integer lasttime;

    /**
     * 服务介绍内容
     */
    public String content;
    /**
     * 服务介绍图片地址
     */
    public String imgurl;
    /**
     * 服务一口价
     */
    public String amount = "0.0";

    /**
     * 手机服务一口价
     */
    public String appAmount = "0.0";

    /**
     * 单位
     */
    public String unit;

    /**
     * Prices and scores are strings with zero defaults, so a model that was never filled still
     * reads "0.0", "0.00%" or "0.00" rather than null.
     */
    public String presentPrice = "0.0";

    /**
     * 好评率
     */
    public String goodEval = "0.00%";

    /**
     * 综合评分
     */
    public String comprehensiveScore = "0.00";
    /**
     * 态度评分
     */
    public String attitudeScore = "0.00";

    /**
     * 速度评分
     */
    public String speedScore = "0.00";

    /**
     * 质量评分
     */
    public String qualityScore = "0.00";


    /**
     * Primitive counters read 0 when never set, while the boxed Byte, Short and Integer fields
     * such as state, position and views read null.
     */
    public int sales;
    /**
     * 库存
     */
    public int stock;

    public Integer position;

    public String status;

    /**
     * 是否加入商城
     */
    public String isMall;


    public Integer views; // 浏览量

    public Integer isPackage;
    public Short day;

    public String rongCloudId;

    /**
     * 服务包预约时间
     */
    public String orderTime;

}
