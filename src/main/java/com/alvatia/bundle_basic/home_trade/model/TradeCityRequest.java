/*
 * Request to the searchRegion path that carries one province id, sent as a string.
 */
package com.alvatia.bundle_basic.home_trade.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("tradehall/home/searchRegion")
public class TradeCityRequest extends ZbjTinaBasePreRequest {
    public String provinceId;
}
