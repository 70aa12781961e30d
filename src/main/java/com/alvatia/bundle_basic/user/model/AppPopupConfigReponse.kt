/*
 * Response model for the popup configuration call; it adds an optional Data payload to the fields
 * of ZbjTinaBaseResponse.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class AppPopupConfigReponse:ZbjTinaBaseResponse() {

    var data:Data?= null

    /**
     * Every field is nullable and stays null when the payload omits it; Serializable lets the
     * payload be stored in an Intent or Bundle.
     */
    class Data: Serializable{
        var popupDay: Int? = null
        var imgUrl: String? = null
        var type: Int? = null
        var sort: Int? = null
        var urls: String? = null
        var loginState: Int? = null
        var swichState: Int? = null
        var popupKind: Int? = null
        var installDay: Int? = null
        var imgLinkUrl: String? = null
    }
}
