/*
 * POST request to the userCenterItem path carrying an int data value and a long userId; both are
 * primitives and read 0 when unset.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("userCenterItem")
public class UserCenterItemRequest extends ZbjTinaBasePreRequest {
    private int data;
    private long userId;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
