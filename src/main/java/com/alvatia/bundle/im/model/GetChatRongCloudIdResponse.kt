package com.alvatia.bundle.im.model

/** The IM id to chat with about a task. */
class GetChatRongCloudIdResponse : ZBJIMBaseResponse() {
    var data: Data? = null

    class Data {
        var rongId: String? = null
    }
}
