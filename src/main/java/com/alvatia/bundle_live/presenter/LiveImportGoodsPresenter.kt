/*
 * Pages through a service list for an anchor, filtered by anchor user and title, and saves an
 * import request, passing both results to a View. requestPageData rebuilds or advances the shared
 * mRequest and sets the load-more flag before requestData sends it. If a load-more call fails, the
 * page number is stepped back. Save results are reduced to a success flag and the server message.
 */
package com.alvatia.bundle_live.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_live.model.NoCommodityServiceListRequest
import com.alvatia.bundle_live.model.NoCommodityServiceListResponse
import com.alvatia.bundle_live.model.SaveImportServiceRequest
import com.alvatia.bundle_live.model.SaveImportServiceResponse
import com.alvatia.config.Config

/**
 * 直播导入服务调用Presenter
 */
class LiveImportGoodsPresenter(view: View) {

    /**
     * Shared list request; a refresh replaces it with a new instance, so pageNum returns to that
     * instance's starting value.
     */
    lateinit var mRequest: NoCommodityServiceListRequest
    init {
        mRequest = NoCommodityServiceListRequest()
    }
    var mView:View? = view
    private var mLoadingMore = false

    fun requestPageData(isRefresh:Boolean,anchorId:String?,anchorUserId:String?,title:String?){
        if (isRefresh){
            mRequest =  NoCommodityServiceListRequest()
        }else{
            mRequest.pageNum++
        }
        // The filters are reset on every call, so a load-more sends the anchor and title passed
        // with it, not those of the first page.
        mRequest.anchorId = anchorId
        mRequest.anchorUserId = anchorUserId
        mRequest.title = title
        mLoadingMore = !isRefresh
        requestData()
    }

    fun requestData(){
        val tina = Tina.build().host(Config.LIVE_API_HOST)
        val request = mRequest
        // The local copies tie the failure rollback to this call's request object and mode.
        // Resetting the flag makes a plain requestData call a retry of the current page, not a
        // page advance.
        val loadingMore = mLoadingMore
        mLoadingMore = false

        tina.call(mRequest).callBack(object : TinaSingleCallBack<NoCommodityServiceListResponse>(){
            override fun onSuccess(response: NoCommodityServiceListResponse?) {
                mView?.onDataLoaded(response)
            }

            override fun onFail(exception: TinaException?) {
                // Undoing the increment keeps the next load-more on the failed page: for example,
                // 3 goes back to 2, so page 3 is requested again.
                if (loadingMore) request.pageNum--
                mView?.onDataLoaded(null)
            }
        }).request()
    }

    fun saveImportServices(importServiceRequest: SaveImportServiceRequest){
        Tina.build().host(Config.LIVE_API_HOST)
            .call(importServiceRequest).callBack(object : TinaSingleCallBack<SaveImportServiceResponse>(){
                override fun onSuccess(response: SaveImportServiceResponse?) {
                    // Only a non-null response with errCode 0 counts as saved; otherwise errMsg,
                    // possibly null, is passed along.
                    if (response != null && response.errCode == 0){
                        mView?.onImportSaved(true,response.errMsg)
                    }else{
                        mView?.onImportSaved(false,response?.errMsg)
                    }
                }

                override fun onFail(exception: TinaException?) {
                    mView?.onImportSaved(false,exception?.errorMsg)
                }
            }).request()
    }

    interface View{
        fun onDataLoaded(response: NoCommodityServiceListResponse?)
        fun onImportSaved(success:Boolean?,msg:String?)
    }
}
