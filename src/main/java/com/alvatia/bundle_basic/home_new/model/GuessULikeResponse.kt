package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.telnoren.adver_bundle.model.ValueAddedAdv

class GuessULikeResponse: ZbjTinaBaseResponse() {
    /**
     * Reuses ServiceInfo from the search tab package; null when unset.
     */
    var data: List<ServiceInfo>? = null

    /** Another version's list row, as the older guess-like view reads its ad. */
    class DataBean {
        class ListServiceBean {
            var adVO: ValueAddedAdv? = null
        }
    }
}
