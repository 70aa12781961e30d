/*
 * Builds the conversation list shown to the user and keeps it in step with incoming messages. The
 * two loaders request recent contacts and crowds one server page at a time. They drop entries
 * older than three months, convert each entry through newConversationListData, which adds a draft
 * preview and copies pin state from ConversationListDataCache, and recurse with the next page into
 * the same mutable list until a page comes back empty. The finished list goes through
 * resortConversationListBean before it reaches success. Other functions build a single item from
 * the Rong SDK for a new message, resolve titles and avatars, and send delete requests whose
 * results are not passed back.
 */
package com.alvatia.bundle.im.extentions

import android.text.TextUtils
import android.util.Log
import com.lanvevio.bobowitkey.model.DeleteContactRequest
import com.lanvevio.bobowitkey.model.GetRecentContact
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.temp.IMSdkTina
import com.alvatia.bundle.im.ZBJImEvent
import com.alvatia.bundle.im.cache.ConversationListDataCache
import com.alvatia.bundle.im.cache.ImUserCache
import com.alvatia.bundle.im.model.DeleteContactResponse
import com.alvatia.bundle.im.model.DeleteCrowdRequest
import com.alvatia.bundle.im.model.DeleteCrowdResponse
import com.alvatia.bundle.im.model.GetRecentContactsAndCrowdsRequest
import com.alvatia.bundle.im.model.GetRecentContactsAndCrowdsResponse
import com.alvatia.bundle.im.model.ZbjConversationListBean
import com.alvatia.bundle.im.model.ZbjConversationListData
import com.alvatia.bundle.im.utils.ImMsgUtils
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.util.Calendar
import java.util.Collections
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

private val unreadOfflineConversations: ArrayList<GetRecentContactsAndCrowdsResponse.DataBean.PagerData> = ArrayList()

/**
 * 调用接口，获取会话列表
 */
fun getConversationListFromZbj(rongCloudList: MutableList<ZbjConversationListBean>?, nowPage: Int,
                               success: ((List<ZbjConversationListBean>) -> Unit), failed: ((List<ZbjConversationListBean>) -> Unit)) {
    // Users flagged as new customers are served entirely by the newer endpoint and converter, so
    // the rest of this function runs only for other users.
    if(ImUserCache.instances.isNewCustomer==true){
        getConversationListFromZbjNew(rongCloudList, nowPage,success,failed)
        return
    }
    val request = GetRecentContactsAndCrowdsRequest()
    // Source 1002 identifies the current user by seat ID and source 1001 by Rong ID; for any other
    // source neither field is set.
    if(ZBJImEvent.instance?.source == 1002 ){
        request.currentSeatId = ImUserCache.instances.rongCloudId
    }
    else if(ZBJImEvent.instance?.source == 1001 ) {
        request.rongId = ImUserCache.instances.rongCloudId
    }
    // nowPage grows by one on each recursive call, starting from whatever page the caller passes
    // in.
    request.nowPage = nowPage
    request.assembleToken()
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<GetRecentContactsAndCrowdsResponse>() {
        override fun onFail(exception: TinaException?) {
            // A failed request ends paging. Whatever earlier pages collected is still delivered,
            // sorted, to success. Only when nothing was collected does failed receive a
            // one-element list holding ZbjConversationListBean(3, null). rongCloudList must not be
            // null when this runs.
            if((rongCloudList?.size)!! > 0) {
                success(resortConversationListBean(rongCloudList!!))
            } else {
                val tempList = ArrayList<ZbjConversationListBean>()
                tempList.add(ZbjConversationListBean(3, null))
                failed(tempList)
            }
        }

        override fun onSuccess(response: GetRecentContactsAndCrowdsResponse?) {
            if (response != null) {
                // Only a non-empty page continues paging; a null response, null data or an empty
                // dataList ends it.
                if (response.data?.dataList != null && !response.data?.dataList!!.isEmpty()
                        && response.data?.dataList != null &&  response.data?.dataList!!.isNotEmpty()) {
                    response.data?.dataList!!.forEach conversationList@{data ->
                        if(data.timestamp < getLastThreeMonthTimeStamp()) {
                            return@conversationList
                        }
                        val listData = convertConversationList2ZbjConversationListBean(data)
                        rongCloudList?.add(listData)
                    }
                    // Each recursive call appends into the same list, so success or failed is
                    // called from the callback of the last request in the chain.
                    getConversationListFromZbj(rongCloudList, nowPage+1,success,failed)
                } else {
                    if(rongCloudList != null && rongCloudList.size > 0) {
                        success(resortConversationListBean(rongCloudList))
                    } else {
                        val tempList = ArrayList<ZbjConversationListBean>()
                        tempList.add(ZbjConversationListBean(3, null))
                        failed(tempList)
                    }
                }
            } else {
                // A null response is handled the same way as a failed request.
                onFail(null)
            }
        }
    }).request()
}



