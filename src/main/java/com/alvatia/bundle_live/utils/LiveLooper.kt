/*
 * Polls a live room's data on a repeating cycle: start stores the anchor and live ids, resets the
 * chat cursor and posts message 0 to a main-thread Handler. Each handled message runs four network
 * refreshes and posts itself again after INTERVAL, until stop removes the pending message. Each
 * refresh builds a request from the shared anchorId and liveId, sends it to Config.LIVE_API_HOST,
 * and on success passes the usable part of the reply to listener. Every onFail is empty, so a
 * failed request is simply tried again on the next cycle. The chat refresh also moves msgId
 * forward, and the next chat request sends that value.
 */
package com.alvatia.bundle_live.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_live.model.GetLiveGoodsRequest
import com.alvatia.bundle_live.model.GetLiveGoodsResponse
import com.alvatia.bundle_live.model.GetPraiseAndBuyRequest
import com.alvatia.bundle_live.model.GetPraiseAndBuyResponse
import com.alvatia.bundle_live.model.LiveGetChatListRequest
import com.alvatia.bundle_live.model.LiveGetChatListResponse
import com.alvatia.bundle_live.model.LiveRoomInfoRequest
import com.alvatia.bundle_live.model.LiveRoomInfoResponse
import com.alvatia.config.Config

/**
 * @description 直播消息轮询器
 */
class LiveLooper {
    /**
     * Chat cursor: it is sent as the chat request id, replaced by the id of the last message in
     * each accepted reply, and reset to 0 by start.
     */
    var msgId: Long = 0
    /**
     * Delay in milliseconds before the next cycle, so 2000 gives a new round of requests about
     * every two seconds.
     */
    private var INTERVAL: Long = 2000
    var anchorId: Long = 0
    var liveId: Long = 0

    /**
     * Bound to the main looper, so each cycle and the request set-up in every refresh method run
     * on the main thread; message what 0 is the only one used.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            doHeartRequest()
        }
    }

    /**
     * 定时请求
     */
    private fun doHeartRequest() {
        // Drops any other queued cycle, so if start is called while a delayed message is pending,
        // the two messages collapse into one loop instead of two.
        handler.removeMessages(0)
        refreshRoomInfo()
        refreshChatInfo()
        refreshPopAndLastGoodsInfo()
        refreshZanAndBuy()
        // The next cycle is scheduled as soon as the requests are sent, not when they reply, so a
        // slow reply can overlap with the following cycle's requests.
        handler.sendEmptyMessageDelayed(0, INTERVAL)
    }

