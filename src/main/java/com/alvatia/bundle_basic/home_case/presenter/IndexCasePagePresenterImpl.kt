/*
 * Presenter that loads the case home page's top banner and category navigation and passes the
 * results to the view it was given. Every Tina callback here first calls refreshComplete, then
 * hands data or fallback data to the view. Category loading checks a cached navigation response
 * first. On a cache hit, it shows the cached categories right away and only refreshes the cache
 * from the network. Otherwise, it shows nothing until the network answers.
 */
package com.alvatia.bundle_basic.home_case.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.adver_bundle.controller.AdLogic
import com.telnoren.adver_bundle.model.NewAdver
import com.alvatia.cache.ZbjDataCache
import com.alvatia.bundle_basic.home.fragment.logic.IndexLogic
import com.alvatia.bundle_basic.home_case.model.CaseTopBannerV3Request
import com.alvatia.bundle_basic.home_case.model.CaseTopBannerV3Response
import com.alvatia.bundle_basic.home_new.model.LabelNavigationRequest
import com.alvatia.bundle_basic.home_new.model.LabelNavigationResponse
import com.alvatia.bundle_search_tab.utils.SearchHistoryUtils
import com.alvatia.config.DataCacheConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class IndexCasePagePresenterImpl(private val indexCaseView: IndexCasePagePresenter.View) : IndexCasePagePresenter.Presenter {

    //广告逻辑
    private val adLogic = AdLogic(null)
    //首页逻辑
    private val indexLogic = IndexLogic(null)

    /**
     * Each outcome gives the view one inflateBannerAdv call, either with a module list or with
     * null.
     */
    override fun p_requestAdv() {
        //顶部banner
        Tina.build().call(CaseTopBannerV3Request())
                .callBack(object : TinaSingleCallBack<CaseTopBannerV3Response>() {
                    override fun onSuccess(response: CaseTopBannerV3Response?) {
                        indexCaseView.refreshComplete()
                        // Only the first element's moduleList is used; an empty data array, a null
                        // first element or a missing moduleList falls through to
                        // inflateBannerAdv(null).
                        if (response?.data != null && response.data.isNotEmpty()) {
                            val data = response.data?.get(0)
                            if ((data?.moduleList) != null) {
                                val list: List<NewAdver>? = response.data!![0]?.moduleList
                                indexCaseView.inflateBannerAdv(list)
                                return
                            }
                        }
                        indexCaseView.inflateBannerAdv(null)
                    }

                    override fun onFail(e: TinaException) {
                        indexCaseView.refreshComplete()
                        indexCaseView.inflateBannerAdv(null)
                    }

                }).request()
    }

    /**
     * The cases are: no cache and success shows the parsed categories flagged true and caches
     * them; no cache and failure shows excuteCaseCategory(null) flagged false; a cache hit shows
     * the cached categories flagged true and only re-saves on success.
     */
    override fun p_getCategory() {
        // runBlocking holds the caller's thread until the cache lookup started in GlobalScope
        // returns.
        runBlocking {
            val modelData = GlobalScope.async {
                ZbjDataCache.getInstance().getModelData(DataCacheConfig.INDEX_CATEGORY_NEW);
            }

            val cached = modelData.await()
            if (cached == null) {
                //菜单
                Tina.build().call(LabelNavigationRequest())
                        .callBack(object : TinaSingleCallBack<LabelNavigationResponse>() {
                            override fun onSuccess(labelNavigationResponse: LabelNavigationResponse) {
                                indexCaseView.refreshComplete()
                                val list = SearchHistoryUtils.excuteCaseCategory(labelNavigationResponse)
                                indexCaseView.inflateCategory(list, true)
                                // Saving after inflating means the next p_getCategory call takes
                                // the cached branch.
                                ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_CATEGORY_NEW, labelNavigationResponse, -1)
                            }

                            override fun onFail(e: TinaException) {
                                indexCaseView.refreshComplete()
                                indexCaseView.inflateCategory(SearchHistoryUtils.excuteCaseCategory(null), false)
                            }
                        }).request()
            } else {
                // Show the cached categories right away and refresh the cache in the background
                Tina.build().call(LabelNavigationRequest())
                        .callBack(object : TinaSingleCallBack<LabelNavigationResponse>() {
                            override fun onSuccess(labelNavigationResponse: LabelNavigationResponse) {
                                indexCaseView.refreshComplete()
                                // Fresh data only replaces the cache, so the view keeps the cached
                                // categories until p_getCategory runs again.
                                ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_CATEGORY_NEW, labelNavigationResponse, -1)
                            }

                            override fun onFail(e: TinaException) {
                                indexCaseView.refreshComplete()
                            }
                        }).request()
                // Both success callbacks save a LabelNavigationResponse under this key, which the
                // cast relies on; any other cached type would throw ClassCastException.
                val labelNavigationResponse = cached as LabelNavigationResponse
                indexCaseView.inflateCategory(SearchHistoryUtils.excuteCaseCategory(labelNavigationResponse), true)
            }
        }

    }
}
