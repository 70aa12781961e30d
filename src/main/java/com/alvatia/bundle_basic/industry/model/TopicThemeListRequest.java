/*
 * Request posted to "topicThemeList" with a type, a theme id, category ids and paging fields, all
 * through plain getters and setters with no checks.
 */
package com.alvatia.bundle_basic.industry.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("topicThemeList")
public class TopicThemeListRequest extends ZbjTinaBasePreRequest {
    private int type;
    private long themeId;
    /**
     * Category ids go as a single string, not a list; its format is left to the caller.
     */
    private String categoryIds;
    /**
     * Paging values start at 0 and are sent as set.
     */
    private int pageSize;
    private int pageNo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
