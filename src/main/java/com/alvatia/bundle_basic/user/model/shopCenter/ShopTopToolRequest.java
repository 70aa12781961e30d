/*
 * Request bound by its Post annotation to the bench/topEntrances path, with no fields of its own.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("bench/topEntrances")
public class ShopTopToolRequest extends ZbjTinaBasePreRequest {

}
