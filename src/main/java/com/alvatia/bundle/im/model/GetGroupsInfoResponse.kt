/*
 * Only data carries the payload; it stays null when the answer has none, and groupId defaults to
 * 0.
 */
package com.alvatia.bundle.im.model

/** A group's name and picture. */
class GetGroupsInfoResponse : ZBJIMBaseResponse() {
    var data: DataBean? = null

    class DataBean {
        var groupId: Long = 0
        var groupName: String? = null
        var groupFace: String? = null
        var groupRemark: String? = null
    }
}
