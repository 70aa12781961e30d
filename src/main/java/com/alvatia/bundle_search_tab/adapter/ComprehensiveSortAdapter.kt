/*
 * Shows a single-select list of FilterLabel options. A tap stores the row's layout position in
 * selectPos and redraws every row, so only that row shows tv_select and the highlight title
 * colour; then the tap goes to the listener. selectModel reads the chosen label back, and
 * clearSelect resets it. The onBind flag stops a refresh from starting while convert is binding a
 * row.
 */
package com.alvatia.bundle_search_tab.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_search_tab.model.FilterLabel
import com.alvatia.client.R

class ComprehensiveSortAdapter(data: List<FilterLabel>?) : BaseQuickAdapter<FilterLabel, BaseViewHolder>(R.layout.view_comprehensive_sort, data) {
    /**
     * -1 means nothing is selected. Callers may write it directly; a write made this way only
     * shows after the next refresh.
     */
    var selectPos = -1
    /**
     * Set true only while convert changes the row's views, so a refresh requested in that window
     * is skipped.
     */
    private var onBind = false
    private var mItemClickListener: OnItemClickListener? =
            null

    override fun convert(helper: BaseViewHolder, item: FilterLabel?) {
        if (item == null) {
            return
        }
        helper.setText(R.id.tv_title, item.lable)
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View) {
                // Tapping the row that is already selected keeps it selected; it does not toggle
                // off.
                selectPos = helper.getLayoutPosition()
                if (!onBind) {
                    notifyDataSetChanged()
                }
                if (mItemClickListener != null) {
                    mItemClickListener!!.onItemClick(item, helper.getLayoutPosition(), selectPos == helper.getLayoutPosition())
                }
            }
        })
        onBind = true
        helper.setGone(R.id.tv_select, helper.getLayoutPosition() == selectPos)
        helper.setTextColor(R.id.tv_title, Color.parseColor(if (helper.getLayoutPosition() == selectPos) "#ff6900" else "#333333"))
        onBind = false

    }

    /**
     * Null when nothing is chosen, or when the data has shrunk below selectPos; for example, with
     * 3 items and selectPos 5 it returns null.
     */
    val selectModel: FilterLabel?
        get() = if (data != null && selectPos >= 0 && data.size > selectPos) {
            data[selectPos]
        } else null

    /**
     * Also redraws all rows so that the highlight disappears, unless a bind is in progress.
     */
    fun clearSelect() {
        selectPos = -1
        if (!onBind) {
            notifyDataSetChanged()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: FilterLabel, pos: Int, isChecked: Boolean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener): ComprehensiveSortAdapter {
        mItemClickListener = listener
        return this
    }

}
