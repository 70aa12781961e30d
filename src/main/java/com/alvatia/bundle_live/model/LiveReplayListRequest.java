/*
 * Plain request fields with getters and setters. Callers set anchorId and change pageNum to page
 * through the replays.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Asks for one page of an anchor's live replays (answered by LiveReplayListResponse).
 */
@Post("live/getLiveReplayList")
public class LiveReplayListRequest extends ZbjTinaBasePreRequest {

    /**
     * Held as a string here, while ReplayGetChatListRequest holds the anchor id as a long.
     */
    private String anchorId;
    /**
     * Sent as page 1 with a size of 10 unless the setters change them.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
