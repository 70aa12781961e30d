/*
 * Extension and top-level functions that handle RongCloud IM events: setup after a connection,
 * routing of incoming messages, organization switching, chat logging, notifications and
 * reconnecting after a failed send. An incoming message goes through handleReceiveMessage.
 * Organizational messages may trigger a disconnect and reconnect under a new organize id. Other
 * messages update seat and consultant state in ImTargetConversationCache, are logged through
 * doWriteChatLog, raise a notification or broadcast, and are posted as NewMsgReceivedEvent. State
 * is shared through the ImUserCache and ImTargetConversationCache singletons and the ZBJImEvent
 * instance, so the user and RongCloud ids must be cached before messages arrive.
 */
package com.alvatia.bundle.im.extentions

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import android.support.v4.content.LocalBroadcastManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.lanvevio.bobowitkey.NetWorkUtils
import com.alvatia.cache.ZbjDataCache
import com.lanvevio.bobowitkey.event.ImMsgReceiveNotificationEvent
import com.lanvevio.bobowitkey.notice.NoticeManager
import com.lanvevio.bobowitkey.utils.OrganizeUtils
import com.alvatia.bundle.im.ZBJImEvent
import com.alvatia.bundle.im.cache.ImTargetConversationCache
import com.alvatia.bundle.im.cache.ImUser
import com.alvatia.bundle.im.cache.ImUserCache
import com.alvatia.bundle.im.config.ImDataCacheConfig
import com.alvatia.bundle.im.event.NewMsgReceivedEvent
import com.alvatia.bundle.im.event.NewOrganizationEvent
import com.alvatia.bundle.im.listener.ConnectRongCloudStatusListener
import com.alvatia.bundle.im.utils.ImMsgUtils
import com.alvatia.bundle.im.utils.ImUtils
import com.alvatia.bundle.im.utils.TimeUtils

import io.rong.imkit.RongContext
import io.rong.imkit.RongIM
import io.rong.imkit.model.UIConversation
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message
import io.rong.message.GroupNotificationMessage
import io.rong.servicekit.message.CSReceptionMessage
import io.rong.servicekit.message_type.GroupRemarkNoticeMessage

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Runs once a connection is up: sends a local status broadcast, caches the RongCloud id, installs
 * listeners, refreshes the unread count and saves this user's profile under that id.
 */
fun ZBJImEvent.afterImConnect(context: Context, rongCloudId: String?) {
    val intent = Intent()
    intent.action = "android.intent.action.rong.status"
    val localBroadcastManager = LocalBroadcastManager.getInstance(context)
    localBroadcastManager.sendBroadcast(intent)
    // Cached before any message is handled, because writeChatLog reads rongCloudId back from
    // ImUserCache with a non-null assertion.
    ImUserCache.instances.rongCloudId = rongCloudId
    setOtherListener()
    ZBJImEvent.instance?.updateUnreadMsg()
    setMyUserInfo(rongCloudId)
}

/**
 * Null messages are ignored. Organizational messages go only to getNewOrganization. All others are
 * parsed, logged, passed to the notification handling and then posted on EventBus in that order,
 * so state from getChatInfo is already set when subscribers see NewMsgReceivedEvent.
 */
fun ZBJImEvent.handleReceiveMessage(context: Context, message: Message?) {
    if (message == null) {
        return
    }

    if (OrganizeUtils.isOrganizationalMessage(message)) {
        getNewOrganization(context, message)
    } else {

        val isNewCustomer: Boolean
        if (message.conversationType == Conversation.ConversationType.PRIVATE) {
            isNewCustomer = ImUserCache.instances.isNewCustomer!!
        }

        getChatInfo(message)
        writeChatLog(context, message, imei)
        //发送未接信息 id com_telnoren_witkey_tool_bar_IM_message_unread_notice
        handleMessageNotification(context, message)
        val evenBus = NewMsgReceivedEvent()
        evenBus.message = message
        EventBus.getDefault().post(evenBus)
    }

}

