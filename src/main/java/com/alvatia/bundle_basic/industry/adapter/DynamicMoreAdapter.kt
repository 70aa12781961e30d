/*
 * Shows category tabs with single selection and reports each tap through OnItemClickListener.
 * selectPos holds the highlighted layout position. Tapping the selected tab again resets it to 0,
 * not to none, while clearSelect sets -1 so that no row matches. onBind is true only while convert
 * applies the selection styling, which keeps notifyDataSetChanged from being called in the middle
 * of a bind.
 */
package com.alvatia.bundle_basic.industry.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_basic.industry.model.CategoryTabModel
import com.alvatia.client.R

class DynamicMoreAdapter(datas: List<CategoryTabModel>?) : BaseQuickAdapter<CategoryTabModel, BaseViewHolder>(R.layout.view_filter_item_dynamic, datas) {
    private var mItemClickListener: OnItemClickListener? = null
    private var onBind = false
    var selectPos = 0
    override fun convert(helper: BaseViewHolder, item: CategoryTabModel) {
        helper.setText(com.telnoren.face.R.id.tv_title, item.title)
        helper.itemView.setOnClickListener {
            selectPos = if (selectPos == helper.layoutPosition) {
                0
            } else {
                helper.layoutPosition
            }
            // The click arrives after the bind has finished, so onBind is normally false here and
            // the whole list is redrawn to move the highlight.
            if (!onBind) {
                notifyDataSetChanged()
            }

            mItemClickListener?.onItemClick(item, helper.layoutPosition)
        }
        onBind = true
        helper.setGone(R.id.img_selected, helper.layoutPosition == selectPos)
        // The selected row gets the checked background and every other row gets the unchecked one.
        helper.setBackgroundRes(R.id.attr_lay,
                if (helper.layoutPosition == selectPos) R.drawable.button_checked_drawable2 else R.drawable.search_tab_uncheck_drawable)
        onBind = false
    }

    interface OnItemClickListener {
        fun onItemClick(item: CategoryTabModel, pos: Int)
    }

    fun clearSelect(){
        selectPos=-1
        if (!onBind) {
            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener): DynamicMoreAdapter {
        mItemClickListener = listener
        return this
    }
}