    /**
     * 获取点赞数和购买人数信息
     */
    private fun refreshZanAndBuy() {
        val getPraiseAndBuyRequest = GetPraiseAndBuyRequest()
        getPraiseAndBuyRequest.liveId = liveId
        getPraiseAndBuyRequest.anchorId = anchorId
        Tina.build()
                .host(Config.LIVE_API_HOST)
                .call(getPraiseAndBuyRequest)
                .callBack(object : TinaSingleCallBack<GetPraiseAndBuyResponse>() {
                    override fun onSuccess(t: GetPraiseAndBuyResponse?) {
                        // Only a non-empty mixIngVos list is forwarded; the praise count below is
                        // checked on its own, so either update can arrive without the other.
                        if (t?.data != null && t.data!!.mixIngVos != null && !t.data!!.mixIngVos!!.isEmpty()) {
                            if (listener != null) {
                                listener!!.onUserDoUpdate(t.data!!.mixIngVos!!)
                            }
                        }
                        if (t?.data?.getAnchorLivePraiseResDTO != null) {
                            if (listener != null) {
                                listener!!.onLiveZanUpdate(t.data!!.getAnchorLivePraiseResDTO!!.praiseNum)
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                })
                .request()
    }


    /**
     * 请求弹窗商品和上一款商品
     */
    private fun refreshPopAndLastGoodsInfo() {
        val getLiveGoodsRequest = GetLiveGoodsRequest()
        getLiveGoodsRequest.liveId = liveId
        getLiveGoodsRequest.anchorId = anchorId
        // Asks for goods shelved from 10000 before the current time up to now, with both bounds
        // sent as strings; the two getCurrentTime calls may return slightly different values.
        getLiveGoodsRequest.shelvesStartTime = (Config.getCurrentTime() - 10000).toString()
        getLiveGoodsRequest.shelvesEndTime = Config.getCurrentTime().toString()
        Tina.build()
                .host(Config.LIVE_API_HOST)
                .call(getLiveGoodsRequest)
                .callBack(object : TinaSingleCallBack<GetLiveGoodsResponse>() {
                    override fun onSuccess(t: GetLiveGoodsResponse?) {
                        // Popup-link goods take priority, and the first commodity item is reported
                        // only when that list is missing or empty, so each reply gives at most one
                        // onLiveGoodsUpdate.
                        var hasPop = false
                        if (t?.data != null && t.data!!.listForPopupLink != null && !t.data!!.listForPopupLink!!.isEmpty()) {
                            if (listener != null) {
                                listener!!.onLiveGoodsUpdate(t.data!!.listForPopupLink!![0])
                            }
                            hasPop = true
                        }
                        if (!hasPop && t?.data != null && t.data!!.listForcommodity != null && !t.data!!.listForcommodity!!.isEmpty()) {
                            if (listener != null) {
                                listener!!.onLiveGoodsUpdate(t.data!!.listForcommodity!![0])
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                })
                .request()
    }


    /**
     * 请求聊天室数据
     */
    private fun refreshChatInfo() {
        val liveGetChatListRequest = LiveGetChatListRequest()
        liveGetChatListRequest.anchorId = anchorId
        liveGetChatListRequest.liveId = liveId
        // Captured so the callback can tell whether msgId changed while this request was in
        // flight.
        val cursor = msgId
        liveGetChatListRequest.id = cursor
        Tina.build()
                .host(Config.LIVE_API_HOST)
                .call(liveGetChatListRequest)
                .callBack(object : TinaSingleCallBack<LiveGetChatListResponse>() {
                    override fun onSuccess(t: LiveGetChatListResponse?) {
                        // A reply whose cursor is no longer current has already been covered by
                        // another reply and is discarded.
                        if (cursor != msgId) {
                            return
                        }
                        if (t?.data != null && t!!.data!!.isNotEmpty()) {
                            val resultList = mutableListOf<LiveGetChatListResponse.Data>()
                            resultList.addAll(t.data!!)
                            if (resultList.isNotEmpty()) {
                                // The last element's id becomes the new cursor; for example, a
                                // reply with ids 41, 42, 43 sets msgId to 43, and the next cycle
                                // sends 43 as id.
                                msgId = resultList[resultList.size - 1].id
                                if (listener != null) {
                                    listener!!.onLiveChatUpdate(resultList)
                                }
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                })
                .request()
    }

    /**
     * Receives every update; while it is null, replies are still fetched and then dropped, and
     * msgId still advances.
     */
    var listener: ILiveLooperListener? = null


    /**
     * Resets msgId to 0 so chat starts over for the new room, then posts message 0 with no delay,
     * so the first cycle runs on a coming turn of the main loop.
     */
    fun start(anchorId: Long, liveId: Long) {
        this.anchorId = anchorId
        this.liveId = liveId
        this.msgId = 0
        handler.sendEmptyMessage(0)
    }

    fun stop() {
        // Only cancels the next queued cycle; requests already sent still complete and may call
        // listener afterwards.
        handler.removeMessages(0)
    }

    /**
     * 请求直播的头部的直播信息
     */
    private fun refreshRoomInfo() {
        val liveRoomInfoRequest = LiveRoomInfoRequest()
        liveRoomInfoRequest.anchorId = anchorId
        Tina.build()
                .host(Config.LIVE_API_HOST)
                .call(liveRoomInfoRequest)
                .callBack(object : TinaSingleCallBack<LiveRoomInfoResponse>() {
                    override fun onSuccess(t: LiveRoomInfoResponse?) {
                        // Room info is requested with anchorId alone, and the reply's data is
                        // passed whole when present.
                        if (t?.data != null && listener != null) {
                            listener!!.onLiveInfoUpdate(t?.data!!)
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                })
                .request()
    }

}
