/*
 * Response extending the base response, carrying one nullable CRMDetail in data.
 */
package com.alvatia.bundle_grab.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class CRMDetailResponse : ZbjTinaBaseResponse(), Serializable {
    var data: CRMDetail? = null
}
