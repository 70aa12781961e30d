package com.alvatia.bundle_basic.user.favority.model

/**
 * 成功案例
 */
class ExampleInfo {
    /** 用户类型(0:无类型 1:个人模式-用户，2:个人模式-达人，3:企业模式-用户，4:企业模式-达人）  */
    var userType: Int = 0
    /** 任务标题  */
    var title: String? = null
    /** 猪八戒黄钻等级  */
    var grade: Int = 0
    /** 案例ID  */
    var caseId: String? = null
    /** 服务承诺:周期  */
    var cycle: String? = null
    /** 服务承诺:承诺(1：安心担保 0：三天不满意退款 ) */
    var guarantee: Int = 0
    /**  是否精准案例 */
    var precise: Boolean? = null
    /** 浏览数  */
    var views: Int? = null
    /** 点赞数累计  */
    var thumbsUp: Int? = null
    /** 主拼图路径  */
    var mainDoc: String? = null
    /** 显示距离  */
    var distanceShow: String? = null
    /** 距离  */
    var distance: Double = 0.toDouble()
    /**
     * Held as text rather than a number, so no parsing or rounding happens here. Null until set.
     */
    var amount: String? = null
    var ability: String? = null
    /**  能力颜色 */
    var abilityColor: Int = 0
    /** 达人能力名称  */
    var ability_name: String? = null
    /** 城市名称  */
    var cityName: String? = null
    /** 是否金牌 0：银牌 1：金牌  */
    var goldstatus: Int = 0
    /** 用户昵称  */
    var nickName: String? = null
    /** 地址 */
    var address: String? = null
    /** 店铺id  */
    var shopId: String? = null
    /** 副拼图路径  */
    var coverFileUrl: String? = null
    /** 平台 (1：PC 2：M 3：Android 4:IOS 5:第三方APP)  */
    var platform: Int = 0
    /** 省  */
    var provinceName: String? = null
    /** 店铺名称  */
    var shopName: String? = null
    var customer: String? = null

    /**
     * Defaults to 0 rather than null, so an unset time cannot be told apart from a zero timestamp.
     */
    var createTime: Long = 0
    var highlightTitle: String? = null
    var shopPhoto: String? = null
    /**
     * Text form of a date, kept apart from createTime. Nothing here keeps the two in step.
     */
    var createDate: String? = null
    var brandname: String? = null
    /**
     * Defaults to 0, so an unset id reads as 0.
     */
    var favId: Long = 0
    /**
     * Null and an empty list are separate states, and readers must handle both.
     */
    var label: List<String>? = null
}
