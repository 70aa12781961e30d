/*
 * Field-less request tagged inShop by its Post annotation.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("inShop")
public class InShopRequest extends ZbjTinaBasePreRequest {

}
