/*
 * Response model whose data bean holds the trade-center visibility flag from the discovery config.
 */
package com.alvatia.bundle_find.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class TradingCenterVisibleReponse : ZbjTinaBaseResponse() {
    var data: DataBean = DataBean()

    class DataBean {
        var tradeCenterVisible: Int? = 0//是否显示交易中心 显示传1 不显示传0
    }
}
