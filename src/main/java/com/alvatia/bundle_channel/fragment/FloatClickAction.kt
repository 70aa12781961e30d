package com.alvatia.bundle_channel.fragment

import android.os.Bundle
import android.view.View
import com.github.mzule.activityrouter.router.Routers
import com.alvatia.container.ZbjContainer
import com.alvatia.bundle_channel.modle.ChannelFloatItem

/**
 * 处理悬浮窗点击事件
 */
internal class FloatClickAction(
    private val item: ChannelFloatItem.FloatItem,
    private val fragment: ChannelPageFragment
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // A null jumpUrl makes the safe call give null rather than true, so it takes the web
        // branch.
        if (item.jumpUrl?.startsWith("zbj://") == true) {
            Routers.open(fragment.context, item.jumpUrl)
        } else {
            val b = Bundle()
            b.putString("url", item.jumpUrl)
            ZbjContainer.getInstance().goBundle(fragment.context, "web", b)
        }
    }
}
