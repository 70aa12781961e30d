/*
 * Auto-mapped reply holding a nullable list of town data; clone simply defers to the superclass
 * clone.
 */
package com.alvatia.bundle_search_tab.model

import com.tianpeng.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

@AutoMode
class TownResponse : ZbjTinaBaseResponse(), Cloneable {
    var data: List<SearchTownData>? = null
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
