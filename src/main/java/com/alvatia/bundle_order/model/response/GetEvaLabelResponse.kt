/*
 * Response model that adds a nullable list of strings, data, to the fields of the shared base
 * response.
 */
package com.alvatia.bundle_order.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetEvaLabelResponse : ZbjTinaBaseResponse(){
    var data:List<String>? = null
}
