/*
 * Drop-down popup that lists categories in a four-column grid, driven by CategoryMoreAdapter.
 * showWithData loads the list, marks the given position selected, and routes item taps to the
 * OnSeletedListener. It then anchors the popup 6dp below a view. Every dismiss notifies the
 * listener's onDismiss. The listener is read only when an event fires, so it can be set at any
 * point before then.
 */
package com.alvatia.bundle_category_v2.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_category_v2.adapter.CategoryMoreAdapter
import com.alvatia.bundle_category_v2.model.CategoryPageVO
import com.alvatia.client.R
import com.alvatia.widget.ScrollControlGridLayoutManager
import com.alvatia.widget.divider.SpacesItemDecoration

class CategoryMorePopWindow(var mContext: Context) : PopupWindow(mContext) {

    private var onSeletedListener: OnSeletedListener? = null
    private val mAdapter: CategoryMoreAdapter
    private val recyclerView: RecyclerView

    init {
        val rootView = View.inflate(mContext, R.layout.view_category_more_pop, null)
        recyclerView = rootView.findViewById(R.id.recyclerView)
        // Four columns, with scrolling left on.
        recyclerView.layoutManager = ScrollControlGridLayoutManager(mContext, 4).setScrollEnabled(true)
        recyclerView.setNestedScrollingEnabled(true)
        // 10dp converted to pixels is used for both the horizontal and vertical item spacing.
        val ivdip2px = ZbjConvertUtils.dip2px(mContext, 10f)
        recyclerView.addItemDecoration(SpacesItemDecoration(ivdip2px, ivdip2px))
        // Starts empty; rows arrive only through showWithData.
        mAdapter = CategoryMoreAdapter(null)
        recyclerView.adapter = mAdapter

        contentView = rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isTouchable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0x00000000))
        rootView.setFocusable(true)
        // A tap on the root area outside the grid items closes the popup.
        rootView.setOnClickListener { dismiss() }
    }

    override fun dismiss() {
        // onDismiss runs after the window closes, for outside touches, root taps and direct calls
        // alike.
        super.dismiss()
        if (onSeletedListener != null) {
            onSeletedListener!!.onDismiss()
        }
    }

    fun showWithData(categorys: List<CategoryPageVO.CategoryPageSearchItemVO>?, view: View, position: Int) {
        // Null or empty input returns without showing, and any earlier list stays in the adapter.
        if (categorys == null || categorys.isEmpty()) {
            return
        }
        mAdapter.setNewData(categorys)
        // Set before the popup is shown, so the first draw already highlights it; position 2 marks
        // the third item.
        mAdapter.selectPos = position
        // Replaces the adapter's listener on each call, so only the latest popup's forwarding is
        // active.
        mAdapter.setOnItemClickListener(object : CategoryMoreAdapter.OnItemClickListener {
            override fun onItemClick(item: CategoryPageVO.CategoryPageSearchItemVO, pos: Int) {
                if (onSeletedListener != null) {
                    onSeletedListener?.onItemSelect(item, pos)
                }
            }
        })
        showAsDropDown(view, 0, ZbjConvertUtils.dip2px(mContext, 6f))
    }

    interface OnSeletedListener {
        fun onDismiss()
        fun onItemSelect(item: CategoryPageVO.CategoryPageSearchItemVO, pos: Int)
    }

    fun setOnSeletedListener(onSeletedListener: OnSeletedListener) {
        this.onSeletedListener = onSeletedListener
    }

}
