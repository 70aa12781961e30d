/*
 * Renders a titled, horizontally scrolling strip of service cards and sends the user either to one
 * service or to the service tab. Callers set operListener, then pass a title and list to
 * updataData, which stores them and rebuilds the cards through updateUI. updateUI also tells the
 * listener whether to show the strip. Three paths log an "allservice" click and post the same
 * TabSwitchEvent for the service tab: tapping the title row, tapping the see-all block, and
 * releasing a drag at the content's right end. Tapping a card logs it and opens a web or service
 * page through ZbjContainer.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.tendcloud.tenddata.TCAgent
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity
import com.alvatia.bundle_search_tab.adapter.ServiceListAdapterV2
import com.alvatia.bundle_search_tab.event.TabSwitchEvent
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.client.R
import com.alvatia.config.ClickElement

import xiaofei.library.hermeseventbus.HermesEventBus

class RankSelectedServiceView : LinearLayout {
    var operListener: OperListener? = null
    /**
     * These three fields are written only on ACTION_MOVE in the scroll view's touch listener and
     * read on ACTION_UP. viewWidth is also passed as the image size when cards are built.
     */
    private var scrollX: Int = 0
    private var viewWidth: Int = 0
    private var scrollViewMeasuredWidth: Int = 0
    private var title: String? = null
    private var dataList: ArrayList<ServiceInfo>? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Inflates the layout into this view and wires the three routes to the service tab. Card
     * content is filled in later by updateUI.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_rank_select_service, this)
        val tvTitleDesc: TextView = findViewById(R.id.tv_title_desc)
        tvTitleDesc.text = " — 精选服务"
        val tvMore: TextView = findViewById(R.id.tvMore)
        tvMore.text = "全部服务"
        //记录滑动位置和宽度，滑到最右端松手时切换到服务标签
        findViewById<HorizontalScrollView>(R.id.scrollView)
            .setOnTouchListener { view, motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_UP ->
                        if (scrollX + viewWidth >= scrollViewMeasuredWidth) {
                            // Logs the click before posting, in the same order as the title and
                            // see-all handlers.
                            ZbjClickManager.getInstance()
                                .insertNormalLog(
                                    ClickElement("allservice", null)
                                )
                            HermesEventBus.getDefault()
                                .post(TabSwitchEvent()
                                    .apply {
                                        tabNo =
                                            SearchTabV2Activity.TYPE_SERVICE
                                    })
                        }
                    MotionEvent.ACTION_MOVE -> {
                        scrollX = view.scrollX
                        viewWidth = view.width
                        val horizontalScrollView: HorizontalScrollView = findViewById(R.id.scrollView)
                        // The scroll view's single child holds all the cards, so its measured
                        // width is the full scrollable content width.
                        val frameLayout = horizontalScrollView.getChildAt(0)
                        //到此，我们就可以获取子控件的宽度
                        scrollViewMeasuredWidth = frameLayout.measuredWidth
                    }
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // and flings as usual.
                false
            }
        //全部标签
        findViewById<RelativeLayout>(R.id.layoutTitle).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(
                    ClickElement("allservice", null)
                )
            HermesEventBus.getDefault()
                .post(TabSwitchEvent()
                    .apply {
                        tabNo =
                            SearchTabV2Activity.TYPE_SERVICE
                    })
        }
        //全部服务按钮
        findViewById<LinearLayout>(R.id.see_all_hint_lay).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(
                    ClickElement("allservice", null)
                )
            HermesEventBus.getDefault()
                .post(TabSwitchEvent()
                    .apply {
                        tabNo =
                            SearchTabV2Activity.TYPE_SERVICE
                    })
        }
    }

    /**
     * Stores both values and rebuilds at once, so a listener set after this call misses its show
     * or hide signal.
     */
    fun updataData(title: String?, list: ArrayList<ServiceInfo>?) {
        this.title = title
        this.dataList = list
        updateUI()
    }

    private fun updateUI() {
        //初始化标题
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        tvTitle.text = title
        // Fewer than three items, including null or an empty list, hides the strip through the
        // listener. It then returns without clearing cards already in layoutItem.
        if (dataList == null || dataList!!.isEmpty() || dataList!!.size < 3) {
            operListener?.switchShow(false)
            return
        }
        operListener?.switchShow(true)
        val layoutItem: LinearLayout = findViewById(R.id.layoutItem)
        // Clearing first keeps repeated updataData calls from stacking cards.
        layoutItem.removeAllViews()
        // About 2.9 cards fit across the screen width. For example, WIDTH 1080 gives 1080 / 2.9 =
        // 372.4, truncated to 372 px.
        val width = (BaseApplication.WIDTH / 2.9f).toInt()
        val spacing = ZbjConvertUtils.dip2px(context, 8f)
        // Caps the strip at ten cards: 15 items build 10, and 4 items build 4.
        for (i in 0 until (if (dataList!!.size > 10) 10 else dataList!!.size)) {
            val item = dataList!![i]
            val view = View.inflate(context, R.layout.item_rank_select_service, null)
            //商品图片
            val imgFace = view.findViewById<ImageView>(R.id.img_face)
            //价格布局
            val priceLay = view.findViewById<LinearLayout>(R.id.price_lay)
            //标题
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            //价格单位
            val tvUnit = view.findViewById<TextView>(R.id.tv_unit)
            //成交数量
            val qrbSeeCount = view.findViewById<TextView>(R.id.qrb_see_count)
            //价格
            val tvPrice = view.findViewById<TextView>(R.id.tv_price)
            //加载图片
            ZbjImageCache.getInstance().downloadImage2BySize(
                imgFace,
                item.imgUrl,
                viewWidth,
                viewWidth,
                R.drawable.default_ico
            )
            tvTitle.text = item.title
            // A zero sale count hides the buyers line. Otherwise the line reads like "25人买过".
            if (item.saleCount == 0) {
                //不展示商品的成交信息
                qrbSeeCount!!.visibility = View.GONE
            } else {
                //展示商品的成交信息
                qrbSeeCount!!.visibility = View.VISIBLE
                qrbSeeCount.text = item.saleCount.toString() + "人买过"
            }
            // A null or empty computed price hides the whole price block. The price and unit texts
            // are still written below in either case.
            if (TextUtils.isEmpty(item.computePriceByRule())) {
                // 隐藏价格布局
                priceLay!!.visibility = View.GONE
            } else {
                //显示价格布局
                priceLay!!.visibility = View.VISIBLE
            }
            tvPrice!!.text = item.computePriceByRule()
            tvUnit!!.text = item.unit
            val params = LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT)
            // Half the spacing on each side gives a full gap between neighbouring cards. At 3x
            // density, spacing is 24 px, so 12 px goes left and right and 24 px below.
            params.setMargins(spacing / 2, 0, spacing / 2, spacing)
            layoutItem.addView(view, params)
            view.setOnClickListener {
                // The log value joins the ids with a hyphen, so shopId 12 and serviceId 345 give
                // "12-345".
                val clickElement = ClickElement("service_detail", "" + item.shopId + "-" + item.serviceId)
                ZbjClickManager.getInstance()
                    .insertNormalLog(clickElement)
                //跳转详情
                goService(item)
            }
        }
    }

    /**
     * Records a TCAgent event first, then opens a bundle chosen by the service type.
     */
    private fun goService(item: ServiceInfo) {
        TCAgent.onEvent(
            context,
            context.getString(R.string.search_list_page_for_a_service)
        )
        // Services of the YAN_XUAN type open their own URL in the web bundle. Every other type
        // goes to the service bundle by id.
        if (item.serviceType == ServiceListAdapterV2.SERVICE_TYPE_YAN_XUAN) {
            val bundle = Bundle()
            bundle.putString("url", item.yxProductServiceUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        } else {
            val bundle = Bundle()
            // Concatenating with "" turns serviceId into its string form for the bundle.
            bundle.putString("serviceId", "" + item.serviceId)
            ZbjContainer.getInstance().goBundle(context, "service", bundle)
        }
    }

    /**
     * Lets the host show or hide this view. It receives false when there are under three items,
     * and true just before the cards are rebuilt.
     */
    interface OperListener {
        fun switchShow(show: Boolean)
    }
}
