/*
 * Holds one shop's data for a dynamic feed: profile, location, sales, rating and status fields,
 * plus nested lists of themes, services, cases, images and ad info. Every property is mutable and
 * defaults to zero, false or null. Two derived members read these fields. goldStatusDescripe turns
 * the numeric goldStatus into a tier label using the companion's code constants. hasAdv checks
 * adInfo.
 */
package com.alvatia.bundle_basic.user.favority.model

import com.alvatia.bundle_basic.user.model.DynamicAblumResponse
import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_find.model.IncreaseAdInfo
import com.alvatia.bundle_find.model.SpreadType
import com.alvatia.bundle_search_tab.model.AbilityVO
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.model.ShopInfo

import java.io.Serializable

/**
 * Because every property has a default, an instance built with no arguments is already complete.
 * Null marks an absent value for the nullable fields, but the numeric fields cannot tell an absent
 * value from a real zero.
 */
class ShopInfoDynamic : Serializable {
    /**
     * 店铺id
     */
    var shopId: Long = 0
    /**
     * 外层userInfo,昵称对应字段nickName
     */
    var nickName: String? = null
    /**
     * 可能为null
     */
    var brandName: String? = null
    /**
     * 外层用户信息，昵称（公司名）字段对应shopName
     */
    var shopName: String? = null
    /**
     * 抽象后的店铺标签(用逗号分开)
     */
    var highlightTitle: String? = null
    /**
     * 外层用户信息，用户头像
     */
    var shopPhoto: String? = null

    /**
     * 金牌状态：1=银牌 2=金牌 3=钻石 4=皇冠 6=八戒通 7=新钻石 8=新皇冠
     * userInfo里面的
     */
    var goldStatus: Int = 0

    /**
     * 此店铺的依靠标签
     * 外层可能不存在
     */
    var guarantee: Int? = null

    /**
     * 0体验店,1猪八戒官方,2优质服务商
     * userInfo里面的shopType
     */
    var userType: Int = 0

    /**
     * 最近一个季度—成交额(单位：元)
     */
    var lastQuarterIncome: Double = 0.toDouble()

    /**
     * 最近一个季度—成交次数
     */
    var lastQuarterIncomeTimes: Int = 0

    /**
     * 总销量
     */
    var saleCount: Int = 0

    /**
     * 好评率
     */
    var goodCommentRatio: Double = 0.toDouble()

    /**
     * 所属省份
     */
    var provinceName: String? = null

    /**
     * 所属城市
     */
    var cityName: String? = null

    /**
     * 所属区县
     */
    var townName: String? = null

    /**
     * 经度
     */
    var longitude: Double = 0.toDouble()

    /**
     * 纬度
     */
    var latitude: Double = 0.toDouble()

    /**
     * 猪八戒官方 ：0 非猪八戒官方 ：1
     */
    var platform: Int = 0

    /**
     * 经纬度街道地址
     */
    var address: String? = null

    /**
     * 此店铺 能力 列表
     */
    var abilityVO: AbilityVO? = null

    /**
     * 距离：用户手机经纬度和 店铺  经纬度距离
     */
    var distance: Double = 0.toDouble()

    /**
     * 距离描述
     */
    var distanceShow: String? = null

    /**
     * 专家擅长列表
     */
    var expertTagNames: List<String>? = null

    /**
     * 入驻年限
     */
    var openShopYears: Int = 0

    /**
     * 用户首页url
     */
    var url: String? = null

    /**
     * 开通的花园  例： =》汽车大花园,花园2，花园3，花园4
     * 外层拆分一下返回数组，或者外层自定义拼接
     */
    var garden: String? = null

    /**
     * 员工人数
     */
    var employeeNums: Int = 0

    /**
     * 金牌年限
     */
    var goldyears: String? = null

    /**
     * 最近3个月-成单量
     */
    var lastQuarterCountAll: Int? = null

    /**
     * 最近3个月-看第二眼
     */
    var secondGlance: Double = 0.toDouble()


    /**
     * 服务总数
     * 外层可能不存在,如果等于null,就直接取accountvo的quotedServiceCount
     */
    var integrity: Int? = null

    /**
     * 是否显示全部服务描述
     */
    var isShowAllService: Boolean = false

    /**
     * 自营标签 1:自营 非1:非自营
     */
    var selfSupport: Int = 0

    /**
     * 综合评分 
     */
    var comprehensiveScore: String? = null

    /**
     * 在线办公状态 0:为不显示，1:在线
     */
    var onLineStatus: Int = 0

    var zwork: List<String>? = null

