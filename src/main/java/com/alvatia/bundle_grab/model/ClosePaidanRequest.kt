/*
 * Request marked with the bench/closeRecommendOrderInfo Post path, carrying one taskId that
 * defaults to 0.
 */
package com.alvatia.bundle_grab.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("bench/closeRecommendOrderInfo")
class ClosePaidanRequest : ZbjTinaBasePreRequest() {
    var taskId: Long = 0;
}
