/*
 * Carries out the shop page's shared actions for a Context, which must be a BaseActivity for the
 * contact methods and an Activity for skipIndex and skipCategory, since both casts throw
 * otherwise. Contact calls put the shop's id and name into the UserInfo4ImCache instance, then
 * give a RequestConfirmModel to the activity's mContactProxy. Navigation goes through
 * ZbjContainer.goBundle with named targets. Report and message actions first run LoginMgr when no
 * user is cached and navigate only on loginSuccess. htyService is the state that
 * dealRepeatHtyService reads; the limit dialog is made once and reused.
 */
package com.alvatia.bundle_shop.presenter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils

import cn.sharesdk.framework.PlatformActionListener

import com.telnoren.platform.af.LeaveMessageForUserInfo
import com.telnoren.platform.af.UserInfo4ImCache
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.bundle_server.model.RequestConfirmModel
import com.alvatia.bundle_share.ShopShareData
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.bundle_share.logic.ShareLogic
import com.alvatia.client.net.share.ShareRequest
import com.alvatia.bundle_shop.ads.ShopDetailScreenAds
import com.alvatia.bundle_shop.model.ShopDetailService
import com.alvatia.bundle_shop.model.ShopHomeInfo
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse
import com.alvatia.bundle_shop.model.ShopInfoContact
import com.alvatia.bundle_shop.model.shop.ShopContentVo
import com.alvatia.bundle_shop.model.bean.index.ShopDetailIndexInfo
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.net.ZbjRequestCallBack
import com.alvatia.widget.ImConsultLimitDialog

import java.io.Serializable

/**
 * 首页共用的一些方法
 */
class ShopInfoCommonCompl(private val context: Context) {

    /**
     * Created on the first showLimitDialog call and reused, so repeated calls never create a
     * second dialog; any exception from show() is caught and the dialog just isn't shown.
     */
    private var imConsultLimitDialog: ImConsultLimitDialog? = null

    /**
     * 请求店铺屏幕广告
     */
    fun createScreenAds(shopId: String) {
        // A new ShopDetailScreenAds is made for each call; nothing is kept here.
        ShopDetailScreenAds(context).isRequestScreenAdvert(shopId)
    }

    fun showLimitDialog() {
        if (imConsultLimitDialog == null) {
            imConsultLimitDialog = ImConsultLimitDialog(context)
        }
        if (!imConsultLimitDialog!!.isShowing)
            try {
                imConsultLimitDialog!!.show()
            } catch (e: Exception) {

            }
    }

    /**
     * The name falls back to "未知" when there is no base info or its shopName is empty. tianPeng is
     * true only when platform equals 2. consultInfo is not read on this path.
     */
    fun doContactByIM(mShopId: String, mShopBaseInfo: ShopDetailIndexInfo?, consultInfo: ConsultInfoReponse.ConsultInfo?) {
        val leaveMessageForUserInfo = LeaveMessageForUserInfo()
        leaveMessageForUserInfo.setId(mShopId)
        leaveMessageForUserInfo.setType(1)
        var shopName = "未知"
        var tianPeng = false
        if (mShopBaseInfo != null && mShopBaseInfo.baseInfo != null) {
            val shopBaseInfo = mShopBaseInfo.baseInfo
            if (!ZbjStringUtils.isEmpty(shopBaseInfo!!.shopName)) {
                shopName = shopBaseInfo.shopName!!
            }
            tianPeng = mShopBaseInfo.baseInfo!!.platform == 2
        }
        leaveMessageForUserInfo.setShopName(shopName)

        val info = UserInfo4ImCache.getUserInfo4ImCache()
        info.setUserInfo(leaveMessageForUserInfo)
        val confirmModel = RequestConfirmModel()
        confirmModel.setType(1)
        confirmModel.setmShopId(mShopId)
        confirmModel.setBrandName(shopName)
        confirmModel.setTianPeng(tianPeng)
        (context as BaseActivity).mContactProxy.limitChack(0, confirmModel)
    }

    fun doContactByPhone(mShopId: String, mShopBaseInfo: ShopDetailIndexInfo?, consultInfo: ConsultInfoReponse.ConsultInfo?) {
        val leaveMessageForUserInfo = LeaveMessageForUserInfo()
        leaveMessageForUserInfo.setId(mShopId)
        leaveMessageForUserInfo.setType(1)
        var shopName = "未知"
        var tianPeng = false
        if (mShopBaseInfo != null && mShopBaseInfo.baseInfo != null) {
            val baseShopName = mShopBaseInfo.baseInfo!!.shopName
            // Unlike the IM path, a null shopName gives "" here, and an empty name is kept rather
            // than replaced by "未知".
            shopName = baseShopName ?: ""
            tianPeng = mShopBaseInfo.baseInfo!!.platform == 2
        }
        leaveMessageForUserInfo.setShopName(shopName)
        val info = UserInfo4ImCache.getUserInfo4ImCache()
        info.setUserInfo(leaveMessageForUserInfo)
        val requestConfirmModel = RequestConfirmModel()
        requestConfirmModel.setType(1)
        requestConfirmModel.setmShopId(mShopId)
        requestConfirmModel.setBrandName(shopName)
        requestConfirmModel.setTianPeng(tianPeng)
        (context as BaseActivity).mContactProxy.showContastPhoneForDeal(0, requestConfirmModel, consultInfo)
    }

