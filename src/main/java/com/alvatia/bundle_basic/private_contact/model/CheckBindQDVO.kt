/*
 * Holds the nullable dial-mode flag, app id and message from a check-bind reply.
 */
package com.alvatia.bundle_basic.private_contact.model

class CheckBindQDVO {
    //是否开启拨号模块
    var qdMode: Boolean? = null
    var qdAppId: String? = null
    //当拨号模式开启却因为qd不存在时不给用户开启
    var qdMessage: String? = null
}
