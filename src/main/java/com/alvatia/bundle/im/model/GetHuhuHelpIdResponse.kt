package com.alvatia.bundle.im.model

/** The marks of the help ("huhu") user. */
class GetHuhuHelpIdResponse : ZBJIMBaseResponse() {
    var data: MutableList<GetHuhuHelpIdItem> = mutableListOf()
}
