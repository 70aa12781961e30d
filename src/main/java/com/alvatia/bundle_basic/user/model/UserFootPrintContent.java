/*
 * Holds four footprint display strings, content, face URL, grade and title, and extends
 * BaseResponse so they sit alongside the fields it inherits.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.model.base.BaseResponse;

public class UserFootPrintContent extends BaseResponse{

    private String footContent;
    private String footFaceUrl;
    /**
     * footGrade is text rather than a number, so any ordering or comparison by grade needs a parse
     * first.
     */
    private String footGrade;
    private String footTitle;

    public String getFootFaceUrl() {
        return footFaceUrl;
    }

    public void setFootFaceUrl(String footFaceUrl) {
        this.footFaceUrl = footFaceUrl;
    }

    public String getFootTitle() {
        return footTitle;
    }

    public void setFootTitle(String footTitle) {
        this.footTitle = footTitle;
    }

    public String getFootGrade() {
        return footGrade;
    }

    public void setFootGrade(String footGrade) {
        this.footGrade = footGrade;
    }

    public String getFootContent() {
        return footContent;
    }

    public void setFootContent(String footContent) {
        this.footContent = footContent;
    }
}
