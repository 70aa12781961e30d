/*
 * Builds a horizontally scrolling bar of five tappable filter chips, one for each label in
 * filterArr, and starts with the first chip highlighted. Tapping a chip calls selectView, which
 * highlights that chip, resets every other chip through unselectOtherView, and then reports the
 * chip's position and label to the listener. viewList keeps the chips in filterArr order, and each
 * title's tag holds its index, so a position, a list index and a tag all name the same chip.
 * Selections made before setOperListener still change the highlight but report nothing.
 */
package com.alvatia.bundle_category_v2.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.client.R

/**
 * Description: <亚级筛选栏><br>
 */
class CategoryFilterView : HorizontalScrollView {

    /**
     * TYPE_GOOD_RATE and TYPE_HOT_CASE share the value 4, so a receiver cannot tell these two
     * types apart by number alone.
     */
    companion object FilterType {
        val TYPE_COMPREHENSIVE = 1 // 综合
        val TYPE_GOOD_RATE = 4 // 好评
        val TYPE_NEW_SHOP = 9 // 新店心选
        val TYPE_OLD_SHOP = 10 // 老店
        val TYPE_NEAR_SHOP = 11 // 同城商家

        val TYPE_HOT_CASE = 4 // 最热案例
    }

    /**
     * Stays null until setOperListener is called, and selectView checks it before reporting.
     */
    private var operListener: OperListener? = null

    /**
     * The index in this array sets the chip order, and each chip stores its index as a tag.
     */
    private val filterArr = arrayOf("为你推荐", "五星评价", "同城商家", "新店心选", "最热案例")
    /**
     * Maps a chip index to the type value sent to the listener; because it is the identity
     * mapping, the callback receives 0 to 4.
     */
    private val posArr = arrayOf(0, 1, 2, 3, 4)

    private var viewList: MutableList<View>? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // An 8dp gap converted to pixels and used below as each chip's left and bottom margin.
        val margin = ZbjConvertUtils.dip2px(context, 8f)
        View.inflate(context, R.layout.view_category_filter, this)
        isHorizontalScrollBarEnabled = false

        viewList = ArrayList()
        for (i in 0.until(filterArr.size)) {
            // The view is inflated without a parent, so its layout params are supplied explicitly
            // when it is added to filter_lay.
            val contentView = LayoutInflater.from(context).inflate(R.layout.item_filter_category, null)
            val titleView = contentView.findViewById<TextView>(com.telnoren.face.R.id.tv_title)
            titleView.text = filterArr[i]
            // unselectOtherView compares against this tag, so it must equal the index into
            // viewList.
            titleView.tag = i

            // The first chip is styled directly rather than through selectView, so no listener
            // callback fires during construction.
            if (i == 0) {
                contentView.setBackgroundResource(R.drawable.bg_fff0e5_3dp)
                titleView.setTextColor(Color.parseColor("#ff6900"))
            }

            contentView.setOnClickListener {
                selectView(i)
            }

            val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(margin, 0, 0, margin)

            viewList?.add(contentView)
            val layout = findViewById<LinearLayout>(R.id.filter_lay)
            layout.addView(contentView, layoutParams)
        }
    }

    private fun unselectOtherView(pos: Int) {
        viewList?:return

        for (childView in viewList!!) {
            val titleView = childView.findViewById<TextView>(com.telnoren.face.R.id.tv_title)
            val tag = titleView.tag as Int
            // Every chip except pos is reset to the unselected style, and the chosen chip keeps
            // the style that selectView just set.
            if (tag != pos) {
                childView.setBackgroundResource(R.drawable.bg_ffcfad_3dp)
                titleView.setTextColor(Color.parseColor("#666666"))
            }
        }
    }

    /**
     * pos must be between 0 and 4, otherwise the viewList lookup throws; for example,
     * selectView(2) highlights "同城商家", resets the other four and calls onItemSelect(2, "同城商家").
     */
    fun selectView(pos: Int) {
        viewList?:return

        val childView = viewList!![pos]
        val titleView = childView.findViewById<TextView>(com.telnoren.face.R.id.tv_title)
        childView.setBackgroundResource(R.drawable.bg_fff0e5_3dp)
        titleView.setTextColor(Color.parseColor("#ff6900"))

        val tag = titleView.tag as Int
        unselectOtherView(tag)

        operListener?:return
        operListener?.onItemSelect(posArr[pos], filterArr[pos])
    }

    fun setOperListener(operListener: OperListener) {
        this.operListener = operListener
    }

    interface OperListener {
        fun onItemSelect(type: Int, label: String)
    }
}
