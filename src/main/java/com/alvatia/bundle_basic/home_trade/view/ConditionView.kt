/*
 * Shows one group of filter conditions as a three-column grid with a title, collapsed to six items
 * until its header is tapped. bindData stores the list and mode and passes the filter model and
 * mode to the adapter. showPart then uses isPart to choose between the first six items and the
 * full list. Taps go to the listener with the mode from the last non-empty bind.
 */
package com.alvatia.bundle_basic.home_trade.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.home_trade.adapter.ConditionAdapter
import com.alvatia.bundle_basic.home_trade.model.ConditionItem
import com.alvatia.bundle_basic.home_trade.model.FilterSelectedModel
import com.alvatia.client.R
import com.alvatia.widget.ScrollControlGridLayoutManager
import com.alvatia.widget.divider.SpacesItemDecoration
import kotlinx.android.synthetic.main.view_category_condition.view.*

/**
 * 筛选条件view
 */
class ConditionView:LinearLayout{
    private var mAdapter: ConditionAdapter? = null
    private var mDataList: List<ConditionItem>?=null
    //是否选择pos
    private var selectPos=-1

    //是否部分显示
    private var isPart=true

    // Written only when bindData gets a non-empty list, so an empty bind leaves the earlier mode
    // in place for taps.
    private var mMode:String?=null

    var operListener:OperListener?=null

    constructor(context: Context?) : super(context){
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }

    private fun initView(){
        LayoutInflater.from(context).inflate(R.layout.view_category_condition,this)

        val mModelLayoutManager = ScrollControlGridLayoutManager(context, 3).setScrollEnabled(false)
        recycler_category.setLayoutManager(mModelLayoutManager)

        recycler_category.isNestedScrollingEnabled=true

        val spacing=ZbjConvertUtils.dip2px(context,10F)
        recycler_category.addItemDecoration(SpacesItemDecoration(spacing,spacing))

        mAdapter = ConditionAdapter(mutableListOf(),selectPos)
        recycler_category.adapter = mAdapter
        mAdapter!!.setOnItemClickListener(object : ConditionAdapter.OnItemClickListener{
            override fun onItemClick(item: ConditionItem, pos: Int) {
                if(operListener!=null){
                    operListener!!.onItemSelected(item,pos,mMode)
                }
            }
        })
        head_lay.setOnClickListener{
            // isPart is kept across binds, so a group expanded once stays expanded when new data
            // arrives.
            isPart=!isPart
            showPart()
        }
    }

    private fun showPart() {
        if(mDataList==null||mDataList!!.isEmpty()||mDataList!!.size<=6){
            mAdapter?.setNewData(mDataList)
            // The arrow is shown again below once there are more than 6 items.
            img_head.visibility=View.GONE
            return
        }
        img_head.visibility=View.VISIBLE
        //显示一部分
        if(isPart){
            // For a list of 8 with isPart true, items 0 to 5 are shown with the down arrow; after
            // a header tap all 8 are shown with the up arrow.
            mAdapter?.setNewData(mDataList!!.subList(0,6))
            img_head.setImageResource(R.mipmap.searchlist_arrow_down)
        }else{
            mAdapter?.setNewData(mDataList)
            img_head.setImageResource(R.mipmap.searchlist_arrow_up)
        }
    }


    fun setTitle(title:String?):ConditionView{
        tv_title.text=title
        return this
    }

    fun bindData(list: List<ConditionItem>?, title: String?, mode: String?, filterSelectedModel: FilterSelectedModel?){
        mDataList=list
        mAdapter?.filterSelectedModel = filterSelectedModel
        mAdapter?.mode = mode
        if (mDataList != null && mDataList!!.isNotEmpty()) {
            // The title is set only for a non-empty list; an empty one just clears the adapter and
            // keeps the old title.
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
