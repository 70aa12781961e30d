/*
 * Loads the sections of a shop user center screen through Tina requests and hands each result to a
 * View callback. Each get method builds a request, attaches a TinaSingleCallBack and calls
 * request(). On success the callback passes on the response or its data, and on failure it passes
 * null, so the view must treat null as "nothing to show". The fetch methods do not depend on each
 * other and may be called in any order. Apart from the view, the only shared state is the
 * attention selection kept in Settings: getShopData reads it to build its request and writes it
 * back from the response. getDefaultOrderData builds placeholder order entries without any
 * request.
 */
package com.alvatia.bundle_basic.user.presenter

import com.alibaba.fastjson.JSON
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.user.model.shopCenter.ADConfigPictureItem
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionData
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionDataItem
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionDataRequest
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionDataResponse
import com.alvatia.bundle_basic.user.model.shopCenter.HelperDataRequest
import com.alvatia.bundle_basic.user.model.shopCenter.HelperDataResponse
import com.alvatia.bundle_basic.user.model.shopCenter.NoticeAdRequest
import com.alvatia.bundle_basic.user.model.shopCenter.NoticeAdResponse
import com.alvatia.bundle_basic.user.model.shopCenter.OrderProgressCountRequest
import com.alvatia.bundle_basic.user.model.shopCenter.OrderProgressCountResponse
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardRequest
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardResponse
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCollegeRequest
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCollegeResponse
import com.alvatia.bundle_basic.user.model.shopCenter.ShopToolRequest
import com.alvatia.bundle_basic.user.model.shopCenter.ShopToolResponse
import com.alvatia.bundle_basic.user.model.shopCenter.ShopTopToolRequest
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Config
import com.alvatia.config.Settings

class ShopUserCenterPresenter(view: ShopUserCenterPresenter.View) {

    /**
     * Every callback reaches the view through a safe call, so if this is set to null, late
     * responses are dropped without error.
     */
    var mView:ShopUserCenterPresenter.View?=null
    /**
     * Created lazily by the first getShopTool or getShopTopTool call and reused by later calls.
     */
    var loginMgr:LoginMgr?=null
    init {
        mView=view
    }

    fun getAdvertisement() {
        Tina.build().call(NoticeAdRequest())
            .callBack(object :TinaSingleCallBack<NoticeAdResponse>(){
                override fun onSuccess(response: NoticeAdResponse?) {
                    // A null response and a response with null data both give
                    // onNoticeRequested(null), the same as a failure, so the view cannot tell
                    // these cases apart.
                    if(response!=null&&response.data!=null){
                        mView?.onNoticeRequested(response.data.dataList)
                    }else{
                        mView?.onNoticeRequested(null)
                    }
                }

                override fun onFail(e: TinaException) {
                    mView?.onNoticeRequested(null)
                }

            }).request()
    }

    fun getOrderProgressData(){
        Tina.build().call(OrderProgressCountRequest())
            .callBack(object :TinaSingleCallBack<OrderProgressCountResponse>(){
                override fun onSuccess(response: OrderProgressCountResponse?) {
                    // The whole response is passed through unchanged, including null, so the view
                    // does the unwrapping.
                    mView?.updateMyOrderUi(response)
                }

                override fun onFail(e: TinaException) {
                    mView?.updateMyOrderUi(null)
                }

            }).request()
    }


    fun getShopData(){
       // The request carries the last saved attention selection, or an empty list when nothing has
       // been saved yet.
       var request=AttentionDataRequest()
        request.attentionKey=getUserAttentionDataFileNameList()
        Tina.build().call(request)
            .callBack(object :TinaSingleCallBack<AttentionDataResponse>(){
                override fun onSuccess(response: AttentionDataResponse?) {
                    if (response!=null){
                        // The data is forwarded even when it is null, and the UI is updated before
                        // the selection is saved.
                        mView?.updateShopDataUi(response.data)
                        // The saved selection is replaced only when an item list is present. With
                        // items whose fieldName values are "a" and "b", Settings stores ["a","b"],
                        // and the next getShopData sends those keys.
                        if(response.data!=null&&response.data.attentionDataItems!=null){
                             refreshSelectedData(response.data.attentionDataItems)
                        }
                    }else{
                        mView?.updateShopDataUi(null)
                    }
                }

                override fun onFail(e: TinaException) {
                    mView?.updateShopDataUi(null)
                }

            }).request()
    }

    fun getHelperData(){
       Tina.build().call(HelperDataRequest())
            .callBack(object :TinaSingleCallBack<HelperDataResponse>(){
                override fun onSuccess(response: HelperDataResponse?) {
                    mView?.updateHelperUi(response)
                }

                override fun onFail(e: TinaException) {
                    mView?.updateHelperUi(null)
                }

            }).request()
    }



