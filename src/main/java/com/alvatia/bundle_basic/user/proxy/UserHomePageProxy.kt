/*
 * Sends the user home page's network requests through Tina, hands each result to a presenter, and
 * broadcasts follow-status changes over HermesEventBus. Each constructor fills only one of the
 * three lateinit presenter fields, so an instance can serve only the methods that reach that
 * presenter. getDynamic, getDynamicDetail and getDynamicAblumList need the home page presenter,
 * while addFavority and cancelFavority need the follow presenter. Calling a method whose presenter
 * was not set throws UninitializedPropertyAccessException once its callback touches that field.
 * Results come back through callback objects, and a failed load reaches the presenter as a null
 * response.
 */
package com.alvatia.bundle_basic.user.proxy

import android.text.TextUtils

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.event.AttentionStatusEvent
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_basic.user.favority.request.AddFavorityRequest
import com.alvatia.bundle_basic.user.favority.request.CancelFavorityV2Request
import com.alvatia.bundle_basic.user.favority.respose.AddFavorityResponse
import com.alvatia.bundle_basic.user.model.DynamicAblumRequest
import com.alvatia.bundle_basic.user.model.DynamicAblumResponse
import com.alvatia.bundle_basic.user.model.HomePageDetailDynamicRequest
import com.alvatia.bundle_basic.user.model.HomePageDetailDynamicResponse
import com.alvatia.bundle_basic.user.model.HomePageDynamicRequest
import com.alvatia.bundle_basic.user.model.HomePageDynamicResponse
import com.alvatia.bundle_basic.user.presenter.UserCenterHomePageFollowPresenter
import com.alvatia.bundle_basic.user.presenter.UserCenterHomePageImagePresenter
import com.alvatia.bundle_basic.user.presenter.UserCenterHomePagePresenter
import com.alvatia.config.ClickElement

import xiaofei.library.hermeseventbus.HermesEventBus

class UserHomePageProxy{

    /**
     * Set only by the first constructor and read by the three load methods.
     */
    lateinit var userHomePageDynamicPresenter: UserCenterHomePagePresenter //首页
    lateinit var userCenterHomePageImagePresenter: UserCenterHomePageImagePresenter //相册
    /**
     * Set only by the third constructor and read by the success callbacks of addFavority and
     * cancelFavority.
     */
    lateinit var userCenterHomePageFollowPresenter : UserCenterHomePageFollowPresenter //关注用户

    constructor(presenter: UserCenterHomePagePresenter){
        this.userHomePageDynamicPresenter = presenter
    }
    constructor(presenter: UserCenterHomePageImagePresenter){
        this.userCenterHomePageImagePresenter = presenter
    }
    constructor(presenter: UserCenterHomePageFollowPresenter){
        this.userCenterHomePageFollowPresenter = presenter
    }

    /**
     * Loads home page dynamics. isNext plays no part in building the request; it is handed back
     * unchanged to onDataLoaded together with the result.
     */
    fun getDynamic(request: HomePageDynamicRequest, isNext: Boolean) {
        // dk and token are copied from a newly built base request before sending, and each of
        // these two lines builds its own instance.
        request.dk = ZbjTinaBasePreRequest().dk
        request.token = ZbjTinaBasePreRequest().token
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<HomePageDynamicResponse>() {
                override fun onSuccess(response: HomePageDynamicResponse?) {
                    userHomePageDynamicPresenter.onDataLoaded(response,isNext)
                }
                // A failure is reported through the same presenter call as a success, with a null
                // response, so onDataLoaded must handle null in both cases.
                override fun onFail(msg: TinaException) {
                    userHomePageDynamicPresenter.onDataLoaded(null,isNext)
                }
            }).request()
    }

    /**
     * Follows the same steps as getDynamic for the detail of a single dynamic, and routes both
     * success and failure to onDetailDataLoaded.
     */
    fun getDynamicDetail(request: HomePageDetailDynamicRequest) {
        request.dk = ZbjTinaBasePreRequest().dk
        request.token = ZbjTinaBasePreRequest().token
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<HomePageDetailDynamicResponse>() {
                override fun onSuccess(response: HomePageDetailDynamicResponse?) {
                    userHomePageDynamicPresenter.onDetailDataLoaded(response)
                }
                override fun onFail(msg: TinaException) {
                    userHomePageDynamicPresenter.onDetailDataLoaded(null)
                }
            }).request()
    }

    /**
     * Unlike the two methods above, this sends the request without setting dk or token on it; a
     * failure reaches loadDynamicAblum as null.
     */
    fun getDynamicAblumList(request : DynamicAblumRequest){
        Tina.build().call(request).callBack(object :
            TinaSingleCallBack<DynamicAblumResponse>() {
            override fun onSuccess(response: DynamicAblumResponse?) {
                userHomePageDynamicPresenter.loadDynamicAblum (response)
            }
            override fun onFail(exception: TinaException?) {
                userHomePageDynamicPresenter.loadDynamicAblum (null)
            }
        }).request()
    }

    /**
     * Logs a "fav" click, then asks the server to add userId as a favourite of user type.
     */
    fun addFavority(userId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("fav",null))
        val addFavorityRequest = AddFavorityRequest()
        addFavorityRequest.objectId = userId
        addFavorityRequest.type = FavorityModel.TYPE_USER
        Tina.build().call(addFavorityRequest)
            .callBack(object : TinaSingleCallBack<AddFavorityResponse>() {
                override fun onSuccess(addFavorityResponse: AddFavorityResponse?) {
                    // The follow presenter is told only when the response and its data are both
                    // present; a null response, null data or a failure leaves it unnotified.
                    if(addFavorityResponse != null && addFavorityResponse.data != null){
                        userCenterHomePageFollowPresenter.addFavoritySuccess(addFavorityResponse)
                    }
                }

                override fun onFail(exception: TinaException?) {
                }
            }).request()
    }

    /**
     * Logs an "unfav" click, then removes the favourite of user type, sending userId as the
     * favouriteId.
     */
    fun cancelFavority(userId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("unfav",null))
        val cancelFavorityV2Request = CancelFavorityV2Request()
        cancelFavorityV2Request.favouriteId = userId
        cancelFavorityV2Request.type = FavorityModel.TYPE_USER
        Tina.build().call(cancelFavorityV2Request)
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                // Success is reported without reading the response, which may be null, and
                // failures are dropped without notice.
                override fun onSuccess(addFavorityResponse: ZbjTinaBaseResponse?) {
                    userCenterHomePageFollowPresenter.cancleFavoritySuccess()
                }

                override fun onFail(exception: TinaException?) {
                }
            }).request()
    }

    /**
     * Wraps a DynamicAttentionStatus for userId in an AttentionStatusEvent and posts it on the
     * default HermesEventBus. No presenter is touched, so this works whichever constructor was
     * used.
     */
    fun sendUpdateStatusEvent(followStatus: Int?, userId: String, followId: String?) {
        val followEvent = AttentionStatusEvent()
        // The operation depends on followId alone: null or "" gives "cancel", and any other value,
        // such as "42", gives "add", whatever followStatus holds.
        val oper = if (TextUtils.isEmpty(followId)) "cancel" else "add"
        val statusEvent = DynamicAttentionStatus()
        statusEvent.objectId =userId
        statusEvent.attentionStatus = followStatus
        statusEvent.oper = oper
        statusEvent.followId = followId
        followEvent.attentionStatus = statusEvent
        HermesEventBus.getDefault().post(followEvent)
    }
}
