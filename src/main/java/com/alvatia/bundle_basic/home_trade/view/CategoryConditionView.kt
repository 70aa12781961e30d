/*
 * Shows one level of a category picker as a three-column grid that starts collapsed to six items
 * and expands or collapses when its header is tapped. bindData stores the list and level, sets a
 * title from the level and passes the filter model and level to the adapter before showPart fills
 * it. Each tap goes to the listener with the mode "category" and is then logged through
 * ZbjClickManager under a page id chosen from the stored level. The header click and showPart
 * share isPart, so the collapsed state carries over to later binds.
 */
package com.alvatia.bundle_basic.home_trade.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.home_trade.adapter.CategoryConditionAdapter
import com.alvatia.bundle_basic.home_trade.model.Category
import com.alvatia.bundle_basic.home_trade.model.FilterSelectedModel
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.widget.ScrollControlGridLayoutManager
import com.alvatia.widget.divider.SpacesItemDecoration
import kotlinx.android.synthetic.main.view_category_condition.view.*

/**
 *分类筛选view
 */
class CategoryConditionView:LinearLayout{
    private var mAdapter: CategoryConditionAdapter? = null
    private var mDataList: List<Category>?=null
    //是否选择pos
    private var selectPos=-1

    //是否部分显示
    private var isPart=true

    // Set by bindData and read on each tap to pick the page id; it stays 0 until the first bind.
    private var mLevel=0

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

        mAdapter = CategoryConditionAdapter(mutableListOf(),selectPos)
        recycler_category.adapter = mAdapter
        mAdapter!!.setOnItemClickListener(object :CategoryConditionAdapter.OnItemClickListener{
            override fun onItemClick(item: Category?, pos: Int) {
                if(operListener!=null){
                    operListener!!.onItemSelected(item,pos,"category")
                }

                //统计
                var pageId=""
                // Levels 1 to 3 each map to their own page id, and any other level, including the
                // initial 0, falls back to the first-level id; for example level 2 logs
                // trade_second_category.
                when(mLevel){
                    1-> pageId="trade_first_category"
                    2-> pageId="trade_second_category"
                    3-> pageId="trade_third_category"
                    else-> pageId="trade_first_category"
                }
                // item may be null here, and then a null value is logged with the page id.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement(pageId,item?.value))
            }
        })
        head_lay.setOnClickListener{
            // Flipping isPart and rebuilding lets one tap expand a list of 9 to all 9 items and
            // the next tap collapse it back to 6; lists of six or fewer ignore the flag.
            isPart=!isPart
            showPart()
        }
    }

    private fun showPart() {
        if(mDataList==null||mDataList!!.isEmpty()||mDataList!!.size<=6){
            mAdapter?.setNewData(mDataList)
            // The arrow is shown again below once the list has more than 6 items.
            img_head.visibility=View.GONE
            return
        }
        img_head.visibility=View.VISIBLE
        //显示一部分
        if(isPart){
            mAdapter?.setNewData(mDataList!!.subList(0,6))
            img_head.setImageResource(R.mipmap.searchlist_arrow_down)
        }else{
            mAdapter?.setNewData(mDataList)
            img_head.setImageResource(R.mipmap.searchlist_arrow_up)
        }
    }


    fun setTitle(title:String?):CategoryConditionView{
        tv_title.text=title
        return this
    }

    fun bindData(categoryList: List<Category>?, level: Int, filterSelectedModel: FilterSelectedModel?){
        mDataList=categoryList
        mLevel=level
        // Only level 1 hides line; the other levels leave its visibility as it was.
        when(level){
            1->{
                tv_title.text="一级类目"
                line.visibility=View.GONE
            }
            2->tv_title.text="二级类目"
            3->tv_title.text="三级类目"
            else->tv_title.text="类目"
        }
        mAdapter?.filterSelectedModel = filterSelectedModel
        mAdapter?.level = level
        if (mDataList != null && mDataList!!.isNotEmpty()) {
            showPart()
        } else {
            mAdapter?.setNewData(null)
        }

    }

    fun clearSelect(){
        mAdapter?.clearSelect()
    }


    interface OperListener{
        fun onItemSelected(item: Category?,pos: Int,mode:String?)
    }

}
