/*
 * Shows one group of filter conditions as single-choice rows. The mode string picks which field of
 * filterSelectedModel the group matches and clears: province, region, pubTime, host, mode or
 * state. The constructor position seeds the selection, and binding then hands it to any row whose
 * key equals the matching field. A click moves selectPos, rebinds every row so all of them
 * restyle, and notifies the listener. clearSelect resets both the position and the matching field
 * to 0.
 */
package com.alvatia.bundle_basic.home_trade.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_basic.home_trade.model.ConditionItem
import com.alvatia.bundle_basic.home_trade.model.FilterSelectedModel
import com.alvatia.client.R

class AttentionConditionAdapter(
    data: MutableList<ConditionItem>?,
    selectLoc: Int
) : BaseQuickAdapter<ConditionItem, BaseViewHolder>(R.layout.view_attention_mode_trade, data) {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * -1 means no row is selected; the init block overwrites it with selectLoc.
     */
    var selectPos = -1
    var filterSelectedModel: FilterSelectedModel? = null
    var mode: String? = null
    /**
     * onBind is true only across the styling block of convert, so notifyDataSetChanged is skipped
     * while a row is still binding.
     */
    private var onBind: Boolean = false

    init {
        selectPos = selectLoc
    }

    override fun convert(helper: BaseViewHolder, item: ConditionItem?) {
        item ?: return
        if (isSelectedItem(item)) {
            selectPos = helper!!.layoutPosition
        }
        helper?.setText(R.id.tv_title, item.value)
        helper!!.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                if (selectPos != helper.layoutPosition) {
                    selectPos = helper.layoutPosition

                    // Clicks arrive outside convert, so onBind is normally false here. The full
                    // rebind repaints the row that was selected before as unselected.
                    if (onBind == false) {
                        notifyDataSetChanged()
                    }
                    mItemClickListener?.onItemClick(item!!, helper!!.layoutPosition)
                }
            }
        })

        onBind = true

        // The selected row gets the checked background, #ff6900 text and img_delte switched on;
        // every other row gets the reverse.
        if (helper.layoutPosition == selectPos) {
            helper.setBackgroundRes(R.id.attr_lay, R.drawable.button_checked_drawable2)
            helper.setTextColor(R.id.tv_title, Color.parseColor("#ff6900"))
            helper.setGone(R.id.img_delte, true)
        } else {
            helper.setBackgroundRes(R.id.attr_lay, R.drawable.search_tab_uncheck_drawable)
            helper.setTextColor(R.id.tv_title, Color.parseColor("#333333"))
            helper.setGone(R.id.img_delte, false)

        }
        onBind = false
    }

    fun clearSelect() {
        selectPos = -1
        // Example: with mode "region", regionId becomes 0. On the next bind only a row whose key
        // equals 0 could claim the selection again.
        when (mode) {
            "province" -> filterSelectedModel?.provinceId = 0
            "region" -> filterSelectedModel?.regionId = 0
            "pubTime" -> filterSelectedModel?.pubTime = 0
            "host" -> filterSelectedModel?.host = 0
            "mode" -> filterSelectedModel?.mode = 0
            "state" -> filterSelectedModel?.state = 0
        }

        // Does not notify while a row is being bound, as the onBind flag guards.
        if (onBind == false) {
            notifyDataSetChanged()
        }
    }


    fun getSelectedModel(): ConditionItem? {
        // Returns null when there is no data, no selection, or a position past the end of the
        // data.
        return if (data != null && selectPos >= 0 && data.size > selectPos) {
            data[selectPos]
        } else {
            null
        }
    }

    private fun isSelectedItem(conditionItem: ConditionItem?): Boolean {
        return conditionItem?.run {
            // A null mode gives false. The else branch returns false from the whole function for
            // any mode string not listed.
            mode?.run {
                when (mode) {
                    "province" -> {
                        key == filterSelectedModel?.provinceId

                    }
                    "region" -> {
                        key == filterSelectedModel?.regionId

                    }
                    "pubTime" -> {
                        key == filterSelectedModel?.pubTime
                    }
                    "host" -> {
                        key == filterSelectedModel?.host
                    }
                    "mode" -> {
                        key == filterSelectedModel?.mode
                    }
                    "state" -> {
                        key == filterSelectedModel?.state
                    }
                    else -> return false
                }
            } ?: false
        } ?: false
    }

    /**
     * Returns the adapter itself so the call can be chained.
     */
    fun setOnItemClickListener(listener: OnItemClickListener): AttentionConditionAdapter {
        mItemClickListener = listener
        return this
    }

    interface OnItemClickListener {
        fun onItemClick(propertie: ConditionItem, pos: Int)
    }

}
