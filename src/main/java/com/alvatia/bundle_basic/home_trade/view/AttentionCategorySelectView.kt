/*
 * A three-column category picker in which three vertical lists show first-, second- and
 * third-level categories, each headed by a "全部" entry with key "0". bindData fills all three lists
 * and hands one shared FilterSelectedModel to the adapters. A click writes the item's key into
 * that model at its level, resets deeper levels to "0", asks the presenter for the lower lists and
 * then notifies OperListener. The presenter callbacks for levels 2 and 3 rebuild only the columns
 * below the click. Until bindData supplies a model, clicks change no selection and the presenter
 * gets null ids.
 */
package com.alvatia.bundle_basic.home_trade.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.alvatia.bundle_basic.home_trade.adapter.AttentionCategorySelectAdapter
import com.alvatia.bundle_basic.home_trade.model.Category
import com.alvatia.bundle_basic.home_trade.model.FilterSelectedModel
import com.alvatia.bundle_basic.home_trade.model.TradeFilterCategoryListResponse
import com.alvatia.bundle_basic.home_trade.presenter.AttentionConditionPickerPresenter
import com.alvatia.client.R

class AttentionCategorySelectView : LinearLayout, AttentionConditionPickerPresenter.View {
    private var mPresenter: AttentionConditionPickerPresenter? = null
    private var mSelectAdapter2: AttentionCategorySelectAdapter? = null
    private var mSelectAdapter3: AttentionCategorySelectAdapter? = null

    /**
     * The same instance is given to all three adapters, so a click updates the selection that each
     * adapter holds.
     */
    var filterSelectedModel: FilterSelectedModel? = null//选中类目
    var mOperListener: OperListener? = null//交互回调

    /**
     * These lists are cleared and refilled in place on every bind or load, then passed again to
     * setNewData.
     */
    private val mDataList1 = ArrayList<Category>()//一级类目
    private val mDataList2 = ArrayList<Category>()//二级类目
    private val mDataList3 = ArrayList<Category>()//三级类目

    /**
     * Adapter for the first column; the second and third column adapters are held above.
     */
    private var mSelectAdapter: AttentionCategorySelectAdapter? = null//一级类目

    constructor(context: Context) : super(context) {
        initData()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initData()
        initView()
    }

