/*
 * Shows the result screen after a payment attempt, reading a task id, a phone number and a success
 * flag from the launching intent. On success it asks the server for a list of pay configs and
 * shows them in one list. If the response is missing, the list is empty or the call fails, it
 * shows recommended services in a second list instead; on cancel it goes straight to those
 * recommendations. Tapping a config row either opens its target URL or publishes a demand through
 * fastPub, which on completion marks the row claimed, refreshes the list and reports it with
 * saveActive. isSuccess is set once in onCreate and is then read by initView, fastPub and
 * saveActive, so the whole screen follows one outcome.
 */
package com.alvatia.bundle_pay

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse
import com.alvatia.bundle_basic.home_new.model.GuessUlikeRequest
import com.alvatia.bundle_basic.user.model.SavePayConfiglRequest
import com.alvatia.bundle_basic.user.model.SuccessPayConfigReponse
import com.alvatia.bundle_basic.user.model.SuccessPayConfiglRequest
import com.alvatia.bundle_order.model.request.BaseCreationForm
import com.alvatia.bundle_order.model.request.ChannelForm
import com.alvatia.bundle_order.model.request.PubDemandRequest
import com.alvatia.bundle_order.model.response.PubDemandReponse
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.bundle_order.proxy.OrderInfoProxy
import com.alvatia.bundle_pay.model.PayConfig
import com.alvatia.bundle_search_tab.adapter.ServiceListAdapterV2
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.StatusBarHelper

/**
 * The layout holds a success panel and a cancel list; getSuccessConfig and getRecommendService
 * each show one of them and hide the other, so at most one list is visible.
 */
class PayResultActivity : BaseActivity() {

