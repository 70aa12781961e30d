/*
 * Toggles follow and fan relationships on the server and broadcasts the resulting status. The
 * update methods read followStatus from a dynamic item or a DarenVO and choose either an add
 * request keyed by userId or a cancel request keyed by followId. Each add or cancel first logs a
 * click element, then sends the Tina request. On success it reports through
 * AttentionUpdateCallBack and adjusts the shared counter
 * DynamicAttentionStatus.localAttentionOperCount, one up per add and one down per cancel. The
 * sendUpdateStatusEvent overloads are separate and post an AttentionStatusEvent over
 * HermesEventBus; callers must invoke them themselves.
 */
package com.alvatia.bundle_basic.industry.presenter

import android.text.TextUtils
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.event.AttentionStatusEvent
import com.alvatia.bundle_basic.industry.model.DarenVO
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO
import com.alvatia.bundle_basic.user.favority.request.AddFavorityRequest
import com.alvatia.bundle_basic.user.favority.request.CancelFavorityV2Request
import com.alvatia.bundle_basic.user.favority.respose.AddFavorityResponse
import com.alvatia.config.ClickElement
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import xiaofei.library.hermeseventbus.HermesEventBus

class DynamicAttentionProxy {

    /**
     * 更新该动态用户的关注状态
     */
    fun updateAttentionStatus(item: DynamicModel?, type: Int, callBack: AttentionUpdateCallBack) {
        // A null item returns silently, so the callback is never invoked and the caller gets no
        // success or failure.
        if (item == null) {
            return
        }

        // Any followStatus other than 0, including null, is treated as already followed and
        // cancels using followId. Only 0 adds a follow using userId. Example: followStatus 1 or 2
        // leads to cancelFavority(type, followId).
        if (item?.followStatus == null || item.followStatus != 0) {//取关
            cancelFavority(type, item.followId, callBack)
        } else {//添加关注
            addFavority(type, item.userId, callBack)
        }
    }

    /**
     * 带统计
     */
    fun updateAttentionStatus(item: DynamicModel?, type: Int, callBack: AttentionUpdateCallBack, clickEn : String?) {
        if (item == null) {
            return
        }
        if (item?.followStatus == null || item.followStatus != 0) {//取关
            cancelFavority(type, item.followId, callBack, clickEn)
        } else {//添加关注
            addFavority(type, item.userId, callBack, clickEn)
        }
    }

    /**
     * 更新该动态用户的关注状态
     */
    fun updateAttentionStatus(item: DarenVO?, type: Int, callBack: AttentionUpdateCallBack) {
        if (item == null) {
            return
        }

        // Same rule as for dynamic items: null or any non-zero status cancels by followId, and 0
        // adds by userId.
        if (item?.followStatus == null || item.followStatus != 0) {//取关
            //点击取关
            cancelFavority(type, item.followId, callBack)
        } else {//添加关注
            //点击关注
            addFavority(type, item.userId, callBack)
        }
    }

    /**
     * 更新该动态用户的粉丝状态
     */
    fun updateFansStatus(item: DarenVO?, type: Int, callBack: AttentionUpdateCallBack) {
        if (item == null) {
            return
        }
        // The rule differs from updateAttentionStatus: only status 2 cancels, and everything else,
        // including null, 0 and 1, adds. Example: with followStatus 1 this adds, while
        // updateAttentionStatus would cancel.
        if (item?.followStatus == null || item.followStatus != 2) {//加粉丝
            addFavority(type, item.userId, callBack)
        } else {//踢粉丝
            cancelFavority(type, item.followId, callBack)

        }
    }


    fun sendUpdateStatusEvent(item: DarenVO?) {
        val event = AttentionStatusEvent()
        // oper is derived only from followId. A null or empty followId yields "cancel", and any
        // other value yields "add", whatever followStatus says.
        var oper : String = if (TextUtils.isEmpty(item?.followId)) "cancel" else "add"
        var status = DynamicAttentionStatus()
        // With a null item, every field becomes null except oper, which is "cancel", and the event
        // is still posted.
        status.objectId = item?.userId
        status.attentionStatus = item?.followStatus
        status.oper = oper
        status.followId = item?.followId

        event.attentionStatus = status
        HermesEventBus.getDefault().post(event)
    }