/**
 * 调用接口，获取会话列表
 */
fun getConversationListFromZbjNew(rongCloudList: MutableList<ZbjConversationListBean>?, nowPage: Int,
                               success: ((List<ZbjConversationListBean>) -> Unit), failed: ((List<ZbjConversationListBean>) -> Unit)) {
    val request = GetRecentContact()
    if(ZBJImEvent.instance?.source == 1002 ){
        // Source 1002 queries with type "2"; every other source, including a missing ZBJImEvent
        // instance, uses "1".
        request.queryType = "2"
    }
    else{
        request.queryType = "1"

    }
    request.userId = ImUserCache.instances.userId
    request.organizeId = ImUserCache.instances.organizeId
    // Sub-accounts repeat their userId as subUserId, and main accounts send "-1".
    if(ImUserCache.instances.isSubAccount==true){
        request.subUserId = request.userId
    }else{
        request.subUserId = "-1"
    }
    request.currentRongId = ImUserCache.instances.rongCloudId
    request.nowPage = nowPage
    request.assembleToken()
    // Error handling, the paging stop rule and the three-month filter match
    // getConversationListFromZbj; only the request fields and the converter differ.
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<GetRecentContactsAndCrowdsResponse>() {
        override fun onFail(exception: TinaException?) {
            if((rongCloudList?.size)!! > 0) {
                success(resortConversationListBean(rongCloudList!!))
            } else {
                val tempList = ArrayList<ZbjConversationListBean>()
                tempList.add(ZbjConversationListBean(3, null))
                failed(tempList)
            }
        }

        override fun onSuccess(response: GetRecentContactsAndCrowdsResponse?) {
            if (response != null) {
                if (response.data?.dataList != null && !response.data?.dataList!!.isEmpty()
                    && response.data?.dataList != null &&  response.data?.dataList!!.isNotEmpty()) {
                    response.data?.dataList!!.forEach conversationList@{data ->
                        if(data.timestamp < getLastThreeMonthTimeStamp()) {
                            return@conversationList
                        }
                        // Entries go through the newer converter, which also maps resType values
                        // other than 1 and 2.
                        val listData = convertConversationList2ZbjConversationListBeanNew(data)
                        rongCloudList?.add(listData)
                    }
                    getConversationListFromZbjNew(rongCloudList, nowPage+1,success,failed)
                } else {
                    if(rongCloudList != null && rongCloudList.size > 0) {
                        success(resortConversationListBean(rongCloudList))
                    } else {
                        val tempList = ArrayList<ZbjConversationListBean>()
                        tempList.add(ZbjConversationListBean(3, null))
                        failed(tempList)
                    }
                }
            } else {
                onFail(null)
            }
        }
    }).request()
}

/**
 * 获取草稿
 */
