/*
 * Presenter for a home page that fetches data through Tina requests and passes it to a nullable
 * view, reading and writing ZbjDataCache along the way. Ads and categories are shown from the
 * cache first, read inside runBlocking on the calling thread, and then refreshed from the network.
 * The ad flow shares two flags between the cache branch and the network callback so that only one
 * of them updates the view. City data is sorted, indexed by first letter on a GlobalScope
 * coroutine and published through SwitchCityConfig. Failed requests mostly leave the view
 * untouched.
 */
package com.alvatia.bundle_basic.home_new.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.adver_bundle.filter.IndexHomeAdFilter
import com.telnoren.adver_bundle.filter.IndexHomeAdResponseUtil
import com.telnoren.adver_bundle.model.IndexHomeAdProfResponse
import com.telnoren.adver_bundle.model.IndexHomeAdRequest
import com.telnoren.adver_bundle.model.NewSpace
import com.telnoren.adver_bundle.util.ManualChannelUtil
import com.alvatia.cache.ZbjDataCache
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.home_new.model.GetHomeCaseRequest
import com.alvatia.bundle_basic.home_new.model.GetHomePopRequest
import com.alvatia.bundle_basic.home_new.model.HomeCaseResponse
import com.alvatia.bundle_shop.model.request.TradeBulletinListRequest
import com.alvatia.bundle_shop.model.response.TradeBulletinListResponse
import com.alvatia.bundle_basic.home_new.model.HomePopResponse
import com.alvatia.bundle_basic.home_new.model.LabelNavigationRequest
import com.alvatia.bundle_basic.home_new.model.LabelNavigationResponse
import com.alvatia.bundle_basic.switch_city.config.SwitchCityConfig
import com.alvatia.bundle_basic.switch_city.model.AllCityRequest
import com.alvatia.bundle_basic.switch_city.model.AllCityResponse
import com.alvatia.bundle_basic.switch_city.model.ListCityItem
import com.alvatia.bundle_basic.switch_city.model.ListCitySavedData
import com.alvatia.bundle_basic.switch_city.utils.SwitchCityUtils
import com.alvatia.bundle_search_tab.utils.SearchHistoryUtils
import com.alvatia.config.DataCacheConfig

