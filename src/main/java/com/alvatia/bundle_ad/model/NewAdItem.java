/*
 * One advertisement inside an ad module: its image, where the image and its buy button lead, the
 * button text, and the city and interest relations, held in public fields with getters. The class
 * is Serializable, and the fixed serialVersionUID ties serialized forms to this class layout. Most
 * target types and values are kept as strings, exactly as they arrive.
 */
package com.alvatia.bundle_ad.model;

import android.text.TextUtils;

import java.io.Serializable;

public class NewAdItem implements Serializable {

    private static final long serialVersionUID = 6785947613403197472L;

    /**
     * 广告id
     */
    public String id;

    /**
     * 订单开始时间
     */
    public String createTime;

    /**
     * 属于的广告模块
     */
    public String adModuleId;

    /**
     * 广告立即购买的相同文案
     */
    public String content;

    /**
     * 广告图链接类型（0不需要跳转的位置，1店铺，2服务，3商品，4服务分类，5链接，6店铺分类，7店铺首页，8商品页，9自选时间，10网站页面，11攻略内容页）
     */
    public String imgTargetType;

    /**
     * 广告图链接id（如果类型是5，则为Url链接地址字段）
     */
    public String imgTargetValue;

    /**
     * 立即购买的跳转类型（0不需要跳转的位置，1店铺，2服务，3商品，4服务分类，5链接，6店铺分类，7店铺首页，8商品页，9自选时间，10网站页面，11攻略内容页）
     */
    public String buttonTargetType;

    /**
     * 立即购买的跳转id（如果类型是5，则为Url链接地址字段）
     */
    public String buttonTargetValue;

    /**
     * 额外的跳转值
     */
    public String extraTargetValue;

    /**
     * 广告图链接
     */
    public String imgUrl;

    /**
     * 广告标题
     */
    public String buttonTitle;

    /**
     * 广告相关的城市
     */
    public int relCity;

    /**
     * 广告相关的兴趣
     */
    public int relInterest;

    public String pageTitle ; // 统计的标题

    public void setPageTitle(String pageTitle){
        this.pageTitle = pageTitle;
    }
    /**
     * Turns the literal text "null" into an empty string; any other value, including null or
     * empty, comes back unchanged.
     */
    public String getPageTitle(){
        if (!TextUtils.isEmpty(pageTitle) && pageTitle.equals("null")){
            return "";
        }
        return pageTitle;
    }

	public String getId() {
		return id;
	}

	public String getContent() {
		return content;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getImgTargetType() {
		return imgTargetType;
	}

	public String getImgTargetValue() {
		return imgTargetValue;
	}

	public String getButtonTargetType() {
		return buttonTargetType;
	}

	public String getButtonTargetValue() {
		return buttonTargetValue;
	}

	public String getButtonTitle() {
		return buttonTitle;
	}

}
