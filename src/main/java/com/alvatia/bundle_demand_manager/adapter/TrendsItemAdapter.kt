/*
 * Renders a vertical timeline of progress entries, one HistoryFlowViewBean per row, from
 * BaseQuickAdapter's data list. convert styles each row by its position: the first row gets a gift
 * icon 30dp lower, the last row drops its connecting line, and every row shows the entry's text
 * and time. setHistoryFlowViewBean swaps in a new list, and row taps go to the optional
 * itemClickListener.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.detail.HistoryFlowViewBean

// 进展
class TrendsItemAdapter(
    mData: MutableList<HistoryFlowViewBean>,
    var flowTimeList: MutableList<Long>? = null,
) : BaseQuickAdapter<HistoryFlowViewBean, BaseViewHolder>(R.layout.item_demanddetail_trends, mData) {



    override fun convert(holder: BaseViewHolder, item: HistoryFlowViewBean?) {
        // Rows are recycled, so the line is shown again here before the last-row check can hide
        // it.
        holder.getView<View>(R.id.ver_line).visibility = View.VISIBLE
        val ivDot = holder.getView<ImageView>(R.id.iv_dot)
        if (holder.adapterPosition == 0) {
            val layoutParams = ivDot.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, ScreenUtil.getPxByDp(30f), 0, 0)
            ivDot.setImageResource(R.drawable.icon_require_trend_gift)
        } else {
            val layoutParams = ivDot.layoutParams as ConstraintLayout.LayoutParams
            // Clears the 30dp top margin that a recycled first row may still carry.
            layoutParams.setMargins(0, 0, 0, 0)
            ivDot.setImageResource(R.drawable.icon_require_trend_dot)
        }
        // With a single entry the row is both first and last, so it gets the gift icon and no
        // line.
        if (holder.adapterPosition == data.size - 1) {
            holder.getView<View>(R.id.ver_line).visibility = View.GONE
        }

       val  tvDesc = holder.getView<TextView>(R.id.tv_desc)

        tvDesc.text = item?.value ?:""

        holder.getView<TextView>(R.id.tv_date).text = item?.timeStr


        holder.itemView.setOnClickListener {
            // layoutPosition is read when the tap happens, not at bind time, so it follows any
            // moves made since binding.
            itemClickListener?.onItemClick(item,holder.layoutPosition)
        }
    }

    fun setHistoryFlowViewBean(historyFlowViewBeans: MutableList<HistoryFlowViewBean>) {
        replaceData(historyFlowViewBeans)
    }

    var itemClickListener: OnMyItemClickListener? = null
    interface OnMyItemClickListener {
        fun onItemClick(item: HistoryFlowViewBean?, position: Int)
    }

}
