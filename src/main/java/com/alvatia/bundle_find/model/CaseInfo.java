/*
 * A Serializable bean for one case in a list: its identity, display text and cover, counters,
 * flags and optional promotion data. Only hasAdv derives anything, and it reads only adInfo.
 * views, thumbsUp and precise are boxed and may be null, while the primitive fields read 0 or
 * false until set. CaseAttr is a separate name-value pair nested here.
 */
package com.alvatia.bundle_find.model;

import java.io.Serializable;
import java.util.List;

/**
 * A case (a shop's showcase work) as the case lists show it. exp marks the placeholder that a
 * list keeps for an ad slot.
 */
public class CaseInfo implements Serializable {

    private String caseId;
    /**
     * shopId is a long (0 if unset), but FindServiceProvider keeps its shopId as a String, so
     * moving a shop id between the two needs a conversion.
     */
    private long shopId;
    private String shopName;
    private String brandname;
    private String title;
    private String highlightTitle;
    private String content;
    private String coverFileUrl;
    private String cityName;
    /**
     * label is null until set, so a caller must check it before iterating.
     */
    private List<String> label;
    /**
     * views and thumbsUp are boxed: null means no count was set, and unboxing either into an int
     * without a check throws.
     */
    private Integer views;
    private Integer thumbsUp;
    private int liveStatus;
    /**
     * This field has three states (null, true or false); a plain if on it throws when it is null.
     */
    private Boolean precise;
    private boolean exp;
    /**
     * adInfo is the find model's IncreaseAdInfo. It is null for an ordinary case, and hasAdv then
     * gives false.
     */
    private IncreaseAdInfo adInfo;
    /**
     * spreadType is null unless set, so any reader of pdCode or refreshId must check it first.
     */
    private SpreadType spreadType;
    private int userType; // 0 不显示  1 个人  其余 企业
    private boolean check; // the user has opened this case

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHighlightTitle() {
        return highlightTitle;
    }

    public void setHighlightTitle(String highlightTitle) {
        this.highlightTitle = highlightTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverFileUrl() {
        return coverFileUrl;
    }

    public void setCoverFileUrl(String coverFileUrl) {
        this.coverFileUrl = coverFileUrl;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public Integer getThumbsUp() {
        return thumbsUp;
    }

    public void setThumbsUp(Integer thumbsUp) {
        this.thumbsUp = thumbsUp;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public Boolean getPrecise() {
        return precise;
    }

    public void setPrecise(Boolean precise) {
        this.precise = precise;
    }

    public boolean isExp() {
        return exp;
    }

    public void setExp(boolean exp) {
        this.exp = exp;
    }

    public IncreaseAdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(IncreaseAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public SpreadType getSpreadType() {
        return spreadType;
    }

    public void setSpreadType(SpreadType spreadType) {
        this.spreadType = spreadType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /** Whether the case is shown as an ad. */
    public boolean hasAdv() {
        // Worked cases: adInfo null gives false, adType 0 gives false, and adType 2 gives true.
        // The exp and spreadType fields are not consulted.
        return adInfo != null && adInfo.getAdType() != 0;
    }

    /**
     * One attribute of a case (a name and its value).
     */
    public static class CaseAttr implements Serializable {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
