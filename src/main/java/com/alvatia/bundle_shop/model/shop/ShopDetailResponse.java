/*
 * Response model for a shop's detail page, gathering credit and rating text, a self-introduction,
 * evaluation, trade-service and score sub-objects, the shop's categories and license images, and a
 * nested holder for a shop score. It only stores what a caller sets; no field is derived from
 * another. The two lists start empty, while each object field and user_id start null until set, so
 * readers should null-check them.
 */
package com.alvatia.bundle_shop.model.shop;

import com.alvatia.model.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailResponse extends BaseResponse {

    private String credit; //信用总分数
    private String goodCommentRatio_All; // 好评计算信息总
    private Security securities;
    private String selfinfo; // 自我介绍
    private ShopEvaluation shopEvaluations; // 店铺评论信息
    private TradeService tradeServices; // 交易服务
    private List<UserCategory> userCategoryList = new ArrayList<UserCategory>();// 商铺所属品类集合
    private UserScore userScores;
    /**
     * Boxed Integer, so an absent id stays null instead of reading as 0.
     */
    private Integer user_id;

    /**
     * Starts empty, but setLicenseImages accepts null, after which the getter returns null.
     */
    private List<LicenseImage> licenseImages = new ArrayList<LicenseImage>();

    public String getCredit() {
        return credit;
    }

    public String getGoodCommentRatio_All() {
        return goodCommentRatio_All;
    }

    public List<LicenseImage> getLicenseImages() {
        return licenseImages;
    }

    public Security getSecurities() {
        return securities;
    }

    public String getSelfinfo() {
        return selfinfo;
    }

    public ShopEvaluation getShopEvaluations() {
        return shopEvaluations;
    }

    public TradeService getTradeServices() {
        return tradeServices;
    }

    public List<UserCategory> getUserCategoryList() {
        return userCategoryList;
    }

    public UserScore getUserScores() {
        return userScores;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setGoodCommentRatio_All(String goodCommentRatio_All) {
        this.goodCommentRatio_All = goodCommentRatio_All;
    }

    public void setLicenseImages(List<LicenseImage> licenseImages) {
        this.licenseImages = licenseImages;
    }

    public void setSecurities(Security securities) {
        this.securities = securities;
    }

    public void setSelfinfo(String selfinfo) {
        this.selfinfo = selfinfo;
    }

    public void setShopEvaluations(ShopEvaluation shopEvaluations) {
        this.shopEvaluations = shopEvaluations;
    }

    public void setTradeServices(TradeService tradeServices) {
        this.tradeServices = tradeServices;
    }

    public void setUserCategoryList(List<UserCategory> userCategoryList) {
        this.userCategoryList = userCategoryList;
    }

    public void setUserScores(UserScore userScores) {
        this.userScores = userScores;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    /**
     * Declared below the other accessors but behaves like the other fields, starting null until
     * setShopBaseInfo is called.
     */
    private ShopBaseInfo shopBaseInfo; // 店铺基本信息（服务质量评分）

    public ShopBaseInfo getShopBaseInfo() {
        return shopBaseInfo;
    }

    public void setShopBaseInfo(ShopBaseInfo shopBaseInfo) {
        this.shopBaseInfo = shopBaseInfo;
    }

    /**
     * Static nested, so it can be created without an enclosing response; the score is kept as
     * text, so any numeric use needs parsing by the caller.
     */
    public static class ShopBaseInfo implements java.io.Serializable {
        private String shopScore;

        public String getShopScore() {
            return shopScore;
        }

        public void setShopScore(String shopScore) {
            this.shopScore = shopScore;
        }
    }

}
