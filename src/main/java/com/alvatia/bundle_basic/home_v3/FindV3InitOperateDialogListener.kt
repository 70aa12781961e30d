/*
 * Click handler for a RelativeLayout: it records a "suspendAd"/"detail" click log entry, then
 * opens the "web" bundle through ZbjContainer with the sidebar link URL from the global config,
 * using the home fragment's context.
 */
package com.alvatia.bundle_basic.home_v3

import android.os.Bundle
import android.widget.RelativeLayout

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.home_2025.HomeFragment
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse
import com.alvatia.config.ClickElement

/**
 * 初始化运营弹窗监听器
 */
internal class FindV3InitOperateDialogListener(
    private val config: ConfigureGlobalResponse.DataBean?,
    private val fragment: HomeFragment
) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "suspendAd",
                "detail"
            )
        )
        val bundle = Bundle()
        // If config or sidebarPos is null, "url" is stored with a null value rather than left out.
        bundle.putString("url", config?.sidebarPos?.linkUrl)
        ZbjContainer.getInstance().goBundle(
            fragment.requireContext(),
            "web",
            bundle
        )
    }
}
