/*
 * Pages the anchor's goods list filtered by name and shelf status, and sends single actions:
 * putting goods on or off the shelf, marking hot goods, fetching the hot-goods count and saving a
 * sort order. requestPageDataByName fills the shared mRequest and the load-more flag, and
 * requestData sends the request and rolls the page back if a load-more fails. Each other action
 * builds its own call and reports to one View method, with false or null on failure. Setting mView
 * to null stops results from reaching the view.
 */
package com.alvatia.bundle_live.presenter

import android.text.TextUtils
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_live.model.GetHotGoodsNumRequest
import com.alvatia.bundle_live.model.GetHotGoodsNumResponse
import com.alvatia.bundle_live.model.LiveGoodListRequest
import com.alvatia.bundle_live.model.LiveGoodListResponse
import com.alvatia.bundle_live.model.OnOfGoodRequest
import com.alvatia.bundle_live.model.OnOffGoodResponse
import com.alvatia.bundle_live.model.SetCommoditySortRequest
import com.alvatia.bundle_live.model.SetCommoditySortResponse
import com.alvatia.bundle_live.model.SetHotGoodRequest
import com.alvatia.bundle_live.model.SetHotGoodResponse
import com.alvatia.config.Config

/**
 * 直播商品上下架调用Presenter
 */
class LiveOnShelfGoodPresenter(view: View) {

    /**
     * Shared list request, reused across load-more calls and replaced on refresh.
     */
    lateinit var mRequest: LiveGoodListRequest
    init {
        mRequest = LiveGoodListRequest()
    }
    var mView:View? = view
    private var mLoadingMore = false

    fun requestPageDataByName(isRefresh:Boolean,anchorId:String?,commodityName:String?,shelvesStatus:Int?){
        if (isRefresh){
            mRequest =  LiveGoodListRequest()
        }else{
            mRequest.pageNum++
        }
        mRequest.anchorId = anchorId
        // fromCache is set to 2 on every list call here.
        mRequest.fromCache = 2
        // An empty or null name both clear the filter to null, so a blank search sends no name; a
        // load-more overwrites the filter with the name passed to it.
        if (!TextUtils.isEmpty(commodityName)){
            mRequest.commodityName = commodityName
        }else{
            mRequest.commodityName = null
        }
        mRequest.shelvesStatus = shelvesStatus
        mLoadingMore = !isRefresh
        requestData()
    }

    fun requestData(){
        val tina = Tina.build().host(Config.LIVE_API_HOST)
        val request = mRequest
        // Snapshot before the call: onFail must roll back the request that was sent, even if a
        // refresh has since replaced mRequest.
        val loadingMore = mLoadingMore
        mLoadingMore = false

        tina.call(mRequest).callBack(object : TinaSingleCallBack<LiveGoodListResponse>(){
            override fun onSuccess(response: LiveGoodListResponse?) {
                mView?.onDataLoaded(response)
            }

            override fun onFail(exception: TinaException?) {
                // Example: pageNum 4 becomes 5, the call fails and pageNum returns to 4.
                if (loadingMore) request.pageNum--
                mView?.onDataLoaded(null)
            }
        }).request()
    }

    fun onOffShelfGood(onOffRequest:OnOfGoodRequest){
        Tina.build().host(Config.LIVE_API_HOST)
            .call(onOffRequest).callBack(object : TinaSingleCallBack<OnOffGoodResponse>(){
                override fun onSuccess(response: OnOffGoodResponse?) {
                    // Only errCode 0 on a non-null response is success; a server error or a null
                    // response reports false with its errMsg.
                    if (response != null && response.errCode == 0){
                        mView?.onOffGoodFinish(true,response.errMsg)
                    }else{
                        mView?.onOffGoodFinish(false,response?.errMsg)
                    }
                }

                override fun onFail(exception: TinaException?) {
                    mView?.onOffGoodFinish(false,exception?.errorMsg)
                }
            }).request()
    }

    fun setHotGood(hotGoodRequest: SetHotGoodRequest){
        Tina.build().host(Config.LIVE_API_HOST)
            .call(hotGoodRequest).callBack(object : TinaSingleCallBack<SetHotGoodResponse>(){
                override fun onSuccess(response: SetHotGoodResponse?) {
                    // Same success rule as onOffShelfGood; the view receives errMsg in both cases.
                    if (response != null && response.errCode == 0){
                        mView?.onSetHotGoodFinish(true,response.errMsg)
                    }else{
                        mView?.onSetHotGoodFinish(false,response?.errMsg)
                    }
                }

                override fun onFail(exception: TinaException?) {
                    mView?.onSetHotGoodFinish(false,exception?.errorMsg)
                }
            }).request()
    }

    fun requestHotGoods(anchorId:String?){
        val request = GetHotGoodsNumRequest()
        request.anchorId = anchorId
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<GetHotGoodsNumResponse>(){
            override fun onSuccess(response: GetHotGoodsNumResponse?) {
                // Passes data, or null when the response is null; a failure also gives null, so
                // the view cannot tell the two apart.
                mView?.onHotNumGeted(response?.data)
            }

            override fun onFail(exception: TinaException?) {
                mView?.onHotNumGeted(null)
            }
        }).request()
    }

    fun setCommoditySort(request: SetCommoditySortRequest?){
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<SetCommoditySortResponse>(){
            override fun onSuccess(response: SetCommoditySortResponse?) {
                // The whole response is forwarded without an errCode check, so the view must judge
                // success; a failure sends null.
                mView?.onSortUpdated(response)
            }

            override fun onFail(exception: TinaException?) {
                mView?.onSortUpdated(null)            }

        }).request()
    }

    interface View{
        fun onDataLoaded(response: LiveGoodListResponse?)
        fun onOffGoodFinish(success:Boolean?,msg:String?)
        fun onHotNumGeted(num: Int?)
        fun onSetHotGoodFinish(success:Boolean?,msg:String?)
        fun onSortUpdated(response: SetCommoditySortResponse?)
    }
}
