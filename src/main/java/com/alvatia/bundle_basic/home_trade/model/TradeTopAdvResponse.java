/*
 * Response for the board refresh. It gives a rank and title for an order, its mode, and three
 * category levels, each as both an integer id and a name.
 */
package com.alvatia.bundle_basic.home_trade.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class TradeTopAdvResponse extends ZbjTinaBaseResponse {
    public SearchRefreshBoardInfoResp data;

    public static class SearchRefreshBoardInfoResp {
        /**
         * Unlike in the request, orderId and taskId arrive here as strings.
         */
        public String orderId;
        public Integer rank;
        public String title;
        public Integer mode;
        public String taskId;

        public Integer category1Id;
        public Integer category2Id;
        public Integer category3Id;
        public String category1Name;
        public String category2Name;
        public String category3Name;
    }
}
