/*
 * Holds one praise message record with sender, receiver, type ids, post and content fields. Unlike
 * the message model, its timestamps default to 0 rather than null, and read starts false.
 */
package com.alvatia.bundle_basic.industry.model

class DynamicPraiseModel {
    var id: Long = 0
    var createTime: Long = 0
    var updateTime: Long = 0
    var read: Boolean = false
    // 消息接受方用户id
    var receiverUid: Int? = null
    // 消息发送方名称
    var senderName: String? = null
    // 消息发送方Uid
    var senderUid: Int? = null
    // 消息发送方头像
    var senderAvatar: String? = null
    // 消息子类型id
    var subMsgTypeId: Int? = null
    // 消息主类型id
    var msgTypeId: Int? = null
    // 对应类型的id
    var relateId: Int? = null
    // 帖子id
    var postId: Int? = null
    var status: Int? = null
    var type: Int? = null
    var content: String? = null
    var postContent: String? = null

}