private fun getNewOrganization(context: Context, message: Message) {

    // An organizeId_zbj of "-11" turns off organization switching completely.
    if ("-11" == ImUserCache.instances.organizeId_zbj) {
        return
    }
    val extra = ImMsgUtils
            .getExtra(message.getContent())

    if (!TextUtils.isEmpty(extra)) {
        try {
            val json = JSONObject(extra)
            val sendTime = message.sentTime
            val oldOrganizeId = ImUserCache.instances.organizeId
            // optString yields an empty string when the key is missing, so doChangeOrgan still
            // gets a non-null id. A malformed payload is swallowed by the catch below.
            val newOrganizeId = json.optString("newOrganizeId")

            doChangeOrgan(context, sendTime, oldOrganizeId, newOrganizeId)
        } catch (e: Exception) {

        }

    }

}

/**
 * Switches the IM session to another organization only when OrganizeUtils.isNeedChangeOrgan agrees
 * for this send time and pair of ids. It disconnects first, then reconnects with the new id
 * already cached.
 */
fun doChangeOrgan(context: Context, sendTime: Long, oldOrganizeId: String, newOrganizeId: String) {
    if (OrganizeUtils.isNeedChangeOrgan(sendTime, oldOrganizeId, newOrganizeId)) {

        ZBJImEvent.instance?.disconnectRongCloud()
        // Written before doConnect so the cache holds the new organization during the attempt.
        // Both failure callbacks below restore oldOrganizeId.
        ImUserCache.instances.organizeId = newOrganizeId

        ZBJImEvent.instance?.doConnect(object : ConnectRongCloudStatusListener {
            override fun onSuccess(rongCloudId: String) {
                Toast.makeText(context, "请注意，组织身份正在切换。", Toast.LENGTH_SHORT).show();

                val organizationEvent = NewOrganizationEvent()
                // Both refresh flags are set so subscribers reload the conversation and the
                // conversation list for the new organization.
                organizationEvent.isUpConverData = true
                organizationEvent.isUpConverListData = true
                organizationEvent.newOrganizeId = newOrganizeId
                organizationEvent.oldOrganizeId = oldOrganizeId
                EventBus.getDefault().post(organizationEvent)
            }

            override fun onTokenIncorrect(tokenError: String?) {
                ImUserCache.instances.organizeId = oldOrganizeId
                if (!TextUtils.isEmpty(tokenError)) {
                    Toast.makeText(context, tokenError, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "获取token失败", Toast.LENGTH_SHORT).show();
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                ImUserCache.instances.organizeId = oldOrganizeId
                Toast.makeText(context, "连接失败", Toast.LENGTH_SHORT).show();
            }

        })
    }


}

/**
 * 解析消息
 *
 * @param message
 */
fun getChatInfo(message: Message) {
    // Reads the message's JSON extra and copies seat, CSID and advisory ids into ZBJImEvent and
    // ImTargetConversationCache. An empty extra changes nothing, and invalid JSON is dropped by
    // the JSONException catch.
    val extra = ImMsgUtils.getExtra(message.getContent())
    if (!TextUtils.isEmpty(extra)) {
        try {
            val json = JSONObject(extra)
            if (json.has("STID")
                    || json.has("seatId")) {
                // STID wins over seatId when both are present. Either one marks the seat info for
                // refresh.
                ZBJImEvent.instance?.seatId = if (json.has("STID")) json.getString("STID") else json.getString("seatId")
                ImTargetConversationCache.instances.seatId = ZBJImEvent.instance?.seatId
                ZBJImEvent.instance?.isSeatInfoRefresh = true
            } else {
                // With no seat key, the consultant id is cleared so a stale consultant from an
                // earlier message is not reused.
                ImTargetConversationCache.instances.consultantId = null
            }
            if (json.has("CSID")) {
                ZBJImEvent.instance?.CSID = json.getString("CSID")
                ZBJImEvent.instance?.isSeatInfoRefresh = true
            }

            val isSeatInfoRefresh = ZBJImEvent.instance?.isSeatInfoRefresh
            // With no ZBJImEvent instance the flag reads null, and this NullPointerException is
            // not caught by the JSONException handler, so it reaches the caller.
            if (isSeatInfoRefresh == null) {
                throw NullPointerException()
            }
            // A pending refresh is consumed once: seat info is requested only when source is 1001,
            // and the flag is reset so the next message without seat keys does not request it
            // again.
            if (isSeatInfoRefresh) {
                if (ZBJImEvent.instance?.source == 1001) {
                    requestSeatInfo()
                }
                ZBJImEvent.instance?.isComplete = true
                ZBJImEvent.instance?.isSeatInfoRefresh = false
            }
            //设置核心客服对话id
            if (json.has("user_advisory_id")) {
                val user_advisory_id = json.getString("user_advisory_id")
                // Skips both an empty value and the literal text "null", so neither overwrites an
                // advisory id that is already cached.
                if (!TextUtils.isEmpty(user_advisory_id) && !user_advisory_id.equals("null", ignoreCase = true)) {
                    ImTargetConversationCache.instances.userAdvisoryId = user_advisory_id

                }
            }
        } catch (e: JSONException) {
        }

    }
}

/**
 * 写日志
 *
 * @param message
 */
fun writeChatLog(context: Context, message: Message, imei: String) {
    // Builds one log record for the message from the message, the cached user ids, device state
    // and the client channel, then hands every field to doWriteChatLog.
    val messageId = if (TextUtils.isEmpty(message.uId)) "" else message.uId
    val sessionId = ImMsgUtils.getSessionId(message)

    //信息发送方ID
    var CSID = ""
    //信息接收方ID
    var ZBJID = ""
    var CSRong = ""
    var ZBJRong = ""
    val MsgType = message.getObjectName()
    //消息方向（1：发送方， 2：接受方）
    val MsgFlowType = if (message.messageDirection == Message.MessageDirection.SEND) 1 else 2
    val network = getNetWorkType(context)
    val version = getVersion(context)
    val clientAl = ZBJImEvent.getClientChannel()
    //系统时间
    val time = TimeUtils.getCurrentTime()
    val activeTime = ZBJImEvent.getActiveTime()
    // Group conversations log their target id parsed as a number. Every other type logs -1. A
    // group target id that is not numeric throws NumberFormatException here.
    val CSGroupID = if (message.getConversationType() == Conversation.ConversationType.GROUP) java.lang.Long.parseLong(message.getTargetId()) else -1L
    val extra = ImMsgUtils.getExtra(message.getContent())
    val RefererId = ImUserCache.instances.userId
    //平台标识 客服 : 3，服务商 : 4
    var serviceType = 0
    if (ZBJImEvent.instance?.source == 1001) {
        serviceType = 3
    } else {
        serviceType = 4
    }

    var messageFrom = ""
    var messageTo = ""
    // Direction decides which side is which. For SEND the target is the ZBJ side and this client
    // is the CS side, and for RECEIVE the sender is the CS side. Other directions leave every id
    // empty.
    when (message.getMessageDirection()) {
        Message.MessageDirection.SEND -> {

            //目标ID
            if (message.getTargetId().length > 16) {
                ZBJID = message.getTargetId().substring(16)
            } else {
                ZBJID = message.getTargetId()
            }
            ZBJRong = message.getTargetId()
            //appID
            val rongCloudId = ImUserCache.instances.rongCloudId
            if (rongCloudId!!.length > 16) {
                CSID = ImUserCache.instances.rongCloudId?.substring(16) ?: throw NullPointerException()
            } else {
                val rongCloudId = ImUserCache.instances.rongCloudId
                if (rongCloudId == null) {
                    throw NullPointerException()
                } else {
                    CSID = rongCloudId
                }
            }
            CSRong = ImUserCache.instances.customerRongId!!
            messageFrom = ImUserCache.instances.rongCloudId!!
            messageTo = ""
        }
        Message.MessageDirection.RECEIVE -> {
            //发信息方
            //客服组群
            if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                // In groups, a sender id starting with "Seat" takes its CS RongCloud id from
                // ImMsgUtils.getCSID, and only then is the sender recorded as messageFrom.
                if (message.getSenderUserId().startsWith("Seat")) {
                    //客服id
                    CSRong = ImMsgUtils.getCSID(message)
                    messageFrom = message.getSenderUserId()

                } else {
                    CSRong = message.getSenderUserId()
                    messageFrom = ""
                }
            } else {
                CSRong = message.getSenderUserId()
                messageFrom = ""
            }
            // Same 16-character trimming as the send branch, applied here to the sender id.
            if (!TextUtils.isEmpty(message.getSenderUserId())
                    && message.getSenderUserId().length > 16) {
                CSID = message.getSenderUserId().substring(16)
            } else {
                CSID = message.getSenderUserId()
            }
            ZBJID = ImUserCache.instances.userId!!
            ZBJRong = ImUserCache.instances.customerRongId!!
            //appId
            messageTo = ImUserCache.instances.rongCloudId!!
        }
        else -> {
            messageFrom = ""
            messageTo = ""
        }
    }
    var content = ""
    // Only a preview goes into the log: at most the first 10 characters. For example, "hello
    // world!" becomes "hello worl".
    if (!TextUtils.isEmpty(ImMsgUtils.getContent(message.getContent()))) {
        val msg = ImMsgUtils.getContent(message.getContent())
        if (msg.length > 10) {
            content = msg.substring(0, 10)
        } else {
            content = msg.substring(0, msg.length)
        }
    }

    doWriteChatLog(messageId, sessionId, CSID, ZBJID, CSRong, ZBJRong, MsgType, MsgFlowType, network, version, clientAl, time,
            activeTime, messageFrom, messageTo, CSGroupID, content, RefererId, extra, serviceType, imei)
}

