/*
 * Request posted to share/talent, carrying a talent id that defaults to zero rather than null.
 */
package com.alvatia.bundle_quick_personnel.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("share/talent")
class SharePersonnelServiceRequest : ZbjTinaBasePreRequest() {
    var id: Long? = 0
}
