/*
 * One serializable navigation word: category id, name and icon link.
 */
package com.alvatia.bundle_basic.home_new.model

import java.io.Serializable

class LabelNavigationData: Serializable {
    var categoryId: Long = 0
    var categoryName: String? = null
    var iconUrl: String? = null
}