/**
 * Registers the conversation-list callbacks. Returning false hands the event to the RongCloud
 * SDK's default handling, and returning true consumes it.
 */
fun ZBJImEvent.setConversationListBehaviorListener() {
    RongIM.setConversationListBehaviorListener(object : RongIM.ConversationListBehaviorListener {
        override fun onConversationPortraitClick(context: Context?, conversationType: Conversation.ConversationType?, targetId: String?): Boolean {
            return false
        }

        override fun onConversationPortraitLongClick(context: Context?, conversationType: Conversation.ConversationType?, targetId: String?): Boolean {
            return false
        }

        /**
         * 当长按会话列表的 Item 时执行此方法。
         *
         * @param context          应用当前上下文。
         * @param view             当前对话列表的 View。
         * @param uiConversation   当前会话列表对应的会话实体 [UIConversation]。
         * @return 如果用户自己处理了回调后的逻辑，则返回 `true`，否则返回 `false` 由 RongCloud SDK 自动处理。
         */
        override fun onConversationLongClick(context: Context?, view: View?, uiConversation: UIConversation?): Boolean {
            // Items without a target id are consumed so the SDK does not act on them. Every other
            // long click keeps the default behaviour.
            if (uiConversation != null && TextUtils.isEmpty(uiConversation.conversationTargetId)) {
                return true
            }
            return false
        }

        /**
         * 当点击会话列表的 Item 时执行此方法。
         *
         * @param context          应用当前上下文。
         * @param view             当前对话列表的 View。
         * @param uiConversation   当前会话列表对应的会话实体 [UIConversation]。
         * @return 如果用户自己处理了回调后的逻辑，则返回 `true`，否则返回 `false` 由 RongCloud SDK 自动处理。
         */
        override fun onConversationClick(context: Context?, view: View?, uiConversation: UIConversation?): Boolean {
            if (uiConversation != null && TextUtils.isEmpty(uiConversation.conversationTargetId)) {
                return true
            }
            if (uiConversation == null) {
                throw NullPointerException()
            }
            // Unread status is cleared only when there are unread messages, using the target id
            // trimmed of its first 16 characters when it is longer than 16.
            if (uiConversation.unReadMessageCount > 0) {//点击工具条刷新
                if (uiConversation.conversationTargetId.length > 16) {
                    clearMsgStatus(uiConversation.conversationTargetId.substring(16))
                } else {
                    clearMsgStatus(uiConversation.conversationTargetId)
                }
            }

            // The no-argument Handler posts on the calling thread's Looper. Three seconds later
            // the unread-notice broadcast is sent so toolbar receivers recount, but only if a
            // context was supplied.
            Handler().postDelayed({
                val intent = Intent()
                if (context != null) {
                    intent.action = "com_telnoren_witkey_tool_bar_IM_message_unread_notice"
                    context.sendBroadcast(intent)
                }
            }, 3000)

            // Returns false even after the work above, so the SDK still opens the conversation.
            return false
        }
    })
}

