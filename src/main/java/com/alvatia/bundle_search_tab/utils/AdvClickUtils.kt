/*
 * Reports clicks on promoted list items (cases, shops, services, talents) to the click log, and
 * keeps that click's ad context in AdverCache for later readers. The item overloads of onAd*Click
 * all run the same order of steps: set or clear PD_XDVERID from the item's ad id, map pageId to a
 * template position code, append the page index and position, store that code as PD_POSITION,
 * store PD_CODE and PD_ID when the item has a pdCode, and then insert a ClickElement through
 * ZbjClickManager. onAdvClick instead sends an AdvClickV2Request through Tina. The AdverCache keys
 * are shared state that each click overwrites, so they reflect the most recent click that reached
 * them.
 */
package com.alvatia.bundle_search_tab.utils

import android.content.Context
import android.text.TextUtils

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.AdverCache
import com.alvatia.bundle_basic.home_case.model.CaseHomeInfoVO
import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_find.model.IncreaseAdInfo
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_find.model.SpreadType
import com.alvatia.bundle_search_tab.model.AdvClickV2Request
import com.alvatia.bundle_search_tab.model.AdvClickV2Response
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.model.ShopInfo
import com.alvatia.bundle_search_tab.model.TalentServiceVO
import com.alvatia.config.ClickElement

/**
 * Has no instance state. Every member lives in the companion object, so Kotlin callers use
 * AdvClickUtils.x, and Java callers reach the functions through AdvClickUtils.Companion.
 */
class AdvClickUtils {

