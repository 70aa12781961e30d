/*
 * Wraps the helper counts; data is null until a reply fills it, and both counts default to 0, so
 * absent fields read as zero.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetHelperCountResponse : ZbjTinaBaseResponse() {

    var data: LiveHelperCountVO? = null

    /**
     * 封装直播间场控数据
     */
    class LiveHelperCountVO {

        /**
         * 当前场控数量
         */
        var nowNum: Int = 0

        /**
         * 总配置数量
         */
        var sumNum: Int = 0
    }
}
