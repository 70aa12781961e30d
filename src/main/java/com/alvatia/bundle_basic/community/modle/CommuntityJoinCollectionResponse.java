/*
 * Response with an int flag in data; an unset value stays 0, the same as failure.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class CommuntityJoinCollectionResponse extends ZbjTinaBaseResponse {
    /**
     * operationFlag 收藏成功与否 1 成功 0 失败
     */
    public int data;
}
