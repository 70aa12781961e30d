/*
 * Response holding one page of search results: the page number, the page size, the total count and
 * the list of TradeSearchItemVO items.
 */
package com.alvatia.bundle_basic.home_trade.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class TradeSearchListResponse extends ZbjTinaBaseResponse {
    public SearchResp data;

    public static class SearchResp {
        public Integer pageNo;
        public Integer pageSize;
        public Integer total;
        public List<TradeSearchItemVO> itemList;
    }
}
