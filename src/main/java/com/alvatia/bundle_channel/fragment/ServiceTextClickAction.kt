/*
 * Opens the "web" bundle when the top service text is tapped, passing the jumpUrl of the first
 * text entry in the channel service config. Nothing happens when the text list is null or empty.
 */
package com.alvatia.bundle_channel.fragment

import android.os.Bundle
import android.widget.TextView
import com.alvatia.container.ZbjContainer
import com.alvatia.bundle_channel.modle.ChannelServiceItem
import kotlin.jvm.internal.Ref

/**
 * 顶部服务区域文字点击事件
 */
internal class ServiceTextClickAction(
    private val channelServiceItem: Ref.ObjectRef<ChannelServiceItem>,
    private val fragment: ChannelPageFragment
) :
    (TextView?) -> Unit {
    override fun invoke(view: TextView?) {
        // The !! throws NullPointerException if the reference or its data is null.
        if (channelServiceItem.element?.data!!.textList.isNullOrEmpty()) {
            return
        }
        ZbjContainer.getInstance()
            .goBundle(
                fragment.context,
                "web",
                Bundle().apply {
                    putString("url", channelServiceItem.element?.data!!.textList!![0].jumpUrl)
                })
    }

}