import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class IndexPagePresenterImpl : IndexPagePresenter.Presenter {

    /**
     * Set once by the constructor and may be null; most callbacks dereference it with !!, while
     * the ad cache branch and the ad success callback check it for null first.
     */
    private val indexPageView: IndexPagePresenter.View?

    var firstAdData: String = "{\"errCode\":0,\"errMsg\":\"返回成功\",\"data\":[{\"pagerId\":0,\"moduleName\":\"ad\",\"moduleId\":0,\"marginTop\":false,\"heightInfinite\":false,\"data\":{\"spaceKey\":82,\"moduleList\":[{\"id\":5488,\"icon\":\"\",\"title\":\"\",\"targetType\":0,\"targetValue\":\"\",\"moduleType\":29,\"pageTitle\":null,\"marginTop\":0,\"titleType\":3,\"imgWidth\":625,\"imgHeight\":283,\"ads\":[{\"id\":18108,\"imgUrl\":\"http://images.example/ads/home-banner-01.png?imageMogr2/auto-orient/strip/quality/90\",\"imgTargetType\":101,\"imgTargetValue\":\"0\",\"extraTargetValue\":null,\"buttonTitle\":null,\"buttonTargetType\":0,\"buttonTargetValue\":null,\"content\":\"\",\"pageTitle\":\"\",\"highLight\":false}]}]}}]}"

    constructor(view: IndexPagePresenter.View?) {
        this.indexPageView = view
    }

    /** The older home page's form, which also hands over its host activity. */
    constructor(activity: MainFragmentActivity?, view: IndexPagePresenter.View?) : this(view)

    private var longitude: Double = 0.0
    private var latitude: Double = 0.0

    override fun setLocation(longitude: Double, latitude: Double) {
        this.longitude = longitude
        this.latitude = latitude
    }

    override fun p_requestLocation() {
        // No request of this version turns a location into a city, so inflateCityData is not called.
    }

    /**
     * Trade bulletins are passed on only when the response has data; failures are ignored and the
     * view keeps what it had.
     */
    override fun p_getTradeMessage() {
        Tina.build().call(TradeBulletinListRequest())
                .callBack(object : TinaSingleCallBack<TradeBulletinListResponse>() {
                    override fun onSuccess(response: TradeBulletinListResponse) {
                        if (response.data != null) {
                            indexPageView!!.inflateTradeMessage(response.data.items)
                        }
                    }

                    override fun onFail(e: TinaException) {
                    }
                }).request()
    }

    /**
     * Same pattern as the trade messages: the view gets the case items only when data is present,
     * and failures are silent.
     */
    override fun p_getClassicalCase() {
        Tina.build().call(GetHomeCaseRequest())
                .callBack(object : TinaSingleCallBack<HomeCaseResponse>() {
                    override fun onSuccess(response: HomeCaseResponse) {
                        if (response.data != null) {
                            indexPageView!!.inflateHomeCase(response.data.homeCaseItem)
                        }
                    }

                    override fun onFail(e: TinaException) {
                    }
                }).request()
    }

    /**
     * The nullable flag is forced with !!, so a null immediately throws NullPointerException
     * before any request is made.
     */
    override fun p_requestIndexAds(adminCode: Int, immediately: Boolean?) {
        requestIndexAds(adminCode, immediately!!)
    }

    /**
     * With immediately false, the cache is read synchronously before the request is sent; with
     * true, only the network result reaches the view.
     */
    fun requestIndexAds(adminCode: Int, immediately: Boolean) {
        // One-element arrays act as mutable boxes shared by the cache branch and the callback
        // object, so whichever branch shows ads first keeps the other from doing it too.
        var isCacheCallBack = booleanArrayOf(false)
        var isNetCallBack = booleanArrayOf(false)
        if (!immediately) {
            // Show cached ads first, or the bundled default ad when nothing is cached
            runBlocking {
                var deferredPreAd = GlobalScope.async {
                    ZbjDataCache.getInstance().getModelData(DataCacheConfig.INDEX_NEW_AD + adminCode)
                }
                // The cache key is built from INDEX_NEW_AD and adminCode, matching the key the
                // success callback writes, so each adminCode has its own cached ads.
                val indexAdPreProfResponse = deferredPreAd.await() as IndexHomeAdProfResponse?
                if (indexAdPreProfResponse != null && indexPageView != null) {
                    if (!isNetCallBack[0]) {
                        // Once set, a later network success still writes the cache but no longer
                        // touches the view.
                        isCacheCallBack[0] = true
                        indexPageView.refreshComplete()
                        if (indexAdPreProfResponse.data != null) {
                            indexPageView.inflateHomeAds(indexAdPreProfResponse.data)
                        }
                    }
                } else {
                    // Used when nothing is cached or the view is null: the bundled firstAdData
                    // JSON is parsed and shown, and isCacheCallBack stays false, so the network
                    // reply can still replace it.
                    var testData = IndexHomeAdResponseUtil.parseResponse(firstAdData)
                    if (testData.data != null) {
                        indexPageView!!.inflateHomeAds(testData!!.data)
                    }
                }
            }
        }

        // The request asks for a single ad space whose spaceKey is 96.
        var spaceList = ArrayList<NewSpace>()
        var homeAdSpace = NewSpace()
        homeAdSpace.spaceKey = 96
        spaceList.add(homeAdSpace)

        var indexAdRequest = IndexHomeAdRequest()
        indexAdRequest.adminCode = adminCode
        indexAdRequest.spaceList = spaceList
        // dk is passed through ManualChannelUtil, which returns a replacement value based on the
        // current dk.
        indexAdRequest.dk = ManualChannelUtil.getChannelUpdateDk(indexAdRequest.dk)
        // IndexHomeAdFilter is attached to this request only.
        Tina.build().filter(IndexHomeAdFilter()).call(indexAdRequest)
                .callBack(object : TinaSingleCallBack<IndexHomeAdProfResponse>() {
                    override fun onSuccess(responseData: IndexHomeAdProfResponse?) {
                        // Updates the view only if cached ads were not already shown, then marks
                        // the network as having answered.
                        if (!isCacheCallBack[0] && indexPageView != null) {
                            isNetCallBack[0] = true
                            indexPageView.refreshComplete()
                            if (responseData!!.data != null) {
                                indexPageView.inflateHomeAds(responseData!!.data)
                            }
                        }
                        // Only a non-empty ad list is cached, passing 24 * 60 * 60 = 86400 as the
                        // lifetime argument, so an empty reply never overwrites earlier cached
                        // ads.
                        if (responseData?.data != null && responseData?.data!!.size > 0) {
                            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_NEW_AD + adminCode, responseData as Serializable, 24 * 60 * 60)
                        }
                    }

                    // On failure the view only ends its refresh and keeps whatever ads it already
                    // shows.
                    override fun onFail(e: TinaException) {
                        indexPageView!!.refreshComplete()
                    }
                }).request()
    }

    override fun p_requestAllCity() {
        Tina.build().call(AllCityRequest())
                .callBack(object : TinaSingleCallBack<AllCityResponse>() {
                    override fun onSuccess(allCityResponse: AllCityResponse) {
                        //数据处理
                        dealCityData(allCityResponse)
                    }

                    override fun onFail(e: TinaException) {
                        // The error text is kept in SwitchCityConfig for other code to read; no
                        // city data is built.
                        SwitchCityConfig.cityErrMsg = e.errorMsg
                    }
                })
                .request()
    }

    /**
     * Runs on a GlobalScope coroutine, so the caller returns at once and the result appears later
     * in SwitchCityConfig.
     */
    private fun dealCityData(allCityResponse: AllCityResponse) {
        //数据处理
        GlobalScope.launch {
            // The sorted order matters: a letter header is inserted only the first time its letter
            // is met, so cities must arrive grouped by first letter.
            val listCityData = SwitchCityUtils.insertSort(allCityResponse.data)

            val listCityITem: MutableList<ListCityItem> = ArrayList()
            val cityIndexes: MutableList<String> = ArrayList()
            val mapIndexStrPosition: MutableMap<String, Int> = ConcurrentHashMap()
            // The three fixed labels take positions 0 to 2 in the index map but add no rows to
            // listCityITem.
            cityIndexes.add("当前")
            mapIndexStrPosition["当前"] = 0
            cityIndexes.add("定位")
            mapIndexStrPosition["定位"] = 1
            cityIndexes.add("热门")
            mapIndexStrPosition["热门"] = 2
            for (cityData in listCityData) {
                val index = SwitchCityUtils.getFirstUpLetter(cityData.cityName)
                if (!cityIndexes.contains(index)) {
                    cityIndexes.add(index)
                    val listCityIndex = SwitchCityUtils.convertToListIndex(index)
                    listCityITem.add(listCityIndex)
                    if (!mapIndexStrPosition.containsKey(index)) {
                        // A header's map value is its row position plus 3; for sorted cities B1,
                        // B2, C1, header B sits at row 0 and maps to 3, B1 and B2 fill rows 1 and
                        // 2, and header C sits at row 3 and maps to 6.
                        mapIndexStrPosition[index] = listCityITem.indexOf(listCityIndex) + 3
                    }
                }
                val listCity = SwitchCityUtils.convertToListCity(cityData)
                listCityITem.add(listCity)
            }
            val savedData = ListCitySavedData()
            savedData.cityIndexes = cityIndexes
            savedData.listCityIItems = listCityITem
            savedData.mapIndexStrPosition = mapIndexStrPosition
            SwitchCityConfig.savedData = savedData
            // The flag is set last, after savedData has been assigned.
            SwitchCityConfig.saveCityFlag = true
        }
    }

    override fun p_getCategory_immediately() {
        Tina.build().call(LabelNavigationRequest())
                .callBack(object : TinaSingleCallBack<LabelNavigationResponse>() {
                    // The second argument is whether normalWordList is empty; a null data,
                    // normalWordList or recommendWordVOList throws through the !! calls before the
                    // cache is written.
                    override fun onSuccess(labelNavigationResponse: LabelNavigationResponse) {
                        var labelNavigationData = SearchHistoryUtils.excuteCategory(labelNavigationResponse)
                        indexPageView!!.inflateCategory(labelNavigationData, labelNavigationResponse.data!!.normalWordList!!.isEmpty())
                        indexPageView!!.onBehaviorPrediction(labelNavigationResponse.data!!.recommendWordVOList!!)
                        // The response is cached with -1 as the lifetime argument; p_getCategory
                        // reads it back.
                        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_CATEGORY_NEW, labelNavigationResponse as Serializable, -1)
                    }

                    override fun onFail(e: TinaException) {
                        // On failure the view still gets categories, built by excuteCategory from
                        // null, plus a null prediction list.
                        indexPageView!!.inflateCategory(SearchHistoryUtils.excuteCategory(null), false)
                        indexPageView!!.onBehaviorPrediction(null)
                    }
                }).request()
    }

    /**
     * Blocks the calling thread while the cache is read; on a miss it falls back to the
     * network-only path above.
     */
    override fun p_getCategory() {
        runBlocking {
            var deferredHomePop = GlobalScope.async {
                ZbjDataCache.getInstance().getModelData(DataCacheConfig.INDEX_CATEGORY_NEW)
            }
            var data = deferredHomePop.await() as LabelNavigationResponse?
            if (data == null) {
                p_getCategory_immediately()
            } else {
                //缓存中有数据，则直接走缓存的数据，开启新请求请求，更新缓存
                Tina.build().call(LabelNavigationRequest())
                        .callBack(object : TinaSingleCallBack<LabelNavigationResponse>() {
                            override fun onSuccess(labelNavigationResponse: LabelNavigationResponse) {
                                ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_CATEGORY_NEW, labelNavigationResponse as Serializable, -1)
                            }

                            override fun onFail(e: TinaException) {
                            }
                        }).request()
                // The view is filled from the cached response immediately, without waiting for the
                // refresh request above.
                var labelNavigationData = SearchHistoryUtils.excuteCategory(data!!)
                indexPageView!!.inflateCategory(labelNavigationData, data!!.data!!.normalWordList!!.isEmpty())
                indexPageView!!.onBehaviorPrediction(data!!.data!!.recommendWordVOList!!)
            }
        }

    }

    /**
     * The pop-up config reaches the view only when data is present; failures are ignored.
     */
    override fun p_getNewUserPopConfig() {
        var request = GetHomePopRequest()
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<HomePopResponse>() {
                    override fun onSuccess(response: HomePopResponse) {
                        if (response.data != null) {
                            indexPageView!!.inflateHomePopConfig(response.data)
                        }
                    }

                    override fun onFail(e: TinaException) {

                    }
                }).request()
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    override fun p_preLoadPubDemandData() {
    }


}
