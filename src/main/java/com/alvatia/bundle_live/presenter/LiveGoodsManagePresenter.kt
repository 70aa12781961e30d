/*
 * Loads an anchor's goods list page by page and deletes single goods, passing both results to a
 * View. requestPageData rebuilds or advances the shared mRequest and sets the load-more flag, then
 * requestData sends the request. If a load-more call fails, the page number is stepped back so the
 * same page is asked for again. Delete results are reduced to a success flag and a message.
 */
package com.alvatia.bundle_live.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_live.model.DeleteGoodRequest
import com.alvatia.bundle_live.model.DeleteGoodResponse
import com.alvatia.bundle_live.model.LiveGoodListRequest
import com.alvatia.bundle_live.model.LiveGoodListResponse
import com.alvatia.config.Config

/**
 * 直播商品管理，主要用于删除直播商品和加载服务列表
 */
class LiveGoodsManagePresenter(view: View) {

    /**
     * Shared paging request: a refresh replaces it and a load-more changes it in place, so
     * requestData sends whatever state it holds at that moment.
     */
    lateinit var mRequest: LiveGoodListRequest
    init {
        mRequest = LiveGoodListRequest()
    }
    var mView:View? = view
    private var mLoadingMore = false

    fun requestPageData(isRefresh:Boolean,anchorId:String?,userType:Int?){
        if (isRefresh){
            mRequest =  LiveGoodListRequest()
        }else{
            mRequest.pageNum++
        }
        mRequest.anchorId = anchorId
        // userType 2 or 3 sets fromCache to 2; null or any other value sets 1.
        if (userType != null && (userType == 2 || userType == 3)){
            mRequest.fromCache = 2
        }else{
            mRequest.fromCache = 1
        }
        mLoadingMore = !isRefresh
        requestData()
    }

    fun requestData(){
        val tina = Tina.build().host(Config.LIVE_API_HOST)
        val request = mRequest
        // The request and flag are copied before the call, so a refresh that swaps mRequest cannot
        // redirect the page rollback. Clearing the flag means a direct requestData retry does not
        // roll back.
        val loadingMore = mLoadingMore
        mLoadingMore = false

        tina.call(mRequest).callBack(object : TinaSingleCallBack<LiveGoodListResponse>(){
            override fun onSuccess(response: LiveGoodListResponse?) {
                mView?.onDataLoaded(response)
            }

            override fun onFail(exception: TinaException?) {
                // Example: pageNum 1 becomes 2 on load-more; the call fails and pageNum returns to
                // 1, so the next load-more asks for page 2 again.
                if (loadingMore) request.pageNum--
                mView?.onDataLoaded(null)
            }
        }).request()
    }

    fun deleteGood(deleteGoodRequest: DeleteGoodRequest){
        Tina.build().host(Config.LIVE_API_HOST)
                .call(deleteGoodRequest).callBack(object : TinaSingleCallBack<DeleteGoodResponse>(){
            override fun onSuccess(response: DeleteGoodResponse?) {
                // Only a non-null response with errCode 0 counts as success; a null response
                // reports false with a null message.
                if (response != null && response.errCode == 0){
                    mView?.onGoodDeleted(true,response.errMsg)
                }else{
                    mView?.onGoodDeleted(false,response?.errMsg)
                }
            }

            override fun onFail(exception: TinaException?) {
                mView?.onGoodDeleted(false,exception?.errorMsg)
            }
        }).request()
    }

    interface View{
        fun onDataLoaded(response: LiveGoodListResponse?)
        fun onGoodDeleted(success:Boolean?,msg:String?)
    }
}
