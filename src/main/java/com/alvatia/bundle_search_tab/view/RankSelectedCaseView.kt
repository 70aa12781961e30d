/*
 * Shows a horizontally scrolling strip of up to ten cases under a title. It sends the user to the
 * case tab on a header tap, a tap on the see-all area, or lifting a finger after scrolling to the
 * end. updataData stores the title and list and rebuilds the strip through updateUI, which first
 * tells operListener whether the section should be shown at all. ACTION_MOVE records sx, viewWidth
 * and scrollViewMeasuredWidth, and ACTION_UP compares them, so the end check uses the values from
 * the last move. Tapping an item logs the click and opens the case detail bundle.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity
import com.alvatia.bundle_search_tab.event.TabSwitchEvent
import com.alvatia.client.R
import com.alvatia.config.ClickElement

import xiaofei.library.hermeseventbus.HermesEventBus

class RankSelectedCaseView : LinearLayout {
    private var title: String? = null
    private var dataList: ArrayList<CaseInfo>? = null
    /**
     * Must be set before updataData, because updateUI only notifies it if it is non-null at that
     * moment.
     */
    var operListener: OperListener? = null
    /**
     * Scroll offset, visible width and content width captured on the last ACTION_MOVE; all stay 0
     * until the first move.
     */
    private var sx = 0
    private var viewWidth = 0
    private var scrollViewMeasuredWidth = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    /**
     * Runs for both constructors, so the layout is inflated and listeners attached however the
     * view is created.
     */
    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_rank_select_case, this)
        findViewById<HorizontalScrollView>(R.id.scrollView).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    // With sx 600, viewWidth 1080 and content 1680, 600 + 1080 >= 1680, so lifting
                    // the finger counts as reaching the end and posts the same tab switch as the
                    // header tap.
                    MotionEvent.ACTION_UP ->
                        // Scrolled to the end: switch to the case tab
                        if (sx + viewWidth >= scrollViewMeasuredWidth) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("allcase", null))
                            val event = TabSwitchEvent()
                            event.tabNo = SearchTabV2Activity.TYPE_CASE
                            HermesEventBus.getDefault().post(event)
                        }

                    MotionEvent.ACTION_MOVE -> {
                        sx = v.scrollX
                        viewWidth = v.width
                        val scrollViewChild = findViewById<HorizontalScrollView>(R.id.scrollView).getChildAt(0)
                        scrollViewMeasuredWidth = scrollViewChild!!.measuredWidth
                    }
                }
                // Returning false leaves the event to the scroll view, so normal scrolling still
                // happens.
                return false
            }
        })

        findViewById<RelativeLayout>(R.id.layoutTitle).setOnClickListener {
            // 跳转到案例列表页
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("allcase", null))
            val event = TabSwitchEvent()
            event.tabNo = SearchTabV2Activity.TYPE_CASE
            HermesEventBus.getDefault().post(event)
        }
        //查看更多
        findViewById<LinearLayout>(R.id.see_all_hint_lay).setOnClickListener {
            // 跳转到案例列表页
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("allcase", null))
            val event = TabSwitchEvent()
            event.tabNo = SearchTabV2Activity.TYPE_CASE
            HermesEventBus.getDefault().post(event)
        }

    }

    fun updataData(title: String?, resultList: ArrayList<CaseInfo>?) {
        dataList = resultList
        this.title = title
        updateUI()
    }

    private fun updateUI() {
        findViewById<TextView>(R.id.tvTitle).text = title
        // Fewer than three cases hides the section through the listener and returns before the old
        // items are cleared.
        if (dataList == null || dataList!!.isEmpty() || dataList!!.size < 3) {
            operListener?.switchShow(false)
            return
        } else {
            operListener?.switchShow(true)
        }

        // Clearing first keeps repeated updates from stacking items.
        findViewById<LinearLayout>(R.id.layoutItem).removeAllViews()
        // Each item is the screen width divided by 2.9, so a 1080 px screen gives 372 px items and
        // about 2.9 are visible at once.
        val itemWidth = (BaseApplication.WIDTH / 2.9f).toInt()
        // Height keeps a 100:136 ratio to the recorded scroll view width, so 1080 gives 794.
        val imageHeight = viewWidth * 100 / 136
        val itemSpace = ZbjConvertUtils.dip2px(context, 8f)
        // At most ten items are built, so a list of 15 shows only the first 10.
        for (index in 0 until (if (dataList!!.size < 10) dataList!!.size else 10)) {
            val caseInfo = dataList!![index]

            val itemView = View.inflate(context, R.layout.item_rank_select_case,
                null)
            val imgFace = itemView.findViewById<ImageView>(R.id.img_face)
            val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
            val qrbSeeCount: TextView = itemView.findViewById(R.id.qrb_see_count)
            val qrbUserName: TextView = itemView.findViewById(R.id.qrb_user_name)
            val tvCity: TextView = itemView.findViewById(R.id.tv_city)
            ZbjImageCache.getInstance().downloadImage2BySize(imgFace, caseInfo.coverFileUrl, viewWidth, imageHeight, R.drawable.default_ico)
            tvTitle.text = caseInfo.title
            // The view count is shown only when it is present and nonzero; otherwise the label
            // takes no space.
            if (caseInfo.views != null && caseInfo.views.toInt() != 0) {
                qrbSeeCount.visibility = View.VISIBLE
                qrbSeeCount.text = "${caseInfo.views}浏览"
            } else {
                qrbSeeCount.visibility = View.GONE
            }

            tvCity.text = caseInfo.cityName
            val space = ZbjConvertUtils.dip2px(context, 3f)
            // Caps the shop name width so it and the city fit in one item: item width minus 3 dp
            // minus the measured city text width.
            qrbUserName.maxWidth = (itemWidth - space - tvCity.paint.measureText(caseInfo.cityName)).toInt()
            qrbUserName.text = caseInfo.shopName

            val params = LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Half the 8 dp spacing on each side puts 8 dp between neighbours.
            params.setMargins(itemSpace / 2, 0, itemSpace / 2, itemSpace)
            findViewById<LinearLayout>(R.id.layoutItem).addView(itemView, params)

            itemView.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("case_detail", "${caseInfo.shopId}-${caseInfo.caseId}"))

                val b = Bundle()
                // The case id is parsed to a long under the key directoryId and the shop id is
                // passed as a string.
                b.putLong("directoryId",  ZbjStringUtils.parseLong(caseInfo.caseId))
                b.putString("shopId", caseInfo.shopId.toString())

                ZbjContainer.getInstance().goBundle(context, "shopcase_detail", b)
            }
        }
    }

    /**
     * Lets the owner show or hide the whole section depending on whether there are enough cases.
     */
    interface OperListener {
        fun switchShow(isShow: Boolean)
    }
}
