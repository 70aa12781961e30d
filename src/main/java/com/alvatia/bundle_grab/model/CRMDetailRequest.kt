/*
 * Request class without fields, marked with the bench/getRecommendOrderInfo Post path.
 */
package com.alvatia.bundle_grab.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

import java.io.Serializable

@Post("bench/getRecommendOrderInfo")
class CRMDetailRequest :ZbjTinaBasePreRequest(), Serializable {
}
