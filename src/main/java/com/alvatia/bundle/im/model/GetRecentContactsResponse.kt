package com.alvatia.bundle.im.model

/** The user's recent contacts. */
class GetRecentContactsResponse : ZBJIMBaseResponse() {
    var data: List<GetRecentContactsAndCrowdsResponse.DataBean.PagerData>? = null
}
