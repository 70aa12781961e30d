/*
 * Request for a page of search results. Its filter fields share names with FilterSelectedModel,
 * and categoryId takes a single string id.
 */
package com.alvatia.bundle_basic.home_trade.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("tradehall/home/searchList")
public class TradeSearchListRequest extends ZbjTinaBasePreRequest {
    public String categoryId;
    public Integer regionId;
    /**
     * Paging starts at page 0 with 10 items per page; every other field stays null until it is
     * set.
     */
    public Integer pageNo = 0;
    public Integer pageSize = 10;
    public String query;
    public Integer pubTime;
    public Integer mode;
    public Integer host;
    public Integer state;
    public Integer sortKey;
    public Integer sortType;
}
