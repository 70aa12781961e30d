package com.alvatia.bundle.im.extentions

import android.content.Context
import android.text.TextUtils

import com.lanvevio.bobowitkey.R
import com.alvatia.cache.ZbjDataCache
import com.alvatia.bundle.im.cache.ImUser
import com.alvatia.bundle.im.config.ImDataCacheConfig
import com.alvatia.bundle.im.utils.ConvertUtils
import com.alvatia.bundle.im.utils.ImUtils

import io.rong.imkit.RongIM
import io.rong.imkit.model.GroupUserInfo
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.GroupNotificationMessage
import io.rong.servicekit.message_type.GroupRemarkNoticeMessage

import org.json.JSONException
import org.json.JSONObject

/**
 * 更新群名称事件
 */
fun updateGroupName(context: Context, groupNotificationMessage: GroupNotificationMessage, message: Message) {
    // Nothing happens unless the message has a target group and the notification carries data.
    if (!TextUtils.isEmpty(message.targetId) && !TextUtils.isEmpty(groupNotificationMessage.getData())) {
        var updateGroupName: String? = null
        try {
            val jsonObject = JSONObject(groupNotificationMessage.getData())
            if (jsonObject.has("targetGroupName")) updateGroupName = jsonObject.optString("targetGroupName")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // optString returns the text "null" for a JSON null value, so that text counts as no name.
        if (TextUtils.isEmpty(updateGroupName) || updateGroupName == "null") {
            return
        }
        val groupInfoByCache = RongUserInfoManager.getInstance().getGroupInfo(message.targetId)
        // Keeps the cached portrait when the group is already known; otherwise the bundled group
        // icon is used.
        if (groupInfoByCache != null) {
            val groupInfo = Group(message.targetId, updateGroupName, groupInfoByCache.portraitUri)
            RongIM.getInstance().refreshGroupInfoCache(groupInfo)
        } else {
            val groupInfo = Group(message.targetId, updateGroupName, ConvertUtils.drawableToUri(context, R.drawable.group_icon))
            RongIM.getInstance().refreshGroupInfoCache(groupInfo)
        }
    }
}

/**
 * 退出群聊事件
 */
fun quitGroup(groupNotificationMessage: GroupNotificationMessage, message: Message) {
    var targetIds: String? = null

    try {
        val jsonObject = JSONObject(groupNotificationMessage.getData())
        if (jsonObject.has("targetUserIds")) {
            targetIds = jsonObject.optString("targetUserIds")
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    // A parse failure leaves targetIds null, and the method returns here.
    if (TextUtils.isEmpty(targetIds) || targetIds == "null") {
        return
    }

    // The raw targetUserIds string is split into whole ids before matching. targetIds is non-empty
    // after the check above, so this value is never null and the !! below cannot throw.
    val isCurrentUserRemove = targetIds?.split(Regex("[\\s,\\[\\]\"]+"))?.contains(RongIMClient.getInstance().currentUserId)

    // check this message is self remove msg.
    if (isCurrentUserRemove!!) {
        dismissGroup(message)
    }
}

/**
 * 群聊移除事件
 */
fun dismissGroup(message: Message) {
    // History is cleared first, then the conversation is removed from the list; neither call
    // passes a callback.
    RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, message.targetId, null)
    RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, message.targetId, null)
}

/**
 * 群聊 更改备注名称
 */
fun updateGroupUserInfoRemark(context: Context, remarkNoticeMessage: GroupRemarkNoticeMessage) {
    var updateUserSeatId: String? = null
    var updateUserThirdId: String? = null
    var groupId: String? = null
    var remark: String? = null
    // A parse error is ignored; the fields stay null and the checks below return early.
    try {
        val jsonObject = JSONObject(remarkNoticeMessage.extra)
        if (jsonObject.has("updateUserSeatId")) updateUserSeatId = jsonObject.optString("updateUserSeatId")
        if (jsonObject.has("updateUserThirdId")) updateUserThirdId = jsonObject.optString("updateUserThirdId")
        if (jsonObject.has("groupId")) groupId = jsonObject.optString("groupId")
        if (jsonObject.has("remark")) remark = jsonObject.optString("remark")
    } catch (e: JSONException) {
    }

    if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(remark)) {
        return
    }

    if (TextUtils.isEmpty(updateUserSeatId) && TextUtils.isEmpty(updateUserThirdId)) {
        return
    }

    // The seat id takes precedence; the third id is used only when the seat id is empty.
    val userId = if (TextUtils.isEmpty(updateUserSeatId)) updateUserThirdId else updateUserSeatId


    val userInfoByCache = RongUserInfoManager.getInstance().getUserInfo(userId)

    // The remark becomes both the group nickname and the display name in the global user cache.
    val groupUserInfo = GroupUserInfo(groupId, userId, remark)
    val userInfo: UserInfo
    if (userInfoByCache != null) {
        userInfo = UserInfo(userId, remark, userInfoByCache.getPortraitUri())
    } else {
        userInfo = UserInfo(userId, remark, ConvertUtils.drawableToUri(context, R.drawable.default_face))
    }
    RongIM.getInstance().refreshUserInfoCache(userInfo)

    RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo)

    // 手动刷新，保存用户数据
    val user = ZbjDataCache.getInstance().getModelData(ImDataCacheConfig.IM_GROUP_USER_KEY + userId) as ImUser?


    if (user == null) {
        // A new record is written when none exists, keyed by user id alone; an existing one takes
        // the new remark below. If the user was not in the Rong cache, !! throws. A non-numeric
        // groupId makes toLong throw. Either exception is swallowed and nothing is saved.
        try {
            val zbjFacePath = userInfoByCache!!.portraitUri.toString()
            val bgColor = 1
            val newuser = ImUser(userId, groupId?.toLong(), remark, zbjFacePath, bgColor)
            if (newuser.localBgColor < 0) {
                newuser.localBgColor = ImUtils.random()
            }
            ZbjDataCache.getInstance().saveModelData(ImDataCacheConfig.IM_GROUP_USER_KEY + userId, newuser, -1)
        } catch (en: Exception) {

        }

    } else {
        user.name = remark
        ZbjDataCache.getInstance().saveModelData(ImDataCacheConfig.IM_GROUP_USER_KEY + userId, user, -1)
    }
}
