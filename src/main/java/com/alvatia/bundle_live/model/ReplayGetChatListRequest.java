/*
 * Holds four request values with getters and setters: the anchor and live ids, a page size and the
 * played duration.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Asks for the chat messages of a live replay up to the played duration (answered by
 * LiveGetChatListResponse).
 */
@Post("chat/getReplayChatList")
public class ReplayGetChatListRequest extends ZbjTinaBasePreRequest {

    /**
     * A long here, while LiveReplayListRequest holds the anchor id as a string.
     */
    private long anchorId;
    private long liveId;
    /**
     * Ten messages per page unless setPageSize changes it.
     */
    private int pageSize = 10;
    /**
     * Stays 0 until setDuration is called; the caller sets it to how far the replay has played.
     */
    private long duration;

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
