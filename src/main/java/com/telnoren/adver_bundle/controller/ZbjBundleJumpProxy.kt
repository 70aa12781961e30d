/*
 * Asks the server whether the search keyword has its own flow page. If it does, this opens the web
 * bundle at the first returned link; otherwise it opens the search tab bundle with the whole jump
 * model. goSearchTabPage builds and sends the request. An empty result and a failed call both fall
 * back to the private goSearchTabActivity. Every path then reports the chosen target to the
 * optional listener under the key "goalPage".
 */
package com.telnoren.adver_bundle.controller

import android.content.Context
import android.os.Bundle

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.adver_bundle.model.SearchJumpModel
import com.alvatia.container.ZbjContainer
import com.alvatia.bundle_search_tab.model.SelfFlowRequest
import com.alvatia.bundle_search_tab.model.SelfFlowResponse

/**
 * 相关bundle间跳转设置中转
 */
class ZbjBundleJumpProxy {
    companion object {
        /**
         * 跳转至搜索结果页面
         * 首先调用接口判断对应的热词是否可以
         * */
        fun goSearchTabPage(context: Context, jumpModel: SearchJumpModel, listener: JumpCallBackListener?) {
            val request = SelfFlowRequest()
            request.keyword = jumpModel.keyword
            Tina.build().call(request)
                    .callBack(object : TinaSingleCallBack<SelfFlowResponse>() {
                        override fun onSuccess(response: SelfFlowResponse?) {
                            // The web route needs data to be non-null and non-empty, and its first
                            // entry to be non-null. For example, an empty list or a null first
                            // entry falls back to the search tab. Entries after the first are
                            // never read.
                            if (response?.data != null && response?.data!!.size > 0 && response?.data?.get(0) != null) {
                                val bundle = Bundle()
                                bundle.putString("url", response.data!![0].mobileLink)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                                listener?.callback("goalPage", "web")
                            } else {
                                goSearchTabActivity(context, jumpModel)
                                listener?.callback("goalPage", "Search_tab")
                            }
                        }

                        // A failed request is handled the same way as an empty result, so the user
                        // still reaches the search tab.
                        override fun onFail(e: TinaException) {
                            goSearchTabActivity(context, jumpModel)
                            listener?.callback("goalPage", "Search_tab")
                        }
                    }).request()
        }

        /**
         * Copies all five SearchJumpModel fields into the Bundle under these exact keys.
         */
        private fun goSearchTabActivity(context: Context, jumpModel: SearchJumpModel) {
            val bundle = Bundle()
            bundle.putString("word", jumpModel.keyword)
            bundle.putString("name", jumpModel.name)
            bundle.putString("categoryId", jumpModel.categoryId)
            bundle.putBoolean("fromSearch", jumpModel.fromSearch)
            bundle.putInt("pageType", jumpModel.pageType)
            ZbjContainer.getInstance().goBundle(context, "search_tab", bundle)
        }
    }

    interface JumpCallBackListener {
        fun callback(key: String, value: String)
    }
}
