/*
 * Serializable set of rating figures for a shop: three percentage fields for attitude, quality and
 * speed, plus good, middle and poor counts. Values are stored exactly as given; nothing here
 * computes the ratios from the counts or checks their range.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class ShopDetailEvaluationInfo implements Serializable {

    /**
     * Fixed so Java serialization still accepts previously stored instances after a rebuild;
     * changing it makes those objects unreadable.
     */
    private static final long serialVersionUID = 1L;

    private int attitudePer;    //好评比率（服务态度）
    private int goodScore;    //服务态度好评数
    private int middleScore;    //服务态度中评
    private int poorScore;    //服务态度差评
    private int qualityPer;    //好评比率（服务质量）
    private int speedPer;    //好评比率（响应速度）

    public int getAttitudePer() {
        return attitudePer;
    }

    public int getGoodScore() {
        return goodScore;
    }

    public int getMiddleScore() {
        return middleScore;
    }

    public int getPoorScore() {
        return poorScore;
    }

    public int getQualityPer() {
        return qualityPer;
    }

    public int getSpeedPer() {
        return speedPer;
    }

    public void setAttitudePer(int attitudePer) {
        this.attitudePer = attitudePer;
    }

    public void setGoodScore(int goodScore) {
        this.goodScore = goodScore;
    }

    public void setMiddleScore(int middleScore) {
        this.middleScore = middleScore;
    }

    public void setPoorScore(int poorScore) {
        this.poorScore = poorScore;
    }

    public void setQualityPer(int qualityPer) {
        this.qualityPer = qualityPer;
    }

    public void setSpeedPer(int speedPer) {
        this.speedPer = speedPer;
    }

}
