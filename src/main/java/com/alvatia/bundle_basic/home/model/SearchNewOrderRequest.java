/*
 * Request with no fields of its own, tagged by @Post as 'searchNewOrder'.
 */
package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("searchNewOrder")
public class SearchNewOrderRequest extends ZbjTinaBasePreRequest {

}
