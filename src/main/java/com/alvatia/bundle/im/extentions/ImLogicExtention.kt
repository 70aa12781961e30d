/*
 * Top-level functions that wrap the IM backend calls: each builds a request model, fills it from
 * its arguments or from the shared ImUserCache, ZBJImEvent and ImTargetConversationCache
 * singletons, and sends it through IMSdkTina with a single-shot callback, most of them after
 * calling assembleToken. The login path runs doImConnect first, which fetches the ids and stores
 * them in ImUserCache. It then runs getRongToken, which stores the token, starts the help-id and
 * avatar lookups, saves customer-service login data and hands the token to
 * ZBJImEvent.doRongConnect. Functions such as clearMsgStatus read the ids that this path caches,
 * so they depend on it having run. Lookup functions report results through lambdas, while logging
 * and upload calls ignore their outcome.
 */
package com.alvatia.bundle.im.extentions

import android.text.TextUtils

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.temp.IMSdkTina
import com.alvatia.bundle.im.ZBJImEvent
import com.alvatia.bundle.im.cache.ImHuhuCache
import com.alvatia.bundle.im.cache.ImTargetConversationCache
import com.alvatia.bundle.im.cache.ImUserCache
import com.alvatia.bundle.im.config.ImConfig
import com.alvatia.bundle.im.model.ApiErrorLogUploadRequest
import com.alvatia.bundle.im.model.CheckIsCustomerRequest
import com.alvatia.bundle.im.model.CheckIsCustomerResponse
import com.alvatia.bundle.im.model.ClearUnreadMsgStatusRequest
import com.alvatia.bundle.im.model.ClearUnreadMsgStatusResponse
import com.alvatia.bundle.im.model.GetChatRongCloudIdRequest
import com.alvatia.bundle.im.model.GetChatRongCloudIdResponse
import com.alvatia.bundle.im.model.GetCsInfoRequest
import com.alvatia.bundle.im.model.GetCsInfoResponse
import com.alvatia.bundle.im.model.GetGroupMemberInfoRequest
import com.alvatia.bundle.im.model.GetGroupMemberInfoResponse
import com.alvatia.bundle.im.model.GetGroupsInfoRequest
import com.alvatia.bundle.im.model.GetGroupsInfoResponse
import com.alvatia.bundle.im.model.GetHuhuHelpIdRequest
import com.alvatia.bundle.im.model.GetHuhuHelpIdResponse
import com.alvatia.bundle.im.model.GetRongTokenRequest
import com.alvatia.bundle.im.model.GetRongTokenResponse
import com.alvatia.bundle.im.model.GetSeatInfoRequest
import com.alvatia.bundle.im.model.GetSeatInfoResponse
import com.alvatia.bundle.im.model.GetUserFaceRequest
import com.alvatia.bundle.im.model.GetUserFaceResponse
import com.alvatia.bundle.im.model.WriteChatLogRequest
import com.alvatia.bundle.im.model.WriteChatLogResponse
import com.alvatia.bundle.im.model.ZBJIMBaseResponse
import com.alvatia.bundle.im.model.ZbjConversationListBean
import com.alvatia.bundle.im.utils.TimeUtils

import io.rong.imlib.RongIMClient
import io.rong.servicekit.CustomerServiceKit

/**
 * Refreshes ImUserCache.isCustomer for the cached user from the server's hasCustomerRight flag; a
 * failed call or a response without data leaves the flag at its previous value.
 */
fun checkIsCustomer() {
    val request = CheckIsCustomerRequest()
    request.uid = ImUserCache.instances.userId
    request.assembleToken()
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<CheckIsCustomerResponse>() {

        override fun onSuccess(data: CheckIsCustomerResponse?) {
            if (data?.data != null) {
                ImUserCache.instances.isCustomer = data.data!!.hasCustomerRight!!
            }
        }

        override fun onFail(e: TinaException?) {

        }

    }).request()
}


/**
 * Same check for any user, reported through block: the response data on success, or null on a
 * transport failure. A success whose data is null does not invoke block at all, so callers cannot
 * count on exactly one invocation.
 */
fun checkItIsCustomer(userId: String, block: (CheckIsCustomerResponse.Data?) -> Unit) {
    val request = CheckIsCustomerRequest()
    request.uid = userId
    request.assembleToken()
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<CheckIsCustomerResponse>() {

        override fun onSuccess(data: CheckIsCustomerResponse?) {
            if (data?.data != null) {
                block.invoke(data.data)
            }

        }

        override fun onFail(e: TinaException?) {
            block.invoke(null)
        }

    }).request()
}

