/*
 * POST request for the shop leaderboard, carrying the ranking type and, for the rating board, a
 * keyword and category codes.
 */
package com.alvatia.bundle_find.presenter.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("leaderboard/shopListV2")
class RankShopInfoRequest : ZbjTinaBasePreRequest() {
    var categoryList: List<String>? = null //评分榜参数
    var keyword: String? = null //评分榜参数
    var type: Int = 0 //排行榜类型
}
