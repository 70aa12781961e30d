/*
 * Response that holds a nullable list of entries, each with one domain URL, for the web security
 * config.
 */
package com.alvatia.bundle_basic.web.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

/**
 * des: Web安全配置
 */
class WebConfigResponse : ZbjTinaBaseResponse(), Serializable {

    var data: List<Data>? = null

    class Data : Serializable {
        var domainUrl: String? = null
    }
}
