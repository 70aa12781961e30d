/*
 * Response that wraps a MsgUnReadModel behind getData and setData, without overriding the base
 * error handling.
 */
package com.alvatia.bundle_community.model;

import com.alvatia.bundle_basic.user.model.MsgUnReadModel;
import com.telnoren.platform.af.JavaBaseResponse;

public class MsgUnreadMsgResponse extends JavaBaseResponse {
    private MsgUnReadModel data;

    public MsgUnReadModel getData() {
        return data;
    }

    public void setData(MsgUnReadModel data) {
        this.data = data;
    }
}
