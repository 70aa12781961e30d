/*
 * Holds one interaction message: who sent it to whom, its main and sub type ids, the related post
 * and reply ids and texts, and a read flag. Only id and read have non-null defaults.
 */
package com.alvatia.bundle_basic.industry.model

class DynamicMessageModel {
    var id: Long = 0
    var createTime: Long? = null
    var updateTime: Long? = null
    var receiverUid: Int? = null
    var senderName: String? = null
    var senderUid: Int? = null
    var senderAvatar: String? = null
    var subMsgTypeId: Int? = null
    var msgTypeId: Int? = null
    var relateId: Int? = null
    var content: String? = null
    var orgReplyContent: String? = null
    var orgReplyId: Int? = null
    var postId: Int? = null
    var postContent: String? = null
    var replyId: Int? = null
    var read: Boolean = false
    // 回复我的评论
    var replyContent: String? = null

}