    fun sendUpdateStatusEvent(item: DynamicModel?) {
        val event = AttentionStatusEvent()
        var oper : String = if (TextUtils.isEmpty(item?.followId)) "cancel" else "add"
        var status = DynamicAttentionStatus()
        status.objectId = item?.userId
        status.attentionStatus = item?.followStatus
        status.oper = oper
        status.followId = item?.followId

        event.attentionStatus = status
        HermesEventBus.getDefault().post(event)
    }


    /**
     * Same as the item overloads but with explicit values. userId is non-null here, so objectId is
     * always set.
     */
    fun sendUpdateStatusEvent(followStatus : Int?, userId : String, followId : String?) {
        val event = AttentionStatusEvent()
        var oper : String = if (TextUtils.isEmpty(followId)) "cancel" else "add"
        var status = DynamicAttentionStatus()
        status.objectId = userId
        status.attentionStatus = followStatus
        status.oper = oper
        status.followId = followId
        event.attentionStatus = status
        HermesEventBus.getDefault().post(event)
    }

    /**
     * Uses "fav" as the click element name in the click log.
     */
    fun addFavority(type: Int, objectId: String, callBack: AttentionUpdateCallBack) {
        addFavority(type, objectId, callBack, "fav")
    }

    /**
     * 取关
     */
    fun cancelFavority(type: Int, objectId: String, callBack: AttentionUpdateCallBack) {
        // Uses "unfav" as the click element name in the click log.
        cancelFavority(type, objectId, callBack, "unfav")
    }

    /**
     * 关注
     */
    fun addFavority(type: Int, objectId: String, callBack: AttentionUpdateCallBack, clickEn: String?) {
        // The click is logged before the request is sent, so it is recorded even when the server
        // call later fails.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement(clickEn, null))

        val request = AddFavorityRequest()
        request.objectId = objectId
        // objectId is the target user's id, as updateAttentionStatus passes item.userId here.
        request.type = type
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<AddFavorityResponse>() {
                    override fun onSuccess(response: AddFavorityResponse?) {
                        // The response data can be null and is passed through unchanged. The
                        // counter is incremented only after the callback returns.
                        callBack.onUpdateSucess(response?.data)
                        DynamicAttentionStatus.localAttentionOperCount = DynamicAttentionStatus.localAttentionOperCount + 1
                    }

                    override fun onFail(exception: TinaException?) {
                        // The message can be null when the exception or its errorMsg is null.
                        callBack.onUpdateFail(exception?.errorMsg)
                    }

                }).request()
    }

    /**
     * 取关
     */
    fun cancelFavority(type: Int, objectId: String, callBack: AttentionUpdateCallBack, clickEn: String?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement(clickEn, null))
        val request = CancelFavorityV2Request()
        // objectId goes into favouriteId, which is why callers pass the item's followId rather
        // than its userId.
        request.favouriteId = objectId
        request.type = type
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    override fun onSuccess(response: ZbjTinaBaseResponse?) {
                        // The server body is ignored on success. The callback gets a synthetic
                        // result with no favouriteId and relationship 0, in the same shape add
                        // returns.
                        var data = FavoriteResultVO()
                        data.favouriteId = null
                        data.relationship = 0
                        callBack.onUpdateSucess(data)
                        // Decremented after the callback. Mixing adds and cancels can drive the
                        // counter below zero, because no lower bound is kept.
                        DynamicAttentionStatus.localAttentionOperCount = DynamicAttentionStatus.localAttentionOperCount - 1
                    }

                    override fun onFail(exception: TinaException?) {
                        callBack.onUpdateFail(exception?.errorMsg)
                    }

                }).request()
    }

    /**
     * Exactly one of these is called per request that was actually sent. Neither is called when an
     * update method returns early on a null item.
     */
    interface AttentionUpdateCallBack {
        fun onUpdateFail(msg: String?)

        fun onUpdateSucess(data: FavoriteResultVO?)

    }

}
