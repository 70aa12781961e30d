/*
 * Builds and logs one ad-exposure record for a case, home case, shop or service item. Each method
 * first returns early unless the item carries ad info with an adType above zero. It then fills a
 * ZbjAdvExposure with the ad key, an optional pdCode and the device UUID and user id. It also adds
 * the item's ids, the current and previous page from the click manager's top click page, a
 * timestamp in seconds and the city from selectedCityId. Finally it passes the record's
 * createPath() result to insertNormalLog. No state is kept between calls, since each value is read
 * from the singletons at call time.
 */
package com.alvatia.bundle_search_tab.utils

import android.content.Context
import android.text.TextUtils

import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjAdvExposure
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.home_case.model.CaseHomeInfoVO
import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.model.ShopInfo
import com.alvatia.config.ClickElement

class AdvExposureUtils {

    companion object{
        /**
         * City id sent with every exposure: the selected town when it is above zero, else the
         * city's cityId, and 0 when no city is selected. For example, town 0 and cityId 5 gives 5,
         * while town 12 gives 12.
         */
        val selectedCityId: Int
            get() {
                val city = CommonUtils.getSelectedCity()
                city?:return 0
                return if (city.town > 0) city.town else city.cityId
            }


        /**
         * 上报案例广告曝光
         */
        fun onAdCaseExposure(
                context: Context, caseInfo : CaseInfo,
        pageId : Int) {
            // Only items with ad info and a positive adType are logged; any other item returns
            // here and produces no record.
            if (caseInfo.adInfo == null
            || caseInfo.adInfo.adType <= 0) {
                return
            }

            val exposure = ZbjAdvExposure()
            exposure.id = caseInfo?.adInfo?.key

            // pdcode is set only when spreadType exists and its pdCode is neither null nor empty,
            // so an empty code is never written over the record's own value.
            if (caseInfo?.spreadType != null)
            {
                if (caseInfo.spreadType.pdCode != null)
                {
                    if (!TextUtils.isEmpty(caseInfo.spreadType.pdCode))
                    {
                        exposure.pdcode = caseInfo.spreadType.pdCode

                    }

                }
            }

            // The UUID is fetched with the application context rather than the passed context.
            exposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            exposure.userid = UserCache.getInstance().user?.userId
            // String concatenation turns the numeric shop id into the string field the record
            // expects.
            exposure.shopid = "" + caseInfo.shopId
            exposure.wid = caseInfo.caseId
            // Page and referring page both come from the click manager's current top click page,
            // so they reflect whatever page is on top when this runs.
            exposure.page = ZbjClickManager.getInstance().topClickPage.pnValue
            exposure.pagefrom = ZbjClickManager.getInstance().topClickPage.ppValue
            // Milliseconds are divided down to whole seconds; for example, 12345678 ms becomes
            // "12345".
            exposure.time = "" + System.currentTimeMillis() / 1000
            exposure.cityid = "" + selectedCityId
            exposure.adId = caseInfo?.adInfo?.adId2

            // The record is serialised by createPath(), wrapped in a ClickElement and queued as a
            // normal log.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(exposure.createPath()))
        }

        /**
         * 上报案例广告曝光
         */
        fun onAdCaseExposure(
            context: Context, caseInfo : CaseHomeInfoVO,
            pageId : Int) {
            if (caseInfo.adInfo == null
                || caseInfo.adInfo.adType <= 0) {
                return
            }

            val exposure = ZbjAdvExposure()
            exposure.id = caseInfo?.adInfo?.key

            if (caseInfo?.spreadType != null)
            {
                if (caseInfo.spreadType.pdCode != null)
                {
                    if (!TextUtils.isEmpty(caseInfo.spreadType.pdCode))
                    {
                        exposure.pdcode = caseInfo.spreadType.pdCode

                    }

                }
            }

            exposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            exposure.userid = UserCache.getInstance().user?.userId
            exposure.shopid = "" + caseInfo.shopId
            exposure.wid = caseInfo.caseId
            exposure.page = ZbjClickManager.getInstance().topClickPage.pnValue
            exposure.pagefrom = ZbjClickManager.getInstance().topClickPage.ppValue
            exposure.time = "" + System.currentTimeMillis() / 1000
            exposure.cityid = "" + selectedCityId
            exposure.adId = caseInfo?.adInfo?.adId2

            ZbjClickManager.getInstance().insertNormalLog(ClickElement(exposure.createPath()))
        }

        /**
         * 上报店铺广告曝光
         */
        fun onAdShopExposure(
            context: Context, shopInfo : ShopInfo,
            pageId : Int) {
            if (shopInfo.adInfo == null
                || shopInfo.adInfo!!.adType <= 0) {
                return
            }

            val exposure = ZbjAdvExposure()
            exposure.id = shopInfo?.adInfo?.key

            if (shopInfo?.spreadType != null)
            {
                if (shopInfo.spreadType!!.pdCode != null)
                {
                    if (!TextUtils.isEmpty(shopInfo.spreadType!!.pdCode))
                    {
                        exposure.pdcode = shopInfo.spreadType!!.pdCode

                    }

                }
            }

            exposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            exposure.userid = UserCache.getInstance().user?.userId
            exposure.shopid = "" + shopInfo.shopId
            exposure.page = ZbjClickManager.getInstance().topClickPage.pnValue
            exposure.pagefrom = ZbjClickManager.getInstance().topClickPage.ppValue
            exposure.time = "" + System.currentTimeMillis() / 1000
            exposure.cityid = "" + selectedCityId
            exposure.adId = shopInfo?.adInfo?.adId2

            ZbjClickManager.getInstance().insertNormalLog(ClickElement(exposure.createPath()))
        }


        /**
         * 上报服务广告曝光
         */
        fun onAdServiceExposure(
                context: Context, serviceInfo: ServiceInfo, pageId: Int) {
            if (serviceInfo.adInfo == null
                    ||
                     serviceInfo.adInfo!!.adType <= 0) {
                return
            }

            val exposure = ZbjAdvExposure()
            exposure.id =serviceInfo?.adInfo?.key

            if (serviceInfo?.spreadType != null)
            {
                if (serviceInfo.spreadType!!.pdCode != null)
                {
                    if (!TextUtils.isEmpty(serviceInfo.spreadType!!.pdCode))
                    {
                        exposure.pdcode = serviceInfo.spreadType!!.pdCode

                    }

                }
            }

            exposure.uniqid = ZbjClickManager.getInstance().getUUID(context.applicationContext)
            exposure.userid = UserCache.getInstance().user?.userId
            exposure.shopid = "" + serviceInfo.shopId
            exposure.sid = "" + serviceInfo.serviceId
            exposure.page = ZbjClickManager.getInstance().topClickPage.pnValue
            exposure.pagefrom = ZbjClickManager.getInstance().topClickPage.ppValue
            exposure.time = "" + System.currentTimeMillis() / 1000
            exposure.cityid = "" + selectedCityId
            exposure.adId = serviceInfo?.adInfo?.adId2

            ZbjClickManager.getInstance().insertNormalLog(ClickElement(exposure.createPath()))
        }

    }


}
