package com.alvatia.bundle.im.model

/** One member of a group: name and avatar as the group shows them. */
class GetGroupMemberInfoResponse : ZBJIMBaseResponse() {
    var data: DataBean? = null

    class DataBean {
        var userId: String? = null
        var thirdUserId: String? = null
        var userName: String? = null
        var nickName: String? = null
        var userFace: String? = null
        var remark: String? = null
        var brandName: String? = null
    }
}
