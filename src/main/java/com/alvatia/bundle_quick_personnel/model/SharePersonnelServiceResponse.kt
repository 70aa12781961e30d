/*
 * Extends the Tina base response with a nullable ShareTalentData payload and implements
 * Serializable.
 */
package com.alvatia.bundle_quick_personnel.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_share.model.ShareTalentData
import java.io.Serializable

class SharePersonnelServiceResponse : ZbjTinaBaseResponse(), Serializable{
    var data: ShareTalentData? = null
}
