/*
 * Request for the mnode/yx/products POST, with no fields beyond its base request.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "mnode/yx/products")
public class YanXuanIndexRequest extends ZbjTinaBasePreRequest {

}
