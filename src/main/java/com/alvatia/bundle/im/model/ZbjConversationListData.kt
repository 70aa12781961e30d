package com.alvatia.bundle.im.model

import io.rong.imlib.model.Conversation

/**
 * One row of the conversation list: who it is with, what it shows and its pinned state.
 */
class ZbjConversationListData {
    var conversationType: Conversation.ConversationType? = null
    var targetId: String? = null
    var contactId: String? = null
    var senderId: String? = null
    var title: String? = null
    var content: String? = null
    var imgUrl: String? = null
    var objectName: String? = null
    // Milliseconds as text; blank when unknown.
    var timestamp: String = ""
    var unreadNumber: Int = 0
    var userName: String? = null
    var userAvatar: String? = null
    var currentRealRongId: String? = null
    var identityType: Long = 0
    var resType: Int = 0
    var targetvirtualtype: String? = null
    var fromvirtualtype: String? = null
    var selectContactOrganizeId: Int? = 0
    var selectcontactId: Long? = 0
    var zbjEmployeeGroupCode: String? = null
    var zbjEmployeeGroupName: String? = null
    var targetGroupId: String? = null
    var dataTopInfo: DataTopInfo? = DataTopInfo()

    /** Whether the conversation is pinned to the top, and since when. */
    class DataTopInfo {
        var isTop: Boolean? = false
        var topTime: Long? = 0
    }
}
