package com.alvatia.bundle.im.model

/** Whether the user may act as customer service. */
class CheckIsCustomerResponse : ZBJIMBaseResponse() {
    var data: Data? = null

    class Data {
        var hasCustomerRight: Boolean? = false
    }
}