/**
 * Chooses what to do for each content type. Group notifications and remark notices raise a
 * notification and update group state. A CS reception raises a notification only for
 * "transfer-init". Any other content sends the unread broadcast, wakes the screen and notifies.
 */
private fun handleMessageNotification(context: Context, message: Message) {
    val msgContent = message.getContent()
    if (msgContent is GroupNotificationMessage) {
        val groupNotificationMessage = msgContent
        messageReceiveNotification(context, message, "收到一条群组通知消息")
        val operation = groupNotificationMessage.getOperation()
        if (operation != null) {
            // Each hash branch also compares the exact operation string, so only "Quit",
            // "Dismiss", "Rename" and "Kicked" reach a handler, and any other operation is
            // ignored. Quit and Kicked are handled the same way.
            when (operation.hashCode()) {
                2528879 -> {
                    if (operation == "Quit") {
                        quitGroup(groupNotificationMessage, message)
                    }
                }
                -958641558 -> {

                    if (operation == "Dismiss") {
                        dismissGroup(message)

                    }
                }
                -1850727586 -> {
                    if (operation == "Rename") {
                        updateGroupName(context, groupNotificationMessage, message)

                    }
                }
                -2047755899 -> {
                    if (operation == "Kicked") {
                        quitGroup(groupNotificationMessage, message)

                    }
                }
            }
        }

    } else if (msgContent is GroupRemarkNoticeMessage) {
        val groupRemarkNoticeMessage = msgContent
        messageReceiveNotification(context, message, "收到一条群组通知消息")
        updateGroupUserInfoRemark(context, groupRemarkNoticeMessage)

    } else {
        if (msgContent is CSReceptionMessage) {
            val csReceptionMessage = msgContent
            if (csReceptionMessage.getAction() == "transfer-init") {//转接会话
                messageReceiveNotification(context, message, "收到一条转接的会话")
            }
        } else {
            //发送未接信息 id com_telnoren_witkey_tool_bar_IM_message_unread_notice
            val intent = Intent()
            intent.action = "com_telnoren_witkey_tool_bar_IM_message_unread_notice"
            context.sendBroadcast(intent)
            wakeUpAndUnlock(context)
            messageReceiveNotification(context, message, "收到一条消息")
        }
    }
}

