/*
 * Turns taps on a row of filter items into FilterModel callbacks and click logs. Comprehensive,
 * newest and budget act as one exclusive sort choice: the tapped one gets status 1 (or 2 for
 * budget descending) and the other two are reset to 0. Attention and filter items do not change
 * their own status on tap; they report the status last set from outside through setAttentionStatus
 * and setFilterStatus. initView wires every listener and then clicks newest, so the bar starts
 * with newest selected.
 */
package com.alvatia.bundle_basic.home_trade.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.home_trade.model.FilterModel
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings

/**
 * @Description 筛选控件
 **/

class IndexTradeFilterBar: LinearLayout {

    /**
     * Both constructors inflate the layout and wire the listeners through initView.
     */
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Receives the FilterModel for each tap; while null, taps still change item looks and write
     * click logs.
     */
    var operListener: OperListener? = null

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_index_trade_filter_bar, this)
        findViewById<IndexTradeFilterItem>(R.id.filter_comprehensive_view).setOnClickListener {
            // Tapping an already selected comprehensive item (status 1) does nothing: no status
            // change, no callback, no log.
            if(findViewById<IndexTradeFilterItem>(R.id.filter_comprehensive_view).mStatus == 0) {
                findViewById<IndexTradeFilterItem>(R.id.filter_comprehensive_view).changeStatus(1)
                findViewById<IndexTradeFilterItem>(R.id.filter_newest_view).changeStatus(0)
                findViewById<IndexTradeFilterItem>(R.id.filter_buget_view).changeStatus(0)

                val filterModel = FilterModel()
                // comprehensiveSelectValue is 2, the same as timeSelectedValue, so the callback
                // method, not the state, tells which sort was chosen.
                filterModel.state = SortType.comprehensiveSelectValue.toInt()
                operListener?.onComprehensiveClick(filterModel)

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("comprehensive_ranking", ""))
            }
        }

        findViewById<IndexTradeFilterItem>(R.id.filter_newest_view).setOnClickListener {
            // Same guard as comprehensive: only an unselected newest item reacts.
            if (findViewById<IndexTradeFilterItem>(R.id.filter_newest_view).mStatus == 0) {
                findViewById<IndexTradeFilterItem>(R.id.filter_newest_view).changeStatus(1)
                findViewById<IndexTradeFilterItem>(R.id.filter_comprehensive_view).changeStatus(0)
                findViewById<IndexTradeFilterItem>(R.id.filter_buget_view).changeStatus(0)

                val filterModel = FilterModel()
                filterModel.state = SortType.timeSelectedValue.toInt()
                operListener?.onNewestClick(filterModel)

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("newest_ranking", ""))
            }
        }

        findViewById<IndexTradeFilterItem>(R.id.filter_attention_view).setOnClickListener {
            val filterModel = FilterModel()
            // Sends whatever status setAttentionStatus last set (0 or 1); the tap itself leaves
            // the look unchanged.
            filterModel.state = findViewById<IndexTradeFilterItem>(R.id.filter_attention_view).mStatus.toInt()
            operListener?.onAttentionClick(filterModel)

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("follow_demand", ""))
        }

        findViewById<IndexTradeFilterItem>(R.id.filter_buget_view).setOnClickListener {
            // Budget cycles through ascending and descending and, unlike the other sorts, fires on
            // every tap: status 0 becomes 1 (priceAscValue 1), status 1 becomes 2 (priceDescValue
            // 2), and any other status becomes 1. For example, three taps from unselected send
            // states 1, 2, 1.
            val state = if (findViewById<IndexTradeFilterItem>(R.id.filter_buget_view).mStatus == 0) {
                findViewById<IndexTradeFilterItem>(R.id.filter_buget_view).changeStatus(1)
                findViewById<IndexTradeFilterItem>(R.id.filter_comprehensive_view).changeStatus(0)
                findViewById<IndexTradeFilterItem>(R.id.filter_newest_view).changeStatus(0)
                SortType.priceAscValue
            } else if (findViewById<IndexTradeFilterItem>(R.id.filter_buget_view).mStatus == 1) {
                findViewById<IndexTradeFilterItem>(R.id.filter_buget_view).changeStatus(2)
                findViewById<IndexTradeFilterItem>(R.id.filter_comprehensive_view).changeStatus(0)
                findViewById<IndexTradeFilterItem>(R.id.filter_newest_view).changeStatus(0)
                SortType.priceDescValue
            } else {
                findViewById<IndexTradeFilterItem>(R.id.filter_buget_view).changeStatus(1)
                findViewById<IndexTradeFilterItem>(R.id.filter_comprehensive_view).changeStatus(0)
                findViewById<IndexTradeFilterItem>(R.id.filter_newest_view).changeStatus(0)
                SortType.priceAscValue
            }

            val filterModel = FilterModel()
            filterModel.state = state.toInt()
            operListener?.onBugetClick(filterModel)

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("budget_ranking", ""))
        }

        findViewById<IndexTradeFilterItem>(R.id.filter_filter_view).setOnClickListener {
            val filterModel = FilterModel()
            // Sends the status from setFilterStatus: 1 when selected, otherwise 0.
            filterModel.state = findViewById<IndexTradeFilterItem  >(R.id.filter_filter_view).mStatus.toInt()
            operListener?.onFilterClick(filterModel)

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("trade_screen", ""))
        }

        // Runs during construction, when newest still has status 0 from its own initView, so it
        // becomes selected. A caller can only assign operListener after the constructor returns,
        // so this first click updates the looks and logs but sends no callback.
        findViewById<IndexTradeFilterItem>(R.id.filter_newest_view).callOnClick()
    }

    /**
     * Delegates to the attention item's zoom and colour animation.
     */
    fun showZoomAnimation() {
        findViewById<IndexTradeFilterItem>(R.id.filter_attention_view).startZoomAnimation()
    }

    /**
     * Changes only the filter item's status and look; no callback is fired.
     */
    fun setFilterStatus(selected: Boolean) {
        findViewById<IndexTradeFilterItem>(R.id.filter_filter_view).changeStatus(if (selected) 1 else 0)
    }

    /**
     * Selects the attention item (status 1) when the saved category id is non-empty and not "0",
     * or when mode is non-null and non-zero; otherwise 0. For example, category "0" with mode 3
     * gives 1, and category null with mode 0 gives 0.
     */
    fun setAttentionStatus() {
        val attention = Settings.readTradeAttention()
        var categoryId: String? = null
        if(attention != null) {
            categoryId = attention.convertSelectedCategoryId()
        }

        if (attention != null) {
            if (!TextUtils.isEmpty(categoryId) && "0" != categoryId) {
                findViewById<IndexTradeFilterItem>(R.id.filter_attention_view).changeStatus(1)
            } else if (0 == attention.mode) {
                findViewById<IndexTradeFilterItem>(R.id.filter_attention_view).changeStatus(0)
            } else if (attention.mode != null) {
                findViewById<IndexTradeFilterItem>(R.id.filter_attention_view).changeStatus(1)
            } else {
                findViewById<IndexTradeFilterItem>(R.id.filter_attention_view).changeStatus(0)
            }
        } else {
            findViewById<IndexTradeFilterItem>(R.id.filter_attention_view).changeStatus(0)
        }
    }

    /**
     * The select values become FilterModel.state; priceAscValue 1 and priceDescValue 2 match the
     * budget item's statuses 1 and 2.
     */
    companion object SortType {
        val typeComprehensive = 1
        val typeTime = 2
        val typePrice = 3
        val comprehensiveSelectValue = 2
        val timeSelectedValue = 2
        val priceAscValue = 1
        val priceDescValue = 2
    }

    /**
     * One callback per item; each receives a fresh FilterModel in which this class sets only
     * state.
     */
    interface OperListener {
        fun onComprehensiveClick(model: FilterModel)
        fun onNewestClick(model: FilterModel)
        fun onAttentionClick(model: FilterModel)
        fun onBugetClick(model: FilterModel)
        fun onFilterClick(model: FilterModel)
    }
}