    private fun initData() {
        mPresenter = AttentionConditionPickerPresenter(this)

    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_three_category_select, this)
        val layoutManager1 = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler1).layoutManager = layoutManager1

        val layoutManager2 = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler2).layoutManager = layoutManager2

        val layoutManager3 = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler3).layoutManager = layoutManager3


        mSelectAdapter = AttentionCategorySelectAdapter(null, AttentionCategorySelectAdapter.LEVEL_1)
        mSelectAdapter2 = AttentionCategorySelectAdapter(null, AttentionCategorySelectAdapter.LEVEL_2)
        mSelectAdapter3 = AttentionCategorySelectAdapter(null, AttentionCategorySelectAdapter.LEVEL_3)
        mSelectAdapter?.setOnItemClickListener(object : AttentionCategorySelectAdapter.OnItemClickListener {
            override fun onItemClick(item: Category, pos: Int) {
                // Picking a first-level item resets levels 2 and 3 to "0" before the request, so
                // the request below always sends "0" as categoryId2.
                refreshSelectedValueByLevel(item, 1)
                // A position of -1 skips the redraw, but the model update, the request and the
                // listener call still happen.
                if (pos != -1) {
                    mSelectAdapter?.notifyDataSetChanged()
                }
                // Requests level 2 data for the new first-level key; onCategoryLevel2Loaded
                // replaces both lower columns when a response arrives.
                mPresenter?.requestTradeCategoryList(filterSelectedModel?.categoryId1, filterSelectedModel?.categoryId2, 2)
                mOperListener?.onItemSelect(item, pos, filterSelectedModel)
            }
        })
        mSelectAdapter2?.setOnItemClickListener(object : AttentionCategorySelectAdapter.OnItemClickListener {
            override fun onItemClick(item: Category, pos: Int) {
                refreshSelectedValueByLevel(item, 2)
                if (pos != -1) {
                    mSelectAdapter2?.notifyDataSetChanged()
                }
                // Sends both the first-level and second-level keys so the third column can be
                // reloaded for that pair.
                mPresenter?.requestTradeCategoryList(filterSelectedModel?.categoryId1, filterSelectedModel?.categoryId2, 3)
                mOperListener?.onItemSelect(item, pos, filterSelectedModel)
            }
        })
        mSelectAdapter3?.setOnItemClickListener(object : AttentionCategorySelectAdapter.OnItemClickListener {
            override fun onItemClick(item: Category, pos: Int) {
                // The third level is the last, so this click only updates the model and notifies
                // the listener.
                refreshSelectedValueByLevel(item, 3)
                if (pos != -1) {
                    mSelectAdapter3?.notifyDataSetChanged()
                }
                mOperListener?.onItemSelect(item, pos, filterSelectedModel)
            }
        })
        findViewById<RecyclerView>(R.id.recycler1).setAdapter(mSelectAdapter)
        findViewById<RecyclerView>(R.id.recycler2).setAdapter(mSelectAdapter2)
        findViewById<RecyclerView>(R.id.recycler3).setAdapter(mSelectAdapter3)
    }


    /**
     * 绑定数据
     */
    fun bindData(response: TradeFilterCategoryListResponse?, filterSelectedModel: FilterSelectedModel?) {
        // The model is stored before the adapters receive it, so later clicks mutate the same
        // object that is passed in here.
        this.filterSelectedModel = filterSelectedModel
        mDataList1.clear()
        mDataList2.clear()
        mDataList3.clear()
        // Each column always starts with the "全部" placeholder (key "0"), which matches the "0"
        // written to the model when a level is reset.
        mDataList1.add(0, Category().apply {
            key="0"
            value="全部"
        })
        mDataList2.add(0, Category().apply {
            key="0"
            value="全部"
        })
        mDataList3.add(0, Category().apply {
            key="0"
            value="全部"
        })
        // With a null response or null data, each column shows only its placeholder.
        if (response?.data != null) {
            mDataList1.addAll(response!!.data!!.category1Ids)
            mDataList2.addAll(response.data!!.category2Ids)
            mDataList3.addAll(response.data!!.category3Ids)
        }

        mSelectAdapter?.filterSelectedModel = filterSelectedModel
        mSelectAdapter2?.filterSelectedModel = filterSelectedModel
        mSelectAdapter3?.filterSelectedModel = filterSelectedModel
        mSelectAdapter?.setNewData(mDataList1)
        mSelectAdapter2?.setNewData(mDataList2)
        mSelectAdapter3?.setNewData(mDataList3)
    }

    /**
     * Left empty; this view only reacts to the level 2 and level 3 loads.
     */
    override fun onCategoryLoaded(response: TradeFilterCategoryListResponse?) {
    }

    override fun onCategoryLevel2Loaded(response: TradeFilterCategoryListResponse?) {
        //查询二三级类目
        mDataList2.clear()
        // The third column is cleared as well, because its entries depend on the second-level
        // choice that was just reset.
        mDataList3.clear()
        mDataList2.add(0, Category().apply {
            key="0"
            value="全部"
        })
        mDataList3.add(0, Category().apply {
            key="0"
            value="全部"
        })
        if (response?.data != null) {
            mDataList2.addAll(response!!.data!!.category2Ids)
            mDataList3.addAll(response.data!!.category3Ids)
        }

        // The model is handed over again so that the adapters hold the current selection along
        // with the new lists.
        mSelectAdapter2?.filterSelectedModel = filterSelectedModel
        mSelectAdapter3?.filterSelectedModel = filterSelectedModel
        mSelectAdapter2?.setNewData(mDataList2)
        mSelectAdapter3?.setNewData(mDataList3)
    }

    /**
     * Rebuilds only the third column, leaving the first two and their selections untouched.
     */
    override fun onCategoryLevel3Loaded(response: TradeFilterCategoryListResponse?) {
        //查询三级类目
        mDataList3.clear()
        mDataList3.add(0, Category().apply {
            key="0"
            value="全部"
        })
        if (response?.data != null) {
            mDataList3.addAll(response!!.data!!.category3Ids)
        }

        mSelectAdapter3?.filterSelectedModel = filterSelectedModel
        mSelectAdapter3?.setNewData(mDataList3)
    }

    /**
     * 刷新选中标识
     */
    private fun refreshSelectedValueByLevel(conditionItem: Category?, level: Int) {
        // A null item, or a null model, leaves the selection unchanged.
        if (conditionItem == null) return
        when(level) {
            1 -> {
                filterSelectedModel?.run {
                    // Choosing a parent resets every child level to "0" so that a stale child key
                    // never stays paired with a new parent.
                    categoryId1 = conditionItem.key
                }
                filterSelectedModel?.run {
                    categoryId2 = "0"
                }
                filterSelectedModel?.run {
                    categoryId3 = "0"
                }
            }
            2 -> {
                filterSelectedModel?.run {
                    categoryId2 = conditionItem.key
                }
                filterSelectedModel?.run {
                    categoryId3 = "0"
                }
            }
            3 -> {
                filterSelectedModel?.run {
                    categoryId3 = conditionItem.key
                }
            }
        }
    }

    /**
     * 获取已选中分类名称
     */
    fun getSelectedCategoryName(): String {
        var categoryName = ""
        val categoryName1 = getSelectName(1)
        val categoryName2 = getSelectName(2)
        val categoryName3 = getSelectName(3)
        // Names are joined only from the top down: the third name is used only when the first two
        // are present. For example, "Shoes", "全部", "" gives "Shoes>全部", and "Shoes", "", "Boots"
        // gives "Shoes".
        if (!TextUtils.isEmpty(categoryName1)) {
            if (!TextUtils.isEmpty(categoryName2)) {
                categoryName = categoryName1 + ">" + categoryName2
                if (!TextUtils.isEmpty(categoryName3)) {
                    categoryName += ">" + categoryName3
                }
            } else {
                categoryName = categoryName1
            }
        }
        return categoryName
    }

    /**
     * Returns the shown name for one column, or an empty string when that column's adapter has no
     * selected item with a value.
     */
    private fun getSelectName(level: Int): String {
        var name = ""
        when (level) {
            1 -> {
                val selectModel1 = mSelectAdapter?.getSelectedCategoryItem()
                if (!TextUtils.isEmpty(selectModel1?.value)) {
                    name = selectModel1!!.value
                }
            }
            2 -> {
                val selectModel2 = mSelectAdapter2?.getSelectedCategoryItem()
                if (!TextUtils.isEmpty(selectModel2?.value)) {
                    // When the model holds "0" for this level, the label "全部" is shown, whatever
                    // item the adapter reports as selected.
                    if (filterSelectedModel?.categoryId2 != "0") {
                        name = selectModel2!!.value
                    } else {
                        name = "全部"
                    }
                }
            }
            3 -> {
                val selectModel3 = mSelectAdapter3?.getSelectedCategoryItem()
                if (!TextUtils.isEmpty(selectModel3?.value)) {
                    if (filterSelectedModel?.categoryId3 != "0") {
                        name = selectModel3!!.value
                    } else {
                        name = "全部"
                    }
                }
            }
            else -> {
            }
        }
        // Names longer than 6 characters are cut to their first 5 characters plus "...". A
        // 7-character name becomes 5 characters and "...", while a 6-character name is left whole.
        if (name.length > 6) {
            name = name.substring(0, 5) + "..."
        }
        return name
    }

    /**
     * Set by the host to learn of each click; it receives the model after the selection has been
     * updated.
     */
    interface OperListener {

        //类目选中
        fun onItemSelect(categoryObj: Category?, pos: Int, filterSelectedModel: FilterSelectedModel?)
    }
}
