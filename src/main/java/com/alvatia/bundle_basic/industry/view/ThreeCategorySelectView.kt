/*
 * A three-column category picker shows top-level entries, the children of the chosen top entry,
 * and the children of the chosen second-level entry, each in its own vertical list. The selection
 * is the path mDataList[pos1].children[pos2].children[pos3]. Click handlers change these indices,
 * copy them into the adapters through setAdapterPos, refill the lower columns and report the
 * third-level entry to mOperListener. bindData must run before any click or getSelectData, because
 * those index into mDataList.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.alvatia.bundle_basic.industry.adapter.CategorySelectAdapter
import com.alvatia.bundle_basic.industry.model.CategoryModel
import com.alvatia.client.R

import kotlinx.android.synthetic.main.view_three_category_select.view.*

class ThreeCategorySelectView : LinearLayout {

    // This is the view's own copy of the tree. bindData clears and refills it, so the caller's
    // list is never changed.
    private var mDataList: MutableList<CategoryModel>? = null
    private var mSelectAdapter: CategorySelectAdapter? = null
    private var mSelectAdapter2: CategorySelectAdapter? = null
    private var mSelectAdapter3: CategorySelectAdapter? = null

    // These are indices into the three levels. They start at 0, so the first bind selects the
    // first entry at every level. bindData does not reset them, so a later bind keeps the old
    // path.
    private var pos1 = 0
    private var pos2 = 0
    private var pos3 = 0

    var  mOperListener: OperListener? = null


    constructor(context: Context): super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        mDataList = mutableListOf()
        LayoutInflater.from(context).inflate(R.layout.view_three_category_select, this)
        recycler1.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false)
        recycler2.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false)
        recycler3.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false)

        mSelectAdapter = CategorySelectAdapter(null)
        mSelectAdapter2 = CategorySelectAdapter(null)
        mSelectAdapter3 = CategorySelectAdapter(null)
        // Only the third column is marked LEVEL_3. The other two keep the adapter's default level.
        mSelectAdapter3?.level = CategorySelectAdapter.LEVEL_3

        // Selecting a first-level item resets the lower levels to their first entries
        mSelectAdapter?.setOnItemClickListener(object : CategorySelectAdapter.OnItemClickListener {
            override fun onItemClick(item: CategoryModel, pos: Int) {
                // The old row is marked for rebind so its highlight is redrawn against the new
                // selectPos.
                if (pos1 !=-1){
                    mSelectAdapter?.notifyItemChanged(pos1)
                }
                pos1 = pos
                pos2 = 0
                pos3 = 0
                setAdapterPos()
                // For example, clicking top entry 2 fills column two with entry 2's children and
                // column three with the children of its first child. It then reports that first
                // grandchild. A child list that is empty throws here.
                mSelectAdapter2?.setNewData(mDataList!![pos1].children)
                mSelectAdapter3?.setNewData(mDataList!![pos1].children[pos2].children)
                mOperListener?.onItemSelect(true,pos3,mDataList!![pos1].children[pos2].children[pos3])
            }
        })

        mSelectAdapter2?.setOnItemClickListener(object : CategorySelectAdapter.OnItemClickListener {
            override fun onItemClick(item: CategoryModel, pos: Int) {
                if (pos2 !=-1){
                    mSelectAdapter2?.notifyItemChanged(pos2)
                }
                pos2 = pos
                pos3 = 0
                setAdapterPos()
                mSelectAdapter3?.setNewData(mDataList!![pos1].children[pos2].children)
                mOperListener?.onItemSelect(true,pos3,mDataList!![pos1].children[pos2].children[pos3])
            }
        })

        mSelectAdapter3?.setOnItemClickListener(object : CategorySelectAdapter.OnItemClickListener {
            override fun onItemClick(item: CategoryModel, pos: Int) {
                if (pos3 !=-1){
                    mSelectAdapter3?.notifyItemChanged(pos3)
                }
                pos3 = pos
                setAdapterPos()
                // The reported item equals mDataList[pos1].children[pos2].children[pos3], so
                // getSelectData returns the same entry.
                mOperListener?.onItemSelect(true,pos3,item)
            }
        })

        recycler1.adapter = mSelectAdapter
        recycler2.adapter = mSelectAdapter2
        recycler3.adapter = mSelectAdapter3
    }

    fun bindData(dataList: List<CategoryModel>) {
        mDataList!!.clear()
        mDataList!!.addAll(dataList)
        updateUI()
    }

    // This moves only the third-column highlight. It does no range check and does not notify
    // mOperListener.
    fun setSelectPos(pos: Int){
        pos3 = pos
        mSelectAdapter3?.selectPos = pos3
        mSelectAdapter3?.notifyDataSetChanged()
    }

    fun getSelectData(): CategoryModel {
        return mDataList!![pos1].children[pos2].children[pos3]
    }

    private fun setAdapterPos(){
        mSelectAdapter?.selectPos = pos1
        mSelectAdapter2?.selectPos = pos2
        mSelectAdapter3?.selectPos = pos3
    }

    // Column two and column three are rebuilt from the stored indices. An empty list throws on the
    // first index.
    private fun updateUI(){
        setAdapterPos()
        mSelectAdapter?.setNewData(mDataList)
        mSelectAdapter2?.setNewData(mDataList!![pos1].children)
        mSelectAdapter3?.setNewData(mDataList!![pos1].children[pos2].children)
    }

    // Every shown call passes selected as true.
    interface OperListener{
        fun onItemSelect(selected : Boolean,pos: Int,categoryObj: CategoryModel?)
    }
}