/**
 * Fetches the IM ids for the cached user and, depending on ZBJImEvent.source, continues to
 * getRongToken. Every response ends either in that continuation or in exactly one tokenIncorrect
 * call, and success and error are reached only through getRongToken.
 */
fun doImConnect(success: (String) -> Unit,
                tokenIncorrect: (String) -> Unit,
                error: (RongIMClient.ErrorCode) -> Unit) {
    val request = GetCsInfoRequest()
    // userType is 2 for a sub-account and 1 otherwise; isSubAccount must already be set in
    // ImUserCache.
    request.userType = if (ImUserCache.instances.isSubAccount!!) 2 else 1
    request.organizeId = ImUserCache.instances.organizeId
    request.userId = ImUserCache.instances.userId
    request.assembleToken()
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<GetCsInfoResponse>() {

        override fun onSuccess(data: GetCsInfoResponse?) {
            // The failure message is built once and shared by every branch below; it includes the
            // user id and the server's description, which is null when the response itself is
            // null.
            val idFailed = "获取融云ID接口失败,userId=${ImUserCache.instances.userId}" + ",description = ${data?.description}"
            // Missing data is handled only here, because each branch below also requires non-null
            // data, so none of them runs.
            if (data?.data == null) {
                tokenIncorrect(idFailed)
            }
            // Source 1002 connects as a customer-service seat: customerRongId becomes the customer
            // id and rongCloudId the seat id, and the token request carries those two ids with an
            // empty user id.
            if (ZBJImEvent.getInstance()?.source == 1002 && data?.data != null) {
                if (!data.data!!.customerId.isNullOrBlank()) {
                    ImUserCache.instances.customerRongId = data.data?.customerId
                    ImUserCache.instances.rongCloudId = data.data?.seatId
                    getRongToken(data.data?.customerId, data.data?.seatId, "",
                            success, tokenIncorrect, error)
                } else {
                    tokenIncorrect(idFailed)
                }
            }

            // Source 1001 connects as an ordinary user: both cache fields take the same rongId,
            // and the token request carries only the user id, with empty customer and seat ids.
            if (ZBJImEvent.getInstance()?.source == 1001 && data?.data != null) {
                if (!data.data!!.rongId.isNullOrBlank()) {
                    ImUserCache.instances.customerRongId = data.data?.rongId
                    ImUserCache.instances.rongCloudId = data.data?.rongId
                    getRongToken("", "", ImUserCache.instances.userId,
                            success, tokenIncorrect, error)
                } else {
                    tokenIncorrect(idFailed)
                }
            }

            // Any other source, including a missing ZBJImEvent instance whose source reads as
            // null, is reported as a failure rather than left without a callback.
            if (data?.data != null && ZBJImEvent.getInstance()?.source != 1001 && ZBJImEvent.getInstance()?.source != 1002) {
                tokenIncorrect(idFailed)
            }
        }

        override fun onFail(e: TinaException?) {
            tokenIncorrect("请检查您的网络连接，获取融云ID接口失败")
        }

    }).request()
}

/**
 * Second step of the login path. The calling source branch decides whether the customerId/seatId
 * pair or the userId is non-empty, and the same ids decide which avatar getUserFace requests.
 */
