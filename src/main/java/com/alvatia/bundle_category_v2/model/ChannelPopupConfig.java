/*
 * Plain data model for a category page popup: a 1/0 display switch, titles, image and link URLs,
 * an order value, an activity id and a category id.
 */
package com.alvatia.bundle_category_v2.model;

public class ChannelPopupConfig {

    /**
     * 是否展示抄底内容，1是展示，0是不展示
     */
    public Integer switchStatus;

    /**
     * 任务标题
     */
    public String taskTitle;

    /**
     * 按钮文字
     */
    public String buttonTitle;

    /**
     * 礼包图片链接
     */
    public String smallAdImagesUrl;

    /**
     * 图片链接
     */
    public String adImagesUrl;

    /**
     * 跳转链接
     */
    public String adLinkUrl;

    /**
     * 覆盖顺序
     */
    public Integer coventXyOrder;

    /**
     * 活动id
     */
    public String activitId;

    /**
     * 分类ID
     */
    public Long categoryId;
}
