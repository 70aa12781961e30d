/*
 * Extends the Rong IM message list adapter. While it binds messages, it copies a session id and an
 * advisory id from each message's JSON extra into the shared ImTargetConversationCache, and it
 * sends that pair to the server at most once per adapter. Binding also replaces group sender names
 * with remarks and sets both avatars from the caches. It hides the left avatar and the name for
 * sensitive-word notices. The server callback records the saved pair in consultInfoMap, and later
 * binds check that map to skip saving again.
 */
package com.alvatia.bundle.im.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.temp.IMSdkTina
import com.alvatia.bundle.im.cache.ImTargetConversationCache
import com.alvatia.bundle.im.cache.ImUserCache
import com.alvatia.bundle.im.fragment.ZbjConversationPageFragment
import com.alvatia.bundle.im.model.SaveConsultRequest
import com.alvatia.bundle.im.model.SaveConsultResponse
import com.alvatia.bundle.im.utils.ImMsgUtils
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.adapter.MessageListAdapter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import org.json.JSONException
import org.json.JSONObject

class ZbjConversationPageAdapter(context: Context) : MessageListAdapter(context) {

    /**
     * Set as soon as the first saveConsultInfo request is issued, whatever its outcome, so each
     * adapter instance sends at most one save request.
     */
    private var hasSaveConsultIdBln = false
    /**
     * Sent time of the newest bound message whose extra gave a session id or an advisory id. It
     * starts at 0, so the first such message always qualifies.
     */
    private var latestBoundSentTime = 0L
    lateinit var mContext: Context
    lateinit var mFragment: ZbjConversationPageFragment

    /**
     * Use this constructor: it fills mContext and mFragment, which the primary constructor leaves
     * uninitialised.
     */
    constructor(context: Context, fragment: ZbjConversationPageFragment) : this(context) {
        mContext = context
        mFragment = fragment
    }

    /**
     * 创建会话Item布局
     */
    override fun newView(context: Context?, position: Int, group: ViewGroup?): View {
        val view = super.newView(context, position, group)
        return view
    }

    /**
     * @description:绑定数据时调用
     * @param v Item视图
     * @param position 索引
     * @param data 数据
     */
    override fun bindView(v: View, position: Int, data: UIMessage?) {
        // Runs only for a bound message no older than any bound before it that carried an id, so
        // older messages never replace the cached ids.
        if (data != null && data.message.sentTime >= latestBoundSentTime) {
            // Both getters run. getSessionId runs into this local, and getConsultId runs as the
            // first operand below, so the `||` short-circuit never skips either of them.
            val hasSessionId = getSessionId(data)
            if (getConsultId(data) || hasSessionId) {
                latestBoundSentTime = data.message.sentTime
            }
        }
        // The parent binds first, so the name and avatar assignments below override whatever it
        // set.
        super.bindView(v, position, data)

        //Item视图的容器
        val holder: MessageListAdapter.ViewHolder = v.tag as MessageListAdapter.ViewHolder?
                ?: return
        //替换名字
        if (data?.conversationType == Conversation.ConversationType.GROUP && !TextUtils.isEmpty(ImMsgUtils.getGroupRemark(data.message))) {
            holder.nameView.text = ImMsgUtils.getGroupRemark(data.message)
        }
        //自定义消息头像
        if (data?.conversationType != Conversation.ConversationType.GROUP) {
            // This also applies when data is null, because then conversationType is not GROUP.
            holder.leftIconView.setAvatar(ImTargetConversationCache.instances.faceImg, 0)
        }
        if (!TextUtils.isEmpty(ImUserCache.instances.faceUrl)) {
            holder.rightIconView.setAvatar(Uri.parse(ImUserCache.instances.faceUrl))
        }
        if (data != null) {
            if (data.getObjectName() == "zbj:sensitiveNotice") {//敏感词
                holder.leftIconView.visibility = View.GONE
                holder.nameView.visibility = View.GONE
            }

            // A save needs both ids. Until bound messages (or other callers) have filled both
            // cache fields, nothing is sent.
            if (TextUtils.isEmpty(ImTargetConversationCache.instances.conversationSessionId) || TextUtils.isEmpty(ImTargetConversationCache.instances.consultId)) {
                return
            }
            //当consultInfoMap中sessionId对应的consultId不一致的情况下，也重新save
            if (!TextUtils.isEmpty(ImTargetConversationCache.instances.consultInfoMap[ImTargetConversationCache.instances.conversationSessionId]) && ImTargetConversationCache.instances.consultInfoMap[ImTargetConversationCache.instances.conversationSessionId].equals(ImTargetConversationCache.instances.consultId, true)) {
                return
            }
            // The flag is set here, not in onSuccess, so a failed save is not retried by this
            // adapter.
            if (!hasSaveConsultIdBln) {
                saveConsultInfo(ImTargetConversationCache.instances.conversationSessionId, ImTargetConversationCache.instances.consultId)
                hasSaveConsultIdBln = true
            }
        }
    }

