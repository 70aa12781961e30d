/*
 * Request bound by its Post annotation to the bench/entrances path, with no fields of its own.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("bench/entrances")
public class ShopToolRequest extends ZbjTinaBasePreRequest {

}
