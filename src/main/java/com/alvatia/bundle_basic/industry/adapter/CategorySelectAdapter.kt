/*
 * Lists category names and marks one as selected, with selectPos holding an adapter position and
 * -1 meaning none. The selected row's title turns orange, and its check image shows only when
 * level equals LEVEL_3; other rows get dark text and no image. A tap records the new position,
 * styles the tapped row at once and passes the item and position to the listener.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_basic.industry.model.CategoryModel
import com.alvatia.client.R

class CategorySelectAdapter(data: List<CategoryModel>?): BaseQuickAdapter<CategoryModel, BaseViewHolder>(R.layout.item_category, data){
    /**
     * Compared with layoutPosition in convert, so it must hold an adapter position; -1 matches no
     * row.
     */
    var selectPos = -1
    var level = 0
    private var mItemClickListener:OnItemClickListener? = null
    companion object {
        val LEVEL_3 = 3
    }
    override fun convert(helper: BaseViewHolder, item: CategoryModel) {
        helper.setText(com.telnoren.face.R.id.tv_title, item.categoryName)
        // Both branches set the color and the check image because rows are reused for other
        // categories.
        if (selectPos == helper.layoutPosition){
            helper.setTextColor(com.telnoren.face.R.id.tv_title,mContext.resources.getColor(R.color.orange))
            helper.setVisible(R.id.img_select,level == LEVEL_3)
        }else {
            helper.setTextColor(com.telnoren.face.R.id.tv_title,mContext.resources.getColor(R.color._333333))
            helper.setVisible(R.id.img_select,false)
        }
        // The position is read from layoutPosition when the tap happens, not captured at bind
        // time.
        helper.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                selectPos = helper.layoutPosition
                helper.setTextColor(com.telnoren.face.R.id.tv_title,mContext.resources.getColor(R.color.orange))
                helper.setVisible(R.id.img_select,level == LEVEL_3)
                if(mItemClickListener != null){
                    mItemClickListener?.onItemClick(item,helper.layoutPosition)
                }
            }
        })
    }

    /**
     * Returns the adapter itself so the call can be chained.
     */
    fun setOnItemClickListener(listener:OnItemClickListener):CategorySelectAdapter{
        mItemClickListener = listener
        return this
    }

    interface OnItemClickListener{
        fun onItemClick(item:CategoryModel,pos:Int)
    }
}