fun getTextMsgDraft(conversationType: Conversation.ConversationType, targetId: String, success: (String) -> Unit, failed: ( () -> Unit)) {
    // The result arrives in a callback. success gets only a non-empty draft, while an empty or
    // null draft and any SDK error all go to failed.
    RongIMClient.getInstance().getTextMessageDraft(conversationType, targetId, object : RongIMClient.ResultCallback<String>() {
        override fun onSuccess(draft: String?) {
            if (!TextUtils.isEmpty(draft)) {
                success(draft!!)
            } else {
                failed()
            }
        }

        override fun onError(errorCode: RongIMClient.ErrorCode?) { failed() }

    })
}

/**
 * 当接收到新消息的时候，从融云SDK获取会话
 */
fun buildNewConversationListItem(message: Message, success: (ZbjConversationListBean) -> Unit) {
    // Reads the SDK's stored conversation for the message's target, so unread count, title and
    // latest message come from the conversation. success is not called when the SDK reports an
    // error or returns no conversation.
    RongIMClient.getInstance().getConversation(message.conversationType, message.targetId, object : RongIMClient.ResultCallback<Conversation>() {
        override fun onSuccess(result: Conversation?) {
            result?.let { conversation ->
                val data = ZbjConversationListData()
                data.unreadNumber = conversation.unreadMessageCount
                if (conversation.conversationType == Conversation.ConversationType.PRIVATE) {
                    if ( ImUserCache.instances.isNewCustomer!!) {
                        data.conversationType = conversation.conversationType
                    } else {
                        data.conversationType = conversation.conversationType
                    }
                } else {
                    data.conversationType = conversation.conversationType
                }
                data.targetId = conversation.targetId
                data.senderId = conversation.senderUserId
                data.imgUrl = conversation.portraitUrl
                data.objectName = conversation.objectName
                // The later of sent and received time becomes the timestamp, stored as a string;
                // for example, sentTime 1000 and receivedTime 1200 give "1200".
                if (conversation.sentTime > conversation.receivedTime) {
                    data.timestamp = conversation.sentTime.toString()
                } else {
                    data.timestamp = conversation.receivedTime.toString()
                }


                data.title = conversation.conversationTitle
                Log.v("bobobo", "title=${data.title}")
                // Only text messages show their own text. Each other known object name gets a
                // fixed bracketed label, and any unknown name falls back to "[系统提示]".
                // getMessageContent uses the same table for a single message.
                data.content = when (conversation.objectName) {
                    "RC:TxtMsg" -> ImMsgUtils.getContent(conversation.latestMessage)
                    "RC:ImgMsg" -> "[图片]"
                    "RC:VcMsg" -> "[语音]"
                    "RC:LBSMsg" -> "[位置]"
                    "zbj:notice" -> "客服评价"
                    "RC:InfoNtf" -> "[系统消息]"
                    "RC:CmdNtf" -> "[通用命令]"
                    "zbj:huhuConfirm" -> "[入群邀请]"
                    "RC:FileMsg" -> "[文件]"
                    "zbj:huhuNotice" -> "[呼呼助手提示]"
                    "zbj:groupNotice" -> "[群公告]"
                    "RC:ImgTextMsg" -> "[图文消息]"
                    "RC:ContactNtf" -> "[添加联系人]"
                    "zbj:sensitiveNotice" -> "[安全提醒]"
                    "RC:ProfileNtf" -> "[资料通知]"
                    else -> "[系统提示]"
                }

                // The extra is read from the incoming message, not from the conversation's latest
                // message.
                val extra = ImMsgUtils.getExtra(message.content)
                if (!TextUtils.isEmpty(extra)) {
                    try {
                        val objExtra = JSONObject(extra)
                        if (objExtra!!.has("from-virtual-type")) {
                            // When the current user sent the message, the target-* keys describe
                            // the other side. When the current user is the target, the from-* and
                            // target-* keys are swapped. In both cases fromvirtualtype holds the
                            // current user's side and targetvirtualtype holds the other party's.
                            if (objExtra.optString("from-user-id").equals(ImUserCache.instances.userId)) {
                                data.fromvirtualtype = objExtra.optString("from-virtual-type")
                                data.targetvirtualtype = objExtra.optString("target-virtual-type")
                                // The name from the extra is used only when the SDK gave no
                                // conversation title.
                                if(TextUtils.isEmpty(data.title)){
                                    data.title = objExtra.optString("target-virtual-name")
                                }
                                data.contactId = objExtra.optString("target-user-id")
                                data.targetGroupId  = objExtra.optString("target-group-id")

                                // A target virtual type of "m2" gives the item resType 3, the
                                // value doDeleteContactNew checks before it sends targetGroupId.
                                if("m2" == data.targetvirtualtype){
                                    data.resType = 3
                                }
                            } else if (objExtra.optString("target-user-id").equals(ImUserCache.instances.userId)) {
                                data.fromvirtualtype = objExtra.optString("target-virtual-type")
                                data.targetvirtualtype = objExtra.optString("from-virtual-type")
                                if(TextUtils.isEmpty(data.title)){
                                    data.title = objExtra.optString("from-virtual-name")
                                }
                                data.contactId = objExtra.optString("from-user-id")
                                data.targetGroupId  = objExtra.optString("from-group-id")
                                if("m2" == data.targetvirtualtype){
                                    data.resType = 3
                                }
                            }
                        }
                    } catch (e: JSONException) {

                    }
                }
                val listData = ZbjConversationListBean(2, data)
                success(listData)

            }
        }

        override fun onError(errorCode: RongIMClient.ErrorCode?) {
        }

    })
}

