/*
 * Request for category options that sends the first-level and second-level category ids.
 */
package com.alvatia.bundle_basic.home_trade.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("tradehall/home/selectCategory")
public class TradeFilterCategoryListRequest extends ZbjTinaBasePreRequest {
    /**
     * Both ids default to 0L rather than null, so an unset level holds 0.
     */
    public Long category1Id = 0l;
    public Long category2Id = 0l;
}
