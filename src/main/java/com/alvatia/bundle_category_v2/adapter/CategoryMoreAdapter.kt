/*
 * Binds category search items into a list where one row, tracked by layout position in selectPos,
 * is drawn as selected. convert fills the title, installs a tap handler that moves or toggles the
 * selection, and styles the row from selectPos. After a tap, the whole list is redrawn so the old
 * and new rows both restyle. The registered listener is then given the tapped item and its
 * position.
 */
package com.alvatia.bundle_category_v2.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_category_v2.model.CategoryPageVO
import com.alvatia.client.R

class CategoryMoreAdapter(data: List<CategoryPageVO.CategoryPageSearchItemVO>?) : BaseQuickAdapter<CategoryPageVO.CategoryPageSearchItemVO, BaseViewHolder>(R.layout.view_filter_item_category, data) {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Layout position of the highlighted row; clearSelect sets -1, which matches no row.
     */
    var selectPos = 0
    private var onBind = false

    override fun convert(helper: BaseViewHolder, item: CategoryPageVO.CategoryPageSearchItemVO) {
        helper.setText(com.telnoren.face.R.id.tv_title, item.displayName)
        helper.itemView.setOnClickListener {
            // Tapping the selected row again moves selection to position 0: with selectPos 3,
            // tapping row 3 gives 0.
            if (selectPos == helper.layoutPosition) {
                selectPos = 0
            } else {
                selectPos = helper.layoutPosition
            }
            // Redraw is skipped while a bind is under way, so notifyDataSetChanged is never
            // requested from inside convert.
            if (!onBind) {
                notifyDataSetChanged()
            }
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(item, helper.layoutPosition)
            }
        }
        onBind = true
        // The check mark and the background both follow the same test, so they change together.
        helper.setGone(R.id.img_selected, helper.layoutPosition == selectPos)
        helper.setBackgroundRes(R.id.attr_lay, if (helper.layoutPosition == selectPos) R.drawable.button_checked_drawable2 else R.drawable.search_tab_uncheck_drawable)
        onBind = false
    }

    fun clearSelect() {
        selectPos = -1
        if (!onBind) {
            notifyDataSetChanged()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: CategoryPageVO.CategoryPageSearchItemVO, pos: Int)
    }

    /**
     * Returns the adapter so the call can be chained.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener): CategoryMoreAdapter {
        this.mItemClickListener = onItemClickListener
        return this
    }

}
