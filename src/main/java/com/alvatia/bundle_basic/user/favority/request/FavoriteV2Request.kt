/*
 * Holds a favourite type and numeric favourite id, both zero by default.
 */
package com.alvatia.bundle_basic.user.favority.request

import com.telnoren.platform.af.BaseRequest

class FavoriteV2Request : BaseRequest() {
    var type: Int = 0
    var favouriteId:Long=0
}
