/*
 * Drop-down panel that shows categories in a four-column grid below an anchor view. showWithData
 * loads the list, marks the preselected position and routes taps from the adapter to the
 * OnSeletedListener. The showAsDropDown and dismiss overrides also tell that listener when the
 * panel opens and closes. Every callback is skipped while the listener is null, so it should be
 * set before showing.
 */
package com.alvatia.bundle_basic.home_new.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.home_new.adapter.IndexCategoryMoreAdapter
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData
import com.alvatia.client.R
import com.alvatia.widget.ScrollControlGridLayoutManager
import com.alvatia.widget.divider.SpacesItemDecoration

class IndexCategoryPop(context : Context) : PopupWindow(context) {


    lateinit var bgLay: View
    private lateinit var recyclerView: RecyclerView
    lateinit var contentLay: LinearLayout
    var mContext: Context = context
    /**
     * Created with no data. showWithData supplies the list each time the panel opens.
     */
    private val mAdapter = IndexCategoryMoreAdapter(null)
    private var onSeletedListener : OnSeletedListener?=null


    interface OnSeletedListener{
        fun onItemSelect(item: LabelNavigationData, pos:Int)
        fun onShowAsDropDown()
        fun onDismiss()
    }

    init {
        val contentView = View.inflate(context, R.layout.view_dynamic_more_pop, null)
        bgLay = contentView.findViewById(R.id.bg_lay)
        contentLay =contentView.findViewById(R.id.content_lay)
        recyclerView = contentView.findViewById(R.id.recyclerView)
        // Uses four columns per row, with scrolling left on so long category lists stay reachable
        // inside the wrap-content height.
        recyclerView.layoutManager = ScrollControlGridLayoutManager(mContext, 4).setScrollEnabled(true)
        recyclerView.isNestedScrollingEnabled = true
        // 10 dp is converted to pixels once and used for both spacing values of the decoration.
        val space = ZbjConvertUtils.dip2px(mContext, 10f)
        recyclerView.addItemDecoration(SpacesItemDecoration(space, space))
        recyclerView.adapter = mAdapter
        //设置PopupWindow的View
        this.contentView = contentView
        //设置PopupWindow弹出窗体的宽
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        //设置PopupWindow弹出窗体的高
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置PopupWindow弹出窗体可点击
        this.isTouchable = true
        //设置PopupWindow弹出窗体外部可点击
        this.isOutsideTouchable = true
        this.setBackgroundDrawable(ColorDrawable(0x00000000))

        contentView.isFocusable = true// 设置PopupWindow可获得焦点
        // Taps that reach the root layout, and are not taken by a child with its own click
        // handler, close the panel.
        contentView.setOnClickListener { this.dismiss() }
    }


    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
        if (onSeletedListener!=null) onSeletedListener!!.onShowAsDropDown()
    }
    override fun dismiss() {
        super.dismiss()
        if (onSeletedListener!=null) onSeletedListener!!.onDismiss()
    }

    fun showWithData(categorys: MutableList<LabelNavigationData>?, view: View, position: Int, topY: Int, yOff:Int) {
        // A null or empty list returns without showing anything, so the open callback does not
        // fire either.
        if (categorys==null||categorys.isEmpty()) return
        mAdapter.setNewData(categorys)
        mAdapter.selectPos =position
        // The adapter listener is replaced on each call. An item tap forwards to onItemSelect but
        // does not close the panel.
        mAdapter.setOnItemClickListener(object:IndexCategoryMoreAdapter.OnItemClickListener{
            override fun onItemClick(item: LabelNavigationData, pos: Int) {
                if (onSeletedListener!=null) onSeletedListener!!.onItemSelect(item,pos)
            }
        })
        showAsDropDown(view, 0, yOff)
    }

    fun setOnSeletedListener(onSeletedListener :OnSeletedListener){
        this.onSeletedListener =onSeletedListener
    }
}
