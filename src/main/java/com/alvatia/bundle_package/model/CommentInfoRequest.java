/*
 * Holds the work id, page number and page size sent as a POST to work/workCommentlist; the detail
 * proxy reads the reply as a CommentInfoResponse.
 */
package com.alvatia.bundle_package.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("work/workCommentlist")
public class CommentInfoRequest extends ZbjTinaBasePreRequest {
    private int page;
    private int size;
    private String workId;

    /**
     * The argument order is id, page, size. The proxy passes size 10 for list pages and 1 for
     * single-comment refreshes.
     */
    public CommentInfoRequest(String workId, int page, int size) {
        super();
        this.page = page;
        this.workId = workId;
        this.size = size;

    }

    public int getPage() {
        return page;
    }


    public int getSize() {
        return size;
    }

    public String getWorkId() {
        return workId;
    }


    public void setPage(int page) {
        this.page = page;
    }


    public void setSize(int size) {
        this.size = size;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }


}
