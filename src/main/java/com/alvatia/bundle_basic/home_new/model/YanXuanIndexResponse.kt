/*
 * Response whose data holds a list of floors, each with a title and content that default to empty
 * and are never null. Each floor also carries an optional more link and nullable lists of
 * products, labels and orders built from the other model classes.
 */
package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 严选首页数据
 */
class YanXuanIndexResponse : ZbjTinaBaseResponse() {
    var data: MutableList<Data>? = null

    class Data {
        var floorTitle: String = ""
        var floorContent: String = ""
        var moreText: String? = null
        var moreUrl: String? = null
        var yxProdutInfos: MutableList<ResZhuAppProductVO>? = null
        var labels: MutableList<ResZhuAppProductLabelVO>? = null
        var orders: MutableList<ResZhuAppProductOrderVO>? = null
    }
}
