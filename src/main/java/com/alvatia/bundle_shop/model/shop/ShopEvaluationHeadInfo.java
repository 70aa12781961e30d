/*
 * Holds the header summary of a shop's evaluations: total, good-comment rate, recommend count,
 * three service scores, counts split into automatic and manual and into excellent, good and poor,
 * the level breakdown and the top impression tags. Every figure is a String, so its format is
 * whatever was set and any arithmetic needs parsing first. The accessors store and return values
 * unchanged.
 */
package com.alvatia.bundle_shop.model.shop;

import com.alvatia.bundle_shop.model.ShopEvaluationImpression;
import com.alvatia.bundle_shop.model.ShopEvaluationUseLevel;

import java.io.Serializable;
import java.util.List;

public class ShopEvaluationHeadInfo implements Serializable {


    /**
     * The fixed serialVersionUID keeps serialized instances readable across compatible field
     * changes; changing it makes instances written before the change fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3289013702206206778L;

    /**
     * 评价总数
     */
    private String total;

    /**
     * 好评率
     */
    private String goodCommentRate;

    /**
     * 荐稿率
     */
    private String recommendCount;

    /**
     * 服务态度评分
     */
    private String attitudePer;

    /**
     * 自动评价
     */
    private String auto;

    /**
     * 优秀评价
     */
    private String goodScore;

    /**
     * 手动评价
     */
    private String manual;

    /**
     * 良好评价
     */
    private String middleScore;

    /**
     * 较差评价
     */
    private String poorScore;

    /**
     * 服务质量评分
     */
    private String qualityPer;

    /**
     * 服务速度评分
     */
    private String speedPer;

    /**
     * 历史，近6个月，近3个月
     */
    private ShopEvaluationUseLevel userEvalLevel;

    /**
     * 印象标签
     */
    private List<ShopEvaluationImpression> impressionTopList;


    public List<ShopEvaluationImpression> getImpressionTopList() {
        // Returns the stored tag list itself, or null if it was never set; edits to the returned
        // list change this bean.
        return impressionTopList;
    }

    public void setImpressionTopList(List<ShopEvaluationImpression> impressionTopList) {
        this.impressionTopList = impressionTopList;
    }

    public ShopEvaluationUseLevel getUserEvalLevel() {
        // One object covers the history, six-month and three-month levels; it is null unless set.
        return userEvalLevel;
    }

    public void setUserEvalLevel(ShopEvaluationUseLevel userEvalLevel) {
        this.userEvalLevel = userEvalLevel;
    }

    public String getGoodCommentRate() {
        return goodCommentRate;
    }

    public void setGoodCommentRate(String goodCommentRate) {
        this.goodCommentRate = goodCommentRate;
    }

    public String getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(String recommendCount) {
        this.recommendCount = recommendCount;
    }

    public String getAttitudePer() {
        return attitudePer;
    }

    public void setAttitudePer(String attitudePer) {
        this.attitudePer = attitudePer;
    }

    public String getAuto() {
        // The automatic and manual counts are separate strings, and nothing here ties them to
        // total.
        return auto;
    }

    public void setAuto(String auto) {
        this.auto = auto;
    }

    public String getGoodScore() {
        // The excellent, good and poor counts are independent strings; setting one leaves the
        // others as they were.
        return goodScore;
    }

    public void setGoodScore(String goodScore) {
        this.goodScore = goodScore;
    }

    public String getManual() {
        return manual;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }

    public String getMiddleScore() {
        return middleScore;
    }

    public void setMiddleScore(String middleScore) {
        this.middleScore = middleScore;
    }

    public String getPoorScore() {
        return poorScore;
    }

    public void setPoorScore(String poorScore) {
        this.poorScore = poorScore;
    }

    public String getQualityPer() {
        return qualityPer;
    }

    public void setQualityPer(String qualityPer) {
        this.qualityPer = qualityPer;
    }

    public String getSpeedPer() {
        return speedPer;
    }

    public void setSpeedPer(String speedPer) {
        this.speedPer = speedPer;
    }

    public String getTotal() {
        // The total is text, so it must be parsed before comparing: Integer.parseInt("12") gives
        // 12, while parsing an unset (null) total throws NumberFormatException.
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
