/*
 * Holds one service listing from search results as mutable, serializable properties and derives a
 * few display values from them. hasAdv and computePriceByRule only read fields.
 * getGoldStatusDescripe maps goldStatus to a label. The unit getter writes its normalized value
 * back into the backing field, so that value persists between reads.
 */
package com.alvatia.bundle_search_tab.model

import android.text.TextUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_find.model.IncreaseAdInfo
import com.alvatia.bundle_find.model.SpreadType
import java.io.Serializable

class ServiceInfo : Serializable {
    var serviceId: Long = 0
    var title: String? = null
    var price = 0.0
     var  priceShow: String? = null
    var activityPrice = 0.0
     var activityPriceShow: String? = null
    var activityLevel = 0
    var brandName: String? = null
    var imgUrl: String? = null
    var pubNickName: String? = null
    var shopPhoto: String? = null
    var shopId: Long = 0
    var distance = 0.0
     var distanceShow: String? = null
    var provinceName: String? = null
    var createTime: Long = 0
    var pubTime: Long = 0
    var isHuiTiYan = false
    var userType = 0
    var shopName: String? = null
    var serviceType = 0
    var platform = 0
     var isHasRadpacket = false //是否有红包  默认没红包 false
    var caseNums: String? = null
    var servNums: String? = null
    var provName: String? = null
    var cityName: String? = null
    var townName: String? = null
    var url: String? = null
    var liveStatus = 0
     var talent = false
    var tDynamics: List<String>? = null
    var guarantee = 0
    var appPrice = 0.0
     var appPriceShow: String? = null
    var highlightTitle: String? = null
    var comprehensiveScore: String? = null
    var goldStatus = 0
    var isRefund = false
    var mainDoc: String? = null
    var mainId: Long = 0
    var yxProductServiceUrl: String? = null
    var createDate: String? = null
    var longitude = 0.0
    var latitude = 0.0
    var abilityVO: AbilityVO? = null
    var salePoint: List<String>? = null

    var adInfo: IncreaseAdInfo? = null

    var spreadType: SpreadType? = null

    var serviceComment: String? = null

    var commentCount: Int? = 0

    var guidCategoryId : Int = 0

    var guidCategoryLevel : Int = 0

    var guidCategoryName: String? = null

    var  preferentialPrice = 0.0

    var  preferentialDescribe : String? = null

    var  preferentialPriceShow : String? = null

    var  sellingPoints : String? = null

    // 去掉首尾空白后不以"/"开头时，在前面补上"/"
    var  unit : String? = null
        get() {
            // Null or empty values skip normalization and are returned unchanged.
            if (!TextUtils.isEmpty(field)) {
                var startIndex = 0
                var endIndex: Int = field!!.length - 1
                var startFlag = false
                // Works as a manual trim: it first advances startIndex past leading characters at
                // or below ' ', then flips startFlag and moves endIndex back past trailing ones.
                // If every character is blank, startIndex passes endIndex and the trimmed text is
                // empty.
                while (startIndex <= endIndex) {
                    val startChar = if (!startFlag) field!![startIndex] else field!![endIndex]
                    val isLength = startChar <= ' '
                    if (!startFlag) {
                        if (!isLength) {
                            startFlag = true
                        } else {
                            startIndex++
                        }
                    } else {
                        if (!isLength) {
                            break
                        } else {
                            endIndex--
                        }
                    }
                }
                // Only the trimmed copy is tested; the stored text keeps its original whitespace.
                // For example, "次" becomes "/次", " /次 " stays " /次 ", and "  " becomes "/  ".
                // Because the result is written back, later reads already start with "/" and are
                // not prefixed again.
                if (!field!!.subSequence(startIndex, endIndex + 1).toString().startsWith("/")) {
                    field = "/$field"
                }
            }
            return field
        }
     var saleCount = 0


    fun hasAdv(): Boolean {
        // True only when adInfo exists and its adType is non-zero; a missing adInfo counts as no
        // ad.
        return if (adInfo != null && adInfo!!.adType != 0) {
            true
        } else {
            false
        }
    }

    /**
     * Picks the first candidate in priority order activityPriceShow, appPriceShow, priceShow. Each
     * of the first two is used only when it is non-empty and ZbjStringUtils.parseDouble gives more
     * than 0. For example, activity "0" and app "99" yield "99". priceShow is returned unchecked,
     * so the result can be null or empty.
     */
    fun computePriceByRule(): String? {
        return if (!TextUtils.isEmpty(activityPriceShow) && ZbjStringUtils.parseDouble(activityPriceShow) > 0) {
            activityPriceShow
        }else if (!TextUtils.isEmpty(appPriceShow) && ZbjStringUtils.parseDouble(appPriceShow) > 0) {
            appPriceShow
        }else {
            priceShow
        }
    }

    /**
     * The label of goldStatus: 1 银牌, 2 金牌, 3 and 7 钻石, 4 and 8 皇冠, 6 八戒通; other codes give "".
     */
    fun getGoldStatusDescripe(): String {
        return when (goldStatus) {
            1 -> "银牌"
            2 -> "金牌"
            3, 7 -> "钻石"
            4, 8 -> "皇冠"
            6 -> "八戒通"
            else -> ""
        }
    }
}
