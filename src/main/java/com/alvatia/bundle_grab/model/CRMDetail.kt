/*
 * Serializable holder of mutable order fields, with zero, null or false defaults except tipMinute,
 * which starts at 10.
 */
package com.alvatia.bundle_grab.model

import java.io.Serializable

class CRMDetail : Serializable {
    var orderId: Long = 0
    var taskId :Long = 0
    var title:String? = null
    var createTime: Long? = null
    var amount:String? = null
    var worksNumber: Int = 0
    var url: String? = null
    var hosted: Boolean = false
    var disabledTimeSecond: Long = 0
    var type = 0
    var mode: Byte? = null
    var tipMinute: Int = 10
}
