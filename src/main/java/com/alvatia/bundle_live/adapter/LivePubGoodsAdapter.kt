/*
 * Binds live-stream commodity rows and sends taps to a web page, a service page or a purchase
 * flow. For each row, convert fills in the image, title, price and intro. It then chooses between
 * a hot badge and a countdown number, and wires the buttons. Only the anchor sees the button that
 * posts a commodity link; when that request succeeds, mOperListener is told. The buy button first
 * logs a purchase statistic for viewers. It then fetches service details through mIndexInteractor
 * and hands them to DemandProxy, which calls back fastDemand to open the order screen.
 */
package com.alvatia.bundle_live.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_live.model.CommodityVO
import com.alvatia.bundle_live.model.LivePobLinkRequest
import com.alvatia.bundle_live.model.LiveUserDoRequest
import com.alvatia.bundle_live.utils.LiveCache
import com.alvatia.bundle_live.utils.LiveUtils
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.bundle_server_new.Interactor.ServiceInteractor
import com.alvatia.bundle_server_new.model.BuyServiceSpecNumModel
import com.alvatia.bundle_server_new.model.ServiceInfoResponse
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.net.ZbjDataCallBack

class LivePubGoodsAdapter(data: List<CommodityVO>?, isAnchor: Boolean) : BaseQuickAdapter<CommodityVO, BaseViewHolder>(
        R.layout.view_live_recommend_service, data), DemandProxy.FastDemandListener {


    /**
     * Called with the posted commodity after the anchor's link request gets a non-null response.
     */
    interface OperListener {
        fun pop(data: CommodityVO)
    }


    /**
     * Used only by buyService and dereferenced with !!, so it must be set before a buy tap on a
     * row that has a service id.
     */
    var mIndexInteractor: ServiceInteractor? = null
    var mOperListener: OperListener? = null

    /**
     * Row numbers count down as total minus position. With total 5, position 0 shows "5" and
     * position 4 shows "1". total starts at 0, so numbers go negative unless it is assigned.
     */
    var total = 0
    var isAnchor = false

    init {
        this.isAnchor = isAnchor
        mIndexInteractor = ServiceInteractor.getInteractor(hashCode())
    }

    /**
     * Rows whose item is null are left with whatever the recycled holder last showed.
     */
    override fun convert(helper: BaseViewHolder, item: CommodityVO?) {
        if (item == null)
            return

        val imageView = helper.getView<QMUIRadiusImageView>(R.id.bitmap)
        val textView = helper.getView<TextView>(R.id.title)
        val priceTextview = helper.getView<TextView>(R.id.tv_price)
        val sellInfoTextview = helper.getView<TextView>(R.id.sell_info)
        val changeBtn = helper.getView<TextView>(R.id.qrb_open)
        val button = helper.getView<TextView>(R.id.qrb_buy)
        val indexButton = helper.getView<QMUIRoundButton>(R.id.qrb_number)
        val imgHot = helper.getView<ImageView>(R.id.iv_hot)
        val imgUrl = item.coverUrl
        val commodityName = item.commodityName

        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(imageView, imgUrl, ZbjConvertUtils.dip2px(mContext, 81f), ZbjConvertUtils.dip2px(mContext, 81f), R.drawable.discover_server_header)

        textView.text = commodityName
        // livePrice wins over price when it is non-empty, and every ".00" is stripped. "128.00"
        // becomes "128", and with unit "次" the text is the rmb prefix followed by "128/次".
        var money = mContext.resources.getString(R.string.rmb) + if (!TextUtils.isEmpty(item.livePrice)) item.livePrice.replace(".00", "") else item.price.replace(".00", "")
        if (!TextUtils.isEmpty(item.unit)) {
            money = "$money/${item.unit}"
        }
        priceTextview.text = money
        sellInfoTextview.text = item.briefIntroduction
        // Only viewers send the purchase statistic; the anchor's tap skips it but routes the same
        // way. serviceId 0 means an external commodity, opened as a web page only if its URL is
        // non-empty. Any other id goes through the detail fetch and order flow.
        button.setOnClickListener {
            //弹出购买商品
            if (!isAnchor) {
                liveBuy()
            }
            if (item.serviceId == 0) {
                if (!TextUtils.isEmpty(item.commodityUrl)) {
                    LiveUtils.goWebService(mContext, item.commodityUrl)
                }
            } else {
                buyService(item!!.serviceId.toString())
            }
        }

        // The hot badge replaces the number only when hotStatus is 2, the row is at layout
        // position 0 and the user is a viewer. With total 3 and a hot first item, a viewer sees
        // the badge and the anchor sees "3".
        if (item.hotStatus == null || item.hotStatus != 2 || helper.layoutPosition != 0) {
            imgHot.visibility = View.GONE
            indexButton.visibility = View.VISIBLE
            indexButton.text = (total - helper.adapterPosition).toString()
        } else {
            if (isAnchor) {
                imgHot.visibility = View.GONE
                indexButton.visibility = View.VISIBLE
                indexButton.text = (total - helper.adapterPosition).toString()
            } else {
                imgHot.visibility = View.VISIBLE
                indexButton.visibility = View.GONE
            }
        }

        if (isAnchor) {
            changeBtn.visibility = View.VISIBLE
            // The anchor's link button does nothing when anchorId or commodityId is missing,
            // because the request needs both.
            changeBtn.setOnClickListener {
                if (item!!.anchorId == null || item!!.commodityId == null) {
                    return@setOnClickListener
                }
                openLink(item)

            }
        } else {
            changeBtn.visibility = View.GONE
        }

        // A row tap routes like the buy button but sends no statistic and fetches no details. A
        // service id opens the service page directly.
        helper.itemView.setOnClickListener {
            goService(item)
        }

    }

    /**
     * Sends anchorId and commodityId to the live API host. A failed request is ignored without
     * feedback.
     */
    private fun openLink(data: CommodityVO) {
        var livePobLinkRequest = LivePobLinkRequest()
        livePobLinkRequest.anchorId = data.anchorId
        livePobLinkRequest.commodityId = data.commodityId
        Tina.build().host(Config.LIVE_API_HOST)
                .call(livePobLinkRequest)
                .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    override fun onSuccess(response: ZbjTinaBaseResponse?) {
                        if (response != null) {
                            mOperListener?.pop(data)
                            ZbjToast.show(mContext, "弹链接成功")
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                }).request()

    }

    private fun goService(serviceInfo: CommodityVO?) {

        if (serviceInfo!!.serviceId == 0) {
            if (!TextUtils.isEmpty(serviceInfo!!.commodityUrl)) {
                LiveUtils.goWebService(mContext, serviceInfo!!.commodityUrl)
            }
        } else {
            val bundle = Bundle()
            bundle.putString("serviceId", "" + serviceInfo!!.serviceId)
            ZbjContainer.getInstance().goBundle(mContext, "service", bundle)
        }
    }

    /**
     * 直播购买统计
     */
    private fun liveBuy() {
        // No cached live id means there is no live session to attribute the purchase to, so
        // nothing is sent.
        if (LiveCache.getInstance(mContext).getString(LiveCache.LIVE_ID) == null) {
            return
        }


        val liveUserDoRequest = LiveUserDoRequest()
        // The cached id must be a numeric string for toLong.
        liveUserDoRequest.liveId = LiveCache.getInstance(mContext).getString(LiveCache.LIVE_ID)?.toLong() ?: throw NullPointerException()

        // Sent as fire-and-forget: both the success and the failure callbacks ignore their result.
        Tina.build().host(Config.LIVE_API_HOST)
                .call(liveUserDoRequest)
                .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    override fun onSuccess(response: ZbjTinaBaseResponse?) {

                    }

                    override fun onFail(exception: TinaException) {

                    }
                }).request()


    }


    /**
     * Logs a "GrabImmediately" click first. The order screen opens only when result is 0 and data
     * is present; any other outcome is dropped.
     */
    private fun buyService(serviceId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("GrabImmediately", null))

        mIndexInteractor!!.doGetServiceDetailInfo(serviceId, object : ZbjDataCallBack<ServiceInfoResponse>() {
            override fun onComplete(result: Int, response: ServiceInfoResponse?, errMsg: String) {
                if (result == 0 && response?.data != null) {
                    goNewBuyServiceAct(response?.data, null, "")
                }
            }
        })

    }


    /**
     * hallId is stored only when non-empty. The bus module is 143 and the title is fixed. Passing
     * this as the listener makes DemandProxy report back through fastDemand.
     */
    fun goNewBuyServiceAct(pageVo: ServiceIntroducePageVo?, specNumModel: BuyServiceSpecNumModel?, hallId: String?) {
        val bundle = Bundle()
        bundle.putSerializable("serverInfo", pageVo)
        bundle.putSerializable("serviceSpecNum", specNumModel)

        if (!TextUtils.isEmpty(hallId)) {
            bundle.putString("hallId", hallId)
        }

        bundle.putString("communitySharerId", "")
        bundle.putString("title", "确认订单")
        bundle.putInt(DemandProxy.KEY_BUS_MODULE, 143)

        val demandProxy = DemandProxy(mContext)
        demandProxy.startDemandActivity(bundle, DemandProxy.TAG_FAST_DEMAND, this, true)
    }

    /**
     * Forwards the demand bundle to the new_buy_service page whether or not isNewDemand is set.
     */
    override fun fastDemand(isNewDemand: Boolean, data: Bundle?) {

        ZbjContainer.getInstance().goBundle(mContext, "new_buy_service", data)
    }


}
