/*
 * Describes one ad entry inside a module: its image, and the type and value that an image tap or a
 * button tap leads to, plus its text, category and creation time. All fields are Strings set
 * through plain setters, and each stays null until set. getPageTitle is the only getter that
 * changes what it returns: it turns the text "null" into an empty string.
 */
package com.alvatia.client.model.ad;

import android.text.TextUtils;

public class NewAdItem {
    /**
     * Module and category ids are kept as Strings, so no number parsing happens in this class.
     */
    private String adModuleId ;
    private String buttonTargetType ;
    private  String buttonTargetValue ;
    private String buttonTitle ;
    private String categoryId ;
    private String content ;
    private String createTime ;
    private String id;
    private String imgTargetType;
    private String imgTargetValue;
    private String imgUrl;
    private String pageTitle;

    public String getAdModuleId() {
        return adModuleId;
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

    public String getCategoryId() {
        return categoryId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImgTargetType() {
        return imgTargetType;
    }

    public String getImgTargetValue() {
        return imgTargetValue;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Example: a stored "null" gives "", and a stored "Home" gives "Home". A stored null or "" is
     * returned as it is, because TextUtils.isEmpty ends the check before equals runs.
     */
    public String getPageTitle() {
        if(!TextUtils.isEmpty(pageTitle) && pageTitle.equals("null")){
            return "";
        }
        return pageTitle;
    }

    public void setAdModuleId(String adModuleId) {
        this.adModuleId = adModuleId;
    }

    public void setButtonTargetType(String buttonTargetType) {
        this.buttonTargetType = buttonTargetType;
    }

    public void setButtonTargetValue(String buttonTargetValue) {
        this.buttonTargetValue = buttonTargetValue;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgTargetType(String imgTargetType) {
        this.imgTargetType = imgTargetType;
    }

    public void setImgTargetValue(String imgTargetValue) {
        this.imgTargetValue = imgTargetValue;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * The raw value is stored as given, including the text "null"; the mapping happens only when
     * the title is read.
     */
    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }
}
