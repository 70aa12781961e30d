/*
 * Shows a drop-down popup with a four-column grid of top-tab items, each row showing the item's
 * title on an unselected background. showWithData loads the list into the adapter and then anchors
 * the popup to a view. Tapping a row passes the item and its position to the listener stored by
 * setOnItemClickListener, which the inner adapter reads when a tap happens. A tap on the popup's
 * root view that no row consumes closes it.
 */
package com.alvatia.bundle_basic.home_2025

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse
import com.alvatia.widget.ScrollControlGridLayoutManager
import com.alvatia.widget.divider.SpacesItemDecoration

class IndexTabPop(context: Context) : PopupWindow(context) {

    var mContext = context
    var bgLay: View
    var contentLay: LinearLayout
    var mItemClickListener: IndexTabClickListener? = null
    var recyclerView: RecyclerView
    var mAdapter: IndexTabMoreAdapter

    init {
        val view = View.inflate(context, R.layout.view_index_more_pop, null)
        bgLay = view.findViewById(R.id.bg_lay)
        contentLay = view.findViewById(R.id.content_lay)

        recyclerView = view.findViewById(com.alvatia.client.R.id.recyclerView)

        val layoutManager =
            ScrollControlGridLayoutManager(mContext, 4).setScrollEnabled(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = true
        // A 10 dp gap, converted to pixels, is passed as both spacing arguments of the decoration.
        val space = ZbjConvertUtils.dip2px(mContext, 10f)

        recyclerView.addItemDecoration(SpacesItemDecoration(space,space))

        // Starts with no data; rows appear only after showWithData supplies a list.
        mAdapter = IndexTabMoreAdapter(null)

        recyclerView.adapter = mAdapter
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isTouchable = true
        // Touches outside the popup are delivered to it, and the transparent background keeps only
        // the inflated layout visible.
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getContentView().setFocusable(true)


        // Clicks on the root view that no row consumes close the popup.
        view?.setOnClickListener({
            dismiss()
        })
    }

    fun setOnItemClickListener(listener: IndexTabClickListener) {
        this.mItemClickListener = listener
    }

    fun showWithData(
        categorys: List<ConfigureGlobalResponse.TopTabItemVO>?,
        view: View
    ) {
        // A null or empty list leaves the popup hidden and the adapter unchanged.
        if (categorys.isNullOrEmpty()) return
        mAdapter.setNewData(categorys)
        // The negative y-offset lifts the popup 46 dp above the anchor's bottom edge, so at
        // density 3 it moves up 138 px and overlaps the anchor.
        showAsDropDown(view, 0, -ZbjConvertUtils.dip2px(mContext, 46f))
    }

    inner class IndexTabMoreAdapter(data: List<ConfigureGlobalResponse.TopTabItemVO>?) : BaseQuickAdapter<ConfigureGlobalResponse.TopTabItemVO,BaseViewHolder>(R.layout.view_item_index_tab,data) {

        /**
         * Set to true while convert runs and back to false before it returns, so any click
         * arriving later sees false and refreshes the whole list.
         */
        private var onBind = false

        override fun convert(
            helper: BaseViewHolder,
            item: ConfigureGlobalResponse.TopTabItemVO
        ) {
            helper.setText(com.telnoren.base.R.id.tv_title, item.title)
            helper.itemView.setOnClickListener {
                if (!onBind) {
                    notifyDataSetChanged()
                }
                // Reads layoutPosition when the click happens, so the position reflects the row's
                // current place in the list.
                mItemClickListener?.onItemClick(item, helper.layoutPosition)
            }
            onBind = true
            // Every row is drawn in the unselected style: dark text, hidden selection image and
            // the unchecked background.
            helper.setTextColor(com.telnoren.base.R.id.tv_title, Color.parseColor("#333333"))

            helper.setGone(R.id.img_selected, false)
            helper.setBackgroundRes(R.id.attr_lay,R.drawable.index_tab_uncheck_drawable)
            onBind = false
        }
    }

    interface IndexTabClickListener {
        fun onItemClick(item: ConfigureGlobalResponse.TopTabItemVO?, pos: Int)
    }
}
