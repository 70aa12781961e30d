/*
 * Shows a drop-down popup holding a four-column grid of category tabs, and reports item taps,
 * showing and dismissal to one registered listener. The adapter starts empty. showWithData fills
 * it, marks the selected position, installs the item click forwarder and then displays the popup
 * below the anchor. The overridden showAsDropDown and dismiss call the listener after the base
 * behaviour, so every close that goes through dismiss, outside taps included, notifies it.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.industry.adapter.DynamicMoreAdapter
import com.alvatia.bundle_basic.industry.model.CategoryTabModel
import com.alvatia.client.R
import com.alvatia.widget.ScrollControlGridLayoutManager
import com.alvatia.widget.divider.SpacesItemDecoration

//动态标签更多
class DynamicMorePopWindow(var mContext: Context) :
    PopupWindow(mContext) {
    lateinit var bgLay: View
    lateinit var contentLay: LinearLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var mAdapter: DynamicMoreAdapter

    init {
        val contentView = View.inflate(mContext, R.layout.view_dynamic_more_pop, null)
        bgLay = contentView.findViewById(R.id.bg_lay)
        contentLay = contentView.findViewById(R.id.content_lay)
        recyclerView = contentView.findViewById(R.id.recyclerView)
        recyclerView.layoutManager =
            ScrollControlGridLayoutManager(mContext, 4).setScrollEnabled(true)
        recyclerView.isNestedScrollingEnabled = true
        val space = ZbjConvertUtils.dip2px(mContext, 10f)
        recyclerView.addItemDecoration(
            SpacesItemDecoration(
                space,
                space
            )
        )
        // The adapter is created once with null data and reused on every show; showWithData
        // supplies its items each time.
        mAdapter = DynamicMoreAdapter(null)
        recyclerView.adapter = mAdapter
        this.contentView = contentView
        this.width = WindowManager.LayoutParams.MATCH_PARENT //设置SelectPicPopupWindow弹出窗体的宽
        this.height = WindowManager.LayoutParams.WRAP_CONTENT //设置SelectPicPopupWindow弹出窗体的高
        this.isTouchable = true //设置SelectPicPopupWindow弹出窗体可点击
        this.isOutsideTouchable = true //设置SelectPicPopupWindow弹出窗体外部可点击
        //实例化一个ColorDrawable颜色为透明
        val dw = ColorDrawable(0x00000000)
        //设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw)
        getContentView().setFocusable(true);
        // A tap on the content area rather than on a grid item closes the popup, and that close
        // also reaches onDismiss through the override below.
        getContentView().setOnClickListener {
            this.dismiss()
        }
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
        onSeletedListener?.onShowAsDropDown()
    }

    override fun dismiss() {
        super.dismiss()
        onSeletedListener?.onDismiss()
    }

    fun showWithData(
        categorys: List<CategoryTabModel>?,
        view: View,
        position: Int,
        topY: Int,
        yOff: Int
    ) {
        // With no categories the popup is neither refreshed nor shown, and the listener gets no
        // callback.
        if (categorys.isNullOrEmpty()) {
            return
        }
        mAdapter.setNewData(categorys)
        mAdapter.selectPos = position
        // The forwarder is replaced on each show; a tap passes on only the item and its position
        // and does not close the popup.
        mAdapter.setOnItemClickListener(object : DynamicMoreAdapter.OnItemClickListener {
            override fun onItemClick(item: CategoryTabModel, pos: Int) {
                if (onSeletedListener != null) {
                    onSeletedListener?.onItemSelect(item, pos)
                }
            }
        })
        showAsDropDown(view, 0, yOff)
    }

    /**
     * Only one listener is held: setting a new one replaces the old, and while it is null every
     * callback is skipped.
     */
    private var onSeletedListener: OnSeletedListener? = null

    fun setOnSeletedListener(onSeletedListener: OnSeletedListener) {
        this.onSeletedListener = onSeletedListener
    }

    interface OnSeletedListener {
        fun onItemSelect(item: CategoryTabModel, pos: Int)
        fun onShowAsDropDown()
        fun onDismiss()
    }
}