    private var adapter: ListViewAdpter? = null
    /**
     * Rows of the success panel; fastPub writes the claimed state back into this list by position
     * before refreshing the adapter.
     */
    private var datalist = mutableListOf<PayConfig>()
    private var taskId: String? = null
    private var phone: String? = null
    private var isSuccess = false
    /**
     * Assigned in onCreate before any row exists, so fastPub can use it without a check.
     */
    lateinit var demandProxy: DemandProxy
    private var serviceAdapter: ListServiceViewAdpter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_result)
        StatusBarHelper.immersiveStatusBar(this, 0.0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        // The non-null assertion means the screen cannot start without extras; a missing key gives
        // a null taskId or phone and a false success flag, which selects the cancel layout.
        intent.extras!!.let {
            taskId = it.getString("task_id")
            phone = it.getString("phone")
            isSuccess = it.getBoolean("success", false)
        }
        if (isSuccess) {
            ZbjClickManager.getInstance().changePageView("payment_success", null)
        } else {
            ZbjClickManager.getInstance().changePageView("payment_cancel", null)
        }
        // Created before initView, so the proxy exists before any request or row click can reach
        // fastPub.
        demandProxy = DemandProxy(this)
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        // The same two buttons are reused in both outcomes with swapped roles: on success left
        // goes home and right opens the order, on cancel left opens the order and right pays
        // again.
        if (isSuccess) {
            findViewById<QMUIRoundButton>(R.id.qrb_left).setText("返回首页")
            findViewById<QMUIRoundButton>(R.id.qrb_right).setText("查看订单详情")
            findViewById<TextView>(R.id.tv_content).setText("支付成功")
            findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_pay_success)

            // The screen finishes first and then opens the main bundle with skipTab 0, so going
            // back from the main screen does not return here.
            findViewById<QMUIRoundButton>(R.id.qrb_left).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("go_index", null) as ZbjClickElement)
                finish()
                val bundle = Bundle()
                bundle.putInt("skipTab", 0)
                ZbjContainer.getInstance().goBundle(this, "main", bundle)
            }
            findViewById<QMUIRoundButton>(R.id.qrb_right).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("order_detail", null) as ZbjClickElement)
                OrderInfoProxy().goOrderDetail(taskId)
                if (!isSuccess) {
                    finish()
                }
            }
            getSuccessConfig()
        } else {
            findViewById<QMUIRoundButton>(R.id.qrb_left).setText("查看订单详情")
            findViewById<QMUIRoundButton>(R.id.qrb_right).setText("继续支付")
            findViewById<TextView>(R.id.tv_content).setText("已取消支付")
            findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_pay_close)

            findViewById<QMUIRoundButton>(R.id.qrb_left).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("order_detail", null) as ZbjClickElement)
                OrderInfoProxy().goOrderDetail(taskId)
            }
            findViewById<QMUIRoundButton>(R.id.qrb_right).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("pay", null) as ZbjClickElement)
                // Payment is restarted for the same taskId and phone from the container's top
                // activity, and this screen then finishes so it does not stay under the new
                // payment flow.
                PayManager.getInstance().toPayMoney(taskId, null, UserCache.getInstance().userId, 0, "0", null, ZbjContainer.getInstance().topActivity as BaseActivity, false, 10011, phone, "", "")
                finish()
            }
            getRecommendService()
        }
    }

    /**
     * Shows the success panel with thin dividers, then requests the configs for taskId; what
     * appears depends on the server reply handled in the callback below.
     */
    private fun getSuccessConfig() {
        findViewById<QMUIRoundRelativeLayout>(R.id.pay_success_view).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.pay_cancel_recycler_view).visibility = View.GONE
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.pay_success_recycler_view).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.pay_success_recycler_view).addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#F2F2F2"))
                .size(1)
                .build())
        val request = SuccessPayConfiglRequest()
        request.taskId = taskId
        Tina.build().call(request).callBack(object : TinaSingleCallBack<SuccessPayConfigReponse>() {

            override fun onSuccess(response: SuccessPayConfigReponse?) {
                // The safe-call chain covers a null response, null data or null list through the
                // elvis branch, and the inner check covers an empty list; all three fall back to
                // recommendations. Example: three configs set the title and show three rows, zero
                // configs show the service list.
                response?.data?.list?.let {
                    if (it.isNotEmpty()) {
                        findViewById<TextView>(R.id.tv_title).setText(response.data?.title)
                        // Items are appended to the shared list, which is then given to a new
                        // adapter, so later claims in fastPub change the same rows the adapter
                        // shows.
                        datalist.addAll(it)
                        adapter = ListViewAdpter(this@PayResultActivity, datalist)
                        findViewById<RecyclerView>(R.id.pay_success_recycler_view).adapter = adapter
                    } else {
                        getRecommendService()
                    }
                } ?: let {
                    getRecommendService()
                }
            }

            // A failed config call is treated like an empty reply and swaps to recommendations.
            override fun onFail(exception: TinaException) {
                getRecommendService()
            }

        }
        ).request()
    }

    /**
     * Swaps the panels so the cancel list is visible, adds wider spacing between service rows,
     * then loads the recommended services.
     */
    private fun getRecommendService() {
        findViewById<QMUIRoundRelativeLayout>(R.id.pay_success_view).visibility = View.GONE
        findViewById<RecyclerView>(R.id.pay_cancel_recycler_view).visibility = View.VISIBLE
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.pay_cancel_recycler_view).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.pay_cancel_recycler_view).addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#F2F2F2"))
                .size(25)
                .build())
        val request = GuessUlikeRequest()
        Tina.build().call(request).callBack(object : TinaSingleCallBack<GuessULikeResponse>() {

            override fun onSuccess(response: GuessULikeResponse?) {
                // The adapter is set only for a non-empty reply; an empty or failed reply leaves
                // the list visible but without rows.
                if (response != null && response.data != null && response.data!!.isNotEmpty()) {
                    serviceAdapter = ListServiceViewAdpter(this@PayResultActivity, response.data!!)
                    findViewById<RecyclerView>(R.id.pay_cancel_recycler_view).adapter = serviceAdapter
                }
            }

            override fun onFail(exception: TinaException) {

            }

        }
        ).request()
    }

    /**
     * Reports a claimed config by its id, with type 2 on the success screen and 1 on the cancel
     * screen; the reply is not used.
     */
    private fun saveActive(payConfig: PayConfig) {
        val request = SavePayConfiglRequest()
        request.id = payConfig.id
        request.type = if (isSuccess) 2 else 1
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {

            override fun onSuccess(response: ZbjTinaBaseResponse?) {

            }

            override fun onFail(exception: TinaException) {

            }

        }
        ).request()
    }

    /**
     * Services of the SERVICE_TYPE_YAN_XUAN type open their product URL in the web bundle; every
     * other type opens the service bundle, with the numeric id turned into a string by
     * concatenation.
     */
    internal fun goService(serviceInfo: ServiceInfo) {
        if (serviceInfo.serviceType == ServiceListAdapterV2.SERVICE_TYPE_YAN_XUAN) {
            val bundle = Bundle()
            bundle.putString("url", serviceInfo.yxProductServiceUrl)
            ZbjContainer.getInstance().goBundle(this, "web", bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("serviceId", "" + serviceInfo.serviceId)
            ZbjContainer.getInstance().goBundle(this, "service", bundle)
        }
    }

    /**
     * Builds and publishes a demand for one config row; position is the row index, so the row can
     * be updated in place when publishing succeeds.
     */
    fun fastPub(position: Int, payConfig: PayConfig) {
        val request = PubDemandRequest()
        val businessDTO = BaseCreationForm()
        // The demand sign depends on the payment outcome and the config's direction
        if (isSuccess) {
            businessDTO.instructions = "猪八戒APP端-用户支付成功场景提交-${payConfig.title}"
            // The sign is picked by direction: 2 to 5 map to the "-2" code, 6 to "-3", any other
            // value to "-1". Example: direction 4 on success gives "274-2", direction 9 on cancel
            // gives "275-1".
            request.sign = when (payConfig.direction) {
                2, 3, 4, 5 -> {
                    "274-2"
                }
                6 -> {
                    "274-3"
                }
                else -> {
                    "274-1"
                }
            }
        } else {
            businessDTO.instructions = "猪八戒APP端-用户取消支付场景提交-${payConfig.title}"
            request.sign = when (payConfig.direction) {
                2, 3, 4, 5 -> {
                    "275-2"
                }
                6 -> {
                    "275-3"
                }
                else -> {
                    "275-1"
                }
            }
        }
        // Runs only when a user is cached. The mobile field is used unless it is empty or shorter
        // than 11 characters, in which case usermobile is taken instead; for example a stored
        // mobile of "138" is replaced.
        UserCache.getInstance().user?.let {
            var mobile = UserCache.getInstance().user.mobile
            if (TextUtils.isEmpty(mobile) || mobile.length < 11) {
                mobile = UserCache.getInstance().user.usermobile
            }
            businessDTO.mobile = mobile
        }
        businessDTO.categoryId = payConfig.categoryId

        request.businessDTO = businessDTO

        // Channel statistics are attached only when a code is cached; with an empty code the
        // request goes out without taskStatisticsDTO.
        val pd_code = AdverCache.getInstance(this).getString(AdverCache.PD_CODE)

        if (!TextUtils.isEmpty(pd_code)) {
            val taskStatisticsDTO = ChannelForm()
            taskStatisticsDTO.pdcode = pd_code
            taskStatisticsDTO.pst = AdverCache.getInstance(this).getString(AdverCache.PD_POSITION)
            request.taskStatisticsDTO = taskStatisticsDTO
        }
        demandProxy.pubDemand(request, object : DemandProxy.DemandSuccsessCallBack {
            override fun demandPubFinish(reponse: PubDemandReponse?) {
                ZbjToast.show(this@PayResultActivity, "领取成功")
                // Status 1 is the claimed state; bindData then shows the greyed label with no
                // click action. The size check keeps a stale position from writing past the end of
                // the list.
                payConfig.status = 1
                if (position < datalist.size) {
                    datalist.set(position, payConfig)
                }
                // The adapter exists here because fastPub is reached from its rows, which are only
                // shown after getSuccessConfig set it.
                adapter!!.notifyDataSetChanged()
                saveActive(payConfig)
            }

            override fun demandPubFailed(errMsg: String?) {

            }
        }, false)
    }

    /**
     * Binds pay config rows; the item count comes from the base class's mData.
     */
    inner class ListViewAdpter(context: Context, data: List<PayConfig>) : BaseRecyclerAdapter<PayConfig>(context, data) {

        private var data: List<PayConfig>

        init {
            this.data = data
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, payConfig: PayConfig?) {
            payConfig?.let {
                val ivFace = holder.getImageView(R.id.ivFace) as QMUIRadiusImageView
                val tvName = holder.getTextView(R.id.tvName)
                val tvContent = holder.getTextView(R.id.tvContent)
                val tvOk = holder.getTextView(R.id.tvOk)

                ZbjImageCache.getInstance().downloadImage(ivFace, payConfig.cover, 0)
                tvName.text = payConfig.title
                tvContent.text = payConfig.description
                tvOk.text = payConfig.buttonText
                // Any status other than 1 counts as unclaimed and gets the gradient button wired
                // to claim the item.
                if (payConfig.status != 1) {
                    tvOk.background = resources.getDrawable(R.drawable.bg_ff9c54_ff6830_gradient_2dp)
                    tvOk.setTextColor(Color.WHITE)
                    tvOk.text = payConfig.buttonText
                    tvOk.setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("receive", payConfig.title) as ZbjClickElement)
                        // A config without a target URL is claimed in place through fastPub; one
                        // with a URL opens that page instead and does not change the row's status
                        // here.
                        if (TextUtils.isEmpty(payConfig.targetUrl)) {
                            fastPub(position, payConfig)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", payConfig.targetUrl)
                            ZbjContainer.getInstance().goBundle(this@PayResultActivity, "ten_order_web", bundle)
                        }
                    }
                } else {
                    tvOk.text = "已领取"
                    // The listener is cleared because row views are reused; without this, a
                    // claimed row bound into a reused view would keep an earlier row's click
                    // action.
                    tvOk.setOnClickListener(null)
                    tvOk.background = resources.getDrawable(R.drawable.bg_f2f2f2_3)
                    tvOk.setTextColor(Color.parseColor("#A6A6A6"))
                }
            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.layout_pay_result_item
        }
    }

    /**
     * Binds recommended service rows and sends clicks to goService in the activity.
     */
    inner class ListServiceViewAdpter(context: Context, data: List<ServiceInfo>) : BaseRecyclerAdapter<ServiceInfo>(context, data) {

        private var data: List<ServiceInfo>

        init {
            this.data = data

        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, serviceInfo: ServiceInfo?) {
            // The top line is shown only on the first row; both branches are needed because reused
            // views keep the visibility last set.
            if (position == 0) {
                holder.itemView.findViewById<View>(R.id.recommend_line_view).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<View>(R.id.recommend_line_view).visibility = View.GONE
            }
            val imgService = holder.itemView.findViewById<View>(R.id.img_service) as ImageView
            // The item is asserted non-null, so a null entry in the list throws here.
            ZbjImageCache.getInstance().downloadImage(imgService, serviceInfo!!.imgUrl, R.drawable.default_face)
            val tvServiceName = holder.itemView.findViewById<View>(R.id.tv_service_name) as TextView
            // The title colour is reset on every bind because a click turns it grey, and a reused
            // view would otherwise keep that grey.
            tvServiceName.setTextColor(mContext.resources.getColor(R.color._333333))
            // A highlight title, when present, is shown with a highlight colour in place of the
            // plain title.
            if (TextUtils.isEmpty(serviceInfo.highlightTitle)) {
                tvServiceName.text = serviceInfo.title
            } else {
                tvServiceName.text = ShowUtils.getHighLightShowV2(serviceInfo.highlightTitle, "#FFFFF2AD")
            }

            val tvSaleNum = holder.itemView.findViewById<View>(R.id.tv_sale_num) as TextView
            // The sale count is shown only when above zero.
            if (serviceInfo.saleCount > 0) {
                tvSaleNum.visibility = View.VISIBLE
                tvSaleNum.text = ShowUtils.showInteger(serviceInfo.saleCount) + "销量"
            } else {
                tvSaleNum.visibility = View.GONE
            }
            val tvScore = holder.itemView.findViewById<View>(R.id.tv_score) as TextView
            // The score is parsed from text and shown only when the parsed value is above zero.
            if (ZbjStringUtils.parseDouble(serviceInfo.comprehensiveScore) > 0) {
                tvScore.visibility = View.VISIBLE
                tvScore.text = ShowUtils.getDecimalStr(serviceInfo.comprehensiveScore) + "评分"
            } else {
                tvScore.visibility = View.GONE
            }
            val tvShopNameYuan = holder.itemView.findViewById<View>(R.id.tv_shop_name) as TextView
            // Shop names are shortened to 12 characters and city names to 3 before display.
            tvShopNameYuan.text = ShowUtils.getMaxShowText(serviceInfo.shopName, 12)

            val tvCityYuan = holder.itemView.findViewById<View>(R.id.tv_city) as TextView
            tvCityYuan.text = ShowUtils.getMaxShowText(serviceInfo.cityName, 3)

            val tvAd = holder.itemView.findViewById<View>(R.id.tv_adv)
            if (serviceInfo.hasAdv()) {
                tvAd.visibility = View.VISIBLE
            } else {
                tvAd.visibility = View.GONE
            }

            // A null unit becomes empty, and a long unit is cut to its first five characters; for
            // example a six-character unit keeps five, and a unit of exactly five stays the same.
            var unit = serviceInfo.unit ?: ""
            if (unit.length >= 5) {
                unit = unit.substring(0, 5)
            }
            val tvPrice = holder.itemView.findViewById<View>(R.id.tv_price) as TextView
            val layoutParams = tvPrice.layoutParams as RelativeLayout.LayoutParams
            // The price's top margin is forced to 0 on every bind, whatever the layout sets.
            layoutParams.topMargin = 0
            tvPrice.text = ShowUtils.getFormatPrice(serviceInfo.computePriceByRule(), unit)

            // A click logs an ad click with a 1-based position (row 0 is logged as 1), greys the
            // title and drops any highlight, then opens the service.
            holder.itemView.setOnClickListener {
                AdvClickUtils.onAdServiceClick(mContext, serviceInfo, "service_detail", serviceInfo.serviceId.toString(), AdvClickUtils.AD_LOCATION_ID_COMPONENT_SERVICE, 0, position + 1, 1)
                tvServiceName.setTextColor(mContext.resources.getColor(R.color._999999))
                tvServiceName.text = serviceInfo.title

                goService(serviceInfo)
            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.layout_gerenal_recommend_shop_item
        }
    }
}
