/*
 * Request posted to u/employer/order/list; it adds no fields of its own.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("u/employer/order/list")
public class GetEmployerOrderRequest extends ZbjTinaBasePreRequest {
}
