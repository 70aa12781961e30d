/*
 * Presenter for a live-player screen that sends live-room actions to the live host through Tina
 * and reports results through the nested View callbacks. Likes and follow notices are one-way
 * posts, while favorites log a click first and then report success or failure. Notice info and the
 * replay list form a chain: requestNoticeInfo fetches the notice and passes it, or null, to
 * requestReplyList. That method delivers both results together. Follow-status changes go out as an
 * event, not to the view.
 */
package com.alvatia.bundle_live.presenter

import android.text.TextUtils
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.event.AttentionStatusEvent
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.user.favority.request.AddFavorityRequest
import com.alvatia.bundle_basic.user.favority.respose.AddFavorityResponse
import com.alvatia.bundle_live.model.ChatTemplateResponse
import com.alvatia.bundle_live.model.LiveNoticeInfoRequest
import com.alvatia.bundle_live.model.LiveNoticeInfoResponse
import com.alvatia.bundle_live.model.LiveReplayListRequest
import com.alvatia.bundle_live.model.LiveReplayListResponse
import com.alvatia.bundle_live.model.LiveUserDoRequest
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import xiaofei.library.hermeseventbus.HermesEventBus

class LivePlayerPresenter(view: View) {

    interface View {
        fun onChatTmeplateLoaded(response: ChatTemplateResponse?)
        fun onAttetionAdded(response: AddFavorityResponse?)
        fun onAttetionAddedFail(msg: String?)
        fun onReplyListLoaded(
            type: Int,
            response: LiveReplayListResponse?,
            noticeInfoResponse: LiveNoticeInfoResponse?
        )
    }

    /**
     * Nullable and mutable so the host can clear it; every use goes through ?., so once cleared,
     * late responses are dropped.
     */
    var mView: View? = null
    init {
        mView = view
    }

    /**
     * Posts a LiveUserDoRequest of type 3 for liveId; neither outcome is passed on, so the caller
     * gets no confirmation.
     */
    fun addFollowNotice(liveId: Long) {
        val request = LiveUserDoRequest()
        request.liveId = liveId
        request.type = 3
        Tina.build()
            .host(Config.LIVE_API_HOST)
            .call(request)
            .callBack(object : TinaSingleCallBack<AddFavorityResponse>() {
                override fun onSuccess(response: AddFavorityResponse?) {
                }

                override fun onFail(exception: TinaException?) {
                }
            }).request()
    }

    /**
     * Reports count likes given to the anchor's live liveId; nothing comes back to the view.
     */
    fun sendZan(count: Int, liveId: Long, anchorId: String) {
        val request = com.alvatia.bundle_live.model.LivePraiseRequest()
        request.anchorId = com.telnoren.toolkit.ZbjStringUtils.parseLong(anchorId)
        request.liveId = liveId
        request.praiseNum = count
        Tina.build()
            .host(Config.LIVE_API_HOST)
            .call(request)
            .callBack(object : TinaSingleCallBack<com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse>() {
                override fun onSuccess(response: com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse?) {
                }

                override fun onFail(exception: TinaException?) {
                }
            }).request()
    }

    fun requestChatData() {
        // No request is made: the view is answered at once with null, so it must treat null as
        // having no templates.
        mView?.onChatTmeplateLoaded(null)
    }

    /**
     * Loads up to 30 replays for anchorId and answers through onReplyListLoaded with the same type
     * and noticeInfoResponse in every outcome; the list is null when anchorId is null or the call
     * fails.
     */
    fun requestReplyList(
        type: Int,
        anchorId: String?,
        noticeInfoResponse: LiveNoticeInfoResponse?
    ) {
        if (anchorId == null) {
            mView?.onReplyListLoaded(type, null, noticeInfoResponse)
            return
        }
        val request = LiveReplayListRequest()
        request.pageSize = 30
        request.anchorId = anchorId
        Tina.build()
            .host(Config.LIVE_API_HOST)
            .call(request)
            .callBack(object : TinaSingleCallBack<LiveReplayListResponse?>() {
                override fun onSuccess(data: LiveReplayListResponse?) {
                    mView?.onReplyListLoaded(type, data, noticeInfoResponse)
                }

                override fun onFail(e: TinaException) {
                    mView?.onReplyListLoaded(type, null, noticeInfoResponse)
                }
            }).request()

    }

    /**
     * First step of the chain, so the view sees notice and replays in one onReplyListLoaded;
     * unlike requestReplyList, a null anchorId returns here with no callback at all.
     */
    fun requestNoticeInfo(type: Int, anchorId: String?) {
        if (anchorId == null) {
            return
        }
        val req = LiveNoticeInfoRequest()
        // anchorId must be decimal digits: "1024" becomes 1024L, while "abc" throws
        // NumberFormatException here before any request goes out.
        req.anchorId = anchorId.toLong()
        Tina.build()
            .host(Config.LIVE_API_HOST)
            .call(req)
            .callBack(object : TinaSingleCallBack<LiveNoticeInfoResponse?>() {
                override fun onSuccess(data: LiveNoticeInfoResponse?) {
                    requestReplyList(type, anchorId, data)
                }

                // A failed notice lookup does not stop the chain; the replays are still fetched,
                // paired with null notice info.
                override fun onFail(e: TinaException) {
                    requestReplyList(type, anchorId, null)
                }
            }).request()
    }

    /**
     * Logs the clickEn element, then posts to Tina's default host, since no host() is set here
     * unlike the other requests.
     */
    fun addFavority(type: Int, objectId: String, clickEn: String?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement(clickEn, null))
        val request = AddFavorityRequest()
        request.objectId = objectId
        request.type = type
        Tina.build().call(request).callBack(object : TinaSingleCallBack<AddFavorityResponse?>() {
            override fun onSuccess(response: AddFavorityResponse?) {
                // Success needs a body and errCode 0; a null body reports a null message, and
                // errCode 5 would report response.errMsg.
                if (response != null && response.errCode == 0) {
                    //成功
                    mView?.onAttetionAdded(response)
                } else {
                    mView?.onAttetionAddedFail(response?.errMsg)
                }
            }

            override fun onFail(exception: TinaException?) {
                mView?.onAttetionAddedFail(exception?.errorMsg)
            }
        }).request()
    }

    /**
     * 关注事件通知状态改变
     */
    fun sendUpdateStatusEvent(followStatus: Int?, userId: String, followId: String?) {
        val event = AttentionStatusEvent()
        // A null or empty followId means the follow was removed: "" gives "cancel", "77" gives
        // "add".
        val oper = if(TextUtils.isEmpty(followId)) "cancel" else "add"
        val status = DynamicAttentionStatus().apply {
            objectId = userId
            attentionStatus = followStatus
            // this. is needed because the local oper and the parameter followId shadow the
            // properties; without it these lines would target a val and a parameter, which cannot
            // be reassigned.
            this.oper = oper
            this.followId = followId
        }
        event.attentionStatus = status
        // Subscribers to AttentionStatusEvent learn the new status here; nothing goes to mView.
        HermesEventBus.getDefault().post(event)
    }


}