private fun getRongToken(customerId: String?,
                         seatId: String?,
                         userId: String?,
                         success: (String) -> Unit,
                         tokenIncorrect: (String) -> Unit,
                         error: (RongIMClient.ErrorCode) -> Unit
                         ) {
    val request = GetRongTokenRequest()
    request.customerServiceId = customerId
    request.seatId = seatId
    request.userId = userId
    request.organizeId = ImUserCache.instances.organizeId
    request.assembleToken()
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<GetRongTokenResponse>() {

        override fun onSuccess(it: GetRongTokenResponse?) {
            // Without data nothing is cached and no connection is attempted.
            if (it?.data == null) {
                tokenIncorrect("获取融云Token接口失败,customerId=$customerId&seatId=$seatId&userId=$userId")
                return
            }
            // Status and token are cached first; saveLoginMessage below also takes customerRongId,
            // which doImConnect cached before calling here.
            ImUserCache.instances.rongStatus = it.data?.status
            ImUserCache.instances.rongToken = it.data?.rongCloudToken
            // Help ids and the avatar are requested without waiting for them; their outcome does
            // not affect the connection below.
            getHuhuHelpId()
            getUserFace(customerId, userId)
            // With ImConfig.type 4 the customer-service URL comes from the response; for any other
            // type a fixed host is passed and the response's csUrl is not used. Both branches need
            // csTimeStamp and status to be non-null, and the type-4 branch also needs csToken and
            // csUrl.
            if (4 == ImConfig.type) {
                CustomerServiceKit.getInstance().saveLoginMessage(it.data?.csTimeStamp!!,
                        it.data?.status!!, it.data?.csToken!!, it.data?.csUrl!!, ImUserCache.instances.customerRongId)
            } else {
                CustomerServiceKit.getInstance().saveLoginMessage(it.data?.csTimeStamp!!,
                        it.data?.status!!, it.data?.csToken, "http://csserver.test.example/",
                        ImUserCache.instances.customerRongId)
            }

            // The Rong connection itself and the final success, tokenIncorrect or error callback
            // are left to ZBJImEvent.doRongConnect.
            ZBJImEvent.getInstance()?.doRongConnect(it.data?.rongCloudToken, success, tokenIncorrect, error)

        }

        override fun onFail(e: TinaException?) {
            tokenIncorrect("获取融云Token接口失败")
        }

    }).request()
}

/**
 * Chooses whose avatar to request and passes a no-op callback, so only the request is triggered. A
 * non-empty userId, as passed by the source 1001 branch, takes priority over faceMemberId.
 */
private fun getUserFace(faceMemberId: String?, userId: String?) {
    if (!TextUtils.isEmpty(userId)) {
        doFuFace(userId!!) { }
    } else {
        // Ids longer than 16 characters are looked up by the part after the first 16 characters
        if (!TextUtils.isEmpty(faceMemberId)) {
            if (faceMemberId!!.length > 16) {
                // For example, a 20-character id yields its last 4 characters, since substring(16)
                // keeps indices 16 to 19.
                val id = faceMemberId.substring(16)
                doFuFace(id) { }
                return
            }
        }
        if (!TextUtils.isEmpty(faceMemberId)) {
            // Ids of 16 or fewer characters are used whole only for new customers, so
            // isNewCustomer must already be set; an empty faceMemberId requests nothing.
            if (ImUserCache.instances.isNewCustomer!!) {
                doFuFace(faceMemberId!!) { }
            }
        }
    }
}

/**
 * Looks up a user's avatar data; success runs only when both the response and its data are
 * non-null, and failures are dropped without a signal.
 */
fun doFuFace(userId: String, success: (GetUserFaceResponse.Data) -> Unit) {
    val request = GetUserFaceRequest()
    request.userId = userId
    request.assembleToken()
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<GetUserFaceResponse>() {

        override fun onSuccess(data: GetUserFaceResponse?) {
            if (data != null) {
                data!!.data?.let { success.invoke(it) }
            }
        }

        override fun onFail(e: TinaException?) {

        }

    }).request()
}

/**
 * Variant for callers that need a failure signal: each response leads to exactly one of success or
 * failed.
 */
fun doFuFace(data: ZbjConversationListBean, userId: String, success: (GetUserFaceResponse.Data) -> Unit, failed: () -> Unit) {
    val request = GetUserFaceRequest()
    request.userId = userId
    request.assembleToken()
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<GetUserFaceResponse>() {

        override fun onSuccess(data: GetUserFaceResponse?) {
            if (data != null && data.data != null) {
                data!!.data?.let { success.invoke(it) }
            } else {
                failed.invoke()
            }
        }

        override fun onFail(e: TinaException?) {
            failed.invoke()
        }
    }).request()
}


/**
 * Forwards one chat-log record, field by field, to the host in ImConfig.IM_MCS_URL rather than the
 * default host. Both callbacks are empty, so a lost log entry is neither retried nor reported.
 */
