/*
 * Holds one buyer evaluation: the avatar, name, date, star rating, impression tags and text.
 */
package com.alvatia.bundle_personal.service.model.bean;

import java.util.List;

/**
 * One evaluation of the service: the buyer, its date, stars, impressions and text.
 */
public class EvaluateListBean {
    private String imgUrl;
    private String userName;
    /**
     * The date arrives already formatted as text, so it is shown as given, never parsed.
     */
    private String dateStr;
    /**
     * A float, so fractional ratings such as 4.5 fit.
     */
    private float starNum;
    /**
     * Plain tag titles, without the counts that EvaluateImpressionsBean adds; may be null when
     * none were chosen.
     */
    private List<String> impressions;
    private String content;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public float getStarNum() {
        return starNum;
    }

    public void setStarNum(float starNum) {
        this.starNum = starNum;
    }

    public List<String> getImpressions() {
        return impressions;
    }

    public void setImpressions(List<String> impressions) {
        this.impressions = impressions;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
