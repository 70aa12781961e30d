/*
 * A request posted as meetingList for one page of results.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("meetingList")
public class MeetingListRequest extends ZbjTinaBasePreRequest {
    /**
     * A public field set directly, unlike page, which goes through its setter.
     */
    public int zWorkId;
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
