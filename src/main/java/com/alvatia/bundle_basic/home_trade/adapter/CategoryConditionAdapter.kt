/*
 * Lists the categories of one level as single-choice filter rows. level, from 1 to 3, picks which
 * categoryId field of filterSelectedModel is matched and cleared. The constructor position seeds
 * selectPos, and a row whose key equals that level's category id takes it over while binding. A
 * click moves selectPos, rebinds all rows and informs the listener. clearSelect drops the
 * selection and writes "0" into the level's category id.
 */
package com.alvatia.bundle_basic.home_trade.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_basic.home_trade.model.Category
import com.alvatia.bundle_basic.home_trade.model.FilterSelectedModel
import com.alvatia.client.R

class CategoryConditionAdapter(
    data: MutableList<Category>?,
    selectLoc: Int
) : BaseQuickAdapter<Category, BaseViewHolder>(R.layout.view_filter_trade, data) {

    private var mItemClickListener: OnItemClickListener? = null
    var selectPos = -1
    var filterSelectedModel: FilterSelectedModel? = null
    /**
     * onBind is raised only while a row is being styled, so notify calls made then are skipped.
     */
    private var onBind: Boolean = false
    /**
     * Any value other than 1, 2 or 3 matches no item, and clearSelect then leaves the model
     * unchanged.
     */
    var level = 1

    init {
        selectPos = selectLoc
    }

    override fun convert(helper: BaseViewHolder, item: Category?) {
        item ?: return
        // Example: level 3, categoryId3 is "7" and the row at position 2 has key "7", so binding
        // it sets selectPos to 2.
        if (isSelectedItem(item)) {
            selectPos = helper!!.layoutPosition
        }
        helper?.setText(R.id.tv_title, item.value)
        helper!!.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A tap on the row that is already selected is ignored.
                if (selectPos != helper.layoutPosition) {
                    selectPos = helper.layoutPosition
                    // The full rebind repaints the row that was selected before as unselected.
                    if (onBind == false) {
                        notifyDataSetChanged()
                    }
                    mItemClickListener?.onItemClick(item, helper.layoutPosition)
                }
            }
        })

        onBind = true
        if (helper.layoutPosition == selectPos) {
            helper.setBackgroundRes(R.id.attr_lay, R.drawable.button_checked_drawable2)
            helper.setTextColor(R.id.tv_title, Color.parseColor("#ff6900"))
            helper.setGone(R.id.img_delte, true)
        } else {
            helper.setBackgroundRes(R.id.attr_lay, R.drawable.search_tab_uncheck_drawable)
            // Unselected rows here use #666666 text.
            helper.setTextColor(R.id.tv_title, Color.parseColor("#666666"))
            helper.setGone(R.id.img_delte, false)

        }
        onBind = false
    }


    fun clearSelect() {
        selectPos = -1
        when (level) {
            // After clearing, only a category whose key is "0" could match on the next bind.
            1 -> filterSelectedModel?.categoryId1 = "0"
            2 -> filterSelectedModel?.categoryId2 = "0"
            3 -> filterSelectedModel?.categoryId3 = "0"
        }
        if (onBind == false) {
            notifyDataSetChanged()
        }
    }


    fun getSelectedModel(): Category? {
        // Returns null when there is no data, no selection, or a position past the end of the
        // data.
        return if (data != null && selectPos >= 0 && data.size > selectPos) {
            data[selectPos]
        } else {
            null
        }
    }

    private fun isSelectedItem(item: Category?): Boolean {
        return item?.run {
            when (level) {
                1 -> {
                    key == filterSelectedModel?.categoryId1
                }
                2 -> {
                    key == filterSelectedModel?.categoryId2
                }
                3 -> {
                    key == filterSelectedModel?.categoryId3
                }
                else -> {
                    false
                }
            }
        } ?: false
    }

    fun setOnItemClickListener(listener: OnItemClickListener): CategoryConditionAdapter {
        mItemClickListener = listener
        return this
    }


    interface OnItemClickListener {
        /**
         * convert returns early on a null item, so clicks always pass a non-null category even
         * though the type allows null.
         */
        fun onItemClick(propertie: Category?, pos: Int)
    }

}