/**
 * Puts pinned conversations first and unpinned ones after, with each group sorted newest first by
 * sortByTimeDescending. Lists of zero or one element are returned as they are. Every element needs
 * non-null data, dataTopInfo and isTop, so beans with null data must not reach a longer list here.
 */
private fun resortConversationListBean(conversationListData: List<ZbjConversationListBean>) : List<ZbjConversationListBean> {
    val result = ArrayList<ZbjConversationListBean>()
    if (conversationListData.size == 0 || conversationListData.size == 1) {
        return conversationListData
    }
    val conversationListDataTop : MutableList<ZbjConversationListBean> = ArrayList()
    val conversationListDataNoTop : MutableList<ZbjConversationListBean> = ArrayList()
    conversationListData.forEach{
        if(it.data!!.dataTopInfo!!.isTop!!) {
            conversationListDataTop.add(it)
        } else {
            conversationListDataNoTop.add(it)
        }
    }
    val resultTop = sortByTimeDescending(conversationListDataTop)
    val resultNoTop = sortByTimeDescending(conversationListDataNoTop)
    resultTop.forEach {
        result.add(it)
    }
    resultNoTop.forEach {
        result.add(it)
    }
    return result
}

/**
 * Sorts the given list in place and returns that same list. Entries with null data or a blank
 * timestamp are moved to the end in their original order. The rest are ordered by timestamp parsed
 * as Long, largest first; for timestamps "5", "", "9" the result is "9", "5", "". A non-blank
 * timestamp that is not a number throws NumberFormatException.
 */
private fun sortByTimeDescending(conversationListData: MutableList<ZbjConversationListBean>) : List<ZbjConversationListBean> {
    //把时间为空的放到列表的后面，然后按照时间降序
    val conversationListDataDempty : MutableList<ZbjConversationListBean> = ArrayList()
    var i = 0
    while (i < conversationListData.size) {
        if(conversationListData[i].data == null || conversationListData[i].data!!.timestamp.isNullOrBlank()) {
            conversationListDataDempty.add(conversationListData[i])
            // After removeAt, the next element shifts into index i, so i is not advanced.
            conversationListData.removeAt(i)
            continue
        }
        i++
    }
    //按照时间降序
    Collections.sort(conversationListData, object : Comparator<ZbjConversationListBean> {
        override fun compare(o1: ZbjConversationListBean?, o2: ZbjConversationListBean?): Int {
            // Comparing o2 against o1 gives descending order.
            return o2?.data!!.timestamp.toLong().compareTo(o1?.data!!.timestamp.toLong())
        }
    })
    conversationListData.addAll(conversationListDataDempty)
    return conversationListData
}


