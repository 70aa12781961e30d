/*
 * POST request for shop/createOrUpdateUserPreference that carries one nullable preferenceType,
 * which stays null unless it is set.
 */
package com.alvatia.bundle_basic.user.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "shop/createOrUpdateUserPreference")
class SetUserPreferenceRequest :ZbjTinaBasePreRequest(){
    var preferenceType: Int? = null
}
