/*
 * A right-anchored side dialog that builds trade filter rows (three category levels, province and
 * city, plus server-supplied condition groups) from presenter callbacks and records every pick in
 * a shared FilterSelectedModel. Construction inflates the layout, sizes the window, creates the
 * presenter and fires the three initial requests. Each load callback clears its container and
 * rebuilds rows bound to the current model. A pick writes the model first, then notifies
 * operListener, and category or province picks request dependent data whose callbacks rebuild the
 * lower rows.
 */
package com.alvatia.bundle_basic.home_trade.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_trade.model.Category
import com.alvatia.bundle_basic.home_trade.model.ConditionItem
import com.alvatia.bundle_basic.home_trade.model.FilterSelectedModel
import com.alvatia.bundle_basic.home_trade.model.TradeCityResponse
import com.alvatia.bundle_basic.home_trade.model.TradeFilterCategoryListResponse
import com.alvatia.bundle_basic.home_trade.model.TradeFilterValueListResponse
import com.alvatia.bundle_basic.home_trade.presenter.TradeConditionPickerPresenter
import com.alvatia.client.R
import com.alvatia.config.ClickElement

/**
 * Implements the presenter's View contract, so the presenter reports loaded data back through the
 * on...Loaded overrides below.
 */
class TradeConditionPickerDialog(context: Context) : Dialog(context, R.style.WorkDialog), TradeConditionPickerPresenter.View {
    /**
     * Nullable but assigned in init before initData runs; any request made while it is still null
     * is silently skipped by the safe calls.
     */
    private var mPresenter: TradeConditionPickerPresenter? = null
    var operListener: OperListener? = null
    /**
     * Replaced with a fresh instance by initData. Each row is bound to whichever instance exists
     * when its data arrives, so after a reset the rows pick up the new model only once the reload
     * callbacks rebuild them.
     */
    var filterSelectedModel: FilterSelectedModel? = null
    /**
     * Set only when a condition group keyed "pubTime" is built; while it is null,
     * switchShowPubTimeView changes nothing.
     */
    private var pubTimeConditionView: ConditionView? = null

    /**
     * Callbacks to the host; the item callbacks fire after this dialog has already updated
     * filterSelectedModel.
     */
    interface OperListener {
        fun onCategoryItemSelected(item: Category?, pos: Int, mode: String?)
        fun onConditionItemSelected(item: ConditionItem?, pos: Int, mode: String?)
        fun onDismiss()
        fun resetTradeListByCondition()
    }