    /**
     * 分享
     */
    fun doShare(mShopId: String, platformName: String, callBack: ZbjRequestCallBack) {
        // User id and name are added only when a user is cached; without one the request carries
        // only type, shop id and platform.
        val shareRequest = ShareRequest()
        shareRequest.setType("7")
        shareRequest.setValue(mShopId)
        shareRequest.setPlatfrom(platformName)
        if (UserCache.getInstance().getUser() != null) {
            shareRequest.setUser_id(UserCache.getInstance().userId)
            val user = UserCache.getInstance().user
            shareRequest.setUser_name(user.username)
        }
        val shareLogic = ShareLogic(callBack)
        shareLogic.doShare(shareRequest, null, false)
    }

    /**
     *
     * @param mShopInfoBase
     * @param shopId
     * @param shopName
     * @param isHire 是否招聘文字
     */
    fun skipDemand(mShopInfoBase: ShopInfoBaseResponse.ShopInfoBaseData?, shopId: String,
                   shopName: String?, isHire: Boolean) {
        val bundle = Bundle()
        bundle.putString("user_id", shopId)
        bundle.putString("shop_name", shopName)
        bundle.putBoolean("isHire", isHire)
        bundle.putInt("from", 2)
        bundle.putInt("type", 1)
        bundle.putInt(DemandProxy.KEY_BUS_MODULE, 144)
        // The shop base info is put in the bundle only when present; the other keys are always
        // set.
        if (mShopInfoBase != null) {
            bundle.putSerializable("shopInfoBase", mShopInfoBase as Serializable)
        }
        bundle.putBoolean("KEY_IS_FROM_SHOP_BUY", true)
        HireLeaveMsgDemandCompl(context).startDemandShop(bundle)
    }

