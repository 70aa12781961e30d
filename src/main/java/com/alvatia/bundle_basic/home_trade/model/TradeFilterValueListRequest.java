/*
 * Request to the selectItems path; it adds no fields to its base request.
 */
package com.alvatia.bundle_basic.home_trade.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("tradehall/home/selectItems")
public class TradeFilterValueListRequest extends ZbjTinaBasePreRequest {
}
