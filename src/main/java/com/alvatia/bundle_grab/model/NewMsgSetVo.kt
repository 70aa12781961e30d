package com.alvatia.bundle_grab.model

import java.io.Serializable

/**
 * One message-notice setting of the user: setId names the setting (3 is the voice reminder of new
 * business), setVal is 0 for off and 1 for on.
 */
class NewMsgSetVo : Serializable {
    var id: Long? = null
    var userId: Long? = null
    var setId: Int = 0
    var setVal: Int = 0
}
