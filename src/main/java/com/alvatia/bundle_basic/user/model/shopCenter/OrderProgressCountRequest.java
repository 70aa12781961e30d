/*
 * Request bound by its Post annotation to the bench/orderStatistics path, with no fields of its
 * own.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("bench/orderStatistics")
public class OrderProgressCountRequest extends ZbjTinaBasePreRequest {
}
