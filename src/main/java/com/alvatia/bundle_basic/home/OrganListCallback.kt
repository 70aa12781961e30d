package com.alvatia.bundle_basic.home

import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.net.IResCallBack
import com.alvatia.bundle_organ.model.OrganListResponse
import com.alvatia.event.HomeEvent
import com.alvatia.utils.OrganizedUtils
import com.telnoren.platform.provider.usercache.UserCache

/**
 * 组织列表的回调 of the seller's main screen: the organisations of the user are kept for the
 * pages that show them, and those pages are told (HomeEvent.OrganList) when the one in use is another's.
 */
internal class OrganListCallback : IResCallBack<OrganListResponse>() {
    override fun onSuccess(response: OrganListResponse?) {
        OrganizedUtils.setData(response)
        // a shop asked before the list was known is the user's own: the pages ask again when the one in use is another's
        if (response?.orgList?.any { it.organizeId == response.currentOrgId && "" + it.organizeOwner != UserCache.getInstance().userId } == true) {
            LiveDataBus.send(HomeEvent.OrganList().str, response)
        }
    }
}
