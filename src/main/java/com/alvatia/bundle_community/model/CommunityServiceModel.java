package com.alvatia.bundle_community.model;

import java.io.Serializable;

public class CommunityServiceModel implements Serializable {

    private static final long serialVersionUID = -3266615677648966881L;

    public long serviceId;//商品id
    /**
     * 类目
     */
    public Integer category1Id;//第一级类目Id
    public Integer category2Id;//第二级类目Id
    public Integer category3Id;//第三级类目Id
    public String title;//商品标题
    public String content;//商品内容
    /**
     * 首付金额 或者 zbj服务应价格格
     */
    public String amount = "0.0";
    public String appAmount = "0.0";
    public String presentPrice = "0.0";

    public String unit;//商品单位
    public int stock;//商品库存
    public int sales;//商品销量

    /**
     * 商品服务评价
     */
    public String goodEval = "0.00%";
    public String comprehensiveScore = "0.00";//综合评分
    public String attitudeScore = "0.00";//态度评测分
    public String speedScore = "0.00";//交付评测分
    public String qualityScore = "0.00";//质量评测分

    public long userId;//发帖人
    public String imgurl;//商品缩图地址
    /**
     * Boxed fields such as views may be null, unlike the primitive stock and sales.
     */
    public Integer views;
    /**
     * 逗一逗商品
     */
    public Byte state;//商品状态0已删除，1正常，2未上架，3仅卖家可见，4待审核，5审核不通过，6仅买家可见，7已下架，8提前购
    public Byte refusesNum;//拒绝的次数
    public String isMall;//是否是商城商品
    public String status;//商品状态（商城）
    public Integer position;//商品位置

    public Integer isPackage;//是否是套餐商品
    public Short day;//投放天数
    public String nickName;//用户昵称
    public String orderTime;//用于商城
    public String face;//用户头像地址
    public String rongCloudId;//融云id-用于私信

    /**
     * 当前用戶
     */
    public Integer addtime;
    public Integer lasttime;


}
