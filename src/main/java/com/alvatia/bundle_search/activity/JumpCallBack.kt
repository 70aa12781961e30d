package com.alvatia.bundle_search.activity

import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement

/**
 * Told by ZbjBundleJumpProxy which page a search of [keyword] opened (key "goalPage", value "web"
 * or "Search_tab"); logs it with the keyword.
 */
class JumpCallBack(private val keyword: String) : ZbjBundleJumpProxy.JumpCallBackListener {
    override fun callback(key: String, value: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement(key, "$value:$keyword"))
    }
}
