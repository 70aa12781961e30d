package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search_tab.model.ServiceInfo

class GuessULikeResponse: ZbjTinaBaseResponse() {
    /**
     * Reuses ServiceInfo from the search tab package; null when unset.
     */
    var data: List<ServiceInfo>? = null
}