/**
 * Fills the remaining display fields of listData from a server entry and returns the same
 * instance.
 */
private fun newConversationListData(listData: ZbjConversationListData, pagerData: GetRecentContactsAndCrowdsResponse.DataBean.PagerData) : ZbjConversationListData {
    //获取草稿
    listData.content = pagerData.content
    // The server preview is assigned first, so a draft returned by the SDK replaces it with "[草稿]"
    // plus the draft text; without a draft the preview stays. conversationType must already be set
    // by the caller, as both converters do.
    getTextMsgDraft(listData.conversationType!!, listData.targetId.toString(), { draft ->
        listData.content = "[草稿]" + draft
    }, {

    })
    listData.senderId = pagerData.senderRongCloudId
    listData.imgUrl = pagerData.faceUrl
    listData.objectName = pagerData.objectName

    listData.timestamp = pagerData.timestamp.toString()

    //沿用缓存中同一会话的置顶状态
    for (item in ConversationListDataCache.instances.listData) {
        // Pin state is copied from the first cached item with the same targetId. With no match,
        // dataTopInfo keeps its existing values.
        if(item.data?.targetId == listData.targetId) {
            listData.dataTopInfo!!.isTop  = item.data?.dataTopInfo!!.isTop
            listData.dataTopInfo!!.topTime  = item.data?.dataTopInfo!!.topTime
            break
        }
    }
    return listData
}

/**
 * 获取的会话列表，转为需要的bean
 */
private fun convertConversationList2ZbjConversationListBean(conversation: GetRecentContactsAndCrowdsResponse.DataBean.PagerData) : ZbjConversationListBean {
    // Maps an entry from the older endpoint. resType 1 takes contact fields, using the remark as
    // title when it is non-empty and brandName otherwise. Every other resType is treated as a
    // group keyed by crowdId.
    val data = ZbjConversationListData()
    if (conversation.resType == 1) {
        data.targetId = conversation.contactRongCloudId
        data.contactId = conversation.contactId.toString()
        if(!TextUtils.isEmpty(conversation.remark)){
            data.title = conversation.remark
        }else{
            data.title = conversation.brandName
        }

        // Customers get contacts as CUSTOMER_SERVICE conversations, and everyone else gets them as
        // PRIVATE.
        if (ImUserCache.instances.isCustomer) {
            data.conversationType = Conversation.ConversationType.CUSTOMER_SERVICE
        } else {
            data.conversationType = Conversation.ConversationType.PRIVATE
        }
    } else {
        data.conversationType = Conversation.ConversationType.GROUP
        data.targetId = conversation.crowdId.toString()
        data.title = conversation.crowdName
    }
    val data1 = newConversationListData(data, conversation)
    return ZbjConversationListBean(2, data1)
}

/**
 * Maps an entry from the newer endpoint and also copies identity, resType and virtual types
 * straight from the entry. resType 1 is a contact and 2 a group. Any other value becomes a
 * customer-service conversation that carries the employee group fields and targetGroupId.
 */