fun doWriteChatLog(mid: String,
                   sessionId: String,
                   fromZbjId: String,
                   toZbjId: String,
                   fromRongId: String,
                   toRongId: String,
                   msgtype: String,
                   msgaction: Int,
                   network: Int,
                   clientVersion: String,
                   clientChannel: String?,
                   clientTime: Long,
                   activeTime: Long,
                   fromSeatId: String,
                   toSeatId: String,
                   groupChatId: Long,
                   content: String,
                   loginId: String,
                   extra: String,
                   clientType: Int,
                   uniqid: String) {

    val request = WriteChatLogRequest()
    request.mid = mid
    request.sessionId = sessionId
    request.fromZbjId = fromZbjId
    request.toZbjId = toZbjId
    request.fromRongId = fromRongId
    request.toRongId = toRongId
    request.msgtype = msgtype
    request.msgaction = msgaction
    request.network = network
    request.clientVersion = clientVersion
    request.clientChannel = clientChannel
    request.clientTime = clientTime
    request.activeTime = activeTime
    request.fromSeatId = fromSeatId
    request.toSeatId = toSeatId
    request.groupChatId = groupChatId
    request.content = content
    request.loginId = loginId
    request.extra = extra
    request.clientType = clientType
    request.uniqid = uniqid

    IMSdkTina.build().host(ImConfig.IM_MCS_URL).call(request)
            .callBack(object : TinaSingleCallBack<WriteChatLogResponse>() {
                override fun onSuccess(response: WriteChatLogResponse?) {

                }

                override fun onFail(e: TinaException?) {

                }

            }).request()
}

/**
 * Clears the unread state of targetId on the server, using the customerRongId and rongCloudId that
 * doImConnect cached, so it depends on the login path having filled them; the outcome is ignored.
 */
fun clearMsgStatus(targetId: String) {
    var request = ClearUnreadMsgStatusRequest()
    request.kefuId = ImUserCache.instances.customerRongId
    request.seatId = ImUserCache.instances.rongCloudId
    request.crowdId = targetId
    request.assembleToken()
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<ClearUnreadMsgStatusResponse>() {

        override fun onSuccess(it: ClearUnreadMsgStatusResponse?) {
        }

        override fun onFail(e: TinaException?) {

        }

    }).request()
}

/**
 * The cached list is cleared before the request, so after a failed call markList stays empty
 * instead of keeping stale entries; a non-null response replaces it with its data.
 */
fun getHuhuHelpId() {
    ImHuhuCache.instances.markList.clear()
    val request = GetHuhuHelpIdRequest()
    request.markId = "2"
    request.assembleToken()
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<GetHuhuHelpIdResponse>() {

        override fun onSuccess(data: GetHuhuHelpIdResponse?) {
            if (data != null) {
                ImHuhuCache.instances.markList = data.data
            }
        }


        override fun onFail(e: TinaException?) {

        }

    }).request()
}


/**
 * Resolves the Rong id of the chat partner for a task. block is invoked exactly once, with the id,
 * or with an empty string when the response lacks it or the call fails, so callers treat empty as
 * not found.
 */
fun getChatRongCloudId(taskId: String?, toUserId: Long, block: (String) -> Unit) {
    val request = GetChatRongCloudIdRequest()
    request.taskId = taskId
    request.toUserId = toUserId
    request.assembleToken()
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<GetChatRongCloudIdResponse>() {

        override fun onSuccess(data: GetChatRongCloudIdResponse?) {
            if (data?.data != null && !TextUtils.isEmpty(data!!.data!!.rongId)) {
                block.invoke(data!!.data!!.rongId!!)
                return
            }

            block.invoke("")
        }

        override fun onFail(e: TinaException?) {
            block.invoke("")
        }
    }).request()
}

/**
 * Refreshes ImTargetConversationCache.consultantId for the current CSID and seat. The request
 * captures those ids before the guard check, and the captured values are compared again when the
 * response arrives.
 */
