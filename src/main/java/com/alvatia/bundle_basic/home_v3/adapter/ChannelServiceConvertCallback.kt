package com.alvatia.bundle_basic.home_v3.adapter

import com.alvatia.bundle_search.model.SearchServicesNewBResponse.InnerDataBean

/**
 * The login dialog's answer to a channel service card's IM button: once signed in, the adapter
 * asks for the item's chance id.
 */
internal class ChannelServiceConvertCallback(
    private val adapter: ChannelServiceAdapter,
    private val item: InnerDataBean
) : (Boolean) -> Unit {
    override fun invoke(isLogin: Boolean) {
        if (isLogin) {
            adapter.fetChanceId(item)
        }
    }
}
