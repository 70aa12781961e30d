package com.alvatia.bundle_basic.pilgrimage.adapter

import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.callback.TinaSingleCallBack

/**
 * Likes (status true) or takes back the like (status false) of a pilgrimage post: the params'
 * type, typeId and status go in the body. The listener hears the answer of a request that
 * succeeded: the request, the response and the callback that delivered it.
 */
@Post("pilgrimage/thumbsUp")
class ThumbsUpRequest(param: HashMap<String, Any>) : ZbjTinaBasePreRequest() {
    var type: Any? = param["type"]
    var typeId: Any? = param["typeId"]
    var status: Any? = param["status"]

    private var listener: ((ThumbsUpRequest, ZbjTinaBaseResponse, TinaSingleCallBack<ZbjTinaBaseResponse>) -> Unit)? = null

    fun setOnResponseListener(listener: (ThumbsUpRequest, ZbjTinaBaseResponse, TinaSingleCallBack<ZbjTinaBaseResponse>) -> Unit): ThumbsUpRequest {
        this.listener = listener
        return this
    }

    fun doPost() {
        val request = this
        Tina.build().call(this).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
            override fun onSuccess(response: ZbjTinaBaseResponse) {
                listener?.invoke(request, response, this)
            }
        }).request()
    }
}
