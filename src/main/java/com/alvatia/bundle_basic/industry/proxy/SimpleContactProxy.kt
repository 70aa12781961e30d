/*
 * Starts contact with a shop, either as an IM request through QQUtils or as a phone consultation
 * that needs a logged-in user. The phone path runs doContactByPhone, which caches the shop as IM
 * user info and builds a RequestConfirmModel. Next, showContastPhoneForDeal checks for a login and
 * blocks calling oneself. Then showContastForPhoneDealSub fills a ConsultPhoneNmberRequest from
 * the ad and click-tracking caches and sends it through Tina. A successful response is handed to a
 * ContactProxy, which opens the phone call.
 */
package com.alvatia.bundle_basic.industry.proxy

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.LeaveMessageForUserInfo
import com.telnoren.platform.af.UserInfo4ImCache
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.private_contact.proxy.ContactProxy
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_basic.private_contact.model.ConsultPhoneNmberRequest
import com.alvatia.bundle_basic.private_contact.model.ConsultPhoneNmberResponse
import com.alvatia.bundle_basic.web.BaseBridgeWebActivity
import com.alvatia.bundle_server.model.RequestConfirmModel
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse
import com.alvatia.client.R
import com.alvatia.config.ClickPageConfig
import com.alvatia.utils.QQUtils

class SimpleContactProxy(var context: Context,
                         private var mShopId: String?,
                         private var mShopName: String?,
                         isTianPeng: Boolean?) {
    /**
     * Set to null at declaration, then replaced in the init block by the constructor argument, or
     * by false when that argument is null.
     */
    private var isTianPeng: Boolean? = null
    private var qqUtils: QQUtils? = null
    private var contactProxy: ContactProxy? = null
    /**
     * Returns at once when the shop id is null or empty, which keeps the !! on mShopId from
     * throwing; qqUtils is always set by the init block.
     */
    fun rquestUserIm() {
        if (TextUtils.isEmpty(mShopId)) {
            return
        }
        qqUtils!!.requestUserIm(mShopId!!, mShopName, null)
    }

    fun doContactByPhone(consultInfo: ConsultInfoReponse.ConsultInfo?) {
        // Stores the shop as the current IM user info, with type 1 and the shop name, before the
        // call flow starts.
        val info = LeaveMessageForUserInfo()
        info.id = mShopId
        info.type = 1
        info.shopName = mShopName
        val userInfo4ImCache = UserInfo4ImCache.getUserInfo4ImCache()
        userInfo4ImCache.setUserInfo(info)
        val model = RequestConfirmModel()
        model.type = 1
        model.setmShopId(mShopId)
        model.brandName = mShopName
        // Never null here, because init replaces a null argument with false.
        model.isTianPeng = isTianPeng!!
        showContastPhoneForDeal(0, model, consultInfo)
    }

    fun showContastPhoneForDeal(fromType: Int,
                                requestConfirmModel: RequestConfirmModel, consultInfo: ConsultInfoReponse.ConsultInfo?) {
        // With no logged-in user, shows a login dialog and a toast, and the request goes ahead
        // only from onLoginSuccess; with a user, the request is sent at once.
        if (UserCache.getInstance().user == null) {
            ConsultLoginDialog(this.context, object : ConsultLoginDialog.OnConsultFastLoginListener {
                override fun onLoginSuccess() {
                    showContastForPhoneDealSub(fromType, requestConfirmModel)
                }
            }).show()
            ZbjToast.show(context, this.context.getString(R.string.contact_private_login_toast))
        } else {
            // Stops when the logged-in user id equals the shop id, for example user 42 contacting
            // shop 42; a null user id skips this check.
            if (UserCache.getInstance().user.userId != null && UserCache.getInstance().user.userId == requestConfirmModel.getmShopId()) {
                ZbjToast.show(context, "抱歉，你不可以给自己打电话哦")
                return
            }
            showContastForPhoneDealSub(fromType, requestConfirmModel)
        }
    }

    private fun showContastForPhoneDealSub(fromType: Int, requestConfirmModel: RequestConfirmModel?) {
        val mRequestPhoneNumModel = ConsultPhoneNmberRequest()
        mRequestPhoneNumModel.type = 1
        // The platform field is set only when the top activity is a web bridge page; otherwise it
        // keeps its default.
        if (ZbjContainer.getInstance().getTopActivity() is BaseBridgeWebActivity) {
            mRequestPhoneNumModel.platform = 6
        }
        // shopId is copied only when the model is present and its id is non-empty.
        if (requestConfirmModel != null && !TextUtils.isEmpty(requestConfirmModel.getmShopId())) {
            mRequestPhoneNumModel.shopId = requestConfirmModel.getmShopId()
        }

        //如果过是广告位界面的拨打电话逻辑，计算值
        val pdCode = AdverCache.getInstance(this.context).getString(AdverCache.PD_CODE)
        // Ad code and position are read from AdverCache and sent only when non-empty.
        if (!TextUtils.isEmpty(pdCode)) {
            mRequestPhoneNumModel.pdcode = pdCode
        }
        val pdPosition = AdverCache.getInstance(this.context).getString(AdverCache.PD_POSITION)
        if (!TextUtils.isEmpty(pdPosition)) {
            mRequestPhoneNumModel.pst = pdPosition
        }

        // 用于统计拨打电话来源信息
        if (ZbjClickManager.getInstance().topClickPage != null) {
            mRequestPhoneNumModel.refer = ZbjClickManager.getInstance().topClickPage.pnValue
        } else {
            // With no top click page, the referrer is looked up by the top activity's canonical
            // class name, and stays null if CLICK_PAGE_MAP has no entry for it.
            mRequestPhoneNumModel.refer = ClickPageConfig.CLICK_PAGE_MAP[ZbjContainer.getInstance().topActivity.javaClass.canonicalName]
        }
        Tina.build()
                .startCallBack {
                    // The loading indicator is shown at the start and hidden at the end only when
                    // context is a BaseActivity.
                    if (context is BaseActivity) {
                        (context as BaseActivity).showLoading()
                    }
                }.endCallBack {
                    if (context is BaseActivity) {
                        (context as BaseActivity).hideLoading()
                    }
                }.call(mRequestPhoneNumModel).callBack(object : TinaSingleCallBack<ConsultPhoneNmberResponse>() {
                    override fun onSuccess(consultPhoneNmberResponse: ConsultPhoneNmberResponse?) {
                        // Reuses the activity's ContactProxy when context is a BaseActivity that
                        // has one, and otherwise creates a new one; the response and shop id then
                        // go to jumpToPhone.
                        val mContactProxy = (context as? BaseActivity)?.mContactProxy ?: ContactProxy(context)
                        mContactProxy.jumpToPhone(consultPhoneNmberResponse, requestConfirmModel?.getmShopId(), null, null)
                    }

                    override fun onFail(e: TinaException) {
                        // On failure, the exception's error message is shown as a toast.
                        ZbjToast.show(context, e.errorMsg)
                    }
                }).deamon(context as? Activity).request()
    }

    /**
     * Runs after the property initializers above, so it overwrites the null given to isTianPeng at
     * declaration.
     */
    init {
        this.isTianPeng = isTianPeng ?: false
        qqUtils = QQUtils(context)
    }

    companion object {
        val IM = 1
        val PHONE = 2
    }
}
