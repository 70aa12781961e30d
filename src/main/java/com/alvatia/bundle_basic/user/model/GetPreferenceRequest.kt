/*
 * POST request for the shop/getUserPreference path that declares no fields of its own.
 */
package com.alvatia.bundle_basic.user.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "shop/getUserPreference")
class GetPreferenceRequest :ZbjTinaBasePreRequest(){

}
