package com.alvatia.bundle_basic.home

import com.alvatia.bundle_basic.version.cache.SkinCacheV2
import com.alvatia.utils.SkinUtils

/**
 * 底部栏更新后的回调: after a new skin rebuilt the tabs, the tab of the button type the user was
 * on (type, at page index of the old skin) is selected again.
 */
internal class updateBarCallback(
    private val index: Int,
    private val skin: SkinCacheV2?,
    private val type: Int,
    private val activity: MainFragmentActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing) {
            return
        }
        val newSkin = SkinUtils.getSkin()
        if (newSkin == null || newSkin.tabs.isNullOrEmpty() || type <= 0) {
            activity.selectFragment(index)
            return
        }
        activity.selectFragment(newSkin.getFragmentIndex(newSkin.getIndex(type)))
    }
}
