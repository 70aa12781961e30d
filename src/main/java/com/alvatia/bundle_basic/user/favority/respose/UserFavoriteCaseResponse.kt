/*
 * Models the favourite case-list reply: an optional data block with the total, the current page,
 * the page count and the case items. Any part of the reply may be absent.
 */
package com.alvatia.bundle_basic.user.favority.respose

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_basic.user.favority.model.ExampleInfo

class UserFavoriteCaseResponse:ZbjTinaBaseResponse(){
    var data:Data?=null;
    class Data{
        var total = 0
        var page = 0
        var totalPage = 0
        /**
         * Null when the reply carries no list; readers fall back to an empty list.
         */
        var list : List<ExampleInfo>?=null
    }
}
