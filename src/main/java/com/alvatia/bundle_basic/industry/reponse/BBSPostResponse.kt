/*
 * Response model for a post submission, holding an audit status flag and a string payload.
 */
package com.alvatia.bundle_basic.industry.reponse

import com.tianpeng.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

@AutoMode
class BBSPostResponse : ZbjTinaBaseResponse(){
    var auditStatus = false
    var data: String? = null
}
