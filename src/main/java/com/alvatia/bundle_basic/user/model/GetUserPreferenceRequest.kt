/*
 * POST request for the shop/getUserPreferencePageConfig path that adds no fields to its base
 * request.
 */
package com.alvatia.bundle_basic.user.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "shop/getUserPreferencePageConfig")
class GetUserPreferenceRequest :ZbjTinaBasePreRequest(){
}
