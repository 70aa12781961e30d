package com.alvatia.bundle.im.model

/** One mark of the help ("huhu") user, shown in the conversation. */
class GetHuhuHelpIdItem {
    var id: String? = null
    var userId: String? = null
    var markId: String? = null
    var markName: String? = null
}