fun requestSeatInfo() {
    val request = GetSeatInfoRequest()
    request.kefuId = ZBJImEvent.getInstance()?.CSID
    request.seatId = ZBJImEvent.getInstance()?.seatId
    request.assembleToken()
    // isComplete works as a single-flight guard: while a request is out, further calls return
    // without sending anything, and a response or a failure sets it back to true.
    if (ZBJImEvent.getInstance()?.isComplete!!) {
        ZBJImEvent.getInstance()?.isComplete = false
        IMSdkTina.build().host(ImConfig.BUYER_API_URL).call(request)
                .callBack(object : TinaSingleCallBack<GetSeatInfoResponse>() {

                    override fun onSuccess(data: GetSeatInfoResponse?) {
                        if (data != null && data!!.data != null) {
                            // consultantId is set only when the seat is flagged as a consultant
                            // and carries a user id; every other successful outcome clears it to
                            // null.
                            if (data.data!!.isCheckIsConsultant && !TextUtils.isEmpty(data.data!!.userId)) {
                                ImTargetConversationCache.instances.consultantId = data.data?.userId
                            } else {
                                ImTargetConversationCache.instances.consultantId = null
                            }
                        } else {
                            ImTargetConversationCache.instances.consultantId = null
                        }
                        // The guard is reopened before the re-check so that the recursive call
                        // below is not blocked by it.
                        ZBJImEvent.getInstance()?.isComplete = true
                        // If CSID or seatId changed while the request was in flight, the answer
                        // describes an old seat, so the lookup runs again. For example, sending
                        // for seat A, switching to seat B mid-flight and then receiving A's answer
                        // stores A's consultant briefly and immediately requests B.
                        if (ZBJImEvent.getInstance()?.CSID != request.kefuId || ZBJImEvent.getInstance()?.seatId != request.seatId) {
                            requestSeatInfo()
                        }
                    }

                    // A failure reopens the guard but keeps the previous consultantId and does not
                    // retry.
                    override fun onFail(e: TinaException?) {
                        ZBJImEvent.getInstance()?.isComplete = true
                    }
                }).request()
    }

}

/**
 * Fetches group info for a numeric group id string, and block is invoked exactly once, with the
 * data or with null. A null or non-numeric groupId throws before any request is sent.
 */
fun getGroupInfo(groupId: String?, block: (GetGroupsInfoResponse.DataBean?) -> Unit) {
    val ids = ArrayList<Long>()
    ids.add(groupId!!.toLong())

    val request = GetGroupsInfoRequest()
    request.groupId = groupId
    request.assembleToken()
    IMSdkTina.build().call(request)
            .callBack(object : TinaSingleCallBack<GetGroupsInfoResponse>() {

                override fun onSuccess(data: GetGroupsInfoResponse?) {
                    if (data?.data != null) {
                        block.invoke(data!!.data)
                    } else {
                        block.invoke(null)
                    }
                }

                override fun onFail(e: TinaException?) {
                    block.invoke(null)
                }
            }).request()

}

/**
 * Fetches one member's info in a group, keyed by the group id as a Long and the member's Rong id.
 * block is invoked exactly once, with the data or with null, and a non-numeric groupId throws
 * before sending.
 */
fun getUserInfoInGroup(groupId: String, rongId: String, block: (GetGroupMemberInfoResponse.DataBean?) -> Unit) {
    val request = GetGroupMemberInfoRequest()
    request.groupId = groupId.toLong()
    request.thirdUserId = rongId
    request.assembleToken()
    IMSdkTina.build().call(request)
            .callBack(object : TinaSingleCallBack<GetGroupMemberInfoResponse>() {

                override fun onSuccess(data: GetGroupMemberInfoResponse?) {

                    if (data?.data != null) {
                        block.invoke(data!!.data)
                    } else {
                        block.invoke(null)
                    }
                }

                override fun onFail(e: TinaException?) {
                    block.invoke(null)
                }
            }).request()
}

/**
 * Uploads an API error report to IM_MCS_URL, adding the cached user id, client version, channel,
 * current date, network type and Rong connection status; the outcome is ignored.
 */
fun submitError(path: String, requestInfo: String, resultInfo: String, extra: String) {

    val request = ApiErrorLogUploadRequest()
    request.path = path
    request.requestInfo = requestInfo
    request.resultInfo = resultInfo
    request.userId = ImUserCache.instances.userId
    // clientType is 3 for source 1001 and 4 for every other source, including when ZBJImEvent has
    // no instance.
    request.clientType = if (ZBJImEvent.getInstance() != null && ZBJImEvent.getInstance()?.source == 1001) 3 else 4
    // ZBJImEvent's context must be available, since both the version and the network type are read
    // from it.
    request.clientVersion = getVersion(ZBJImEvent.getInstance()?.context!!)
    request.clientChannel = ZBJImEvent.clientChannel
    request.nowTime = TimeUtils.getCurrentDateYMD()
    request.network = getNetWorkType(ZBJImEvent.getInstance()?.context!!)
    request.rongConnectionStatus = ZBJImEvent.rongConnectionStatus
    request.extra = extra

    IMSdkTina.build().host(ImConfig.IM_MCS_URL).call(request)
            .callBack(object : TinaSingleCallBack<ZBJIMBaseResponse>() {

                override fun onFail(e: TinaException?) {

                }

                override fun onSuccess(data: ZBJIMBaseResponse?) {

                }
            }).request()


}