/**
 * Notifies only while the app is in the background. With isEnableCostomerCallback4Notice set,
 * NoticeManager shows the notice; otherwise an ImMsgReceiveNotificationEvent is posted for the
 * host app to handle.
 */
private fun messageReceiveNotification(context: Context, message: Message, defaultMessage: String) {

    if (isAppInBackground(context)) {
        if (ZBJImEvent.isEnableCostomerCallback4Notice) {
            NoticeManager.notice(context, message, defaultMessage)
        } else {
            val event = ImMsgReceiveNotificationEvent()
            event.message = message
            event.content = defaultMessage
            EventBus.getDefault().post(event)
        }
    }
}

/**
 * 判断App是否在后台
 *
 * @param context
 * @return
 */
fun isAppInBackground(context: Context): Boolean {
    // From Lollipop on, the process cgroup is read. Older releases compare the package of the top
    // running task with this package, and an empty package name also counts as background.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        return isAppInBackgroundLollipop(context)
    } else {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningTaskInfos = activityManager.getRunningTasks(1)
        val componentInfo = runningTaskInfos[0].topActivity
        val packageName = componentInfo.packageName
        return if (TextUtils.isEmpty(packageName) || packageName != context.packageName) {
            true
        } else {
            false
        }
    }
}


/**
 * 判断App是否在后台-LOLLIPOP
 *
 * @param context
 * @return
 */