fun convertConversationList2ZbjConversationListBeanNew(conversation: GetRecentContactsAndCrowdsResponse.DataBean.PagerData) : ZbjConversationListBean {
    val data = ZbjConversationListData()
    // The current side's ID is the seat ID for source 1002 and the Rong ID otherwise.
    if(ZBJImEvent.instance?.source == 1002 ){
        data.currentRealRongId = conversation.currentSeatId
    }else{
        data.currentRealRongId = conversation.currentRongCloudId
    }
    data.identityType = conversation.identityType
    data.resType = conversation.resType
    data.targetvirtualtype = conversation.targetVirtualType
    data.fromvirtualtype = conversation.fromVirtualType
    if (conversation.resType == 1) {
        // Contacts with identityType 2 are addressed by their seat ID instead of their Rong ID.
        if(conversation.identityType==2L){
            data.targetId = conversation.contactSeatId
        }else{
            data.targetId = conversation.contactRongCloudId
        }
        data.contactId = conversation.contactId.toString()
        data.selectContactOrganizeId = conversation.contactOrganizeId
        data.selectcontactId = conversation.contactId
        if(!TextUtils.isEmpty(conversation .remark)){
            data.title = conversation.remark
        }else{
            data.title = conversation.brandName
        }

        // PRIVATE is chosen only when the user is neither a customer nor a new customer.
        if (!ImUserCache.instances.isCustomer && !ImUserCache.instances.isNewCustomer!!) {
            data.conversationType = Conversation.ConversationType.PRIVATE
        } else {
            data.conversationType = Conversation.ConversationType.CUSTOMER_SERVICE
        }
        val data1 = newConversationListData(data, conversation)
        return ZbjConversationListBean(2, data1)
    } else if(conversation.resType == 2) {
        //群
        data.conversationType = Conversation.ConversationType.GROUP
        data.targetId = conversation.crowdId.toString()
        data.title = conversation.crowdName
        val data1 = newConversationListData(data, conversation)
        return ZbjConversationListBean(2, data1)
    }else{
        data.conversationType = Conversation.ConversationType.CUSTOMER_SERVICE
        data.targetId = conversation.contactRongCloudId
        if(!TextUtils.isEmpty(conversation .remark)){
            data.title = conversation.remark
        }else{
            data.title = conversation.brandName
        }
        data.zbjEmployeeGroupCode =conversation.zbjEmployeeGroupCode
        data.zbjEmployeeGroupName = conversation.zbjEmployeeGroupName
        data.targetGroupId = conversation.targetGroupId
        val data1 = newConversationListData(data, conversation)
        return ZbjConversationListBean(2, data1)

    }


}

/**
 * Gives the preview text for a single message using the same table as
 * buildNewConversationListItem; text messages use the message's own content.
 */
fun getMessageContent(message: Message) : String {
    return when (message.objectName) {
        "RC:TxtMsg" -> ImMsgUtils.getContent(message.content)
        "RC:ImgMsg" -> "[图片]"
        "RC:VcMsg" -> "[语音]"
        "RC:LBSMsg" -> "[位置]"
        "zbj:notice" -> "客服评价"
        "RC:InfoNtf" -> "[系统消息]"
        "RC:CmdNtf" -> "[通用命令]"
        "zbj:huhuConfirm" -> "[入群邀请]"
        "RC:FileMsg" -> "[文件]"
        "zbj:huhuNotice" -> "[呼呼助手提示]"
        "zbj:groupNotice" -> "[群公告]"
        "RC:ImgTextMsg" -> "[图文消息]"
        "RC:ContactNtf" -> "[添加联系人]"
        "zbj:sensitiveNotice" -> "[安全提醒]"
        "RC:ProfileNtf" -> "[资料通知]"
        else -> "[系统提示]"
    }
}

/**
 * Returns the current time minus three calendar months, in epoch milliseconds. Calendar clamps the
 * day of month when the target month is shorter.
 */
private fun getLastThreeMonthTimeStamp(): Long {
    val cal = Calendar.getInstance()
    val curTime = Date()
    cal.setTime(curTime)
    cal.add(Calendar.MONTH, -3)
    return cal.getTime().time
}


/**
 * 删除会话列表里面一条会话
 */
