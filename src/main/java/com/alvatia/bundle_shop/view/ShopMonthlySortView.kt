/*
 * Shows a row of four sort options and reports the chosen sort code. initView builds one item per
 * label and wires each click to sortService with that item's index. sortService maps the index to
 * a sort code and click id, logs the click and restyles all four items. setPriceView then either
 * toggles the price direction or resets the price icon. Last, the listener gets the resulting
 * code.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement

/**
 * 筛选组件
 */
class ShopMonthlySortView : LinearLayout {

    /**
     * The order of the labels fixes the index mapping in sortService: 0→1, 1→5, 2→4, and 3→2 or 3.
     */
    private val sortArray = arrayOf("综合", "受雇佣次数", "评分", "价格")

    /**
     * Holds the price direction between clicks; any click on a non-price item resets it to false.
     */
    var isPriceUp = false

    /**
     * 1	综合排序
     * 2/3	价格排序
     * 4	评分
     * 5	受雇佣次数
     */
    var sort = 1

    var operListener: OperListener? = null
    /**
     * Filled in label order, so index i matches sortArray[i] and the click index; sortService and
     * setPriceView rely on exactly four entries.
     */
    var viewList: ArrayList<View> = ArrayList(4)

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_shop_service_sort, this, true)
        // Removes whatever the inflate just added, so the row holds only the four items built
        // below.
        removeAllViews()
        viewList.clear()
        val itemLp: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // One shared set of params gives every item, the first one included, the same 15dp start
        // margin.
        itemLp.marginStart = ZbjConvertUtils.dip2px(context, 15F)
        for (i in 0 until 4) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_shop_service_sort_item, null)
            val sortText = view.findViewById<TextView>(R.id.shop_service_sort)
            val sortImage = view.findViewById<ImageView>(R.id.shop_service_sort_image)
            sortText.text=sortArray[i]
            // The first item starts out highlighted, which matches the default sort of 1.
            if (i == 0) {
                view.background = context.resources.getDrawable(R.drawable.bg_f5f5f5_12dp)
                sortText.setTextColor(context.resources.getColor(R.color._ff6900))
            } else {
                view.background = context.resources.getDrawable(R.drawable.bg_ffffff_tras)
                sortText.setTextColor(context.resources.getColor(R.color._666666))
            }
            // Only the price item shows an icon.
            if (i == 3) {
                sortImage.visibility=View.VISIBLE
            } else {
                sortImage.visibility=View.GONE
            }
            view.setOnClickListener {
                sortService(i)
            }
            viewList.add(view)
            addView(view, itemLp)
        }
    }

    /**
     * 点击埋点数据
     * Talent_comprehensive_ranking 综合排序按钮
     * Talent_transaction_sorting 受雇佣次数按钮
     * Talent_good_ranking 评分按钮
     * Talent_price_ranking 价格按钮
     */
    fun sortService(index: Int) {

        // An index outside 0–3 leaves clickId empty and sort unchanged, and highlights no item.
        var clickId = ""
        when (index) {
            0 -> {
                    sort = 1
                    clickId = "Talent_comprehensive_ranking"
                }
            1->{
                sort=5
                clickId="Talent_transaction_sorting"
            }
            2->{
                sort=4
                clickId="Talent_good_ranking"
            }
            3->{
                // The price sort code is not set here; setPriceView picks 2 or 3 after the
                // direction toggles.
                clickId="Talent_price_ranking"
            }
        }
        ZbjClickManager.getInstance().insertNormalLog(ClickElement(clickId, null))

        var sortItem: View
        var sortText: TextView
        // Restyles all four items on every click, so exactly one is highlighted for an index from
        // 0 to 3.
        for (i in 0 until 4) {
            sortItem = viewList[i]
            sortText = sortItem.findViewById(R.id.shop_service_sort)
            if (i == index) {
                sortItem.background = context.resources.getDrawable(R.drawable.bg_f5f5f5_12dp)
                sortText.setTextColor(context.resources.getColor(R.color._ff6900))
            } else {
                sortItem.background = context.resources.getDrawable(R.drawable.bg_ffffff_tras)
                sortText.setTextColor(context.resources.getColor(R.color._666666))
            }
        }
        // Must run before the listener call, because for the price item it is what sets sort.
        setPriceView(index)
        operListener?.onSortClick(this.sort)
    }

    fun setPriceView(index: Int) {
        if (index == 3) {
            // Toggled before use. From the default false, the first price click gives true and
            // sort 2 with the up icon, and a second gives sort 3 with the down icon. After another
            // item is clicked, the next price click gives 2 again.
            isPriceUp = !isPriceUp
            val priceView = viewList[index]
            val priceImg = priceView.findViewById<ImageView>(R.id.shop_service_sort_image)
            if (isPriceUp) {
                sort = 2
                priceImg.setImageResource(R.drawable.shop_service_up_ico)
            } else {
                sort = 3
                priceImg.setImageResource(R.drawable.shop_service_down_ico)
            }
        } else {
            // Resets the price item to its neutral icon so no direction is shown while another
            // sort is active.
            isPriceUp = false
            val priceView = viewList[3]
            val priceImg = priceView.findViewById<ImageView>(R.id.shop_service_sort_image)
            priceImg.setImageResource(R.drawable.shop_service_price_ico)
        }
    }

    /**
     * Gets 1, 2, 3, 4 or 5, as documented on sort.
     */
    interface OperListener {
        fun onSortClick(sort: Int)
    }


}
