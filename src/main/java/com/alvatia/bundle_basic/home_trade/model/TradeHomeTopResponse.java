/*
 * Response whose data wraps a list of entries. Each TradeHomeConfigDetailVO holds four strings:
 * img, tag, title and url.
 */
package com.alvatia.bundle_basic.home_trade.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class TradeHomeTopResponse extends ZbjTinaBaseResponse {
    public TradeHomeConfigVO data;

    public static class TradeHomeConfigVO {
        public List<TradeHomeConfigDetailVO> list;
    }

    public static class TradeHomeConfigDetailVO {
        public String img;
        public String tag;
        public String title;
        public String url;
    }

}
