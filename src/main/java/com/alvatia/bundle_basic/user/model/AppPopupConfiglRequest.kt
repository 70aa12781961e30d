/*
 * Request posted to the popup path given in @Post; both parameters stay null until set.
 */
package com.alvatia.bundle_basic.user.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("app/icons/overall/popup")
class AppPopupConfiglRequest: ZbjTinaBasePreRequest() {
    var installAppTime: Long? = null
    var fromUrl:String?  = null
}
