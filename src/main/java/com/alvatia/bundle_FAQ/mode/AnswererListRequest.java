/*
 * Request for one page of the answerers in a guide category. The caller sets guideId, the page
 * number and the page size through setters before passing it to Tina.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_FAQ.config.ServiceConstants;

/**
 * Posts to FAQ_ANWER_LIST: one page of the answerers of a guide category.
 */
@Post(params = ServiceConstants.FAQ_ANWER_LIST)
public class AnswererListRequest extends ZbjTinaBasePreRequest {

    /**
     * Id of the category, the same value that CategoryIdResponse.Data1 carries as guideId.
     */
    private String guideId;
    private int pageNo;
    private int pageSize;

    public String getGuideId() {
        return guideId;
    }

    public void setGuideId(String guideId) {
        this.guideId = guideId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
