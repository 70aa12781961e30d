/*
 * Response for the home page top tab switch. It carries an IndexTopTab in data, which stays null
 * until set.
 */
package com.telnoren.talentcloud.index.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_basic.home_new.model.IndexTopTab

import java.io.Serializable

/**
 * 首页顶部切换tab信息展示
 */
class IndexTopTabResponse : ZbjTinaBaseResponse(), Serializable {
    var data: IndexTopTab? = null
}
