/*
 * Reply model for the leaderboard entrance module: data holds boards, each board holds a list of
 * entrance items.
 */
package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 首页广告
 * 广告运营接口--榜单/积分/会员/签到/订单/领券等入口
 * 排行榜-模块  接口
 */
class GetHomeOtherAdverResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {

        var leaderTagImg: String? = null
        var leadertTitle: String? = null
        var leaderTargetType: String? = null
        /**
         * Each element wraps its own list of entrances.
         */
        var leaderBoardItemVOS: List<HomeOtherInfo>? = null
    }

    class HomeOtherInfo {
        var entranceVOS: List<HomeOtherInfoItem>? = null
    }

    class HomeOtherInfoItem {
        /**
         * Text fields start as empty strings rather than null.
         */
        var categoryId: String = ""
        var icon: String = ""
        var title: String = ""

        var type: Int = 0

        var targetType: Int = 0
        var width: Int = 0
        var height: Int = 0
    }
}
