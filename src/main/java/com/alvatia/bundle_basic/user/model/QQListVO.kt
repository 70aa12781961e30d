package com.alvatia.bundle_basic.user.model

class QQListVO {
    var shopId: Long = 0 // 店铺id
    var shopName: String? = null // 店铺名称
    var avatarUrl: String? = null // 头像路径
    var lastContactTime: String? = null // 最后一次联系时间
    var channel: String? = null // 渠道号
    var check: Boolean = false // 是否选择
    /**
     * Defaults to read, so an entry counts as unread only when set to false.
     */
    var read: Boolean = true // 已读未读
}
