/*
 * Reply to the anchor application; data reads false when nothing sets it.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ApplyToAnchorResponse : ZbjTinaBaseResponse() {
    var data:Boolean = false
}
