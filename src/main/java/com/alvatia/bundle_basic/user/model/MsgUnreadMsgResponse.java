/*
 * Response with a single MsgUnReadModel payload behind a plain getter and setter.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * 获取未读消息数量
 */
public class MsgUnreadMsgResponse extends JavaBaseResponse {

    private MsgUnReadModel data;

    public MsgUnReadModel getData() {
        return data;
    }

    public void setData(MsgUnReadModel data) {
        this.data = data;
    }


}