    fun getShopTool(){
        // Lazy creation, repeated in getShopTopTool, so either method can be called first.
        if(loginMgr==null){
            loginMgr= LoginMgr()
        }
        Tina.build().call(ShopToolRequest())
            .callBack(object :TinaSingleCallBack<ShopToolResponse>(){
                override fun onSuccess(response: ShopToolResponse?) {
                    // Both branches have the same effect as onFail when the response is null.
                    if(response !=null){
                        mView?.updateShopToolUi(response)
                    }else{
                        mView?.updateShopToolUi(null)
                    }
                }

                override fun onFail(e: TinaException) {
                    mView?.updateShopToolUi(null)
                }

            }).request()
    }

    fun getShopTopTool(){
        if(loginMgr==null){
            loginMgr= LoginMgr()
        }
        Tina.build().call(ShopTopToolRequest())
            .callBack(object :TinaSingleCallBack<ShopToolResponse>(){
                override fun onSuccess(response: ShopToolResponse?) {
                    if(response !=null){
                        mView?.updateShopTopToolUi(response)
                    }else{
                        mView?.updateShopTopToolUi(null)
                    }
                }

                override fun onFail(e: TinaException) {
                    mView?.updateShopTopToolUi(null)
                }
            }).request()
    }

    fun getShopCardInfo(){
       Tina.build().call(ShopCardRequest())
            .callBack(object :TinaSingleCallBack<ShopCardResponse>(){
                override fun onSuccess(response: ShopCardResponse?) {
                    if(response !=null){
                        // Only the data field is forwarded, not the whole response.
                        mView?.updateShopCardUi(response.data)
                    }else{
                        mView?.updateShopCardUi(null)
                    }
                }

                override fun onFail(e: TinaException) {
                    mView?.updateShopCardUi(null)
                }

            }).request()
    }

    fun getCollegeData(){
        Tina.build().call(ShopCollegeRequest())
            .callBack(object :TinaSingleCallBack<ShopCollegeResponse>(){
                override fun onSuccess(response: ShopCollegeResponse?) {
                    if (response!=null){
                        mView?.updateShopCollegeUi(response.data)
                    }else{
                        mView?.updateShopCollegeUi(null)
                    }
                }

                override fun onFail(e: TinaException) {
                    mView?.updateShopCollegeUi(null)
                }

            }).request()
    }
    /**
     * Every method here can receive null, because each fetch reports null on failure.
     * Implementations must handle null.
     */
    interface View{
        fun updateMyOrderUi(countVo: OrderProgressCountResponse?);
        fun updateShopDataUi(attentionData: AttentionData?)
        fun updateHelperUi(response: HelperDataResponse?)
        fun updateShopToolUi(response: ShopToolResponse?)
        fun updateShopTopToolUi(response: ShopToolResponse?)
        fun updateShopCardUi(response: ShopCardResponse.CardVersionVO?)
        fun updateShopCollegeUi(response: ShopCollegeResponse.ShopCollegeInfo?)
        fun onNoticeRequested(noticeList: MutableList<ADConfigPictureItem?>?)
    }

    /**
     * Builds four placeholder entries with states 1 to 4 and sends no request. jumpUrl appends
     * state minus one, so state 1 gets ORDER_PAGE_URL followed by "0" and state 4 gets "3".
     */
    fun getDefaultOrderData(): MutableList<OrderProgressCountResponse.OrderProgressEntity>{
        val orderList=ArrayList<OrderProgressCountResponse.OrderProgressEntity>()
        for (index in 1..4){
            val orderEntity=OrderProgressCountResponse.OrderProgressEntity()
            orderEntity.count=""+""
            orderEntity.state=index
            orderEntity.jumpUrl=Config.ORDER_PAGE_URL+(index-1)
            orderList.add(orderEntity)
        }
         return orderList
    }

    // Stores the field names of the returned items as the user's selected attention data
    private fun refreshSelectedData(dataList: List<AttentionDataItem?>?) {
        // Null items are skipped. A null list still writes an empty JSON array, which replaces any
        // saved selection.
        val filedNameList=ArrayList<String>()
        if (dataList!=null){
            for (item in dataList) {
                if (item == null) {
                    continue
                }
                filedNameList.add(item.fieldName)

            }
        }
        // The selection is saved as a JSON array string of field names.
        Settings.setAttentionDataSelected(JSON.toJSONString(filedNameList))
    }

    /**
     * Returns the saved selection, or a new empty list when Settings has none, so the request's
     * attentionKey is never null.
     */
    private fun getUserAttentionDataFileNameList(): List<String>{
        var fileNameList=Settings.getAttentionDataSelected()
        if (fileNameList==null){
            fileNameList= ArrayList<String>()
        }
        return fileNameList
    }
}
