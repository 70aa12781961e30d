package com.alvatia.bundle.im.model

/** The user's customer-service ids: the customer and seat ids, or the plain rong id. */
class GetCsInfoResponse : ZBJIMBaseResponse() {
    var data: Data? = null

    class Data {
        var customerId: String? = null
        var seatId: String? = null
        var rongId: String? = null
    }
}
