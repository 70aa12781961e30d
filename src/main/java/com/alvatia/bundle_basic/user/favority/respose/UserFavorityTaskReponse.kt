/*
 * Wraps the favourite-task reply, whose data payload is nullable.
 */
package com.alvatia.bundle_basic.user.favority.respose

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class UserFavorityTaskReponse: ZbjTinaBaseResponse() {
    var data :UserFavorityTask?=null
}