private fun isAppInBackgroundLollipop(context: Context): Boolean {
    // Reads /proc/<pid>/cgroup line by line and reports background as soon as a line contains both
    // "cpuset" and "background". A read error leaves the result false, which means foreground.
    var flag = false
    val file = File("/proc/" + android.os.Process.myPid() + "/cgroup")
    try {
        val bis = BufferedReader(InputStreamReader(FileInputStream(file), "UTF-8"))
        while (true) {
            val line = bis.readLine() ?: break
            if (line.contains("cpuset") && line.contains("background")) {
                flag = true
                break
            }
        }
        bis.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return flag
}

/**
 * 设置个人用户信息
 */
private fun setMyUserInfo(rongCloudId: String?) {
    // A missing userId is stored as 0. A non-numeric one makes parseLong throw, and the empty
    // catch then skips the save without any signal.
    try {
        var userId: Long = 0
        if (!TextUtils.isEmpty(ImUserCache.instances.userId)) {
            userId = java.lang.Long.parseLong(ImUserCache.instances.userId)
        }
        // The profile gets a fresh random local background color on each connect and is stored
        // under IM_USER_KEY plus the RongCloud id, the same key scheme that updateSingleImUserInfo
        // reads.
        val imUser = ImUser(rongCloudId, userId, ImUserCache.instances.user?.nickname, ImUserCache.instances.user?.face, 1)
        imUser.localBgColor = ImUtils.random()
        ZbjDataCache
                .getInstance()
                .saveModelData(ImDataCacheConfig.IM_USER_KEY + rongCloudId, imUser, -1)
    } catch (e: Exception) {

    }

}


/**
 * 刷新单聊的信息
 *
 * @param userId   目标id
 * @param userType 目标类型
 * @param name     目标名称
 * @param face     目标头像
 */
fun updateSingleImUserInfo(userId: String?, userType: Long, name: String?, face: String?, conversationType: Conversation.ConversationType) {
    // Does nothing until RongContext exists, or when the name or id is empty, so a cached entry is
    // never overwritten with a blank name.
    if (RongContext.getInstance() == null) {
        return
    }
    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(userId)) {
        return
    }
    var imUser: ImUser? = ZbjDataCache
            .getInstance()
            .getModelData(ImDataCacheConfig.IM_USER_KEY + userId) as ImUser?
    if (imUser == null) {
        imUser = ImUser(userId, null, name, face, 1)
        // A new entry gets a random color only if the constructor left localBgColor negative. An
        // existing entry below always gets a new random color.
        if (imUser!!.localBgColor < 0) {
            imUser!!.localBgColor = ImUtils.random()
        }
    } else {
        imUser!!.face = face
        imUser!!.name = name
        imUser!!.state = 1
        imUser!!.localBgColor = ImUtils.random()
    }

    ZbjDataCache
            .getInstance()
            .saveModelData(ImDataCacheConfig.IM_USER_KEY + userId, imUser, -1)

    // Group conversations refresh the SDK's group cache and every other type refreshes the user
    // cache, both built from the same id, name and face that were just saved.
    if (conversationType != Conversation.ConversationType.GROUP) {
        val userInfo = io.rong.imlib.model.UserInfo(imUser!!.id, imUser!!.name, Uri.parse(imUser!!.face))
        RongIM.getInstance().refreshUserInfoCache(userInfo)
    } else {
        val group = Group(imUser!!.id, imUser!!.name, Uri.parse(imUser!!.face))
        RongIM.getInstance().refreshGroupInfoCache(group)
    }
}

/**
 * 查询网络类型
 *
 * @param context
 * @return
 */