    companion object {

        @JvmField
        //单品-分类匹配服务(44)
        var AD_LOCATION_ID_INDEX_GUESS_LIEK_SERVICE = 44

        @JvmField
        //单品-分类匹配店铺(43)
        var AD_LOCATION_ID_INDEX_GUESS_LIEK_SHOP = 43

        @JvmField
        //单品-频道页匹配服务(42)
        var AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SERVICE = 42

        @JvmField
        //单品-频道页匹配店铺(41)
        var AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SHOP = 41

        @JvmField
        //单品-二级分类(40)
        var AD_LOCATION_ID_CLASSFICATION_SERVICE = 40

        @JvmField
        //单品-二级分类(39)
        var AD_LOCATION_ID_CLASSFICATION_SHOP = 39

        @JvmField
        //单品-搜索页(38)
        var AD_LOCATION_ID_SEARCH_SERVICE = 38

        @JvmField
        //单品-搜索页(37)
        var AD_LOCATION_ID_SEARCH_SHOP = 37

        @JvmField
        //单品-首页案例推荐(65)
        var AD_LOCATION_ID_CASE = 65

        @JvmField
        //单品-二级分类案例推荐(60)
        var AD_LOCATION_ID_CASE_SEARCH = 60

        /**
         * Shares the value 1001 with AD_LOCATION_ID_SEARCH_TALENT. A pageId of 1001 therefore
         * means a search case in onAdCaseClick and a talent search in onAdTalentClick, depending
         * only on which method is called.
         */
        @JvmField
        //单品-搜索页案例推荐(1001)
        var AD_LOCATION_ID_SEARCH_CASE = 1001

        @JvmField
        //单品-定制组件推广-服务(1005)
        var AD_LOCATION_ID_COMPONENT_SERVICE = 1005

        @JvmField
        //单品-定制组件推广-案例(1006)
        var AD_LOCATION_ID_COMPONENT_CASE = 1006

        @JvmField
        //单品-定制组件推广-店铺(1007)
        var AD_LOCATION_ID_COMPONENT_SHOP = 1007

        @JvmField
        //单品-工作台推荐(1008)
        var AD_LOCATION_ID_WORKDETAIL_SHOP = 1008

        @JvmField
        //单品-猜你喜欢推广授权服务(1009)
        var AD_LOCATION_ID_RANK_SS_SERVICE = 1009

        @JvmField
        //单品-综合排行(2001)
        var AD_LOCATION_ID_RANK_TO_SHOP = 2001

        @JvmField
        //单品-高质量排行(2002)
        var AD_LOCATION_ID_RANK_QR_SHOP = 2002

        @JvmField
        //单品-品牌服饰排行(2003)
        var AD_LOCATION_ID_RANK_BA_SHOP = 2003

        @JvmField
        //单品-热门排行(2004)
        var AD_LOCATION_ID_RANK_SS_SHOP = 2004

        @JvmField
        //单品-我的店铺推广(1013)
        var AD_LOCATION_ID_UCENTER = 1013

        @JvmField
        //单品-工作台推广(1014)
        var AD_LOCATION_ID_MY_WORK_SHOP = 1014

        @JvmField
        //单品-首页工作台推广(1015)
        var AD_LOCATION_ID_INDEX_WORK_SHOP = 1015

        @JvmField
        //拾取单品-投稿类型广告(1016)
        var AD_LOCATION_ID_COMPONENT_XPUB = 1016

        //YP达人搜索(1001)
        @JvmField
        var AD_LOCATION_ID_SEARCH_TALENT = 1001

        /**
         * Records a conversion of a user brought by a Douyin ad: type "1" the app's start, "2" a
         * new user's registration.
         */
        fun onDyAdClick(context: Context, type: String) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("dy_ad_convert", type))
        }

        /**
         * Reports an ad click of a list slot named by its position code pst (e.g.
         * "msearchp-list-horizontal-3"): the slot's number, the code's last part, is the location id.
         */
        fun onAdvClick(adInfo: IncreaseAdInfo?, pst: String?) {
            // substringAfterLast returns the whole string when there is no '-', so "12" gives 12,
            // and "msearchp-list-horizontal-3" gives "3", which becomes 3.
            onAdvClick(adInfo, ZbjStringUtils.parseInt(pst?.substringAfterLast('-')))
        }

        /**
         * Sends the ad click to the ad server, unlike the onAd*Click methods, which only write the
         * local click log and AdverCache.
         */
        fun onAdvClick(adInfo: IncreaseAdInfo?, locationId: Int) {
            // Only a non-null ad whose type is not 0 is reported. A negative adType still goes
            // through.
            if (adInfo==null||adInfo.getAdType() == 0)
                return

            // Every request field except locationId is copied from the ad info, so the same ad
            // reported from two slots differs only in locationId.
            val request = AdvClickV2Request()
            request.adId = adInfo.getAdId2()
            request.adType = adInfo.getAdType()
            request.appId = adInfo.getAppId()
            request.data = adInfo.getData()
            request.key = adInfo.getKey()
            request.locationId = locationId
            request.locationName = adInfo.getLocationName()

            // The callback does nothing on either success or failure, so the caller never learns
            // the outcome and nothing is retried.
            Tina.build().call(request)
                    .callBack(object : TinaSingleCallBack<AdvClickV2Response>() {
                        override fun onSuccess(response: AdvClickV2Response) {
                        }

                        override fun onFail(e: TinaException) {
                        }

                    })
                    .request()
        }


        /**
         *
         * @param context
         * @param caseInfo    item
         * @param en          el
         * @param ec          区分不同的入口
         * @param pageId      一级入口编码
         * @param pageIndex   二级入口编码
         * @param position    三级入口编码
         */
        fun onAdCaseClick(context: Context, caseInfo: CaseInfo, en: String,ec: String?, pageId: Int, pageIndex: Int, position: Int) {
            // PD_XDVERID is cleared whenever the item has no ad or an empty ad id. Without this,
            // the id of a previous ad click would stay cached and be read as this click's.
            if (caseInfo.adInfo!=null) {//广告
                if (!TextUtils.isEmpty(caseInfo.adInfo!!.adId2)) {
                    AdverCache.getInstance(context).put(AdverCache.PD_XDVERID, caseInfo.adInfo!!.adId2)
                } else {
                    AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
                }
            } else {
                AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
            }

            // en1 is the position code, built as template, then optional page index, then
            // position. For example pageId 1001, pageIndex 2, position 5 gives
            // "msearche-list-horizontal-2-5", and with pageIndex 0 it gives
            // "msearche-list-horizontal-5".
            var en1: String? = null
            //模版来源码
            if (pageId == AD_LOCATION_ID_SEARCH_CASE) {//搜索页案例
                en1 = "msearche-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CASE) {//首页案例
                en1 = "mindexe-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CASE_SEARCH) {//二级案例
                en1 = "mindexe-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_COMPONENT_CASE) {//定制推荐案例
                en1 = "mcomponent-recommenda"
            } else if (pageId == AD_LOCATION_ID_SEARCH_SHOP) {//搜索列表
                en1 = "msearchp-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SERVICE) {//频道页
                en1 = "mchannel-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SHOP) {//频道页
                en1 = "mchannel-list-horizontal"
            } else {
                // An unmapped pageId leaves without logging anything. PD_XDVERID has already been
                // updated above, but PD_POSITION, PD_CODE and PD_ID keep their earlier values.
                return
            }

            //分类列表点击修改el
            if (ZbjClickManager.getInstance().topClickPage.pnValue.endsWith("category_list")) {
                en1 = en1!!.replaceFirst("msearch", "mcategory")
            }

            //平台产品推广信息
            var n4: String? = null

            // The page index is added only when it is above 0. Position is always appended, even
            // when it is 0 or negative.
            if (pageIndex > 0) {
                en1 = "$en1-$pageIndex"
            }

            en1 = "$en1-$position"

            // en1 always has text at this point because the template and position were just
            // joined, so PD_POSITION is always overwritten.
            if (!TextUtils.isEmpty(en1)) {
                AdverCache.getInstance(context).put(AdverCache.PD_POSITION, en1)
            }

            // PD_CODE and PD_ID are written only when pdCode has text. Otherwise they keep
            // whatever a previous click stored there.
            if (caseInfo.spreadType!=null) {
                if (!TextUtils.isEmpty(caseInfo.spreadType!!.pdCode)) {
                    val pdCode = caseInfo.spreadType!!.pdCode
                    n4 = caseInfo.spreadType!!.refreshId
                    AdverCache.getInstance(context).put(AdverCache.PD_CODE, pdCode)
                    AdverCache.getInstance(context).put(AdverCache.PD_ID, n4)
                    // ec is sent as "shopId-ec", for example shopId 12 and ec "home" give
                    // "12-home". A null ec becomes the text "null" in Kotlin string concatenation.
                    // The ad flag is true only for an adInfo whose adType is above 0.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, caseInfo.shopId.toString()+"-"+ec, caseInfo.adInfo != null && caseInfo.adInfo!!.adType > 0, pdCode, n4, en1))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, caseInfo.shopId.toString()+"-"+ec, caseInfo.adInfo != null && caseInfo.adInfo!!.adType > 0, null, null, en1))
                }
            } else {
                // Without spreadType the log carries no pdCode or refresh id, and the ad flag
                // still follows adInfo.
                if (caseInfo.adInfo != null) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, caseInfo.shopId.toString()+"-"+ec, caseInfo.adInfo!!.adType > 0, null, null, en1))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, caseInfo.shopId.toString()+"-"+ec, false, null, null, en1))
                }
            }
        }

        /**
         * Runs the same steps and template table as the CaseInfo overload for a CaseHomeInfoVO
         * item, so a change to either mapping has to be made in both.
         */
        fun onAdCaseClick(context: Context, caseInfo: CaseHomeInfoVO, en: String, ec: String?, pageId: Int, pageIndex: Int, position: Int) {
            if (caseInfo.adInfo!=null) {//广告
                if (!TextUtils.isEmpty(caseInfo.adInfo!!.adId2)) {
                    AdverCache.getInstance(context).put(AdverCache.PD_XDVERID, caseInfo.adInfo!!.adId2)
                } else {
                    AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
                }
            } else {
                AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
            }

            var en1: String? = null
            //模版来源码
            if (pageId == AD_LOCATION_ID_SEARCH_CASE) {//搜索页案例
                en1 = "msearche-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CASE) {//首页案例
                en1 = "mindexe-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CASE_SEARCH) {//二级案例
                en1 = "mindexe-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_COMPONENT_CASE) {//定制推荐案例
                en1 = "mcomponent-recommenda"
            } else if (pageId == AD_LOCATION_ID_SEARCH_SHOP) {//搜索列表
                en1 = "msearchp-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SERVICE) {//频道页
                en1 = "mchannel-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SHOP) {//频道页
                en1 = "mchannel-list-horizontal"
            } else {
                return
            }

            //分类列表点击修改el
            if (ZbjClickManager.getInstance().topClickPage.pnValue.endsWith("category_list")) {
                en1 = en1!!.replaceFirst("msearch", "mcategory")
            }

            //平台产品推广信息
            var n4: String? = null

            if (pageIndex > 0) {
                en1 = "$en1-$pageIndex"
            }

            en1 = "$en1-$position"

            if (!TextUtils.isEmpty(en1)) {
                AdverCache.getInstance(context).put(AdverCache.PD_POSITION, en1)
            }

            if (caseInfo.spreadType!=null) {
                if (!TextUtils.isEmpty(caseInfo.spreadType!!.pdCode)) {
                    val pdCode = caseInfo.spreadType!!.pdCode
                    n4 = caseInfo.spreadType!!.refreshId
                    AdverCache.getInstance(context).put(AdverCache.PD_CODE, pdCode)
                    AdverCache.getInstance(context).put(AdverCache.PD_ID, n4)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, caseInfo.shopId.toString()+"-"+ec, caseInfo.adInfo != null && caseInfo.adInfo!!.adType > 0, pdCode, n4, en1))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, caseInfo.shopId.toString()+"-"+ec, caseInfo.adInfo != null && caseInfo.adInfo!!.adType > 0, null, null, en1))
                }
            } else {
                if (caseInfo.adInfo != null) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, caseInfo.shopId.toString()+"-"+ec, caseInfo.adInfo!!.adType > 0, null, null, en1))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, caseInfo.shopId.toString()+"-"+ec, false, null, null, en1))
                }
            }
        }

        /**
         *
         * @param context
         * @param shopInfo    item
         * @param en          el
         * @param ec          区分不同的入口
         * @param pageId      一级入口编码
         * @param pageIndex   二级入口编码
         * @param position    三级入口编码
         */
        fun onAdShopClick(context: Context, shopInfo: ShopInfo, en: String,ec:String?, pageId: Int, pageIndex: Int, position: Int) {

            // Same caching and code building as onAdCaseClick, but with its own pageId table. This
            // overload sends ec to the log as given, without the shopId prefix.
            if (shopInfo.adInfo!=null) {//广告
                if (!TextUtils.isEmpty(shopInfo.adInfo!!.adId2)) {
                    AdverCache.getInstance(context).put(AdverCache.PD_XDVERID, shopInfo.adInfo!!.adId2)
                } else {
                    AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
                }
            } else {
                AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
            }

            // Here only "msearchp-list-horizontal" starts with "msearch", so it is the only
            // template that the category_list rewrite can change.
            var en1: String? = null
            //模版来源码
            if (pageId == AD_LOCATION_ID_SEARCH_SHOP) {//搜索列表
                en1 = "msearchp-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_COMPONENT_SHOP) {//定制推广店铺
                en1 = "mcomponent-recommendf"
            } else if (pageId == AD_LOCATION_ID_WORKDETAIL_SHOP) {//工作台推广店铺
                en1 = "mworkdetail-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CLASSFICATION_SHOP) {//二级目录页
                en1 = "mclassify-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SERVICE) {//频道页
                en1 = "mchannel-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SHOP) {//频道页
                en1 = "mchannel-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_RANK_TO_SHOP) {// 综合排行
                en1 = "mrankingto-list"
            } else if (pageId == AD_LOCATION_ID_RANK_QR_SHOP) {// 高品质排行
                en1 = "mrankingqr-list"
            } else if (pageId == AD_LOCATION_ID_RANK_BA_SHOP) {// 品牌排行
                en1 = "mrankingba-list"
            } else if (pageId == AD_LOCATION_ID_RANK_SS_SHOP) {// 猜你喜欢排行
                en1 = "mrankinghs-list"
            } else if (pageId == AD_LOCATION_ID_UCENTER) {// 我的店铺推广
                en1 = "ucenter-list"
            } else if (pageId == AD_LOCATION_ID_INDEX_WORK_SHOP) {
                en1 = "mwork-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_COMPONENT_XPUB) {// 投稿广告
                en1 = "mcomponent-xpub"
            } else {
                // Unmapped pageIds return without a log entry, as in onAdCaseClick.
                return
            }

            //分类列表点击修改el
            if (ZbjClickManager.getInstance().topClickPage.pnValue.endsWith("category_list")) {
                en1 = en1!!.replaceFirst("msearch", "mcategory")
            }

            //平台产品推广信息
            var n4: String? = null

            if (pageIndex > 0) {
                en1 = "$en1-$pageIndex"
            }

            en1 = "$en1-$position"

            if (!TextUtils.isEmpty(en1)) {
                AdverCache.getInstance(context).put(AdverCache.PD_POSITION, en1)
            }

            if (shopInfo.spreadType!=null) {
                if (!TextUtils.isEmpty(shopInfo.spreadType!!.pdCode)) {
                    val pdCode = shopInfo.spreadType!!.pdCode
                    n4 = shopInfo.spreadType!!.refreshId
                    AdverCache.getInstance(context).put(AdverCache.PD_CODE, pdCode)
                    AdverCache.getInstance(context).put(AdverCache.PD_ID, n4)
                    // ec goes into the log unchanged, unlike the case, service and talent methods,
                    // which prefix the shopId.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, ec, shopInfo.adInfo != null && shopInfo.adInfo!!.adType > 0, pdCode, n4, en1))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, ec, shopInfo.adInfo != null && shopInfo.adInfo!!.adType > 0, null, null, en1))
                }
            } else {
                if (shopInfo.adInfo !=null) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, ec, shopInfo.adInfo!!.adType > 0, null, null, en1))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, ec, false, null, null, en1))
                }
            }
        }


        /**
         * @param context
         * @param serviceInfo    item
         * @param en         区分不同的入口
         * @param ec         机构id
         * @param pageId     一级入口编码
         * @param pageIndex  二级入口编码
         * @param position   三级入口编码
         * @param type       1-横版 2-竖版
         */
        fun onAdServiceClick(context: Context, serviceInfo: ServiceInfo, en: String, ec: String?, pageId: Int, pageIndex: Int, position: Int, type: Int) {
            if (serviceInfo.adInfo!=null) {//广告
                if (!TextUtils.isEmpty(serviceInfo.adInfo!!.adId2)) {
                    AdverCache.getInstance(context).put(AdverCache.PD_XDVERID, serviceInfo.adInfo!!.adId2)
                } else {
                    AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
                }
            } else {
                AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
            }

            // type 1 selects "horizontal" and every other value selects "window". Only the search
            // service template uses u, for example pageId 38, type 2, position 4 gives
            // "msearchf-list-window-4".
            val u = if (type == 1) "horizontal" else "window"
            var en1: String?
            //模版来源码
            if (pageId == AD_LOCATION_ID_SEARCH_SERVICE) {//搜索列表
                en1 = "msearchf-list-$u"
            } else if (pageId == AD_LOCATION_ID_SEARCH_SHOP) {//搜索店铺列表
                en1 = "msearchp-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_INDEX_GUESS_LIEK_SERVICE) {//分类列表
                en1 = "mindexf-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SERVICE) {//频道页
                en1 = "mchannel-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SHOP) {//频道页
                en1 = "mchannel-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CLASSFICATION_SERVICE) {//二级目录页
                en1 = "mclassify-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_CLASSFICATION_SHOP) {//二级目录页
                en1 = "mclassify-list-horizontal"
            } else if (pageId == AD_LOCATION_ID_COMPONENT_SERVICE) {//定制推广服务
                en1 = "mcomponent-recommendf"
            } else if (pageId == AD_LOCATION_ID_RANK_SS_SERVICE) {
                en1 = "mrankingss-list"
            } else {
                // Unlike the case and shop methods, an unmapped pageId here still logs a plain
                // click carrying the shopId, with no ad flag or position code, before returning.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, serviceInfo.shopId.toString()))
                return
            }

            //分类列表点击修改el
            if (ZbjClickManager.getInstance().topClickPage.pnValue.endsWith("category_list")) {
                en1 = en1!!.replaceFirst("msearch", "mcategory")
            }

            //平台产品推广信息
            var n4: String? = null

            if (pageIndex > 0) {
                en1 = "$en1-$pageIndex"
            }

            en1 = "$en1-$position"
            if (!TextUtils.isEmpty(en1)) {
                AdverCache.getInstance(context).put(AdverCache.PD_POSITION, en1)
            }


            // The pdCode, PD_ID and ad-flag rules match onAdCaseClick. ec is sent as "shopId-ec"
            // here as well.
            if (serviceInfo.spreadType!=null) {
                if (!TextUtils.isEmpty(serviceInfo.spreadType!!.pdCode)) {
                    val pdCode = serviceInfo.spreadType!!.pdCode
                    n4 = serviceInfo.spreadType!!.refreshId
                    AdverCache.getInstance(context).put(AdverCache.PD_CODE, pdCode)
                    AdverCache.getInstance(context).put(AdverCache.PD_ID, n4)
                    // ec is documented here as an institution id, so the logged value joins two
                    // ids.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, serviceInfo.shopId.toString()+"-"+ec, serviceInfo.adInfo != null && serviceInfo.adInfo!!.adType > 0, pdCode, n4, en1))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, serviceInfo.shopId.toString()+"-"+ec, serviceInfo.adInfo != null && serviceInfo.adInfo!!.adType > 0, null, null, en1))
                }
            } else {
                if (serviceInfo.adInfo !=null) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, serviceInfo.shopId.toString()+"-"+ec, serviceInfo.adInfo!!.adType > 0, null, null, en1))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, serviceInfo.shopId.toString()+"-"+ec, false, null, null, en1))
                }
            }
        }

        //达人
        fun onAdTalentClick(context: Context, talentService: TalentServiceVO, en: String, ec: String?, pageId: Int, pageIndex: Int, position: Int) {
            if (talentService.adInfo!=null) {//广告
                if (!TextUtils.isEmpty(talentService.adInfo!!.adId2)) {
                    AdverCache.getInstance(context).put(AdverCache.PD_XDVERID, talentService.adInfo!!.adId2)
                } else {
                    AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
                }
            } else {
                AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
            }

            // The initial value is reassigned in the only branch that uses en1, so the result
            // depends only on pageId matching AD_LOCATION_ID_SEARCH_TALENT.
            var en1: String = "msearcht-list-horizontal"
            // Only the talent search slot gets a position code and AdverCache entries. Every other
            // pageId takes the plain log in the else branch below.
            if (pageId == AD_LOCATION_ID_SEARCH_TALENT) {//搜索列表
                en1 = "msearcht-list-horizontal"
                //分类列表点击修改el
                if (ZbjClickManager.getInstance().topClickPage.pnValue.endsWith("category_list")) {
                    en1 = en1.replaceFirst("msearch", "mcategory")
                }

                //平台产品推广信息
                var n4: String? = null

                if (pageIndex > 0) {
                    en1 = "$en1-$pageIndex"
                }

                en1 = "$en1-$position"
                if (!TextUtils.isEmpty(en1)) {
                    AdverCache.getInstance(context).put(AdverCache.PD_POSITION, en1)
                }

                if (talentService.spreadType!=null) {
                    if (!TextUtils.isEmpty(talentService.spreadType!!.pdCode)) {
                        val pdCode = talentService.spreadType!!.pdCode
                        n4 = talentService.spreadType!!.refreshId
                        AdverCache.getInstance(context).put(AdverCache.PD_CODE, pdCode)
                        AdverCache.getInstance(context).put(AdverCache.PD_ID, n4)
                        // The shop id is read from the nested shopInfo and passed through toInt()
                        // before it becomes text, then it is joined with ec as "shopId-ec".
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, talentService.shopInfo.shopId.toInt().toString()+"-"+ec, talentService.adInfo != null && talentService.adInfo!!.adType > 0, pdCode, n4, en1))
                    } else {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, talentService.shopInfo.shopId.toInt().toString()+"-"+ec, talentService.adInfo != null && talentService.adInfo!!.adType > 0, null, null, en1))
                    }

                } else {
                    if (talentService.adInfo !=null) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, talentService.shopInfo.shopId.toInt().toString()+"-"+ec, talentService.adInfo!!.adType > 0, null, null, en1))
                    } else {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, talentService.shopInfo.shopId.toInt().toString()+"-"+ec, false, null, null, en1))
                    }
                }

            } else {
                // Logs the bare shop id as ec, without the ec argument, and leaves PD_POSITION,
                // PD_CODE and PD_ID untouched.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, talentService.shopInfo.shopId.toInt().toString()))
                return

            }
        }

        /**
         * Logs a refresh click that is never flagged as an ad. The pdCode comes from spreadType,
         * or is null when spreadType is null, and the refresh id and position code are sent as
         * empty strings.
         */
        fun postPdCodeRefreshClick(en: String, ec: String?, spreadType: SpreadType?) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, ec, false, spreadType?.pdCode, "", ""))
        }

        /**
         * Shop click of a list whose items carry their own ad data: adDto, the pdcode and the
         * position code pst (the el of the slot, e.g. "msearchp-list-horizontal-3").
         */
        fun onAdShopClick(context: Context, adDto: IncreaseAdInfo?, pdcode: String?, en: String, ec: String?, pst: String?) {
            // Shares onAdItemClick with the service overload below, so shop and service clicks of
            // such lists are logged identically.
            onAdItemClick(context, adDto, pdcode, en, ec, pst)
        }

        /**
         * Service click of a list whose items carry their own ad data, as onAdShopClick above.
         */
        fun onAdServiceClick(context: Context, adDto: IncreaseAdInfo?, pdcode: String?, en: String, ec: String?, pst: String?) {
            onAdItemClick(context, adDto, pdcode, en, ec, pst)
        }

        /**
         * Takes the position code pst as given rather than building it from pageId, page index and
         * position.
         */
        private fun onAdItemClick(context: Context, adDto: IncreaseAdInfo?, pdcode: String?, en: String, ec: String?, pst: String?) {
            if (adDto != null && !TextUtils.isEmpty(adDto.adId2)) {
                AdverCache.getInstance(context).put(AdverCache.PD_XDVERID, adDto.adId2)
            } else {
                AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
            }
            // PD_POSITION and PD_CODE are written only for non-empty input, so a click without
            // them keeps the values of an earlier click. PD_ID is never touched here.
            if (!TextUtils.isEmpty(pst)) {
                AdverCache.getInstance(context).put(AdverCache.PD_POSITION, pst)
            }
            if (!TextUtils.isEmpty(pdcode)) {
                AdverCache.getInstance(context).put(AdverCache.PD_CODE, pdcode)
            }
            // The refresh id is sent as null here, whereas the refresh helpers send it as "". The
            // ad flag requires a non-null adDto whose adType is above 0.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, ec, adDto != null && adDto.adType > 0, pdcode, null, pst))
        }

        /**
         * Same as postPdCodeRefreshClick, except that the caller decides whether the click counts
         * as an ad.
         */
        fun postRefreshClick(en: String, ec: String?, isAdv: Boolean, spreadType: SpreadType?) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, ec, isAdv, spreadType?.pdCode, "", ""))
        }

    }
}
