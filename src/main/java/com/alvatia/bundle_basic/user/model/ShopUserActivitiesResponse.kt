/*
 * Response whose data holds an activity title and url; data stays null unless filled.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ShopUserActivitiesResponse : ZbjTinaBaseResponse() {
    var data: ShopActivitiesInfo? = null

    class ShopActivitiesInfo {
        var title: String? = null
        var url: String? = null
    }
}
