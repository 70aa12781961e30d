/*
 * Reply model wrapping one nullable ServiceHomeMonthlyVO as its data.
 */
package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IndexMonthPackageListResponse : ZbjTinaBaseResponse(){
    var data: ServiceHomeMonthlyVO? = null
}
