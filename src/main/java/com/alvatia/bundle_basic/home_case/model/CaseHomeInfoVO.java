/*
 * Serializable case summary whose helpers turn counts into display text and report whether an ad
 * is attached. getShowZan and getShowViewNum cap large numbers with a "+" suffix.
 */
package com.alvatia.bundle_basic.home_case.model;

import com.alvatia.bundle_find.model.IncreaseAdInfo;
import com.alvatia.bundle_find.model.SpreadType;

import java.io.Serializable;
import java.util.List;

public class CaseHomeInfoVO implements Serializable {

    public String caseId;
    public String shopId;
    public Integer isVideo;
    public String title;
    public List<String> imgList;
    public Integer thumbsUp;
    public Integer views;

    public Integer caseNums;
    public Boolean zan;
    public RelatedServiceVO serviceVo;

    public IncreaseAdInfo adInfo;
    public Boolean precise = false;
    public SpreadType spreadType;


    public String getShowZan() {
        // Null or 0 gives a fixed label; 12000 gives "9999+"; 37 gives "37".
        if (thumbsUp == null || thumbsUp == 0) return "点赞";
        if (thumbsUp > 9999) return "9999+";
        return thumbsUp + "";
    }

    public String getShowViewNum() {
        // Null or 0 gives an empty string; 150000 gives "99999+"; 420 gives "420".
        if (views == null || views == 0) return "";
        if (views > 99999) return "99999+";
        return views + "";
    }

    public boolean hasAdv() {
        // True only when adInfo is present and its ad type is non-zero.
        return adInfo != null && adInfo.getAdType() != 0;
    }

}
