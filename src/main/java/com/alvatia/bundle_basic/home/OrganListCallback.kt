package com.alvatia.bundle_basic.home

import com.telnoren.base.net.IResCallBack
import com.alvatia.bundle_organ.model.OrganListResponse
import com.alvatia.utils.OrganizedUtils

/**
 * 组织列表的回调 of the seller's main screen: the organisations of the user are kept for the
 * pages that show them.
 */
internal class OrganListCallback : IResCallBack<OrganListResponse>() {
    override fun onSuccess(response: OrganListResponse?) {
        OrganizedUtils.setData(response)
    }
}
