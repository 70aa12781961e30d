/*
 * Wraps a key-fetch reply whose nullable data field carries a QDKeyVO.
 */
package com.alvatia.bundle_basic.private_contact.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetQDKeyResponse : ZbjTinaBaseResponse(){
    var data: QDKeyVO? = null
}
