/*
 * Shows a plain list of strings and sends each tap to the listener with the tapped item's data
 * index; it draws no selection highlight.
 */
package com.alvatia.bundle_search_tab.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.client.R

class SearchItemAdapter(data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_result_case, data) {
    var selectPos = -1
    private var onBind = false
    private var mItemClickListener: OnItemClickListener? =
            null

    override fun convert(helper: BaseViewHolder, item: String?) {
        if (item == null) {
            return
        }
        helper.setText(R.id.tv_case_name, item)
        helper.itemView.setOnClickListener {
            // adapterPosition counts header rows, so subtracting headerLayoutCount gives the data
            // index; with one header and adapter position 3, the listener receives 2.
            mItemClickListener?.onItemClick(item, helper.adapterPosition - headerLayoutCount)
        }

    }

    interface OnItemClickListener {
        fun onItemClick(item: String, pos: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener): SearchItemAdapter {
        mItemClickListener = listener
        return this
    }

}
