/*
 * Builds the single publish request posted to gzorder/publish. It groups the shared form, optional
 * fixed-price details, extra order settings and attachment URLs. taskStatisticsDTO starts as an
 * empty ChannelForm so it is never null, while the other groups stay null until set. sign keeps a
 * converted channel code through its custom setter.
 */
package com.alvatia.bundle_order.model.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("gzorder/publish")
 open class PubDemandRequest : ZbjTinaBasePreRequest() {

    var businessDTO: BaseCreationForm? = null


    /**
     * Initialised rather than left null, so callers can set tracking fields on it directly.
     */
    var taskStatisticsDTO: ChannelForm = ChannelForm()

    var oneOnOneDTO: BuyAndHireCreationForm? = null

    var otherOrderDTO: OtherOrderDto? = null

    var annexUrlList: List<String>? = null


    // 将渠道编号转换为签名标识，未知编号原样保存
    var sign: String? = null
        set(value) {
            // Conversion runs on every assignment, so assigning an already converted value such as
            // "MOBILE-GL-PUBLISH" keeps it unchanged through the else branch. Keys match whole
            // strings only: "274-1" converts, but "274" passes through as is. "171" here gives
            // "MOBILE-STAY-TIME-PUBV2".
            field = when(value) {
                "142" -> "MOBILE-GL-PUBLISH"
                "143" -> "MOBILE-GL-BUY"
                "144" -> "MOBILE-GL-HIRE"

                "145" -> "MOBILE-BEFORE-CONTACT-PUB"

                "146" -> "MOBILE-FOOTER-PUBLISH"

                "147" -> "MOBILE-MYORDER-DETAIL-PUB"
                "148" -> "MOBILE-INVITED-BACK-PUB"

                "149" -> "MOBILE-HOMEYX-SERVERLIST-PUB"

                "157" -> "MOBILE-CHANEL-INDEX-PUBLISH"

                "158" -> "MOBILE-HOME-INDEX-PUBLISH"

                "170" -> "MOBILE-USER-CENTER-PUB"

                "171" -> "MOBILE-STAY-TIME-PUBV2"
                "172" -> "MOBILE-LIST-FLOOR-PUB"

                "173" -> "MOBILE-SERVICE-DETAIL-PUB"
                "174" -> "MOBILE-CASE-DETAIL-PUB"


                //店铺主页服务发布
                "263" -> "MOBILE-SHOP-HOME-HIRE"
                //服务商列表发布
                "264" -> "MOBILE-SHOP-SLISTPAGE-HIRE"
                //在线咨询
                "265" -> "MOBILE-SHOP-MESSAGE-HIRE"
                //专属邀标
                "266" -> "MOBILE-SHOP-EXCLUSIVE-PUB"
                //数字化人才商城发布需求
                "381" -> "MOBILE-TALENT-RCXQ-HIRE"
                //数字化人才商城我要雇佣
                "382" -> "MOBILE-TALENT-SSLB-HIRE"

                //支付后引导发布
                "274-1" -> "MOBILE-ORDERDETAIL-PAYSUCCESS-PUB"
                "274-2" -> "MOBILE-ORDERDETAIL-PAYSUCCESS-CHANCE"
                "274-3" -> "MOBILE-ORDERDETAIL-PAYSUCCESS-YX"


                //支付后引导取消订单
                "275-1" -> "MOBILE-ORDERDETAIL-PAYCANCEL-PUB"
                "275-2" -> "MOBILE-ORDERDETAIL-PAYCANCEL-CHANCE"
                "275-3" -> "MOBILE-ORDERDETAIL-PAYCANCEL-YX"
                "153" -> "MOBILE-NEWUSER-WELFARE-PUB"
                "188" -> "MOBILE-CHANEL-POPUP-PUB"
                "235" -> "MOBILE-CHANEL-POPUP-YXPUB"
                "391" -> "MOBILE-CHANNEL-BHZQ-CHANCE"
                else -> value
            }
        }
}
