package com.alvatia.bundle.im.model

/** The seat of a customer-service conversation: whether it is a consultant, and its user. */
class GetSeatInfoResponse : ZBJIMBaseResponse() {
    var data: Data? = null

    class Data {
        var isCheckIsConsultant: Boolean = false
        var userId: String? = null
    }
}
