/*
 * Loads the topic category list through a Tina request and passes the response, or null on
 * failure, to a held view. The view reference is a public nullable var, and both callbacks use a
 * safe call on it.
 */
package com.alvatia.bundle_basic.industry.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.industry.reponse.ThemeClassResponse
import com.alvatia.bundle_basic.industry.request.ThemeClassRequest

class AllTopicPresenter(view: View) {
    /**
     * Public and nullable, so setting it to null makes any pending callback do nothing, because
     * both callbacks call through mView?.
     */
    var mView: View? = view

    /**
     * 获取主题分类列表
     */
    fun requestThemeClassList() {
        val request = ThemeClassRequest()
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<ThemeClassResponse>() {
                override fun onSuccess(response: ThemeClassResponse?) {
                    mView?.onThemeClassLoaded(response)
                }

                // The exception is discarded, so a failed load looks the same to the view as an
                // empty successful one.
                override fun onFail(msg: TinaException) {
                    mView?.onThemeClassLoaded(null)
                }
            }).request()
    }

    interface View {
        fun onThemeClassLoaded(response: ThemeClassResponse?)
    }
}
