package com.alvatia.bundle.im.model

/** The token to connect to the IM cloud, and the customer-service login of the seat. */
class GetRongTokenResponse : ZBJIMBaseResponse() {
    var data: Data? = null

    class Data {
        var status: Int? = 0
        var rongCloudToken: String? = null
        var csTimeStamp: Long? = 0
        var csToken: String? = null
        var csUrl: String? = null
    }
}
