/*
 * Carries the type and favourite id posted to the cancel-favourite endpoint; type starts at 0 and
 * id as null.
 */
package com.alvatia.bundle_basic.user.favority.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value= "favorite/cancelFavouriteNew")
class CancelFavorityV2Request : ZbjTinaBasePreRequest(){
    var type: Int = 0
    var favouriteId: String? = null
}
