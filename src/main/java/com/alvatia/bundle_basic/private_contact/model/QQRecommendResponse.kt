/*
 * Response model whose data holds a list of recommended entries; each Data carries display fields
 * such as title, price, city and sale count.
 */
package com.alvatia.bundle_basic.private_contact.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class QQRecommendResponse :ZbjTinaBaseResponse(){

    /**
     * Nullable, so a response without a list leaves it null rather than empty.
     */
    var data:List<Data>?= null

    class Data{
        var id:Long = 0
        var description:String ?= null  //描述
        var type:Int = 0    //匹配的类型
        var userId:Long=0   //服务商id或者需求所属类目id
        var userName:String ?= null //	服务商名称
        var cityName:String ?= null //服务商所在城市
        var picUrl:String ?= null
        /**
         * Price and the count fields below are kept as strings.
         */
        var price:String ?= null//价格
        var saleCount:String ?= null	//服务商成单量
        var viewNum:String ?= null//查看数量
        var title:String ?= null//标题
        var goodCommentRatio:String ?= null //好评率
    }
}
