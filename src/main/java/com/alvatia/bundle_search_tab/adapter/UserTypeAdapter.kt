/*
 * Binds a list of strings as a single-choice filter. selectPos holds the chosen layout position,
 * or -1 when none is chosen. A tap toggles that choice, redraws every row unless a bind is in
 * progress, and then reports the item and its position to the listener. Each bound row compares
 * its position with selectPos to set the delete icon and the checked background.
 */
package com.alvatia.bundle_search_tab.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.client.R

class UserTypeAdapter(dataList: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(com.alvatia.client.R.layout.view_filter_item, dataList) {
    private var onBind : Boolean = false
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * -1 means nothing is selected; it is public, so callers can read or preset it.
     */
    var selectPos : Int = -1
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(com.telnoren.face.R.id.tv_title, item)
        helper.itemView.setOnClickListener {
            // Tapping the selected row again clears it; the listener still gets that row's
            // position, for example 2 when selectPos goes from 2 to -1.
            if (selectPos == helper.layoutPosition) {
                selectPos = -1
            } else {
                selectPos = helper.layoutPosition
            }
            if (!onBind) {
                notifyDataSetChanged()
            }
            mItemClickListener?.onItemClick(item, helper.layoutPosition)
        }
        // Guards against notifyDataSetChanged while the item is being bound
        onBind = true
        helper.setGone(R.id.img_delte, helper.layoutPosition == selectPos)
        helper.setBackgroundRes(R.id.attr_lay, if (helper.layoutPosition == selectPos) R.drawable.button_checked_drawable2 else R.drawable.search_tab_uncheck_drawable)
        onBind = false
    }

    /**
     * Clears the selection without calling the item-click listener.
     */
    fun clearSelect() {
        selectPos = -1
        if (!onBind) {
            notifyDataSetChanged()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: String, pos: Int)
    }


    /**
     * Returns the adapter so that the call can be chained.
     */
    fun setOnItemClickListener(listener: OnItemClickListener): UserTypeAdapter {
        mItemClickListener = listener
        return this
    }
}
