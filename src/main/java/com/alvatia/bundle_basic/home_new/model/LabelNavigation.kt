/*
 * Serializable set of four nullable word lists, one per recommendation source as the field
 * comments mark; all share the LabelNavigationData element type.
 */
package com.alvatia.bundle_basic.home_new.model

import java.io.Serializable

class LabelNavigation: Serializable {
    var normalWordList: List<LabelNavigationData>? = null          // 正常流量下的数据 热搜
    var recommendWordVOList: List<LabelNavigationData>? = null     // 系统推荐的数据   大家都在搜
    var preferenceWordList: List<LabelNavigationData>? = null      // 偏好推荐的数据   为你推荐
    var supplyWordList: List<LabelNavigationData>? = null          // 供应流量不足时的数据
}
