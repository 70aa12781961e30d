/*
 * Request bound by its Post annotation to the zwork/getZWUserCardVersion path, with no fields of
 * its own.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("zwork/getZWUserCardVersion")
public class ShopCardRequest extends ZbjTinaBasePreRequest {
}
