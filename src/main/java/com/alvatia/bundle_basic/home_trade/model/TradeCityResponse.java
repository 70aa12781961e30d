/*
 * Response to the region search. Its data holds province and city lists as ConditionItem key/value
 * pairs, plus a current province id.
 */
package com.alvatia.bundle_basic.home_trade.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class TradeCityResponse extends ZbjTinaBaseResponse {
    public TradeSearchRegionVO data;

    public static class TradeSearchRegionVO{
        public List<ConditionItem> provinceIds;
        public List<ConditionItem> cityIds;
        /**
         * Because this is an Integer rather than an int, it is null when no value is set.
         */
        public Integer currentProvinceId;
    }


}
