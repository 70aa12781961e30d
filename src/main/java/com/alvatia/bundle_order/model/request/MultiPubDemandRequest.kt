/*
 * Builds the request posted to gzorder/multiplePublish. shopIds lists the target shops and
 * businessDTOBean holds the shared form. taskStatisticsDTO starts as an empty ChannelForm, so it
 * is never null. sign stores a converted channel code rather than the raw input.
 */
package com.alvatia.bundle_order.model.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("gzorder/multiplePublish")
class MultiPubDemandRequest()  : ZbjTinaBasePreRequest() {
    var shopIds:List<Long>? = null
    var businessDTOBean: BaseCreationForm? = null

    var taskStatisticsDTO: ChannelForm = ChannelForm()

    // 将渠道编号转换为签名标识，未知编号原样保存
    var sign: String? = null
        set(value) {
            // The getter returns the converted value: "142" reads back as "MOBILE-GL-PUBLISH",
            // "999" as "999", and null as null. Unlike PubDemandRequest, "171" maps to
            // "MOBILE-STAY-TIME-PUB" here, and codes such as "263" or "391" pass through
            // unchanged.
            field = when(value) {

                "142" -> "MOBILE-GL-PUBLISH"
                "143" -> "MOBILE-GL-BUY"
                "144" -> "MOBILE-GL-HIRE"

                "145" -> "MOBILE-BEFORE-CONTACT-PUB"

                "146" -> "MOBILE-FOOTER-PUBLISH"

                "147" -> "MOBILE-MYORDER-DETAIL-PUB"
                "148" -> "MOBILE-INVITED-BACK-PUB"

                "149" -> "MOBILE-HOMEYX-SERVERLIST-PUB"

                "153" -> "MOBILE-NEWUSER-WELFARE-PUB"


                "157" -> "MOBILE-CHANEL-INDEX-PUBLISH"

                "158" -> "MOBILE-HOME-INDEX-PUBLISH"

                "170" -> "MOBILE-USER-CENTER-PUB"

                "171" -> "MOBILE-STAY-TIME-PUB"
                "172" -> "MOBILE-LIST-FLOOR-PUB"

                "173" -> "MOBILE-SERVICE-DETAIL-PUB"
                "174" -> "MOBILE-CASE-DETAIL-PUB"

                "188" -> "MOBILE-CHANEL-POPUP-PUB"

                "235" -> "MOBILE-CHANEL-POPUP-YXPUB"

                "265" -> "MOBILE-SHOP-MESSAGE-HIRE"

                else -> value

            }
        }
}
