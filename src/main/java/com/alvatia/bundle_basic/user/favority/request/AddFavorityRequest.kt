/*
 * Carries what is posted to the add-favourite endpoint: a favourite type, shop by default, and the
 * id of the object to favourite.
 */
package com.alvatia.bundle_basic.user.favority.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_basic.user.favority.model.FavorityModel

@Post(value= "favorite/addFavouriteNew")

class AddFavorityRequest:ZbjTinaBasePreRequest() {
    var type:Int = FavorityModel.TYPE_SHOP
    var objectId: String? = null
}