    /**
     * 店铺类型(1.猪八戒官方、2.严选)
     */
    var shopType: Int = 0

    /**
     * 优选专家 家装-客厅：1级。
     */
    var expertNameTree: List<String>? = null

    /**
     * 优选服务url
     */
    var productUrl: String? = null

    /**
     * 优质案例
     */
    var caseItems: List<CaseInfo>? = null

    /**
     * 历史交易额
     */
    var historyAmount: Double = 0.toDouble()

    var content: String? = null

    var postId: String? = null

    var postNum: Int = 0

    var themeList: List<ShopDynamicItemInfo>? = null // 店铺的主题标签,个人店铺，有可能有多个

    var services: List<ServiceInfo>? = null

    var spreadType: SpreadType? = null

    var adInfo: IncreaseAdInfo? = null

    var cashDeposit: Float = 0.toFloat()

    //精选案例地址和图片
    var dynamicList: List<DynamicAblumResponse.DynamicImage>? = null

    // 用户头像
    var userImgs: List<ShopInfo.UserImgsItem>? = null

    /**
     * The label is recomputed on every read from the current goldStatus. The checks run in order
     * and stop at the first match. The diamond and crown labels are each reached by two codes (3
     * or 7, and 4 or 8). For example, goldStatus 7 gives the diamond label, while 0, 5 or any
     * other unmapped code returns an empty string.
     */
    val goldStatusDescripe: String
        get() {
            // Starting from an empty string is what makes an unmatched code return "" instead of
            // null.
            var result = ""

            // These comparisons use the companion values, so the mapping follows whatever those
            // values hold at the time of the read.
            if (goldStatus == GOLD_STATU_SILVER) {
                result = "银牌"
            } else if (goldStatus == GOLD_STATU_GOLD) {
                result = "金牌"
            } else if (goldStatus == GOLD_STATU_DIAMOND || goldStatus == GOLD_STATU_DIAMOND_NEW) {
                result = "钻石"
            } else if (goldStatus == GOLD_STATU_CROWN || goldStatus == GOLD_STATU_CROWN_NEW) {
                result = "皇冠"
            } else if (goldStatus == GOLD_STATU_TONG) {
                result = "八戒通"
            }

            return result
        }

    /**
     * Returns true only when adInfo is present and its adType is nonzero. A present adInfo whose
     * adType is 0 counts as no ad, and a null adInfo returns false without reading adType.
     */
    fun hasAdv(): Boolean {
        return adInfo != null && adInfo!!.adType != 0
    }

    /**
     * Holds one theme tag as an id and a name. themeList can carry several of these for a single
     * shop.
     */
    class ShopDynamicItemInfo {
        var themeId: Int = 0
        var themeName: String? = null
    }

    /**
     * The constants are declared as var with private setters, so other code can read them but only
     * the companion can change them. Nothing in the companion reassigns them, so they keep the
     * values shown. The gold codes skip 5, so a goldStatus of 5 matches none of them.
     */
    companion object {

        var GOLD_STATU_SILVER = 1
            private set
        var GOLD_STATU_GOLD = 2
            private set
        var GOLD_STATU_DIAMOND = 3
            private set
        var GOLD_STATU_CROWN = 4
            private set
        var GOLD_STATU_TONG = 6
            private set
        var GOLD_STATU_DIAMOND_NEW = 7
            private set
        var GOLD_STATU_CROWN_NEW = 8
            private set

        /**
         * Compared with selfSupport: 1 means self-operated, and any other value, not only
         * SELF_SUPPORT_NOT, means not self-operated.
         */
        var SELF_SUPPORT = 1
            private set

        /**
         * 自营标签 非1:非自营
         */
        val SELF_SUPPORT_NOT = 0

        /**
         * 空类型
         */
        val TYPE_EMPTY = 0
        /**
         * 猪八戒服务商
         */
        var TYPE_ZBJ = 1
            /**
             * TYPE_ZBJ and TYPE_TIANPENG use the same numbers, 1 and 2, as TYPE_PERSONAL and
             * TYPE_ENTERPRISE. A raw 1 or 2 therefore only has meaning once you know which field
             * it came from.
             */
            private set
        /**
         * 优质服务商
         */
        var TYPE_TIANPENG = 2
            private set

        /**
         * 个人
         */
        var TYPE_PERSONAL = 1
            private set
        /**
         * 企业
         */
        var TYPE_ENTERPRISE = 2
            private set

        /**
         * 2.严选
         */
        var SHOP_TYPE_YAN_XUAN = 2
            /**
             * Meant for shopType, whose field comment lists 2 as the strict-selection shop.
             */
            private set
    }
}