    /**
     * @description: 获取当前聊天室的会话id
     * @param data  平台消息实体类
     */
    private fun getSessionId(data: UIMessage): Boolean {
        // Returns true only when the extra has a non-empty, non-"null" sessionId and an STID (or
        // seatId) value. In that case it stores the sessionId in the cache. The STID value is only
        // checked, never stored.
        val content: MessageContent = data.content
        val extra = ImMsgUtils.getExtra(content)
        if (!TextUtils.isEmpty(extra)) {
            // Malformed JSON, or a sessionId without an STID or seatId key (getString throws), is
            // silently ignored.
            try {
                val extraJsObj = JSONObject(extra)
                if (extraJsObj.has("sessionId")) {
                    val sessionStr = extraJsObj.getString("sessionId")
                    // STID takes priority. seatId is read only when STID is absent.
                    val stidStr = if (extraJsObj.has("STID")) extraJsObj.getString("STID") else extraJsObj.getString("seatId")
                    if (!TextUtils.isEmpty(stidStr) && !stidStr.equals("null", true) &&
                            !TextUtils.isEmpty(sessionStr) && !sessionStr.equals("null", true)
                    ) {
                        if (mFragment != null) {
                            ImTargetConversationCache.instances.conversationSessionId = sessionStr
                            return true
                        }
                    }
                }
            } catch (e: JSONException) {
            }
        }
        return false
    }

    /**
     * @description 获取咨询id
     */
    private fun getConsultId(data: UIMessage): Boolean {
        // Reads user_advisory_id into the cache's consultId. The string "null" counts as absent:
        // {"user_advisory_id":"null"} returns false and leaves consultId unchanged. Malformed JSON
        // also returns false.
        val content: MessageContent = data.content
        val extra = ImMsgUtils.getExtra(content)
        if (!TextUtils.isEmpty(extra)) {
            try {
                val extraJsObj = JSONObject(extra)
                if (extraJsObj.has("user_advisory_id")) {
                    val userAdviId = extraJsObj.getString("user_advisory_id")
                    if (!TextUtils.isEmpty(userAdviId) && !userAdviId.equals("null", true)) {
                        if (mFragment != null) {
                            ImTargetConversationCache.instances.consultId = userAdviId
                            return true
                        }
                    }
                }
            } catch (e: JSONException) {
            }
        }
        return false
    }

    /**
     * @description: 保存 会话id 和 咨询id接口
     * @param sessionId 会话id
     * @param consultId 咨询id
     */
    private fun saveConsultInfo(sessionId: String, consultId: String) {
        // The request carries the session and consult ids passed in by bindView, which reads them
        // from the cache.
        val consultRequest = SaveConsultRequest()
        consultRequest.sessionId = sessionId
        consultRequest.consultId = consultId
        consultRequest.assembleToken()
        IMSdkTina.build().call(consultRequest).callBack(object : TinaSingleCallBack<SaveConsultResponse>() {
            override fun onSuccess(response: SaveConsultResponse?) {
                // Clearing first leaves only the latest saved pair in the map. onFail leaves the
                // map unchanged, so the next bind still finds no match.
                ImTargetConversationCache.instances.consultInfoMap.clear()
                ImTargetConversationCache.instances.consultInfoMap[sessionId] = consultId
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }

}
