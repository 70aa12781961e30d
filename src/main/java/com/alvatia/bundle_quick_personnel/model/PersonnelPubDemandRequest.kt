/*
 * Holds the fields for a talent publish request, with its endpoint path gzorder/publishTalent
 * given by the @Post annotation on a ZbjTinaBasePreRequest subclass. Callers assign the optional
 * business, one-on-one, other-order and attachment fields, while the channel statistics form
 * already exists when the object is built. The sign setter rewrites known source codes into
 * publish sign strings at assignment time, so the stored value is already translated.
 */
package com.alvatia.bundle_quick_personnel.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_order.model.request.BaseCreationForm
import com.alvatia.bundle_order.model.request.BuyAndHireCreationForm
import com.alvatia.bundle_order.model.request.ChannelForm
import com.alvatia.bundle_order.model.request.OtherOrderDto

@Post("gzorder/publishTalent")
class PersonnelPubDemandRequest : ZbjTinaBasePreRequest() {
    /**
     * Every DTO field except the channel form starts null, and stays null unless the caller
     * assigns it.
     */
    var businessDTO: BaseCreationForm? = null
    var oneOnOneDTO: BuyAndHireCreationForm? = null
    /**
     * Starts as a fresh ChannelForm rather than null, so callers can set channel fields on it
     * directly without building one first.
     */
    var taskStatisticsDTO: ChannelForm = ChannelForm()
    var otherOrderDTO: OtherOrderDto? = null
    var annexUrlList: List<String>? = null

    // Known source codes are translated to their publish sign; anything else is stored as given
    var sign: String? = null
        set(value) {
            // Matching is on the whole string: "274-1" becomes
            // "MOBILE-ORDERDETAIL-PAYSUCCESS-PUB", while a bare "274" has no branch, falls to else
            // and is stored as "274". A null value also falls through and stays null.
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
                "263" -> "MOBILE-SHOP-HOME-HIRE"
                "264" -> "MOBILE-SHOP-SLISTPAGE-HIRE"
                "265" -> "MOBILE-SHOP-MESSAGE-HIRE"
                "266" -> "MOBILE-SHOP-EXCLUSIVE-PUB"
                "381" -> "MOBILE-TALENT-RCXQ-HIRE"
                "382" -> "MOBILE-TALENT-SSLB-HIRE"
                "274-1" -> "MOBILE-ORDERDETAIL-PAYSUCCESS-PUB"
                "274-2" -> "MOBILE-ORDERDETAIL-PAYSUCCESS-CHANCE"
                "274-3" -> "MOBILE-ORDERDETAIL-PAYSUCCESS-YX"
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
