/*
 * Builds the body of a POST request to the multiple-publish order endpoint. A caller fills in
 * whichever order forms apply, the category list and the channel form. It also assigns an entry id
 * to sign, which the setter turns into a sign string before storing it. The class extends
 * ZbjTinaBasePreRequest, and the @Post annotation binds it to the endpoint path. The fields are
 * plain mutable properties with no checks between them, so any combination of forms may be sent.
 */
package com.alvatia.bundle_basic.home_new.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_order.model.request.BaseCreationForm
import com.alvatia.bundle_order.model.request.BuyAndHireCreationForm
import com.alvatia.bundle_order.model.request.ChannelForm
import com.alvatia.bundle_order.model.request.OtherOrderDto

@Post("gzorder/multipleYxPublish")
class PubDemandXYanXuanRequest : ZbjTinaBasePreRequest(){
    /**
     * These nullable forms stay null unless the caller assigns them, and nothing here requires
     * that any of them be set.
     */
    var businessDTO: BaseCreationForm? = null
    /**
     * This field is created eagerly, unlike the nullable forms around it, so it is never null and
     * callers can set its fields directly without building one first.
     */
    var taskStatisticsDTO = ChannelForm()// 积分埋点信息
    var oneOnOneDTO: BuyAndHireCreationForm? = null
    var otherOrderDTO: OtherOrderDto? = null
    /**
     * Null by default; when set, it holds CategoryData entries, each an id and a title.
     */
    var categoryList: MutableList<CategoryData>? = null
    /**
     * Only the mapped sign string is kept and the raw entry id is not stored, so reading sign
     * after setting "142" returns "MOBILE-GL-PUBLISH".
     */
    var sign:String? =null
        set(value) {
            // The match is on the whole string, so compound ids such as "274-1" need their own
            // branch. Any other value, including null and an already mapped sign, falls to else
            // and is stored as given: "999" stays "999", and setting "MOBILE-GL-BUY" again keeps
            // it unchanged.
            field = when(value){
                "142" -> "MOBILE-GL-PUBLISH"    //广联频道 入口id:142 平台发包sign:MOBILE-GL-PUBLISH
                "143" -> "MOBILE-GL-BUY"    //   广联频道 入口id:143  一对一购买sign:MOBILE-GL-BUY
                "144" -> "MOBILE-GL-HIRE"     //   广联频道 入口id:144 一对一雇佣sign:MOBILE-GL-HIRE
                "145" -> "MOBILE-BEFORE-CONTACT-PUB"   //  任务报价前 报价sign:MOBILE-BEFORE-CONTACT-PUB
                "146" -> "MOBILE-FOOTER-PUBLISH"   //首页尾部-找人做 发布需求sign:MOBILE-FOOTER-PUBLISH
                "147" -> "MOBILE-MYORDER-DETAIL-PUB"   //订单详情推荐区域-重新发布sign:MOBILE-MYORDER-DETAIL-PUB
                "148" -> "MOBILE-INVITED-BACK-PUB"   //承接频道-底部优选服务商-找人做 发布需求sign:MOBILE-INVITED-BACK-PUB
                "149" -> "MOBILE-HOMEYX-SERVERLIST-PUB"   //需求频道-服务排行tab-找人做入口 发布需求sign:MOBILE-HOMEYX-SERVERLIST-PUB
                "157" -> "MOBILE-CHANEL-INDEX-PUBLISH"   //品牌需求列表-底部按钮-快速需求发布sign:MOBILE-CHANEL-INDEX-PUBLISH
                "158" -> "MOBILE-HOME-INDEX-PUBLISH"   //需求大厅-底部发布-快速需求发布sign:MOBILE-HOME-INDEX-PUBLISH
                "170" -> "MOBILE-USER-CENTER-PUB"    //企业服务承接者频道-底部找人做-找人做弹框-发布需求sign:MOBILE-USER-CENTER-PUB
                "171" -> "MOBILE-STAY-TIME-PUBV2"    //广联承接频道 入口id:171  停留2分钟弹窗-共性服务弹窗-发布需求按钮sign:MOBILE-STAY-TIME-PUBV2
                "172" -> "MOBILE-LIST-FLOOR-PUB"    //广联承接频道 入口id:172 共性服务列表楼层发布按钮sign:MOBILE-LIST-FLOOR-PUB
                "173" -> "MOBILE-SERVICE-DETAIL-PUB"    //广联承接频道 入口id:173 共性服务详情发布按钮sign:MOBILE-SERVICE-DETAIL-PUB
                "174" -> "MOBILE-CASE-DETAIL-PUB"    //广联承接频道 入口id:174 案例详情发布按钮sign:MOBILE-CASE-DETAIL-PUB
                "263" -> "MOBILE-SHOP-HOME-HIRE"    //shop首页-左侧服务品类列表-雇佣按钮sign:MOBILE-SHOP-HOME-HIRE
                "264" -> "MOBILE-SHOP-SLISTPAGE-HIRE"    //shop首页-推荐服务列表-雇佣按钮sign:MOBILE-SHOP-SLISTPAGE-HIRE
                "265" -> "MOBILE-SHOP-MESSAGE-HIRE"    //shop首页-消息按钮-雇佣按钮sign:MOBILE-SHOP-MESSAGE-HIRE
                "266" -> "MOBILE-SHOP-EXCLUSIVE-PUB"    // shop首页-专属找人做入口(快速需求发布)sign:MOBILE-SHOP-EXCLUSIVE-PUB
                "381" -> "MOBILE-TALENT-RCXQ-HIRE"    // 人才频道-人才详情-雇佣按钮sign:MOBILE-TALENT-RCXQ-HIRE
                "382" -> "MOBILE-TALENT-SSLB-HIRE"    // 人才频道-人才搜索列表-雇佣按钮sign:MOBILE-TALENT-SSLB-HIRE
                "274-1" -> "MOBILE-ORDERDETAIL-PAYSUCCESS-PUB"   //  任务报价后 支付成功浮层sign:MOBILE-ORDERDETAIL-PAYSUCCESS-PUB
                "274-2" -> "MOBILE-ORDERDETAIL-PAYSUCCESS-CHANCE"  //    新任务报价机会浮层 支付成功浮层-新任务报价机会浮层-报价sign:MOBILE-ORDERDETAIL-PAYSUCCESS-CHANCE
                "274-3" -> "MOBILE-ORDERDETAIL-PAYSUCCESS-YX"   //  严选利益点浮层 支付成功浮层-严选利益点浮层-发布sign:MOBILE-ORDERDETAIL-PAYSUCCESS-YX
                "275-1" -> "MOBILE-ORDERDETAIL-PAYCANCEL-PUB"   //  任务报价后 支付挽留浮层sign:MOBILE-ORDERDETAIL-PAYCANCEL-PUB
                "275-2" -> "MOBILE-ORDERDETAIL-PAYCANCEL-CHANCE"    //  新任务报价机会浮层 支付挽留浮层-新任务报价机会浮层-报价sign:MOBILE-ORDERDETAIL-PAYCANCEL-CHANCE
                "275-3" -> "MOBILE-ORDERDETAIL-PAYCANCEL-YX"    //  严选利益点浮层 支付挽留浮层-严选利益点浮层-发布sign:MOBILE-ORDERDETAIL-PAYCANCEL-YX
                "153" -> "MOBILE-NEWUSER-WELFARE-PUB"   // 新人大礼包弹窗-领取sign:MOBILE-NEWUSER-WELFARE-PUB
                "188" -> "MOBILE-CHANEL-POPUP-PUB"  // 新品上新活动弹窗与主视觉共用sign:MOBILE-CHANEL-POPUP-PUB
                "235" -> "MOBILE-CHANEL-POPUP-YXPUB" //  新品上新活动弹窗与主视觉提供的发布严选sign:MOBILE-CHANEL-POPUP-YXPUB
                "391" -> "MOBILE-CHANNEL-BHZQ-CHANCE" //  报价中心 抢单榜

                else -> value
            }
        }

   /**
    * categoryId defaults to 0 rather than null, so an id that is never set is sent as 0.
    */
   class CategoryData {
        var categoryId: Long = 0
        var categoryTitle: String? = null
    }
}