fun getNetWorkType(context: Context): Int {
    // Returns 0 when offline or for an unmatched case, 1 for Wi-Fi, 2 for LTE, 3 for UMTS, HSDPA
    // or EVDO_0, and 4 for GPRS, EDGE or CDMA. Roaming mobile links fall through to 0.
    var netStatus = 0
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    if (networkInfo != null && networkInfo.isConnected) {
        val sub = networkInfo.subtype
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
            //CUR NETWORK IS WIFI
            netStatus = 1
        } else if (sub == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming) {
            //4G
            netStatus = 2
        } else if ((sub == TelephonyManager.NETWORK_TYPE_UMTS || sub == TelephonyManager.NETWORK_TYPE_HSDPA || sub == TelephonyManager.NETWORK_TYPE_EVDO_0) && !telephonyManager.isNetworkRoaming) {
            netStatus = 3
        } else if ((sub == TelephonyManager.NETWORK_TYPE_GPRS || sub == TelephonyManager.NETWORK_TYPE_EDGE || sub == TelephonyManager.NETWORK_TYPE_CDMA) && !telephonyManager.isNetworkRoaming) {
            netStatus = 4
        }
    }

    return netStatus
}

/**
 * Returns the installed versionName, or an empty string when the package lookup fails.
 */
fun getVersion(context: Context): String {
    val pm = context.getPackageManager()
    var versionName: String
    try {
        val packageInfo = pm.getPackageInfo(context.getPackageName(), 0)
        versionName = packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        versionName = ""
        e.printStackTrace()
    }

    return versionName
}

/**
 * 唤醒屏幕
 *
 * @param context
 */
private fun wakeUpAndUnlock(context: Context) {
    //电源管理器
    val km = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    // Acts only while the screen is off. The lock wakes the screen with a 10000 ms timeout and is
    // then released.
    if (!km.isScreenOn) {//屏幕处于 休眠状态
        // 获取wake lock
        val wl = km.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright")
        //点亮屏幕
        wl.acquire(10000)
        //释放wake lock
        wl.release()
    }
}

/**
 * Acts only on messages whose send status is FAILED. With a Wi-Fi or GPRS connection it shows a
 * toast with any error code and reconnects. Without a connection it only shows a toast.
 */
fun sendMessageCompensation(context: Context, message: Message, errorCode: RongIM.SentMessageErrorCode?) {
    if (message.getSentStatus() === Message.SentStatus.FAILED) {
        if (NetWorkUtils.isNetworkConnected(context) && NetWorkUtils.isWifiOrGPRSConnected(context)) {
            if (errorCode != null) {
                Toast.makeText(context, "哎哟，网络不太给力，请检查你的网络，正在重新连接(" + errorCode + ")", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "哎哟，网络不太给力，请检查你的网络，正在重新连接", Toast.LENGTH_SHORT).show()
            }

            // A reconnect needs both the cached userId and userkey. Without them the user is told
            // to log in again instead.
            if (!TextUtils.isEmpty(ImUserCache.instances.userId) && !TextUtils.isEmpty(ImUserCache.instances.userkey)) {
                ZBJImEvent.instance?.doConnect(object : ConnectRongCloudStatusListener {
                    override fun onSuccess(rongCloudId: String) {
                        Toast.makeText(context, "已经连接成功，你试试看呢", Toast.LENGTH_SHORT).show()
                    }

                    override fun onTokenIncorrect(tokenError: String?) {
                        if (!TextUtils.isEmpty(tokenError)) {
                            Toast.makeText(context, tokenError, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "获取token失败", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                        Toast.makeText(context, "连接失败", Toast.LENGTH_SHORT).show()
                    }

                })
            } else {
                Toast.makeText(context, "连接失败，获取不到你的用户信息，请重新登录", Toast.LENGTH_SHORT).show()
            }

        } else {
            Toast.makeText(context, "世界与你失去了联系，请检查你的网络", Toast.LENGTH_SHORT).show()
        }
    }
}
