package com.alvatia.bundle_basic.notice.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.notice.model.UnreadNoticeNuber;

@AutoMode
public class NoticeUnreadNumResponse extends ZbjTinaBaseResponse{
    /**
     * Unread count payload of the reply; it can be null, so check before reading it.
     */
    private UnreadNoticeNuber data;

    public UnreadNoticeNuber getData() {
        return data;
    }

    public void setData(UnreadNoticeNuber data) {
        this.data = data;
    }
}
