/*
 * Loads a paged feed of posts with one reusable request object and, after each successful page,
 * refreshes a stored follow count. initRequest must run before setPageNo or requestData, because
 * the request is a lateinit property and reading it earlier throws. requestData keeps the page
 * number across calls: a load-more call advances it, and any other call resets it to 1.
 */
package com.alvatia.bundle_basic.industry.presenter

import android.text.TextUtils
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_basic.industry.event.EditDynamicEvent
import com.alvatia.bundle_basic.industry.model.DynamicRequest
import com.alvatia.bundle_basic.industry.model.DynamicResponse
import com.alvatia.bundle_basic.industry.request.FollowUserCountRequest
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.industry.reponse.FollowUserCountResponse
import com.alvatia.config.Settings

class DynamicRecyclerPresenter(view: View) {
    var mView: View? = view
    /**
     * Shared across calls, so pageNo and postId persist from one request to the next.
     */
    lateinit var daynamicRequest: DynamicRequest

    fun initRequest(): DynamicRecyclerPresenter {
        daynamicRequest = DynamicRequest()
        daynamicRequest.pageNo = 1
        return this
    }

    fun setPageNo(pageNum: Int) {
        daynamicRequest.pageNo = pageNum
    }

    fun requestData(loadMore: Boolean, type: Int, attr: String?) {
        // A recently edited post is sent once, then cleared on success
        if (!TextUtils.isEmpty(EditDynamicEvent.staticPostId)) {
            daynamicRequest.postId = EditDynamicEvent.staticPostId
        }
        daynamicRequest.type = type
        daynamicRequest.categoryIds = attr
        if (loadMore) {
            // For example, after a first load sets pageNo to 1, the next load-more sends page 2;
            // the increment happens before sending, so a failed load-more leaves pageNo advanced.
            daynamicRequest.pageNo++
        } else {
            daynamicRequest.pageNo = 1
        }
        // dk and token are read from a new ZbjTinaBasePreRequest on every call.
        daynamicRequest.dk = ZbjTinaBasePreRequest().dk
        daynamicRequest.token = ZbjTinaBasePreRequest().token
        Tina.build().call(daynamicRequest).callBack(object : TinaSingleCallBack<DynamicResponse>() {
            override fun onSuccess(response: DynamicResponse?) {
                // This presenter does not clear EditDynamicEvent.staticPostId, so the next call
                // copies it in again while it stays non-empty.
                daynamicRequest.postId = null
                mView?.onDataLoaded(response, loadMore)
                getFollowUserCount()
            }

            override fun onFail(msg: TinaException) {
                mView?.onDataLoaded(null, loadMore)
            }
        }).request()
    }

    interface View {
        fun onDataLoaded(response: DynamicResponse?, loadMore: Boolean)
    }

    fun getFollowUserCount() {
        // Skipped when no user is cached.
        if (UserCache.getInstance().user == null){
            return
        }
        val request = FollowUserCountRequest()
        Tina.build().call(request).callBack(object : TinaSingleCallBack<FollowUserCountResponse>() {
            override fun onSuccess(response: FollowUserCountResponse?) {
                if (response != null) {
                    val count = response.data
                    Settings.saveDynamicAttentionCount(count)
                    // After the server count is saved, the local counter is reset to 0.
                    DynamicAttentionStatus.localAttentionOperCount = 0
                }
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }
}
