/*
 * Response for the basic configuration request; data is null when absent, and its Serializable
 * Data holds optional string settings such as the consult button and pay SDK host.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetBasicConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var shopConsultButton: String? = null
        var exposureTime: String? = null
        var succTargetUrl: String ? = null
        var liveOrderPrefix : String ? = null
        var paySdkHost : String ? = null
    }
}
