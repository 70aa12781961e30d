/*
 * Wraps the shield-word counts in a nullable data object whose two Int fields default to 0, so
 * missing fields read as zero.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetCountWordShieldResponse : ZbjTinaBaseResponse() {

    var data: CountShieldWordVo? = null


    class CountShieldWordVo {
        /**
         * 当前输入词数
         */
        var current: Int = 0

        /**
         * 屏蔽词总数
         */
        var total: Int = 0
    }
}
