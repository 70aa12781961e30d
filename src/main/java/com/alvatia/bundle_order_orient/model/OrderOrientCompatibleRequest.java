/*
 * POST request for boss/getOrderToastConfig that adds no fields of its own to
 * ZbjTinaBasePreRequest.
 */
package com.alvatia.bundle_order_orient.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "boss/getOrderToastConfig")
public class OrderOrientCompatibleRequest extends ZbjTinaBasePreRequest {
}
