/*
 * A response whose optional data holds a nullable hasPopup, so a caller must handle null apart
 * from true and false.
 */
package com.alvatia.bundle_find.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GoldPopupResponse : ZbjTinaBaseResponse() {
    var data: GoldPopupData? = null

    class GoldPopupData {
        var hasPopup: Boolean? = null
    }
}
