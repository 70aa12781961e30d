/*
 * Serializable holder for the nullable list of home tabs.
 */
package com.alvatia.bundle_basic.home_new.model

import java.io.Serializable

class IndexTopTab: Serializable {
    var tabList: List<IndexTab>? = null
}
