/*
 * Builds a horizontal bar of seven shop tabs from an inflated layout, gives each tab container the
 * same computed width, and routes every tab click through the same sequence: log the click,
 * restyle the bar, then notify the listener. setCurrentItem holds the selection state in
 * currentIndex. It first resets every tab to its normal icon, text colour and hidden underline,
 * then highlights only the chosen one and logs it. Other methods show optional tabs, set label
 * text on the text-based icons, and animate all icon heights through ViewWrapper and
 * ObjectAnimator.
 */
package com.alvatia.bundle_shop.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.client.R
import com.alvatia.config.ClickElement

/**
 * Tab positions are the integer constants in the companion object, and the same numbers index the
 * array passed to setNaviTableIconText.
 */
class ShopTabBarView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    //    当前选中的位置
    var currentIndex: Int = 0
    /**
     * Public and also assignable through setOnTabClickListener. While null, clicks still log and
     * restyle the bar but notify no one.
     */
    var listener: OnTabClickListener? = null

    /**
     * Exposes a view's layout-param width and height as Int properties, so ObjectAnimator can
     * drive them by name ("width"/"height") through their getters and setters. The wrapped view
     * must already have layoutParams, or the accessors throw.
     */
    private inner class ViewWrapper(private val rView: View) {
        var width: Int
            get() = rView.layoutParams.width
            set(value) {
                // Writing layoutParams alone does not re-measure the view; the requestLayout call
                // on the next line makes each animation frame take effect.
                rView.layoutParams.width = value
                rView.requestLayout()
            }
        var height: Int
            get() = rView.layoutParams.height
            set(value) {
                rView.layoutParams.height = value
                rView.requestLayout()
            }
    }

    init {
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so the findViewById calls below resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_shop_tab_bar, this)
        // 每个tab宽度为屏幕的1/6再加上1/6的1/12
        val shopTabWidth = BaseApplication.WIDTH / 6 + BaseApplication.WIDTH / 6 / (6 * 2)
        findViewById<RelativeLayout>(R.id.barIndex).apply {
            layoutParams.width = shopTabWidth
            // Every tab handler uses the same order: log its click element, restyle via
            // setCurrentItem, then call the listener. The listener fires even when the tab is
            // already selected, because only setCurrentItem's styling is skipped in that case.
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_homepage", ""))
                setCurrentItem(POS_INDEX)
                listener?.onTabClicked(POS_INDEX)
            }
        }
        findViewById<RelativeLayout>(R.id.barService).apply {
            layoutParams.width = shopTabWidth
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_sellservices", ""));
                setCurrentItem(POS_SERVICE)
                listener?.onTabClicked(POS_SERVICE)
            }
        }
        findViewById<RelativeLayout>(R.id.barMonthly).apply {
            layoutParams.width = shopTabWidth
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_Talent", ""))
                setCurrentItem(POS_MONTHLY)
                listener?.onTabClicked(POS_MONTHLY)
            }
        }
        findViewById<RelativeLayout>(R.id.barExample).apply {
            layoutParams.width = shopTabWidth
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_show", ""));
                setCurrentItem(POS_CASE)
                listener?.onTabClicked(POS_CASE)
            }
        }
        findViewById<RelativeLayout>(R.id.barDynamic).apply {
            layoutParams.width = shopTabWidth
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_content", ""));
                setCurrentItem(POS_DYNAMIC)
                listener?.onTabClicked(POS_DYNAMIC)
            }
        }
        findViewById<RelativeLayout>(R.id.barEvalute).apply {
            layoutParams.width = shopTabWidth
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_evaluate", ""));
                setCurrentItem(POS_EVALUATE)
                listener?.onTabClicked(POS_EVALUATE)
            }
        }
        findViewById<RelativeLayout>(R.id.barData).apply {
            layoutParams.width = shopTabWidth
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_material", ""))
                setCurrentItem(POS_DATA)
                listener?.onTabClicked(POS_DATA)
            }
        }
    }

    /**
     * Only makes the data tab visible; nothing in this class hides it again.
     */
    fun isShowOld() {
        val barData = findViewById<View>(R.id.barData) as RelativeLayout
        barData.visibility = View.VISIBLE
    }

    /**
     * 展示动态tab
     */
    fun showDynamic() {
        val barDynamic = findViewById<View>(R.id.barDynamic) as RelativeLayout
        barDynamic.visibility = View.VISIBLE
    }

    /**
     * 动态tab当前是否显示
     */
    fun isDynamicShowing(): Boolean {
        val barDynamic = findViewById<View>(R.id.barDynamic) as RelativeLayout
        return barDynamic.visibility == View.VISIBLE
    }

    /**
     * 展示月医院tab
     */
    fun showMonthlyBar() {
        val barMonthly = findViewById<View>(R.id.barMonthly) as RelativeLayout
        barMonthly.visibility = View.VISIBLE
    }

    /**
     * Same visibility rule as isDynamicShowing, applied to the monthly tab.
     */
    fun isMonthlyShowing(): Boolean {
        val barMonthly = findViewById<View>(R.id.barMonthly) as RelativeLayout
        return barMonthly.visibility == View.VISIBLE
    }

    /**
     * Equivalent to assigning the listener property directly. Because OnTabClickListener is a fun
     * interface, a Kotlin lambda can be passed here.
     */
    fun setOnTabClickListener(listener: OnTabClickListener) {
        this.listener = listener
    }

    /**
     * Receives one of the POS_* constants after the bar has already been restyled for that tab.
     */
    fun interface OnTabClickListener {
        fun onTabClicked(pos: Int)
    }

    companion object {
        /**
         * These values select the branch in setCurrentItem and index the vals array in
         * setNaviTableIconText.
         */
        val POS_INDEX = 0
        val POS_SERVICE = 1
        val POS_MONTHLY = 2
        val POS_CASE =3
        val POS_DYNAMIC = 4
        val POS_EVALUATE = 5
        val POS_DATA = 6
    }

    /**
     * Sets labels only for positions 1 to 5, whose barIv views are TextViews; the home and data
     * tabs use ImageViews and are skipped. vals needs at least six entries, or indexing
     * vals[POS_EVALUATE] throws; entries 0 and 6 are ignored.
     */
    fun setNaviTableIconText(vals: Array<String>) {
        val service = findViewById<View>(R.id.barIvService) as TextView
        service.text = vals[POS_SERVICE]
        val monthly = findViewById<View>(R.id.barIvMonthly) as TextView
        monthly.text = vals[POS_MONTHLY]
        val example = findViewById<View>(R.id.barIvExample) as TextView
        example.text = vals[POS_CASE]
        val dynamic = findViewById<View>(R.id.barIvDynamic) as TextView
        dynamic.text = vals[POS_DYNAMIC]
        val evalute = findViewById<View>(R.id.barIvEvalute) as TextView
        evalute.text = vals[POS_EVALUATE]
    }

    /**
     * Reset-then-highlight: all seven tabs first get the normal colour and a GONE underline, and
     * home and data also get their normal drawables. Then only the matching branch applies orange,
     * the underline and, for home and data, the selected drawable.
     */
    fun setCurrentItem(index: Int) {
        // Skipping a repeated index also skips the "tab" log, so re-clicking the current tab logs
        // only its own click element.
        if (index == currentIndex) {
            return
        }
        // Assigned before any branch is checked, so an unknown index still becomes current.
        // Calling again with that same index then returns early.
        currentIndex = index
        // 重置
        (findViewById<View>(R.id.barIvIndex) as ImageView).setImageResource(R.drawable.shop_home_normal)
        (findViewById<View>(R.id.barTvIndex) as TextView).setTextColor(context.resources.getColor(R.color.text_black_555555))
        findViewById<View>(R.id.barLineIndex).visibility = View.GONE
        (findViewById<View>(R.id.barIvService) as TextView).setTextColor(context.resources.getColor(R.color.text_black_555555))
        (findViewById<View>(R.id.barTvService) as TextView).setTextColor(context.resources.getColor(R.color.text_black_555555))
        findViewById<View>(R.id.barLineService).visibility = View.GONE
        (findViewById<View>(R.id.barIvMonthly) as TextView).setTextColor(context.resources.getColor(R.color.text_black_555555))
        (findViewById<View>(R.id.barTvMonthly) as TextView).setTextColor(context.resources.getColor(R.color.text_black_555555))
        findViewById<View>(R.id.barLineMonthly).visibility = View.GONE
        (findViewById<View>(R.id.barIvExample) as TextView).setTextColor(context.resources.getColor(R.color.text_black_555555))
        (findViewById<View>(R.id.barTvExample) as TextView).setTextColor(context.resources.getColor(R.color.text_black_555555))
        findViewById<View>(R.id.barLineExample).visibility = View.GONE
        (findViewById<View>(R.id.barIvEvalute) as TextView).setTextColor(context.resources.getColor(R.color.text_black_555555))
        (findViewById<View>(R.id.barTvEvalute) as TextView).setTextColor(context.resources.getColor(R.color.text_black_555555))
        findViewById<View>(R.id.barLineEvalute).visibility = View.GONE
        (findViewById<View>(R.id.barIvDynamic) as TextView).setTextColor(context.resources.getColor(R.color.text_black_555555))
        (findViewById<View>(R.id.barTvDynamic) as TextView).setTextColor(context.resources.getColor(R.color.text_black_555555))
        findViewById<View>(R.id.barLineDynamic).visibility = View.GONE
        (findViewById<View>(R.id.barIvData) as ImageView).setImageResource(R.drawable.shop_info_normal)
        (findViewById<View>(R.id.barTvData) as TextView).setTextColor(context.resources.getColor(R.color.text_black_555555))
        findViewById<View>(R.id.barLineData).visibility = View.GONE
        // On the five text-icon tabs, the icon TextView and the label both turn orange. On home
        // and data, the image is swapped instead of coloured.
        if (index == POS_INDEX) {
            (findViewById<View>(R.id.barIvIndex) as ImageView).setImageResource(R.drawable.shop_home_select)
            (findViewById<View>(R.id.barTvIndex) as TextView).setTextColor(context.resources.getColor(R.color.orange))
            findViewById<View>(R.id.barLineIndex).visibility = View.VISIBLE
            // Logs a "tab" element carrying the label's current text, so the logged value follows
            // whatever text the layout or other code has set.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab", (findViewById<View>(R.id.barTvIndex) as TextView).text.toString()))
        } else if (index == POS_SERVICE) {
            (findViewById<View>(R.id.barIvService) as TextView).setTextColor(context.resources.getColor(R.color.orange))
            (findViewById<View>(R.id.barTvService) as TextView).setTextColor(context.resources.getColor(R.color.orange))
            findViewById<View>(R.id.barLineService).visibility = View.VISIBLE
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab", (findViewById<View>(R.id.barTvService) as TextView).text.toString()))
        } else if (index == POS_MONTHLY) {
            (findViewById<View>(R.id.barIvMonthly) as TextView).setTextColor(context.resources.getColor(R.color.orange))
            (findViewById<View>(R.id.barTvMonthly) as TextView).setTextColor(context.resources.getColor(R.color.orange))
            findViewById<View>(R.id.barLineMonthly).visibility = View.VISIBLE
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab", (findViewById<View>(R.id.barTvMonthly) as TextView).text.toString()))
        } else if (index == POS_CASE) {
            (findViewById<View>(R.id.barIvExample) as TextView).setTextColor(context.resources.getColor(R.color.orange))
            (findViewById<View>(R.id.barTvExample) as TextView).setTextColor(context.resources.getColor(R.color.orange))
            findViewById<View>(R.id.barLineExample).visibility = View.VISIBLE
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab", (findViewById<View>(R.id.barTvExample) as TextView).text.toString()))
        } else if (index == POS_DYNAMIC) {
            (findViewById<View>(R.id.barIvDynamic) as TextView).setTextColor(context.resources.getColor(R.color.orange))
            (findViewById<View>(R.id.barTvDynamic) as TextView).setTextColor(context.resources.getColor(R.color.orange))
            findViewById<View>(R.id.barLineDynamic).visibility = View.VISIBLE
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab", (findViewById<View>(R.id.barTvDynamic) as TextView).text.toString()))
        } else if (index == POS_EVALUATE) {
            (findViewById<View>(R.id.barIvEvalute) as TextView).setTextColor(context.resources.getColor(R.color.orange))
            (findViewById<View>(R.id.barTvEvalute) as TextView).setTextColor(context.resources.getColor(R.color.orange))
            findViewById<View>(R.id.barLineEvalute).visibility = View.VISIBLE
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab", (findViewById<View>(R.id.barTvEvalute) as TextView).text.toString()))
        } else if (index == POS_DATA) {
            (findViewById<View>(R.id.barIvData) as ImageView).setImageResource(R.drawable.shop_info_select)
            (findViewById<View>(R.id.barTvData) as TextView).setTextColor(context.resources.getColor(R.color.orange))
            // If index matches no branch, this else-if chain ends without highlighting or logging,
            // leaving all tabs in the reset state.
            findViewById<View>(R.id.barLineData).visibility = View.VISIBLE
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab", (findViewById<View>(R.id.barTvData) as TextView).text.toString()))
        }
    }

    /**
     * Animates every tab's icon to 17dp tall or to 0, which hides the icons without changing their
     * visibility. Every icon must have layoutParams for the ViewWrapper height getter to work.
     */
    fun showIcon(isShow: Boolean) {
        // dip2px converts 17dp to pixels for this context's density, so the shown height matches
        // across screens.
        val height = ZbjConvertUtils.dip2px(context, 17f)
        if (isShow) {
            doAnim(findViewById<View>(R.id.barIvIndex), "height", height)
            doAnim(findViewById<View>(R.id.barIvService), "height", height)
            doAnim(findViewById<View>(R.id.barIvMonthly), "height", height)
            doAnim(findViewById<View>(R.id.barIvExample), "height", height)
            doAnim(findViewById<View>(R.id.barIvEvalute), "height", height)
            doAnim(findViewById<View>(R.id.barIvDynamic), "height", height)
            doAnim(findViewById<View>(R.id.barIvData), "height", height)
        } else {
            doAnim(findViewById<View>(R.id.barIvIndex), "height", 0)
            doAnim(findViewById<View>(R.id.barIvService), "height", 0)
            doAnim(findViewById<View>(R.id.barIvMonthly), "height", 0)
            doAnim(findViewById<View>(R.id.barIvExample), "height", 0)
            doAnim(findViewById<View>(R.id.barIvEvalute), "height", 0)
            doAnim(findViewById<View>(R.id.barIvDynamic), "height", 0)
            doAnim(findViewById<View>(R.id.barIvData), "height", 0)
        }
    }

    /**
     * po must be the name of a ViewWrapper property ("height" or "width"). With a single target
     * value, ObjectAnimator reads the start value from the wrapper's getter, so each animation
     * runs from the view's current layout height.
     */
    fun doAnim(view: View, po: String, value: Int) {
        // A new wrapper and animator are created on every call, and nothing cancels an animation
        // that is still running on the same view.
        val animator = ObjectAnimator.ofInt(ViewWrapper(view), po, value)
        // Duration is in milliseconds, so each show or hide lasts 100 ms.
        animator.duration = 100
        animator.start()
    }

}
