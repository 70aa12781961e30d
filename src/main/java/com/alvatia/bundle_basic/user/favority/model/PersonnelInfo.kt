package com.alvatia.bundle_basic.user.favority.model

import com.alvatia.bundle_search_tab.model.AbilityVO

/**
 * Several of these codes match ExampleInfo, but platform here lists no 5.
 */
class PersonnelInfo {
    /** 用户类型(0:无类型 1:个人模式-用户，2:个人模式-达人，3:企业模式-用户，4:企业模式-达人）  */
    var userType: Int = 0
    /** 店铺ID  */
    var shopId: String? = null
    /** 店铺名称  */
    var shopName: String? = null
    /** 店铺主图  */
    var shopPhoto: String? = null
    /** 主拼图路径  */
    var mainDoc: String? = null
    /** 详细地址  */
    var address: String? = null
    /** 商品绑定的店铺是由那个平台进行设置的(1：PC 2：M 3：Android 4:IOS) */
    var platform: Int = 0
    /** 店铺创建日期  */
    var createDate: String? = null
    /** 城市名  */
    var cityName: String? = null
    /** 省名  */
    var provinceName: String? = null
    /** 上季营业次数  */
    var lastQuarterIncomeTimes: Int = 0
    /** 品牌名  */
    var brandName: String? = null
    /** 自提点  */
    var garden: String? = null
    /** 收藏对象时间戳  */
    var createTime: Long = 0
    /** 精英标签  */
    var expertTagNames: MutableList<String>? = null
    /** 商品成交数量  */
    var saleCount: Int = 0
    /** 是否金牌 0：银牌 1：金牌  */
    var goldStatus: Int = 0
    /**
     * Display text, separate from the numeric distance below. Nothing here derives one from the
     * other.
     */
    var distanceShow: String? = null
    /**
     * Defaults to 0.0, so an unset distance reads as zero.
     */
    var distance: Double = 0.toDouble()
    /**
     * Both coordinates default to 0.0 rather than null, so an unset location looks like a real
     * point at 0,0.
     */
    var longitude: Double = 0.toDouble()
    var latitude: Double = 0.toDouble()
    /** 能力标签  */
    var abilityVO: AbilityVO? = null
    /** 是否担保 (1：安心担保 0：三天不满意退款)  */
    var guarantee: Int = 0
    /** 好评率  */
    var goodCommentRatio: Double = 0.toDouble()
    /** 开店天数  */
    var openShopDays: Int = 0
    /** 市镇  */
    var townName: String? = null
    /** 员工数量  */
    var employeeNums: Int = 0
    /** 现金保证金  */
    var cashDeposit: Float = 0.toFloat()
    /** 历史成交量  */
    var historyAmount: Double = 0.toDouble()
}
