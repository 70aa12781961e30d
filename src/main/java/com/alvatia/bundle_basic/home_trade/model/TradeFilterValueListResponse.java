/*
 * Response that lists filter groups. Each TradeConditionItem has a string key and value and its
 * own list of ConditionItem entries, which use integer keys.
 */
package com.alvatia.bundle_basic.home_trade.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class TradeFilterValueListResponse extends ZbjTinaBaseResponse {
    public TradeConditionVO data;

    public static class TradeConditionVO {
        public List<TradeConditionItem> itemList;
    }

    /**
     * One filter group: its string key and value, and the ConditionItem options it contains.
     */
    public static class TradeConditionItem {
        public String key;
        public String value;
        public List<ConditionItem> entityList;
    }

}
