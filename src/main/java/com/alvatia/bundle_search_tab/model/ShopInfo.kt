/*
 * Serializable model of a shop profile: identity, ratings, income figures, location, ad placement,
 * services, dynamics and cases, mostly defaulting to zero or null until filled. Helper methods
 * derive display answers from these fields: whether the shop counts as an ad, whether
 * yxLabelStatus marks the tag, and which medal label goldStatus maps to. The companion holds the
 * codes these fields are compared against.
 */
package com.alvatia.bundle_search_tab.model

import com.alvatia.bundle_basic.user.model.DynamicAblumResponse
import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_find.model.IncreaseAdInfo
import com.alvatia.bundle_find.model.SpreadType

import java.io.Serializable

class ShopInfo : Serializable {
    var shopId                  = 0L
    var userType                = 0
    var userPostNum             = 0
    var employeeNums            = 0
    var memberInfo              = 0
    var liveStatus              = 0
    var goldStatus              = 0
    var superCard               = 0
    /**
     * This is nullable, so hasYanXuanTag returns false both for null and for any value other than
     * 1.
     */
    var yxLabelStatus: Int?     = 0
    var goldyears: String?      = null
    var openShopYears           = 0
    var nickName: String?       = null
    var brandName: String?      = null
    var shopName: String?       = null
    /**
     * This defaults to an empty list while expertNameTree defaults to null, so callers must handle
     * both shapes.
     */
    var expertTagNames: List<String>? = emptyList()
    var expertNameTree: List<String>? = null
    var shopPhoto: String?      = null
    var shopAbout: String?      = null
    var address: String?        = null
    var longitude               = 0.0
    var latitude                = 0.0
    var distanceShow: String?   = null
    var zwork: List<String>?    = null
    var townName: String?       = null
    var responseTime            = 0
    var historyAmount           = 0.0
    var lastQuarterIncome       = 0.0
    var lastQuarterIncomeTimes  = 0
    var lastQuarterCountAll: Int? = null
    var saleCount               = 0
    var serviceCount            = 0
    var openShopMonth: String?  = null
    var spreadType: SpreadType? = null
    var adInfo: IncreaseAdInfo? = null
    /**
     * The default is SELF_SUPPORT_NOT (0), and SELF_SUPPORT is 1.
     */
    var selfSupport             = SELF_SUPPORT_NOT
    var shopType                = 0
    var onLineStatus            = 0
    var cashDeposit             = 0f
    var userImgs: List<UserImgsItem>? = null
    var comprehensiveScore: String? = null
    var isShowAllService        = false

    /**
     * Kotlin names the generated setter of an is-prefixed property setShowAllService, so this
     * explicit method adds a setIsShowAllService name without clashing with it.
     */
    fun setIsShowAllService(isShowAllService: Boolean) {
        this.isShowAllService = isShowAllService
    }

    var abilityVO: AbilityVO?   = null
    var services: List<ServiceInfo>? = null
    var highlightTitle: String? = null
    var dynamicList: List<DynamicAblumResponse.DynamicImage>? = null
    var comment: String?        = null
    var cityName: String?       = null //所属城市
    var provinceName: String?   = null
    var platform                = 0
    var goodCommentRatio: String? = null //好评率
    var repeatRate              = 0.0 //回购率
    var secondGlance            = 0.0
    var garden: String? = null // 园区
    var integrity: Int? = null // 信用等级
    var guarantee: Int? = null // 担保等级
    var distance = 0.0
    var caseCount: Int = 0 // 案例数
    var productUrl: String? = null
    var url: String? = null
    var caseItems: List<CaseInfo>? = null

    /**
     * 广告类型为 0 时不是广告
     */
    fun hasAdv(): Boolean {
        // The return inside let leaves hasAdv directly, so the elvis false applies only when
        // adInfo is null; an ad type of 0 gives false and any other value gives true.
        return adInfo?.let {
            return it.getAdType() != 0
        }?:false
    }

    fun hasYanXuanTag(): Boolean {
        return yxLabelStatus == 1;
    }

    fun getGoldStatusDescripe(): String {
        var tip = ""
        // Diamond and crown each accept two codes (3 or 7, and 4 or 8), and any unmatched code,
        // such as 0 or 5, falls through to the empty string.
        if (goldStatus == GOLD_STATU_SILVER) tip = "银牌" else if (goldStatus == GOLD_STATU_GOLD) tip = "金牌" else if (goldStatus == GOLD_STATU_DIAMOND || goldStatus == GOLD_STATU_DIAMOND_NEW) tip = "钻石" else if (goldStatus == GOLD_STATU_CROWN || goldStatus == GOLD_STATU_CROWN_NEW) tip = "皇冠" else if (goldStatus == GOLD_STATU_TONG) tip = "八戒通"
        return tip
    }

    class UserImgsItem {
        var width  = 0
        var imgUrl: String? = null
        var high   = 0
    }

    companion object {
        const val SELF_SUPPORT_NOT      = 0 // 非自营
        @JvmField var SELF_SUPPORT      = 1 // 自营
        /**
         * Values repeat across groups, for example TYPE_EMPTY and SELF_SUPPORT_NOT are both 0, so
         * a code only has meaning next to the field it is compared with.
         */
        const val TYPE_EMPTY            = 0//空白
        const val SHOP_TYPE_YAN_XUAN    = 2//严选

        @JvmField var TYPE_PERSONAL     = 1 //个人
        const val TYPE_ENTERPRISE       = 2 //企业

        @JvmField var GOLD_STATU_SILVER = 1
        @JvmField var GOLD_STATU_GOLD   = 2
        @JvmField var GOLD_STATU_DIAMOND  = 3
        @JvmField var GOLD_STATU_CROWN    = 4
        @JvmField var GOLD_STATU_TONG     = 6

        @JvmField var GOLD_STATU_DIAMOND_NEW  = 7
        @JvmField var GOLD_STATU_CROWN_NEW    = 8


        const val TYPE_ZBJ              = 1
        const val TYPE_TIANPENG         = 2 // 天蓬
    }
}
