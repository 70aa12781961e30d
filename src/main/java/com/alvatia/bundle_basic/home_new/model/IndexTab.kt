/*
 * One serializable home tab: an integer type code and a title.
 */
package com.alvatia.bundle_basic.home_new.model

import java.io.Serializable

class IndexTab: Serializable {
    var type: Int = 0   // 业务-1 视频-2  发现-3
    var title: String = ""
}
