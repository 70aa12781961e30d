/*
 * Holds one post of a shop's dynamics: its text, image links, creation time, counters and link.
 * Callers read it field by field through the getters.
 */
package com.alvatia.bundle_personal.service.model.bean;

import java.util.Date;
import java.util.List;

/**
 * One dynamic (post) of the shop: its text, images, time, counters and link.
 */
public class DynamicListBean {
    private String content;
    /**
     * Stays null when a post has no images, so it should be checked before use.
     */
    private List<String> imageLinks;
    /**
     * A Date, not text, so turning the payload's time into this field depends on the converter
     * that fills the bean.
     */
    private Date createTime;
    /**
     * The three counters are ints and read 0 when absent from the payload.
     */
    private int praiseCount;
    private int commentCount;
    private int viewCount;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImageLinks() {
        return imageLinks;
    }

    public void setImageLinks(List<String> imageLinks) {
        this.imageLinks = imageLinks;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
