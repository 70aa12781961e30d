/*
 * Shows filter options as selectable rows and keeps one selected position for the filter category
 * named by mode. The selection starts from the constructor argument. It is re-derived during
 * binding by matching each item's key against the matching field of filterSelectedModel. It
 * changes when a different row is tapped, which redraws the list and reports the item to the
 * listener. mode and filterSelectedModel must be set before binding or clearing, or neither
 * matching nor reset has any effect.
 */
package com.alvatia.bundle_basic.home_trade.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_basic.home_trade.model.ConditionItem
import com.alvatia.bundle_basic.home_trade.model.FilterSelectedModel
import com.alvatia.client.R

class ConditionAdapter(data: MutableList<ConditionItem>?, selectLoc: Int) : BaseQuickAdapter<ConditionItem, BaseViewHolder>(R.layout.view_filter_trade, data) {
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Adapter position of the highlighted row; -1 means none, which getSelectedModel turns into
     * null.
     */
    var selectPos: Int = -1
    /**
     * True only while convert applies row styling, so a refresh requested in that window is
     * skipped.
     */
    private var onBind = false
    var mode: String? = null//当前的模式，如地区类，
    var filterSelectedModel: FilterSelectedModel? = null//包含前所有的属性

    init {
        this.selectPos = selectLoc
    }

    override fun convert(helper: BaseViewHolder, item: ConditionItem?) {
        if (item == null) {
            return
        }
        // A match on the filter value overrides the constructor position. For example, with mode
        // "region" and regionId equal to this item's key, this row becomes selected when it is
        // bound.
        if (isSelectedItem(item)) {
            this.selectPos = helper.layoutPosition
        }
        helper.setText(R.id.tv_title, item.value)
        helper.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing, so the listener only hears
            // about changes.
            if (this.selectPos != helper.layoutPosition) {
                this.selectPos = helper.layoutPosition
                if (!onBind) {
                    this.notifyDataSetChanged()
                }
                mItemClickListener?.onItemClick(item, helper.layoutPosition)
            }
        }
        onBind = true
        if (helper.layoutPosition == selectPos) { //被选中的属性
            helper.setBackgroundRes(R.id.attr_lay, R.drawable.button_checked_drawable2)
            helper.setTextColor(R.id.tv_title, Color.parseColor("#ff6900"))
            helper.setGone(R.id.img_delte, true)
        } else { //没有被选中的属性
            helper.setBackgroundRes(R.id.attr_lay, R.drawable.search_tab_uncheck_drawable)
            helper.setTextColor(R.id.tv_title, Color.parseColor("#666666"))
            helper.setGone(R.id.img_delte, false)
        }
        onBind = false
    }

    /**
     * 清除当前选中项，并重置筛选条件中对应的值
     */
    fun clearSelect() {
        // If an item's key equals the zeroed filter value, the next bind matches it in
        // isSelectedItem and selects that row again.
        selectPos = -1
        when (mode) {
            "province" -> filterSelectedModel?.provinceId = 0
            "region" -> filterSelectedModel?.regionId = 0
            "pubTime" -> filterSelectedModel?.pubTime = 0
            "host" -> filterSelectedModel?.host = 0
            "mode" -> filterSelectedModel?.mode = 0
            "state" -> filterSelectedModel?.state = 0
        }
        if (!onBind)
            notifyDataSetChanged()
    }

    /**
     * 获取选中的model
     */
    fun getSelectedModel(): ConditionItem? {
        return if (data == null || selectPos < 0 || data.size <= selectPos) {
            null
        } else {
            data[selectPos]
        }
    }

    /**
     * A null item, or a mode outside the six listed names, never counts as selected.
     */
    private fun isSelectedItem(conditionItem: ConditionItem?): Boolean {
        if (conditionItem == null) return false
        val key = conditionItem.key
        return when (mode) {
            "province" -> key == filterSelectedModel?.provinceId
            "region" -> key == filterSelectedModel?.regionId
            "pubTime" -> key == filterSelectedModel?.pubTime
            "host" -> key == filterSelectedModel?.host
            "mode" -> key == filterSelectedModel?.mode
            "state" -> key == filterSelectedModel?.state
            else -> false
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener): ConditionAdapter {
        mItemClickListener = listener
        return this
    }


    interface OnItemClickListener {
        fun onItemClick(propertie: ConditionItem, pos: Int)
    }
}
