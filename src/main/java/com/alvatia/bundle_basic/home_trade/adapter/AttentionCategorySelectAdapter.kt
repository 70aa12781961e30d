/*
 * Renders one level of a category list as rows, with a single selected row drawn in orange and the
 * check image shown only when the adapter is at level 3. The selection is seeded from
 * filterSelectedModel: while a row binds, if its key equals the category id for this level, it
 * takes selectPos. A click moves selectPos to the tapped row, restyles that row and reports it to
 * the listener. getSelectedCategoryItem then reads the row back from the data by that position.
 */
package com.alvatia.bundle_basic.home_trade.adapter

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_basic.home_trade.model.Category
import com.alvatia.bundle_basic.home_trade.model.FilterSelectedModel
import com.alvatia.client.R

/**
 * level decides which of categoryId1, categoryId2 or categoryId3 is matched; any value other than
 * LEVEL_1 to LEVEL_3 matches nothing.
 */
class AttentionCategorySelectAdapter(data: List<Category>?, var level: Int) :
    BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_attention_category, data) {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Adapter position of the selected row, or -1 for none; both binding and clicks write it.
     */
    var selectPos = -1
    var filterSelectedModel: FilterSelectedModel? = null


    override fun convert(helper: BaseViewHolder, item: Category) {
        // Example: level 2, and categoryId2 equals the key of the item at position 5, so binding
        // that row sets selectPos to 5. Because this runs before the styling check, the matching
        // row is highlighted on its own first bind.
        if (isSelectedItem(item)) {
            selectPos = helper.layoutPosition
        }
        helper?.setText(R.id.tv_title, item.value)
        if (selectPos == helper.layoutPosition) {
            helper.setTextColor(
                R.id.tv_title,
                mContext.resources.getColor(R.color.orange)
            )
            helper.setVisible(R.id.img_select, level == LEVEL_3)
        } else {
            helper.setTextColor(
                R.id.tv_title,
                mContext.resources.getColor(R.color._333333)
            )
            helper.setVisible(R.id.img_select, false)
        }
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Tapping the row that is already selected does nothing, so the listener is not
                // told twice about the same row.
                if (selectPos != helper.layoutPosition) {
                    selectPos = helper.layoutPosition
                    helper.setTextColor(
                        R.id.tv_title,
                        mContext.resources.getColor(R.color.orange)
                    )
                    helper.setVisible(R.id.img_select, level == LEVEL_3)
                    // The listener gets the layout position as it is at click time.
                    mItemClickListener?.onItemClick(item, helper.layoutPosition)
                }
            }
        })
    }


    fun getSelectedCategoryItem(): Category? {
        // Returns null when there is no data or no selection, or when selectPos lies past the
        // current data size, for example after the list is replaced by a shorter one.
        if (data.isNullOrEmpty() || selectPos == -1) return null
        if (selectPos < data.size)
            return data[selectPos]
        return null
    }


    private fun isSelectedItem(item: Category?): Boolean {
        // A null item gives false.
        return item?.run {
            when (level) {
                LEVEL_1 -> {
                    key == filterSelectedModel?.categoryId1
                }
                LEVEL_2 -> {
                    key == filterSelectedModel?.categoryId2
                }
                LEVEL_3 -> {
                    key == filterSelectedModel?.categoryId3
                }
                else -> false
            }
        } ?: false
    }

    /**
     * Returns the adapter itself so the call can be chained.
     */
    fun setOnItemClickListener(listener: OnItemClickListener): AttentionCategorySelectAdapter {
        mItemClickListener = listener
        return this
    }


    interface OnItemClickListener {
        fun onItemClick(item: Category, pos: Int)
    }

    companion object {
        val LEVEL_1 = 1
        val LEVEL_2 = 2
        val LEVEL_3 = 3
    }

}
