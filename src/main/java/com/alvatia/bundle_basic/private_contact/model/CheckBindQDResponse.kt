/*
 * Wraps the check-bind reply, exposing its payload as a nullable data object.
 */
package com.alvatia.bundle_basic.private_contact.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CheckBindQDResponse : ZbjTinaBaseResponse(){
    var data: CheckBindQDVO? = null
}
