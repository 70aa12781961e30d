/*
 * Loads a service detail page and manages whether that service is a favourite, by firing one Tina
 * request per method and handing the result to the View. Success and failure call the same View
 * method, and failure passes null. The view must therefore treat a null argument as a failed
 * request. The requests do not depend on each other and the presenter keeps no state besides the
 * view, so the view decides the order, for example checking favourite state before choosing
 * between add and delete.
 */
package com.alvatia.bundle_quick_personnel.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_basic.user.favority.request.AddFavorityRequest
import com.alvatia.bundle_basic.user.favority.request.CancelFavorityV2Request
import com.alvatia.bundle_basic.user.favority.respose.AddFavorityResponse
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelRequest
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse
import com.alvatia.bundle_quick_personnel.model.ServiceButtonConfigRequest
import com.alvatia.bundle_quick_personnel.model.ServiceButtonConfigResponse
import com.alvatia.bundle_server_new.model.FavoriteIsRequest
import com.alvatia.bundle_server_new.model.IsFavoriteNewResponse

/**
 * 新详情页面Presenter
 */
class QuickDetailPresenter(view: View) {

    /**
     * Nullable so callbacks arriving after the view is cleared are ignored through safe calls.
     */
    var mView:View? = view


    /**
     * The caller builds the request; the response, or null on failure, goes to onDataDetailLoaded.
     */
    fun requestDetail(request:QuickPersonnelRequest) {

        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<QuickPersonnelResponse?>() {
                    override fun onSuccess(response: QuickPersonnelResponse?) {
                        mView?.onDataDetailLoaded(response)
                    }

                    override fun onFail(msg: TinaException) {
                        mView?.onDataDetailLoaded(null)
                    }
                }).request()
    }

    /**
     * Takes no input; the button configuration, or null on failure, goes to onDataLoaded.
     */
    fun requestButtonData() {
        //加载服务按钮配置
        Tina.build().call(ServiceButtonConfigRequest())
                .callBack(object : TinaSingleCallBack<ServiceButtonConfigResponse?>() {
                    override fun onSuccess(response: ServiceButtonConfigResponse?) {
                        mView?.onDataLoaded(response)
                    }

                    override fun onFail(msg: TinaException) {
                        mView?.onDataLoaded(null)
                    }
                }).request()
    }

    fun addFavority(serviceId:String?) {
        val request = AddFavorityRequest()
        // String concatenation turns a null serviceId into the text "null" rather than failing.
        request.objectId = serviceId+""
        request.type = FavorityModel.TYPE_ENTERPRISE_SERVICE

        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<AddFavorityResponse?>() {
                    override fun onSuccess(response: AddFavorityResponse?) {
                        mView?.onAddFavSuccess(response)
                    }

                    // Failure still calls onAddFavSuccess, with null, so the name does not mean
                    // success.
                    override fun onFail(exception: TinaException?) {
                        mView?.onAddFavSuccess(null)
                    }
                }).request()

    }

    /**
     * isClick is not sent; it only passes through to onIsFavSuccess so the view can tell which
     * caller asked.
     */
    fun isFavData(serviceId:String?,isClick:Boolean) {
        val request = FavoriteIsRequest()
        // Unlike addFavority, the id is sent as a number parsed by ZbjStringUtils.parseLong.
        request.objectId = ZbjStringUtils.parseLong(serviceId)
        request.type = FavorityModel.TYPE_ENTERPRISE_SERVICE

        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<IsFavoriteNewResponse?>() {

                    override fun onSuccess(response: IsFavoriteNewResponse?) {
                        mView?.onIsFavSuccess(response,isClick)

                    }
                    override fun onFail(exception: TinaException?) {
                        mView?.onIsFavSuccess(null,isClick)
                    }
                }).request()
    }

    /**
     * Takes a favourite id rather than a service id, so the view must already hold that id before
     * deleting.
     */
    fun deleteFavority(favouriteId:String?) {
        val request = CancelFavorityV2Request()
        request.favouriteId = favouriteId+""
        request.type = FavorityModel.TYPE_ENTERPRISE_SERVICE

        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse?>() {
                    override fun onSuccess(response: ZbjTinaBaseResponse?) {
                        mView?.onDeleteFavSuccess(response)
                    }

                    override fun onFail(exception: TinaException?) {
                        mView?.onDeleteFavSuccess(null)
                    }
                }).request()
    }

    /**
     * Each method receives either the server response or null for a failed request.
     */
    interface View{
        fun onDataLoaded(response: ServiceButtonConfigResponse?)
        fun onDataDetailLoaded(response: QuickPersonnelResponse?)
        fun onAddFavSuccess(response: AddFavorityResponse?)
        fun onDeleteFavSuccess(response: ZbjTinaBaseResponse?)
        fun onIsFavSuccess(response: IsFavoriteNewResponse?,isClick:Boolean)
    }

}
