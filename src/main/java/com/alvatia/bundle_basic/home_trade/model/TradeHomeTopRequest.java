/*
 * Request for the home top entries; it declares no fields of its own.
 */
package com.alvatia.bundle_basic.home_trade.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("tradehall/home/top")
public class TradeHomeTopRequest extends ZbjTinaBasePreRequest {

}
