/*
 * Shows a list of facet properties where one at a time can be chosen. Tapping the chosen row
 * clears the choice to -1, and tapping any other row chooses that row. Every row is then redrawn
 * and the listener gets the property and its position. The chosen row shows img_delte and the
 * checked background, and selectedModel reads the chosen property back.
 */
package com.alvatia.bundle_search_tab.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_search_tab.model.FacetInfo
import com.alvatia.client.R

class IndustryAdapter(data: List<FacetInfo.Propertie>?, /**
 * 选中属性下标
 */
        var selectPos: Int) : BaseQuickAdapter<FacetInfo.Propertie, BaseViewHolder>(R.layout.view_filter_item, data) {
    /**
     * True only while convert updates the row's views, so a refresh requested then is skipped.
     */
    private var onBind = false
    private var mItemClickListener: OnItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: FacetInfo.Propertie?) {
        if (item == null) {
            return
        }
        helper.setText(R.id.tv_title, item.getLabelName())
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View) {
                // Toggle: a second tap on the same row deselects it.
                if (selectPos == helper.getLayoutPosition()) {
                    selectPos = -1
                } else {
                    selectPos = helper.getLayoutPosition()
                }
                if (!onBind) {
                    notifyDataSetChanged()
                }
                if (mItemClickListener != null) {
                    // No selection flag is passed, so a listener that needs to know whether this
                    // was a deselect has to read selectedModel, which is null after a toggle-off.
                    mItemClickListener!!.onItemClick(item, helper.getLayoutPosition())
                }
            }
        })
        onBind = true
        helper.setGone(R.id.img_delte, helper.getLayoutPosition() == selectPos)
        helper.setBackgroundRes(R.id.attr_lay, if ((helper.getLayoutPosition() == selectPos)) R.drawable.button_checked_drawable2 else R.drawable.search_tab_uncheck_drawable)
        onBind = false
    }

    fun clearSelect() {
        selectPos = -1
        if (!onBind) {
            notifyDataSetChanged()
        }
    }

    /**
     * Null when nothing is chosen or when selectPos is past the end of the data.
     */
    val selectedModel: FacetInfo.Propertie?
        get() = if (data != null && selectPos >= 0 && data.size > selectPos) {
            data[selectPos]
        } else {
            null
        }

    interface OnItemClickListener {
        fun onItemClick(propertie: FacetInfo.Propertie, pos: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener): IndustryAdapter {
        mItemClickListener = listener
        return this
    }

}
