/*
 * Tracking codes sent as taskStatisticsDTO by both publish requests; each starts null.
 */
package com.alvatia.bundle_order.model.request

class ChannelForm {
    // DA埋点
    var pdcode: String? = null
    var pst: String? = null
    var xdverid: String? = null
}