    init {
        setCanceledOnTouchOutside(true)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.trade_condition_picker_dialog, null, false)
        setContentView(dialogView)
        // The presenter must be created before initData, otherwise the initial requests would be
        // dropped.
        ButterKnife.bind(this)
        val window = window!!
        val wl = window.attributes
        wl.gravity = Gravity.RIGHT
        // The dialog takes 85% of the app width, e.g. a WIDTH of 1080 gives 918 pixels, at full
        // height on the right edge.
        wl.width = (BaseApplication.WIDTH * 0.85).toInt()
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = wl
        mPresenter = TradeConditionPickerPresenter(this)
        initData()
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.search_picker_reset).setOnClickListener {
            // Reset discards all selections by creating a new model and reloading every row, then
            // asks the host to reload its list.
            initData()
            operListener?.resetTradeListByCondition()
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("trade_screen_reset", ""))
        }
        findViewById<TextView>(R.id.search_picker_complete).setOnClickListener {
            // The host learns of completion through the dismiss override, which calls onDismiss.
            dismiss()
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("trade_screen_define", ""))
        }
    }

    fun initData() {
        filterSelectedModel = FilterSelectedModel()
        // Level 1 is requested with no parent ids; levels 2 and 3 are requested later from
        // category picks.
        mPresenter?.requestTradeCategoryList(null, null, 1)
        mPresenter?.requestTradeCityList(null)
        mPresenter?.requestTradeFilterList()
    }

    override fun onCategoryLoaded(response: TradeFilterCategoryListResponse?) {
        // The first load fills all three levels at once; the level-2 and level-3 callbacks below
        // refresh only the rows beneath the changed level.
        addCategoryView(response?.data?.category1Ids, 1)
        addCategoryView(response?.data?.category2Ids, 2)
        addCategoryView(response?.data?.category3Ids, 3)
    }

    override fun onCategoryLevel3Loaded(response: TradeFilterCategoryListResponse?) {
        addCategoryView(response?.data?.category3Ids, 3)
    }

    override fun onCategoryLevel2Loaded(response: TradeFilterCategoryListResponse?) {
        addCategoryView(response?.data?.category2Ids, 2)
        addCategoryView(response?.data?.category3Ids, 3)
    }

    override fun onFilterValueListLoaded(response: TradeFilterValueListResponse?) {
        val conditionLayout = findViewById<LinearLayout>(R.id.other_filter_layout)
        conditionLayout.removeAllViews()
        // The container is cleared before this null check, so a null or empty response leaves no
        // condition rows.
        val itemList = response?.data?.itemList ?: return
        if (itemList.isEmpty()) {
            return
        } else {
            for (i in itemList.indices) {
                addConditionView(itemList[i])
            }
        }
    }

    override fun onTradeCityLoaded(response: TradeCityResponse?) {
        val conditionLayout = findViewById<LinearLayout>(R.id.city_filter_layout)
        conditionLayout.removeAllViews()
        var tmpList = response?.data?.provinceIds
        // Each row is added only when its list is non-empty, with the province row first.
        if (tmpList == null || tmpList.isEmpty()) {
        } else {
            addCityView(tmpList, "province", "省份")
        }
        tmpList = response?.data?.cityIds
        if (tmpList == null || tmpList.isEmpty()) {

        } else {
            addCityView(tmpList, "region", "城市")
        }
    }

    /**
     * Prepends a "全部" entry with key 0 ahead of the loaded items, e.g. 3 provinces yield a 4-item
     * row.
     */
    private fun addCityView(tmpList: List<ConditionItem>?, modeType: String, title: String) {
        val mList: MutableList<ConditionItem> = ArrayList()
        val tmpConditionItem = ConditionItem()
        tmpConditionItem.key = 0
        tmpConditionItem.value = "全部"
        mList.add(0, tmpConditionItem)
        if (tmpList == null || tmpList.isEmpty()) {
        } else {
            mList.addAll(tmpList)
        }
        val conditionView = ConditionView(context)
        conditionView.operListener = object : ConditionView.OperListener {
            override fun onItemSelected(conditionItem: ConditionItem, position: Int, modeKey: String?) {
                refreshSelectedModelByCondition(conditionItem, modeKey)
                operListener?.onConditionItemSelected(conditionItem, position, modeKey)
                // A province pick reloads the cities for that province and resets regionId to 0.
                // The reload then rebuilds both rows through onTradeCityLoaded.
                if ("province" == modeType) {
                    mPresenter?.requestTradeCityList(conditionItem.key)
                    filterSelectedModel?.regionId = 0
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("trade_province", conditionItem.value))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("trade_city", conditionItem.value))
                }
            }
        }
        conditionView.bindData(mList, title, modeType, filterSelectedModel)
        val conditionLayout = findViewById<LinearLayout>(R.id.city_filter_layout)
        conditionLayout.addView(conditionView)
    }

    private fun addConditionView(item: TradeFilterValueListResponse.TradeConditionItem?) {
        // Groups with a null or empty entity list produce no row.
        if (item?.entityList != null && item?.entityList!!.isNotEmpty()) {
            val conditionView = ConditionView(context)
            conditionView.operListener = object : ConditionView.OperListener {
                override fun onItemSelected(conditionItem: ConditionItem, position: Int, modeKey: String?) {
                    refreshSelectedModelByCondition(conditionItem, modeKey)
                    operListener?.onConditionItemSelected(conditionItem, position, modeKey)
                    // The group key doubles as the click-log element name.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(modeKey, conditionItem.value))
                }
            }
            conditionView.bindData(item?.entityList, item?.value, item?.key, filterSelectedModel)
            val conditionLayout = findViewById<LinearLayout>(R.id.other_filter_layout)
            conditionLayout.addView(conditionView)
            // Keeps the publish-time row and applies the current mode's visibility at once,
            // because the mode may have been chosen before this row was built.
            if ("pubTime" == item?.key) {
                pubTimeConditionView = conditionView
                switchShowPubTimeView()
            }
        }
    }

    /**
     * Prepends a "0"-keyed "全部" entry. The level's container is cleared even when the list is
     * empty, so an empty level removes its old row.
     */
    private fun addCategoryView(categoryIds: List<Category>?, level: Int) {
        val mList: MutableList<Category> = ArrayList()
        val tmpCategory = Category()
        tmpCategory.key = "0"
        tmpCategory.value = "全部"
        mList.add(0, tmpCategory)
        when (level) {
            1 -> findViewById<LinearLayout>(R.id.category_filter_layout1).removeAllViews()
            2 -> findViewById<LinearLayout>(R.id.category_filter_layout2).removeAllViews()
            3 -> findViewById<LinearLayout>(R.id.category_filter_layout3).removeAllViews()
        }
        if (categoryIds == null || categoryIds.isEmpty()) {
        } else {
            mList.addAll(categoryIds)
            val categoryView = CategoryConditionView(context)
            categoryView.operListener = object : CategoryConditionView.OperListener {
                override fun onItemSelected(categoryItem: Category?, position: Int, modeKey: String?) {
                    refreshSelectedValueByLevel(categoryItem, level)
                    operListener?.onCategoryItemSelected(categoryItem, position, modeKey)
                    when (level) {
                        // Requests run after refreshSelectedValueByLevel, so they carry the
                        // freshly picked ids; level-3 picks request nothing.
                        1 -> mPresenter?.requestTradeCategoryList(filterSelectedModel?.categoryId1, filterSelectedModel?.categoryId2, 2)
                        2 -> mPresenter?.requestTradeCategoryList(filterSelectedModel?.categoryId1, filterSelectedModel?.categoryId2, 3)
                    }
                }
            }
            categoryView.bindData(mList, level, filterSelectedModel)
            when (level) {
                1 -> findViewById<LinearLayout>(R.id.category_filter_layout1).addView(categoryView)
                2 -> findViewById<LinearLayout>(R.id.category_filter_layout2).addView(categoryView)
                3 -> findViewById<LinearLayout>(R.id.category_filter_layout3).addView(categoryView)
            }
        }
    }

    /**
     * Picking a higher level resets the levels below it to "0". For example, picking key "12" at
     * level 1 gives categoryId1="12", categoryId2="0" and categoryId3="0".
     */
    private fun refreshSelectedValueByLevel(conditionItem: Category?, level: Int) {
        conditionItem?.let {
            when (level) {
                1 -> {
                    filterSelectedModel?.categoryId1 = conditionItem.key
                    filterSelectedModel?.categoryId2 = "0"
                    filterSelectedModel?.categoryId3 = "0"
                }
                2 -> {
                    filterSelectedModel?.categoryId2 = conditionItem.key
                    filterSelectedModel?.categoryId3 = "0"
                }
                3 -> filterSelectedModel?.categoryId3 = conditionItem.key
            }
        }
    }

    private fun refreshSelectedModelByCondition(conditionItem: ConditionItem?, modeKey: String?) {
        // Null items, null keys and keys not listed below leave the model unchanged.
        if (conditionItem == null || modeKey == null) return
        when (modeKey) {
            "province" -> filterSelectedModel?.provinceId = conditionItem.key
            "region" -> filterSelectedModel?.regionId = conditionItem.key
            "pubTime" -> filterSelectedModel?.pubTime = conditionItem.key
            "host" -> filterSelectedModel?.host = conditionItem.key
            "mode" -> {
                filterSelectedModel?.mode = conditionItem.key
                // A mode change re-evaluates whether the publish-time row is shown.
                switchShowPubTimeView()
            }
            "state" -> filterSelectedModel?.state = conditionItem.key
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The listener is notified after the dialog has closed, whether dismissal came from the
        // complete button, an outside touch or a direct call.
        operListener?.onDismiss()
    }

    override fun show() {
        super.show()
        // Reapplies visibility on each show, since the mode may have changed while the dialog was
        // hidden.
        switchShowPubTimeView()
    }

    // The publish-time filter is only shown when a mode of 4 or lower is selected
    private fun switchShowPubTimeView() {
        // A null mode hides the row; for example mode 4 shows it and mode 5 hides it.
        if (filterSelectedModel?.mode != null && filterSelectedModel?.mode!! <= 4) {
            pubTimeConditionView?.setVisibility(View.VISIBLE)
        } else {
            pubTimeConditionView?.setVisibility(View.GONE)
        }
    }
}
