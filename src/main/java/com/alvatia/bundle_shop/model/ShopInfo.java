/*
 * Holds a shop's details from a response: description text, picture URLs, the owner's UserInfo,
 * score and comment-ratio values, service areas, and trade-count and income figures. The score,
 * ratio, count and income values are kept as strings, and their getters return "0" whenever
 * StringUtils.isEmpty reports the stored value empty, so display code gets a number-like string.
 * Pictures are not set directly but extracted from a JSON array.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import com.alvatia.model.base.BaseResponse;

public class ShopInfo extends BaseResponse implements Serializable {
    /**
     * Fixed serialization id, so stored instances stay readable while the fields remain
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String shopcont;
    /**
     * Null until setPicList runs; after any call it holds a list, which is empty when the array
     * passed in was null.
     */
    private ArrayList<String> picList;
    private String is_mall;
    private UserInfo userInfo;
    private String attitudeScore_All;
    private String qualityScore_All;
    private String speedScore_All;
    private String comprehensiveScore_All;
    private String goodCommentRatio_All;
    private String face;
    private List<String> serviceArea;
    private String laTradeNum;
    private String laIncome;
    private String doTradeNum;
    private String doIncome;

    public String getShopcont() {
        return shopcont;
    }

    public void setShopcont(String shopcont) {
        this.shopcont = shopcont;
    }

    public List<String> getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(List<String> serviceArea) {
        this.serviceArea = serviceArea;
    }

    /**
     * Example: a stored "" gives "0", while "98" comes back unchanged.
     */
    public String getGoodCommentRatio_All() {
        if (StringUtils.isEmpty(goodCommentRatio_All))
            return "0";
        return goodCommentRatio_All;
    }

    public void setGoodCommentRatio_All(String goodCommentRatio_All) {
        this.goodCommentRatio_All = goodCommentRatio_All;
    }

    public ArrayList<String> getPicList() {
        return picList;
    }

    /**
     * Builds a fresh list on each call, so no URLs from an earlier array remain. Every element is
     * read as an object; one without a picUrl field adds "" because optString falls back to it.
     */
    public void setPicList(JSONArray arrayList) {
        picList = new ArrayList<String>();
        if (arrayList != null) {
            for (int i = 0; i < arrayList.length(); i++) {
                picList.add(arrayList.optJSONObject(i).optString("picUrl"));
            }
        }
    }

    public String getIs_mall() {
        return is_mall;
    }

    public void setIs_mall(String is_mall) {
        this.is_mall = is_mall;
    }

    /**
     * Same "0" fallback as the other score getters, so missing ratings display as zero.
     */
    public String getAttitudeScore_All() {
        if (StringUtils.isEmpty(attitudeScore_All))
            return "0";
        return attitudeScore_All;
    }

    public void setAttitudeScore_All(String attitudeScore_All) {
        this.attitudeScore_All = attitudeScore_All;
    }

    public String getQualityScore_All() {
        if (StringUtils.isEmpty(qualityScore_All))
            return "0";
        return qualityScore_All;
    }

    public void setQualityScore_All(String qualityScore_All) {
        this.qualityScore_All = qualityScore_All;
    }

    public String getSpeedScore_All() {
        if (StringUtils.isEmpty(speedScore_All))
            return "0";
        return speedScore_All;
    }

    public void setSpeedScore_All(String speedScore_All) {
        this.speedScore_All = speedScore_All;
    }

    public String getComprehensiveScore_All() {
        if (StringUtils.isEmpty(comprehensiveScore_All))
            return "0";
        return comprehensiveScore_All;
    }

    public void setComprehensiveScore_All(String comprehensiveScore_All) {
        this.comprehensiveScore_All = comprehensiveScore_All;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The trade-count and income getters below share this fallback, so a response omitting them
     * still reads as zero.
     */
    public String getLaTradeNum() {
        if (StringUtils.isEmpty(laTradeNum))
            return "0";
        return laTradeNum;
    }

    public void setLaTradeNum(String laTradeNum) {
        this.laTradeNum = laTradeNum;
    }

    public String getLaIncome() {
        if (StringUtils.isEmpty(laIncome))
            return "0";
        return laIncome;
    }

    public void setLaIncome(String laIncome) {
        this.laIncome = laIncome;
    }

    public String getDoTradeNum() {
        if (StringUtils.isEmpty(doTradeNum))
            return "0";
        return doTradeNum;
    }

    public void setDoTradeNum(String doTradeNum) {
        this.doTradeNum = doTradeNum;
    }

    public String getDoIncome() {
        if (StringUtils.isEmpty(doIncome))
            return "0";
        return doIncome;
    }

    public void setDoIncome(String doIncome) {
        this.doIncome = doIncome;
    }
}
