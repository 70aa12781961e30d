/*
 * Holds the token, the id of the object to favorite and a type code for an add-favorite request.
 * objectId is a long that stays 0 until set.
 */
package com.alvatia.client.net.favority;

import com.alvatia.model.base.BaseRequest;

/**
 * 添加收藏服务 Request
 * 
 * 
 */
public class FavoriteServiceRequest extends BaseRequest {
    private String token;
    private long objectId;
    // 收藏服务时，type默认为2
    private int type = 2;

    public long getObjectId() {
        return objectId;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Replaces the default of 2 with any code the caller supplies.
     */
    public void setType(int type) {
        this.type = type;
    }
}
