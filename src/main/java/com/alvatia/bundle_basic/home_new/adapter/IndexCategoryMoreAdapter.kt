/*
 * Shows category names as selectable chips and keeps track of one selected position. During
 * binding, the chip at selectPos is painted highlighted. A tap moves selectPos, redraws every row
 * and then reports the item and its position to the registered listener. clearSelect sets
 * selectPos to -1 so that no row matches.
 */
package com.alvatia.bundle_basic.home_new.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData
import com.alvatia.client.R

/**
 * 类似筛选的品类
 */

class IndexCategoryMoreAdapter(data: MutableList<LabelNavigationData>?) : BaseQuickAdapter<LabelNavigationData, BaseViewHolder>(R.layout.view_filter_item_dynamic, data) {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Index of the highlighted row. -1 means no row is highlighted, because layout positions start
     * at 0.
     */
    var selectPos :Int = 0
    /**
     * True only for the span of a convert call. Selection changes skip notifyDataSetChanged while
     * it is true.
     */
    private var onBind : Boolean = false
    interface OnItemClickListener {
        fun onItemClick(item: LabelNavigationData,pos:Int)
    }

    override fun convert(helper: BaseViewHolder, item: LabelNavigationData) {
        helper.setText(com.telnoren.face.R.id.tv_title, item.categoryName)
        helper.itemView.setOnClickListener {
            // Tapping the selected row again resets selectPos to 0 rather than clearing it. For
            // example, with selectPos 3, tapping row 3 highlights row 0.
            if(selectPos==helper.layoutPosition){
                selectPos =0
            }else{
                selectPos =helper.layoutPosition
            }
            if(!onBind){
                notifyDataSetChanged()
            }
            if (mItemClickListener!=null){
                mItemClickListener!!.onItemClick(item,helper.layoutPosition)
            }

        }
        onBind =true
        if (helper.layoutPosition==selectPos){
            helper.setTextColor(com.telnoren.face.R.id.tv_title, Color.parseColor("#ff6900"))
        }else{
            helper.setTextColor(com.telnoren.face.R.id.tv_title, Color.parseColor("#333333"))
        }
        helper.setGone(R.id.img_selected,helper.layoutPosition==selectPos)
        helper.setBackgroundRes(R.id.attr_lay,if(helper.layoutPosition==selectPos) R.drawable.button_checked_case else R.drawable.search_tab_uncheck_drawable)
        onBind =false

    }


    fun clearSelect(){
        selectPos =-1
        if(!onBind){
            notifyDataSetChanged()
        }
    }
    fun setOnItemClickListener(listener: OnItemClickListener): IndexCategoryMoreAdapter {
        mItemClickListener = listener;
        return this;
    }
}
