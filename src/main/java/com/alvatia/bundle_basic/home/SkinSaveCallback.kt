package com.alvatia.bundle_basic.home

import com.telnoren.base.utils.JsonHelper
import com.alvatia.bundle_basic.version.cache.SkinCacheV2
import com.alvatia.config.Settings

/**
 * 换肤资源保存后的回调: when the saved skin differs from the one the tabs were built with, the
 * buyer's tabs are built again from it; then success runs.
 */
internal class SkinSaveCallback(
    private val oldSkin: SkinCacheV2?,
    private val activity: MainFragmentActivity,
    private val success: () -> Unit
) : (SkinCacheV2) -> Unit {
    override fun invoke(skinCache: SkinCacheV2) {
        if (activity.isFinishing) {
            return
        }
        if (!Settings.isShopRole() && JsonHelper.toJson(oldSkin) != JsonHelper.toJson(skinCache)) {
            activity.initEmployerFragments()
            activity.updateBigTab()
        }
        success()
    }
}
