/*
 * Response extending the base response with a nullable list in data.
 */
package com.alvatia.bundle_grab.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetMsgSetResponse :ZbjTinaBaseResponse(){
    var data: List<NewMsgSetVo>? = null
}
