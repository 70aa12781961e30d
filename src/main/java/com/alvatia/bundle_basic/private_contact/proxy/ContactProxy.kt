package com.alvatia.bundle_basic.private_contact.proxy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.UserInfo4ImCache
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.AdverCache
import com.alvatia.bundle_basic.private_contact.ContactDialog
import com.alvatia.bundle_basic.private_contact.model.ConsultPhoneNmberRequest
import com.alvatia.bundle_basic.private_contact.model.ConsultPhoneNmberResponse
import com.alvatia.bundle_server.model.RequestConfirmModel
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse
import com.alvatia.config.ClickPageConfig
import com.alvatia.container.ZbjContainer
import com.alvatia.utils.QQUtils

class ContactProxy(context: Context, private var mShopId: String?, private var mShopName: String?,
                   isTianPeng:Boolean?) {

    lateinit var context: Context
    private var qqUtils: QQUtils?=null
    private var isTianPeng:Boolean? = false

    init {
        this.context = context
        // A null flag is stored as false, so isTianPeng is never null after init.
        this.isTianPeng = if(isTianPeng == null) false else isTianPeng
        qqUtils = QQUtils(context)
    }

    companion object {
        val IM=1
        val PHONE=2
    }

    fun rquestUserIm() {
        // A null or empty shop id makes this a no-op, so the !! on mShopId cannot throw.
        if (TextUtils.isEmpty(mShopId)) {
            return
        }
        qqUtils!!.requestUserIm(mShopId!!,mShopName,null)
    }

    /** The older one-argument form used by the activities: no shop bound, every call names its user. */
    constructor(context: Context) : this(context, null, null, false)

    /** Text handed to the next chat opened by startChat, then cleared. */
    private var chatText: String? = null

    fun setChatText(chatText: String?) {
        this.chatText = chatText
    }

    /** Opens the chat with userId (titled name); face, taskId and a pending chat text go along as extras. */
    @JvmOverloads
    fun startChat(userId: String?, name: String?, face: String? = null, taskId: String? = null) {
        if (TextUtils.isEmpty(userId)) {
            return
        }
        val ext = HashMap<String, String>()
        if (!TextUtils.isEmpty(face)) ext["face"] = face!!
        if (!TextUtils.isEmpty(taskId)) ext[QQUtils.KEY_TASKID] = taskId!!
        if (!TextUtils.isEmpty(chatText)) ext[QQUtils.KEY_CHAT_DATA] = chatText!!
        chatText = null
        qqUtils!!.requestUserIm(userId!!, name, ext)
    }

    /** Chat with userId about the task taskId. */
    fun contact(userId: String?, taskId: String?) {
        startChat(userId, null, null, taskId)
    }

    fun goContact(userId: String?, taskId: String?) {
        contact(userId, taskId)
    }

    fun contact(userId: String?, name: String?, face: String?, taskId: String?) {
        startChat(userId, name, face, taskId)
    }

    /** Lets the user choose between calling mobile and chatting with userId. */
    fun contact(userId: String?, mobile: String?, name: String?, face: String?, imUserId: String?) {
        showContast(userId, mobile, name, face, imUserId)
    }

    fun contact(serverInfo: Any?, context: Context?, userId: String?, mobile: String?, name: String?,
                face: String?, imUserId: String?) {
        showContast(userId, mobile, name, face, imUserId)
    }

    /** As above, with the shop's mobile list; the first number is offered. */
    fun contact(serverInfo: Any?, context: Context?, userId: String?, mobiles: List<String>?, name: String?,
                face: String?, imUserId: String?) {
        showContast(userId, mobiles, name, face, imUserId)
    }

    /** Contact about an order: the chat with userId carrying the task id; fromType is the scene. */
    fun showContactForOrder(fromType: Int, userId: String?, taskId: String?) {
        val ext = HashMap<String, String>()
        if (!TextUtils.isEmpty(taskId)) ext[QQUtils.KEY_TASKID] = taskId!!
        if (TextUtils.isEmpty(userId)) return
        ext[QQUtils.KEY_USERID] = userId!!
        qqUtils!!.requestUserIm(ext, fromType, false)
    }

    /**
     * Without a mobile the chat opens at once; otherwise a dialog offers calling the mobile or
     * chatting with shopId (imUserId, when given, goes along as extra).
     */
    /** The same for a provider with several mobiles (the service-hire order): the first is offered. */
    fun showContast(shopId: String?, mobiles: List<String>?, name: String?, face: String?, imUserId: String?) {
        showContast(shopId, mobiles?.firstOrNull(), name, face, imUserId)
    }

    fun showContast(shopId: String?, mobile: String?, name: String?, face: String?, imUserId: String?) {
        if (TextUtils.isEmpty(mobile)) {
            startChat(shopId, name, face, null)
            return
        }
        ContactDialog(context).setListener(object : ContactDialog.OnContactClickListener {
            override fun onPhone() {
                jumpToPhone(null, shopId, mobile, name)
            }

            override fun onIM() {
                val ext = HashMap<String, String>()
                if (!TextUtils.isEmpty(imUserId)) ext["imUserId"] = imUserId!!
                if (!TextUtils.isEmpty(face)) ext["face"] = face!!
                if (!TextUtils.isEmpty(shopId)) qqUtils!!.requestUserIm(shopId!!, name, ext)
            }
        }).show()
    }

    /** The check before a chat: signed in and not one's own shop; then the chat with the shop opens. */
    fun limitChack(fromType: Int, requestConfirmModel: RequestConfirmModel?) {
        val shopId = requestConfirmModel?.getmShopId()
        if (TextUtils.isEmpty(shopId) || !checkUser(shopId, "抱歉，你不可以和自己聊天哦")) {
            return
        }
        val map = HashMap<String, String>()
        map[QQUtils.KEY_USERID] = shopId!!
        map[QQUtils.KEY_NAME] = requestConfirmModel?.brandName ?: ""
        qqUtils!!.requestUserIm(map, fromType, false)
    }

    /** Chat with the shop, after the same check as limitChack. */
    fun jumpIM(fromType: Int, shopId: String?, imUserId: String?, consultInfo: ConsultInfoReponse.ConsultInfo?) {
        val model = RequestConfirmModel()
        model.type = IM
        model.setmShopId(if (TextUtils.isEmpty(shopId)) imUserId else shopId)
        // the chat is titled with the shop's name its caller cached for it just before (as the shop's bottom bar does)
        model.brandName = UserInfo4ImCache.getUserInfo4ImCache().userInfo?.takeIf { it.id == model.getmShopId() }?.shopName
        limitChack(fromType, model)
    }

    /**
     * Chat with the shop when it is online; the online status request (GetShopOnlineRequest) has
     * no answer model here yet, so this goes the same way as jumpIM.
     */
    fun jumpIMCheckOnLine(fromType: Int, shopId: String?, imUserId: String?, consultInfo: ConsultInfoReponse.ConsultInfo?) {
        jumpIM(fromType, shopId, imUserId, consultInfo)
    }

    fun showContastForDeal(fromType: Int, shopId: String?, consultInfo: ConsultInfoReponse.ConsultInfo?) {
        jumpIM(fromType, shopId, shopId, consultInfo)
    }

    fun showContastForServiceDetailSub(shopId: String?, consultInfo: ConsultInfoReponse.ConsultInfo?) {
        jumpIM(0, shopId, shopId, consultInfo)
    }

    /** Signed in (otherwise the sign-in opens) and not the user's own shop (otherwise ownToast shows). */
    private fun checkUser(shopId: String?, ownToast: String): Boolean {
        val user = UserCache.getInstance().user
        if (user == null) {
            ZbjContainer.getInstance().goBundle(context, "login")
            return false
        }
        if (user.userId != null && user.userId == shopId) {
            ZbjToast.show(context, ownToast)
            return false
        }
        return true
    }

    /** Asks the server for the shop's consult phone and goes on to the call. */
    fun showContastPhoneForDeal(fromType: Int, requestConfirmModel: RequestConfirmModel?,
                                consultInfo: ConsultInfoReponse.ConsultInfo?) {
        val shopId = requestConfirmModel?.getmShopId()
        if (!checkUser(shopId, "抱歉，你不可以给自己打电话哦")) {
            return
        }
        val request = ConsultPhoneNmberRequest()
        if (!TextUtils.isEmpty(shopId)) request.shopId = shopId
        // Ad code and position are sent only when the ad cache holds non-empty values.
        val pdCode = AdverCache.getInstance(context).getString(AdverCache.PD_CODE)
        if (!TextUtils.isEmpty(pdCode)) request.pdcode = pdCode
        val pst = AdverCache.getInstance(context).getString(AdverCache.PD_POSITION)
        if (!TextUtils.isEmpty(pst)) request.pst = pst
        if (ZbjClickManager.getInstance().topClickPage != null) {
            request.refer = ZbjClickManager.getInstance().topClickPage.pnValue
        } else {
            val top = ZbjContainer.getInstance().topActivity
            if (top != null) request.refer = ClickPageConfig.CLICK_PAGE_MAP[top.javaClass.canonicalName]
        }
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ConsultPhoneNmberResponse>() {
            override fun onSuccess(response: ConsultPhoneNmberResponse?) {
                jumpToPhone(response, shopId, null, requestConfirmModel?.brandName)
            }

            override fun onFail(e: TinaException) {
                ZbjToast.show(context, e.errorMsg)
            }
        }).request()
    }

    /**
     * The seller's call to the user userId (about the task taskId): the consult phone is asked of
     * the server as in showContastPhoneForDeal and the call goes on from its answer.
     */
    fun showContactPhoneBySeller(userId: String?, taskId: String?) {
        if (TextUtils.isEmpty(userId) || !checkUser(userId, "抱歉，你不可以给自己打电话哦")) {
            return
        }
        val request = ConsultPhoneNmberRequest()
        request.shopId = userId
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ConsultPhoneNmberResponse>() {
            override fun onSuccess(response: ConsultPhoneNmberResponse?) {
                jumpToPhone(response, userId, null, null)
            }

            override fun onFail(e: TinaException) {
                ZbjToast.show(context, e.errorMsg)
            }
        }).request()
    }

    /** Opens the dialer with mobile, or else the number the response gives; without one, the response's message (or a default) is shown. */
    fun jumpToPhone(response: ConsultPhoneNmberResponse?, shopId: String?, mobile: String?, name: String?) {
        val number = if (TextUtils.isEmpty(mobile)) response?.data?.mobile else mobile
        if (TextUtils.isEmpty(number)) {
            ZbjToast.show(context, if (TextUtils.isEmpty(response?.errMsg)) "暂无联系电话" else response!!.errMsg)
            return
        }
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
