/*
 * Response listing rules, each with authCode, authName and parentCode, all nullable.
 */
package com.alvatia.bundle_basic.user.model.shopCenter

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetRuleResponse:ZbjTinaBaseResponse(){
    /**
     * The list itself is null until set.
     */
    var data: List<Rule>? = null

    class Rule {
        var authCode: String? = null
        var authName: String? = null
        var parentCode: String? = null
    }
}