    /**
     * 举报
     */
    fun skipReport() {
        // A logged-in user goes straight to feedback. Otherwise feedback opens only after
        // loginSuccess, and a failed login does nothing.
        if (UserCache.getInstance().getUser() != null) {
            ZbjContainer.getInstance().goBundle(context, "feedback")
        } else {
            val mgr = LoginMgr()
            mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    ZbjContainer.getInstance().goBundle(context, "feedback")
                }

                override fun loginFailed(error: String) {

                }
            })
            mgr.login(context)
        }
    }

    /**
     * 分享
     */
    fun share(indexInfo: ShopDetailIndexInfo, callBack: PlatformActionListener?) {
        // Returns at once when CommonUtils.isFastClick() reports true, so no share is started for
        // that tap.
        if (CommonUtils.isFastClick()) {
            return
        }
        val shopShareData = ShopShareData()
        shopShareData.shopDetailInfo = indexInfo
        ZBJShareUtils.doShopShare(context, shopShareData, callBack)
    }

    /**
     * 跳转消息页，未登录时先登录
     */
    fun skipMessageTab() {
        // The same login gate as skipReport, for the message page; the early return keeps the
        // direct navigation from running before login.
        if (UserCache.getInstance().getUser() == null) {
            val mgr = LoginMgr()
            mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    ZbjContainer.getInstance().goBundle(context, "message_index")
                }

                override fun loginFailed(error: String) {

                }
            })
            mgr.login(context)
            return
        } else {
            ZbjContainer.getInstance().goBundle(context, "message_index")
        }
    }

    /**
     * Tab 0 of the main bundle is requested first, then this activity finishes so it is dropped
     * from the back stack.
     */
    fun skipIndex() {
        val bundle = Bundle()
        bundle.putInt("skipTab", 0)
        ZbjContainer.getInstance().goBundle(context, "main", bundle)
        (context as Activity).finish()
    }

    /**
     * The service the shop page was opened for. It is shown first in the service tab, so
     * dealRepeatHtyService drops its copy from the fetched pages.
     */
    @JvmField
    var htyService: ShopDetailService? = null

    /**
     * Opens the all-category page and closes the current screen.
     */
    fun skipCategory() {
        ZbjContainer.getInstance().goBundle(context, "all_category")
        (context as Activity).finish()
    }

    fun skipSearch() {
        ZbjContainer.getInstance().goBundle(context, "search")
    }

    /**
     * 举报: the shop id is not sent; the feedback page is opened as in skipReport().
     */
    fun skipReport(shopId: String?) {
        skipReport()
    }

    /**
     * 分享: an old shop (shopInfoBase) shares its brand, face and id; a new shop (indexInfo) goes
     * through share(indexInfo, null).
     */
    fun share(shopInfoBase: ShopInfoBaseResponse.ShopInfoBaseData?, indexInfo: ShopDetailIndexInfo?,
              shopId: String?, face: Bitmap?) {
        // When both are given, the old shop's data wins and indexInfo is ignored.
        if (shopInfoBase != null) {
            ZBJShareUtils.doShopShare(context, shopId, shopInfoBase, face, false)
        } else if (indexInfo != null) {
            share(indexInfo, null)
        }
    }

    /**
     * The home modules of an old shop, in the server's order; a missing list gives an empty one.
     */
    fun dealShopHomeData(shopHomeInfo: ShopHomeInfo): MutableList<ShopContentVo> {
        // A new list is returned, so later edits to it never change shopHomeInfo.shopDecorateVos.
        val list = ArrayList<ShopContentVo>()
        shopHomeInfo.shopDecorateVos?.let { list.addAll(it) }
        return list
    }

    /**
     * Removes from the list the services that have htyService's id. Nothing happens without a
     * htyService.
     */
    fun dealRepeatHtyService(list: MutableList<ShopDetailService>?) {
        val hty = htyService ?: return
        if (list == null) {
            return
        }
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            // With htyService id A, the list [A, B, A] becomes [B]. TextUtils.equals treats two
            // null ids as equal, so a htyService with a null id removes every service whose id is
            // null.
            if (TextUtils.equals(iterator.next().serviceId, hty.serviceId)) {
                iterator.remove()
            }
        }
    }

    /**
     * Asks for the shop's consult info; the presenter hands it to the page's consultInfoResult
     * with the same contact type (IM or phone).
     */
    fun doContact(presenter: ShopInfoPresenterCompl, shopId: String, type: Int) {
        presenter.doConsultInfo(shopId, type)
    }

    /**
     * The old shop's base info names the shop when the new shop's info is missing.
     */
    fun doContactByPhone(mShopId: String, mShopInfoBase: ShopInfoBaseResponse.ShopInfoBaseData?,
                         mShopBaseInfo: ShopDetailIndexInfo?, consultInfo: ConsultInfoReponse.ConsultInfo?) {
        // The new shop's info is used when present. The old base info is converted only when it is
        // null, and with both null the name falls back as in the three-argument method.
        doContactByPhone(mShopId, mShopBaseInfo ?: indexInfoOf(mShopInfoBase), consultInfo)
    }

    fun doContactByIM(mShopId: String, mShopInfoBase: ShopInfoBaseResponse.ShopInfoBaseData?,
                      mShopBaseInfo: ShopDetailIndexInfo?, consultInfo: ConsultInfoReponse.ConsultInfo?) {
        doContactByIM(mShopId, mShopBaseInfo ?: indexInfoOf(mShopInfoBase), consultInfo)
    }

    /**
     * Builds a bare ShopDetailIndexInfo holding only the brand name and platform, which are the
     * only fields the contact methods read from baseInfo.
     */
    private fun indexInfoOf(shopInfoBase: ShopInfoBaseResponse.ShopInfoBaseData?): ShopDetailIndexInfo? {
        if (shopInfoBase == null) {
            return null
        }
        val baseInfo = com.alvatia.bundle_shop.model.bean.index.ShopBaseInfo()
        baseInfo.shopName = shopInfoBase.brandname
        baseInfo.platform = shopInfoBase.platform
        val indexInfo = ShopDetailIndexInfo()
        indexInfo.baseInfo = baseInfo
        return indexInfo
    }

    /**
     * 更多评价: the evaluation page reads shopInfoBase, shopInfoContact and shopId.
     */
    fun skipEvaluationActivity(shopInfoBase: ShopInfoBaseResponse.ShopInfoBaseData?,
                               shopInfoContact: ShopInfoContact?, shopId: String) {
        // ShopEvaluationActivity reads a "shopId" extra and a "num" extra that defaults to "";
        // this bundle sets no "num".
        val bundle = Bundle()
        bundle.putString("shopId", shopId)
        if (shopInfoBase != null) {
            bundle.putSerializable("shopInfoBase", shopInfoBase)
        }
        if (shopInfoContact != null) {
            bundle.putSerializable("shopInfoContact", shopInfoContact)
        }
        ZbjContainer.getInstance().goBundle(context, "shop_eval", bundle)
    }
}