fun doDeleteContactNew(isCrowd: Boolean, targetId: String, type : Int ,resType: Int,targetGroupId: String) {
    // Both callbacks are empty, so the caller gets no result and nothing local is changed here.
    val request = DeleteContactRequest()
    request.currentRealRongId = ImUserCache.instances.rongCloudId
    // isCrowd decides whether targetId is sent as a crowd ID or as the Rong ID to delete.
    if(isCrowd) {
        request.crowdId = targetId
    } else {
        request.delRongId = targetId
    }
    request.type = type
    request.resType = resType

    // targetGroupId is sent only for resType 3 and is not used otherwise.
    if(request.resType == 3)
      request.zbjEmployeeKefuGroup = targetGroupId

    request.assembleToken()
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<DeleteContactResponse>() {
        override fun onFail(exception: TinaException?) {
        }

        override fun onSuccess(response: DeleteContactResponse?) {

        }
    }).request()
}

/**
 * 删除会话列表里面一条会话
 */
fun doDeleteContact(currentCustomerId: String, currentSeatId: String, targetId: String,
                    contactId: String) {
    // Uses the model package's DeleteContactRequest, a different class from the one imported for
    // doDeleteContactNew.
    val request = com.alvatia.bundle.im.model.DeleteContactRequest()
    // Source 1002 identifies the contact by customer, seat and Rong IDs, and source 1001 by
    // contactId; other sources send only organizeId.
    if(ZBJImEvent.instance?.source == 1002 ) {
        request.currentThirdUserId = currentCustomerId
        request.currentSeatId = currentSeatId
        request.employerRongCloudId = targetId
    } else if (ZBJImEvent.instance?.source == 1001 ) {
        request.toUser = contactId
    }
    request.organizeId = ImUserCache.instances.organizeId
    request.assembleToken()
    // As with the other delete calls, the outcome is not passed back to the caller.
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<DeleteContactResponse>() {
        override fun onFail(exception: TinaException?) {

        }

        override fun onSuccess(response: DeleteContactResponse?) {

        }
    }).request()
}

/**
 * 删除会话列表里面一条群会话
 */
fun doDeleteCrowd(currentCustomerId: String, currentSeatId: String, targetId: String) {
    // Sends the customer, seat and crowd IDs; the response is not reported back.
    val request = DeleteCrowdRequest()
    request.kefuId = currentCustomerId!!
    request.seatId = currentSeatId
    request.crowdId = targetId
    request.assembleToken()
    IMSdkTina.build().call(request).callBack(object : TinaSingleCallBack<DeleteCrowdResponse>() {
        override fun onFail(exception: TinaException?) {

        }

        override fun onSuccess(response: DeleteCrowdResponse?) {

        }
    }).request()
}

/**
 * Fills in the title and avatar for a list item and then hands the item to block. Groups take the
 * name from RongUserInfoManager's group info and keep the current title when that is null. Private
 * items take userName and userAvatar from doFuFace's success callback. block is called on every
 * path, including doFuFace failure.
 */
fun getConversationTitleAndFace(bean: ZbjConversationListBean, event: Message, block: (ZbjConversationListBean) -> Unit) {
    if(event.receivedTime > event.sentTime) {
        // 离线消息
        if( event.conversationType == Conversation.ConversationType.GROUP) {
            val group = RongUserInfoManager.getInstance().getGroupInfo(event.targetId)
            if(group != null) {
                bean.data?.title = group.name
            }
            block(bean)
        } else {
            // contactId must be set; a null value throws NullPointerException before any lookup
            // and before block is called.
            doFuFace(bean, bean.data?.contactId ?: throw NullPointerException(), { data ->
                bean.data?.title = data.userName
                bean.data?.imgUrl = data.userAvatar
                block(bean)
            }, {
                block(bean)
            })
        }
    } else {
        if( event.conversationType == Conversation.ConversationType.GROUP) {
            val group = RongUserInfoManager.getInstance().getGroupInfo(event.targetId)
            if(group != null) {
                bean.data?.title = group.name
            }
            block(bean)
        } else {
            doFuFace(bean, bean.data?.contactId ?: throw NullPointerException(), { data ->
                bean.data?.title = data.userName
                bean.data?.imgUrl = data.userAvatar
                block(bean)
            }, {
                block(bean)
            })
        }
    }
}
