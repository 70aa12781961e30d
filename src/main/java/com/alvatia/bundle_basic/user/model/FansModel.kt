/*
 * Mutable record for one fan entry: sender name and avatar, receiver id, Long timestamps, a read
 * flag and follow data, with nullable fields defaulting to null.
 */
package com.alvatia.bundle_basic.user.model

class FansModel {

    var id: Long = 0
    var senderUid: String? = null
    var senderName: String? = null
    var senderAvatar: String? = null
    var receiverUid: Int? = null
    var createTime: Long = 0
    var updateTime: Long = 0
    var content: String? = null
    var read: Boolean = false
    var followId: String? = null
    var identityType: List<Int>? = null
    var selfInfo: String? = null
    var followStatus: Int? = null
}
