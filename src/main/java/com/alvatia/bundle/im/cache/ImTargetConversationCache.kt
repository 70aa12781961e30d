/*
 * Process-wide holder, reached through instances, for the state of the conversation that is
 * currently open. It holds ids, target user and group details, the session and advisory ids, and a
 * map of saved session-to-consult pairs. Every field is a plain mutable var that any caller can
 * read or write. clear resets most fields, and clearCurrentConversationTargetId resets only the
 * target id.
 */
package com.alvatia.bundle.im.cache

import com.alvatia.bundle.im.model.ZbjConversationListData
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.util.HashMap

/**
 * @Class ImTargetConversationCache
 * @Description 存储当前会话相关参数
 */
class ImTargetConversationCache {

    var zbjId: String = ""      // 当前cid
    var conversationSessionId: String = ""//当前聊天室的sessionId
    /**
     * Keyed by sessionId. After a successful save, the adapter clears the map and puts one entry,
     * so it then holds a single pair.
     */
    var consultInfoMap = HashMap<String, String>()//某个Session 对应的 咨询id
    var currentConversationTargetId: String? = ""//当前会话目标id
    var conversationType: Conversation.ConversationType? = null//会话类型
    var consultId: String = ""  // 会话 对应的咨询id
    var lastMessage: Message? = null//最后一条消息
    var seatId: String? = ""//acs坐席号
    var consultantId: String? = ""
    var isConsult: Boolean = false
    var isCustomer: Boolean = false//是不是客户
    var isSubAccount: Boolean = false//是不是 子账号
    var groupName: String = ""//组名
    var groupRemark: String = ""//项目名
    var faceImg: String = ""//头像
    var userAdvisoryId: String = ""
    var selectContactOrganizeId: Int? = 0
    var fromRongId: String? = ""//融云id
    var title: String = ""//标题名
    var from_virtual_type: String? = ""
    var target_user_id: String? = ""//目标 会话用户id
    var target_user_name: String? = ""//目标 会话用户名
    var target_im_id: String? = ""//目标 im id
    var target_pri_user: String? = ""//请求私聊的申请用户
    var target_virtual_id: String? = ""//目标虚id
    var target_virtual_name: String? = ""//目标虚名
    var target_virtual_type: String? = ""//虚拟用户类型
    var target_group_id: String? = ""//目标 会话组id
    var target_pri_group: String? = ""//目标 会话组id

    //选中service数据实例
    var select_ZbjConversationData: ZbjConversationListData? = null

    /**
     * @Description  清空 当前会话id
     */
    fun clearCurrentConversationTargetId() {
        // Only the target id is reset. Every other field keeps its value.
        this.currentConversationTargetId = ""
    }

    /**
     * @Description  清空 缓存数据
     */
    fun clear() {
        // Resets fields to their defaults. fromRongId, from_virtual_type, the target_* fields and
        // select_ZbjConversationData keep their current values.
        this.zbjId = ""
        this.conversationSessionId = ""
        // Cleared in place rather than replaced, so any caller holding this map sees it empty.
        this.consultInfoMap.clear()
        this.currentConversationTargetId = ""
        this.conversationType = null
        this.consultId = ""
        this.lastMessage = null
        this.seatId = ""
        this.consultantId = ""
        this.isConsult = false
        this.isCustomer = false
        this.isSubAccount = false
        this.groupName = ""
        this.groupRemark = ""
        this.faceImg = ""
        this.userAdvisoryId = ""
        this.title = ""
        this.selectContactOrganizeId = 0
    }

    companion object {
        @JvmStatic
        val instances by lazy { ImTargetConversationCacheInstances.instance }
    }
}
