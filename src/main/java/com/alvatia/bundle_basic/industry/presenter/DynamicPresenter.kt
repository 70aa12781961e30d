/*
 * Builds and sends the post-related requests of a publishing screen: loading themes, publishing a
 * live post, publishing or editing a regular post, and checking whether the user is punished. Each
 * method fills a fresh request object, sends it once through Tina, and maps the callback to a View
 * method; publish and edit share onPublishFailed for errors. Publish and edit build the case and
 * service id lists the same way, each holding at most one id taken from the optional guide model.
 * Failures of the theme and punishment requests are not passed to the view.
 */
package com.alvatia.bundle_basic.industry.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.industry.model.CategoryModel
import com.alvatia.bundle_basic.industry.model.GuideContentModel
import com.alvatia.bundle_basic.industry.reponse.BBSPostResponse
import com.alvatia.bundle_basic.industry.reponse.PunishedResponse
import com.alvatia.bundle_basic.industry.reponse.ThemeListResponse
import com.alvatia.bundle_basic.industry.request.BBSEditRequest
import com.alvatia.bundle_basic.industry.request.BBSPostRequest
import com.alvatia.bundle_basic.industry.request.ImgForm
import com.alvatia.bundle_basic.industry.request.PunishedRequest
import com.alvatia.bundle_basic.industry.request.ThemeListRequest

class DynamicPresenter(view: DynamicPresenter.View) {
    /**
     * Nullable var so the view can be cleared; the safe calls in the callbacks then drop late
     * results.
     */
    var mView: DynamicPresenter.View? = view

    fun loadThemeList() {
        val request = ThemeListRequest()
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ThemeListResponse>() {
            override fun onSuccess(response: ThemeListResponse?) {
                mView?.onThemeLoad(response)
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }

    fun publishLiveDynamic(imgFormList: List<ImgForm>, content: String) {
        val request = BBSPostRequest()
        request.imgList = imgFormList
        request.content = content
        // Marks the post as live; this path sends no themes, category or guide ids.
        request.postLive = 1
        Tina.build().call(request).callBack(object : TinaSingleCallBack<BBSPostResponse>() {
            override fun onSuccess(response: BBSPostResponse?) {
                // A null response still counts as a success and is reported as empty data with
                // auditStatus false.
                if (response != null) {
                    mView?.onPublishSuc(response.data, response.auditStatus)
                } else {
                    mView?.onPublishSuc("", false)
                }
            }

            override fun onFail(exception: TinaException?) {
                // A null exception is ignored, so in that case the view gets no failure call at
                // all.
                if (exception != null) {
                    mView?.onPublishFailed(exception.errorMsg)
                }
            }
        }).request()
    }

    fun publishDynamic(imgFormList: List<ImgForm>, content: String, themes: List<Int>, guideModel: GuideContentModel?, category: CategoryModel?) {
        val request = BBSPostRequest()
        request.imgList = imgFormList
        request.content = content
        request.themeIds = themes
        // With no category, both category fields are sent as null.
        request.categoryId = category?.categoryId
        request.categoryName = category?.categoryName
        // Each guide part that is present becomes a one-element string list; for example a
        // caseInfo with directoryId 42 yields caseIds of ["42"], while an absent caseInfo leaves
        // caseIds untouched on the new request.
        if (guideModel?.caseInfo != null) {
            val list = ArrayList<String>()
            list.add("${guideModel.caseInfo.directoryId}")
            request.caseIds = list
        }
        if (guideModel?.serviceInfo != null) {
            val list = ArrayList<String>()
            list.add("${guideModel.serviceInfo.serviceId}")
            request.serviceIds = list
        }
        Tina.build().call(request).callBack(object : TinaSingleCallBack<BBSPostResponse>() {
            override fun onSuccess(response: BBSPostResponse?) {
                if (response != null) {
                    mView?.onPublishSuc(response.data, response.auditStatus)
                } else {
                    mView?.onPublishSuc("", false)
                }
            }

            override fun onFail(exception: TinaException?) {
                if (exception != null) {
                    mView?.onPublishFailed(exception.errorMsg)
                }
            }
        }).request()
    }

    fun editDynamic(postId: Long, imgFormList: List<ImgForm>, content: String, themes: List<Int>, guideModel: GuideContentModel?, category: CategoryModel?) {
        val request = BBSEditRequest()
        // Same fields as publishDynamic, plus the id of the post being edited.
        request.postId = postId
        request.imgList = imgFormList
        request.content = content
        request.themeIds = themes
        request.categoryId = category?.categoryId
        request.categoryName = category?.categoryName
        if (guideModel?.caseInfo != null) {
            val list = ArrayList<String>()
            list.add("${guideModel.caseInfo.directoryId}")
            request.caseIds = list
        }
        if (guideModel?.serviceInfo != null) {
            val list = ArrayList<String>()
            list.add("${guideModel.serviceInfo.serviceId}")
            request.serviceIds = list
        }
        Tina.build().call(request).callBack(object : TinaSingleCallBack<BBSPostResponse>() {
            override fun onSuccess(response: BBSPostResponse?) {
                // Success is signalled without looking at the response, which may be null.
                mView?.onEditSuc()
            }

            override fun onFail(exception: TinaException?) {
                if (exception != null) {
                    mView?.onPublishFailed(exception.errorMsg)
                }
            }
        }).request()
    }

    fun checkUserPunished() {
        val request = PunishedRequest()
        Tina.build().call(request).callBack(object : TinaSingleCallBack<PunishedResponse>() {
            override fun onSuccess(response: PunishedResponse?) {
                // Only a non-null data state is passed on; a null response or null data produces
                // no callback.
                response?.data?.let { mView?.onUserPunished(it) }
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }

    interface View {
        fun onPublishSuc(data: String?, auditStatus: Boolean)
        fun onPublishFailed(error: String)
        /**
         * Receives the theme response as is, possibly null.
         */
        fun onThemeLoad(response: ThemeListResponse?)
        fun onEditSuc()
        fun onUserPunished(state: PunishedResponse.PunishedState)
    }
}
