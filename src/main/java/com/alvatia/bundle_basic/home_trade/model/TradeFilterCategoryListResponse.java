/*
 * Response that carries category choices for three levels as lists of Category, along with the
 * current first-level and second-level Category.
 */
package com.alvatia.bundle_basic.home_trade.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class TradeFilterCategoryListResponse extends ZbjTinaBaseResponse {
    public QueryCategoryResp data;

    public static class QueryCategoryResp{
        /**
         * Despite the Id suffix, these two fields hold whole Category objects, not ids.
         */
        public Category current1Id;
        public Category current2Id;
        public List<Category> category1Ids;
        public List<Category> category2Ids;
        public List<Category> category3Ids;
    }
}
