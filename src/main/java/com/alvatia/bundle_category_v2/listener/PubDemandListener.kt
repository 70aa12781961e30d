/*
 * Sends one of two demand submissions when a fast-demand event arrives. The older path posts a
 * quick request and, on success, opens the web bundle at the URL the response returns. The
 * new-user path first makes sure a phone number is bound. It then builds a publish request from
 * the cached user and the ad cache and passes it to the DemandProxy. Both paths read the module
 * number, title and category id from setPageConfig, so call it before fastDemand; otherwise they
 * stay 0 or null and the fallbacks apply.
 */
package com.alvatia.bundle_category_v2.listener

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.AdverCache
import com.alvatia.bundle_order.model.request.BaseCreationForm
import com.alvatia.bundle_order.model.request.ChannelForm
import com.alvatia.bundle_order.model.request.DemandSummitFastV2Request
import com.alvatia.bundle_order.model.request.PubDemandRequest
import com.alvatia.bundle_order.model.response.DemandSummitFastV2Response
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.client.login.LoginMgr

class PubDemandListener(private var context: Context) : DemandProxy.FastDemandListener {
  private var pubTitle: String? = null
  private var busModule: Int = 0
  private var pubCategoryId: String? = null
  var demandProxy: DemandProxy? = null
  /**
   * Returns this so the call can be chained straight after construction.
   */
  fun setPageConfig(busModule: Int, title: String?, categoryId: String?): PubDemandListener {
    this.busModule = busModule
    this.pubTitle = title
    this.pubCategoryId = categoryId
    return this
  }

  /**
   * Only isNewDemand picks the path; the data bundle is never read.
   */
  override fun fastDemand(isNewDemand: Boolean, data: Bundle?) {
    if (isNewDemand) {
      submitDataNewLogin()
    } else {
      submitDataLogin()
    }
  }

  init {
    // Built once from the constructor context and used only by submitDataNewLogin.
    demandProxy = DemandProxy(context)
  }

  /**
   * 登录状态点击事件
   */
  private fun submitDataLogin() {
    val request = DemandSummitFastV2Request()
    // Only a null title falls back to the placeholder text; an empty title is kept as is, unlike
    // submitDataNewLogin, which also replaces an empty one.
    request.setTitle(
      "我要找人做" + (pubTitle ?: "其他或不确定")
    )
    request.setTaskSourceDetail("1")
    // Comma-joined tag of busModule, a fixed marker and "2", so busModule 5 gives "5,<marker>,2".
    request.setFromUrl(busModule.toString() + "," + "老" + "," + "2")
    // Any parse failure is swallowed and leaves the category id unset, so a null or non-numeric id
    // still lets the request go out.
    try {
      request.setPubCategoryId(ZbjStringUtils.parseInt(pubCategoryId))
    } catch (e: Exception) {
    }
    Tina.build().call(request)
      .callBack(object : TinaSingleCallBack<DemandSummitFastV2Response>() {
        override fun onSuccess(response: DemandSummitFastV2Response?) {
          // Navigates only when both the response and its data are non-null; a failure or empty
          // response leaves the user where they are.
          if (response != null && response.data != null) {
            val bundle = Bundle()
            val data = response.data
            bundle.putString("url", data.wsUrl)
            bundle.putBoolean("isbreak", true)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
          }
        }

        override fun onFail(msg: TinaException) {

        }
      }).request()
  }

  /**
   * 新用户点击事件
   */
  private fun submitDataNewLogin() {
    val userInfo = UserCache.getInstance().user
    // With no bound mobile, the user is sent to phone binding and nothing is submitted; the event
    // has to fire again afterwards.
    if (ZbjStringUtils.isEmpty(userInfo.getUsermobile())) {
      val loginMgr = LoginMgr()
      loginMgr.bindPhoneNum(context)
      return
    }
    val request = PubDemandRequest()
    var title = pubTitle
    if (TextUtils.isEmpty(pubTitle)) {
      title = "其他或不确定"
    }
    val businessDTO = BaseCreationForm()
    businessDTO.instructions = "我要找人做" + title
    if (UserCache.getInstance().user != null) {
      val mobile = UserCache.getInstance().user.getMobile()
      // getMobile is used only if it has at least 11 characters, otherwise getUsermobile; e.g. a
      // 10-character mobile falls back.
      if (TextUtils.isEmpty(mobile) || mobile.length < 11) {
        businessDTO.mobile = UserCache.getInstance().user.getUsermobile()
      } else {
        businessDTO.mobile = mobile
      }
    }
    request.businessDTO = businessDTO
    request.sign = busModule.toString()
    //af参数
    val pdCode = AdverCache.getInstance(context).getString(AdverCache.PD_CODE)
    val taskStatisticsDTO = ChannelForm()
    taskStatisticsDTO.pdcode = pdCode
    taskStatisticsDTO.pst = AdverCache.getInstance(context).getString(AdverCache.PD_POSITION)
    request.taskStatisticsDTO = taskStatisticsDTO
    if (demandProxy != null) {
      // No callback is passed, so this class does not react to the outcome.
      demandProxy!!.pubDemand(request, null)
    }
  }
}
