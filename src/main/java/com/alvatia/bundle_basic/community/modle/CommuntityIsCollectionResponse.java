/*
 * Response whose data is a primitive boolean, so it reads false unless set.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class CommuntityIsCollectionResponse extends ZbjTinaBaseResponse {
    /**
     * isCollection 0已取消收藏，1 已收藏
     */
    public boolean data;
}
