/*
 * Shows a titled grid of condition items, four per row, and passes taps to operListener along with
 * the mode stored by bindData. The constructors inflate the layout and set up the grid and
 * adapter, so the adapter exists before bindData feeds it. bindData stores the list and gives the
 * adapter the filter model and mode. showPart then puts at most six items in the adapter while
 * isPart is true. setTitle, hideArrow and hideLine return this so they can be chained.
 */
package com.alvatia.bundle_basic.home_trade.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.home_trade.adapter.AttentionConditionAdapter
import com.alvatia.bundle_basic.home_trade.model.ConditionItem
import com.alvatia.bundle_basic.home_trade.model.FilterSelectedModel
import com.alvatia.client.R
import com.alvatia.widget.ScrollControlGridLayoutManager
import com.alvatia.widget.divider.SpacesItemDecoration
import kotlinx.android.synthetic.main.view_attention_condition_item.view.*

/**
 * 模式显示view
 */
class AttentionModeView:LinearLayout{
    private var mAdapter: AttentionConditionAdapter? = null
    private var mDataList: List<ConditionItem>?=null
    //是否选择pos
    private var selectPos=-1

    //是否部分显示
    private var isPart=true

    // Written only by bindData when its list is non-empty, so an empty bind keeps the mode from
    // the previous bind for later taps.
    private var mMode:String?=null

    var operListener:OperListener?=null

    constructor(context: Context?) : super(context){
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }

    private fun initView(){
        // Inflating with this as the root adds the layout's children to this view, which must
        // happen before the synthetic ids such as recycler_category and img_head can be read
        // below.
        LayoutInflater.from(context).inflate(R.layout.view_attention_condition_item,this)

        val mModelLayoutManager = ScrollControlGridLayoutManager(context, 4).setScrollEnabled(false)
        recycler_category.setLayoutManager(mModelLayoutManager)

        recycler_category.isNestedScrollingEnabled=true

        val spacing=ZbjConvertUtils.dip2px(context,10F)
        recycler_category.addItemDecoration(SpacesItemDecoration(spacing,spacing))

        // The adapter starts with an empty list and selectPos, which is -1 here; items arrive
        // later through setNewData.
        mAdapter = AttentionConditionAdapter(mutableListOf(),selectPos)
        recycler_category.adapter = mAdapter
        mAdapter!!.setOnItemClickListener(object : AttentionConditionAdapter.OnItemClickListener{
            override fun onItemClick(item: ConditionItem, pos: Int) {
                if(operListener!=null){
                    operListener!!.onItemSelected(item,pos,mMode)
                }
            }
        })
        hideLine()
        hideArrow()
    }

    fun setTitle(title:String?):AttentionModeView{
        tv_title.text=title
        return this
    }

    fun hideArrow():AttentionModeView{
        img_head.visibility=View.GONE
        return this
    }

    fun hideLine():AttentionModeView{
        line.visibility=View.GONE
        return this
    }

    private fun showPart() {
        // With 9 items and isPart true, only indices 0 to 5 reach the adapter and the arrow points
        // down; lists of six or fewer, such as 4 items, go to the adapter whole with the arrow
        // hidden.
        if(mDataList==null||mDataList!!.isEmpty()||mDataList!!.size<=6){
            mAdapter?.setNewData(mDataList)
            img_head.visibility=View.GONE
            return
        }
        //显示一部分
        if(isPart){
            mAdapter?.setNewData(mDataList!!.subList(0,6))
            img_head.setImageResource(R.mipmap.searchlist_arrow_down)
        }else{
            mAdapter?.setNewData(mDataList)
            img_head.setImageResource(R.mipmap.searchlist_arrow_up)
        }
    }


    fun bindData(list: List<ConditionItem>?, title: String?, mode: String?, filterSelectedModel: FilterSelectedModel?){
        mDataList=list
        mAdapter?.filterSelectedModel = filterSelectedModel
        mAdapter?.mode = mode
        if (mDataList != null && mDataList!!.isNotEmpty()) {
            tv_title.text = title
            mMode = mode
            showPart()
        } else {
            mAdapter?.setNewData(null)
        }
    }

    fun clearSelect(){
        mAdapter?.clearSelect()
    }


    interface OperListener{
        fun onItemSelected(item: ConditionItem,pos: Int,mode:String?)
    }

}
