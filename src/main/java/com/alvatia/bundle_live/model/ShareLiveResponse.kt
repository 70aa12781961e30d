/*
 * Serializable reply wrapping a nullable ShareLiveData, the type defined in bundle_share's model
 * package.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_share.model.ShareLiveData
import java.io.Serializable

class ShareLiveResponse:ZbjTinaBaseResponse(), Serializable {


    var data: ShareLiveData? = null

}
