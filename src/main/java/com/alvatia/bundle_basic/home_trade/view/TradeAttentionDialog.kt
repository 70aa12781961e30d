/*
 * Shows a bottom-sheet dialog where the user picks a saved trade "attention" filter: a trade mode
 * and a category. On construction it reads the persisted FilterSelectedModel from Settings, or
 * starts a fresh one. It also asks the presenter for the category list, which comes back through
 * onCategoryLoaded. Mode and category selections write straight into that one shared model.
 * Confirming persists it and passes it to the listener, while cancelling only notifies. Every
 * dismissal also fires onDismiss.
 */
package com.alvatia.bundle_basic.home_trade.view

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_trade.model.Category
import com.alvatia.bundle_basic.home_trade.model.ConditionItem
import com.alvatia.bundle_basic.home_trade.model.FilterSelectedModel
import com.alvatia.bundle_basic.home_trade.model.TradeFilterCategoryListResponse
import com.alvatia.bundle_basic.home_trade.presenter.TradeAttentionPresenter
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings

import java.util.Date

/**
 * 关注对话框
 */
class TradeAttentionDialog(context: Context) : Dialog(context, R.style.theme_dialog_in_from_bottom),
    TradeAttentionPresenter.View {

    /**
     * Shared selection state, edited in place by the mode and category callbacks and saved as-is
     * on confirm.
     */
    var filterSelectedModel: FilterSelectedModel? = null

    private var mPresenter: TradeAttentionPresenter? = null

    var operListener: OperListener? = null


    init {
        with(this)
        {
            setCanceledOnTouchOutside(true)
            val view = LayoutInflater.from(context).inflate(R.layout.trade_attention_dialog, null, false)
            setContentView(view)
            ButterKnife.bind(this)
            val win = this.window
            val lp = win!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // Takes 78% of BaseApplication.HEIGHT in integer math, multiplying before dividing to
            // keep precision: a height of 2000 gives 1560.
            lp.height = BaseApplication.HEIGHT * 78 / 100
            lp.gravity = Gravity.BOTTOM
            win.attributes = lp

            // Must come before initData, which calls mPresenter through a safe call; otherwise the
            // category request would be silently skipped.
            mPresenter = TradeAttentionPresenter(this@TradeAttentionDialog)

            // initData must run before initView, because addModeView passes filterSelectedModel to
            // the mode view and would otherwise bind null.
            initData()
            initView()
        }


    }

    private fun initView() {

        findViewById<TextView>(R.id.picker_sure).setOnClickListener  {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("follow_demand_define", ""))
            // Saves the model with all in-dialog edits, then hands the same object to the
            // listener; the dismiss that follows also triggers onDismiss.
            Settings.saveTradeAttention(filterSelectedModel)
                operListener?.onSaveAttention(filterSelectedModel)
                dismiss()
        }

        findViewById<TextView>(R.id.picker_cancel).setOnClickListener  {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("follow_demand_ignore", ""))
            // Nothing is persisted here, but edits already made to filterSelectedModel stay on the
            // in-memory object.
            operListener?.onCancel()
            dismiss()
        }

        // 交易模式
        addModeView()

        findViewById<AttentionCategorySelectView>(R.id.category_select_view).mOperListener = object : AttentionCategorySelectView.OperListener {
            override fun onItemSelect(categoryObj: Category?, pos: Int, model: FilterSelectedModel?) {
                // Copies all three category levels from the view's model; if that model is null,
                // the saved ids are cleared to null.
                filterSelectedModel?.categoryId1 = model?.categoryId1
                filterSelectedModel?.categoryId2 = model?.categoryId2
                filterSelectedModel?.categoryId3 = model?.categoryId3
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("follow_demand_category", categoryObj?.value))

                changeSecondCategoryTitle()
            }
        }

    }

    private fun initData() {
        filterSelectedModel = Settings.readTradeAttention()
        if(filterSelectedModel == null){
            filterSelectedModel = FilterSelectedModel()
        }

        // Seeds the request with the saved first- and second-level ids so the picker can restore
        // the earlier choice.
        mPresenter?.requestTradeCategoryList(filterSelectedModel?.categoryId1,filterSelectedModel?.categoryId2,1)
    }


    private fun addModeView() {
        // The key of the chosen item becomes filterSelectedModel.mode; key 0 is the "全部" (all)
        // option.
        val conditionList = ArrayList<ConditionItem>()
        val allItem = ConditionItem()
        allItem.key = 0
        allItem.value = "全部"
        conditionList.add(allItem)

        val t1Item = ConditionItem()
        t1Item.key = 1
        t1Item.value = "招标"
        conditionList.add(t1Item)

        val t2Item = ConditionItem()
        t2Item.key = 2
        t2Item.value = "比稿"
        conditionList.add(t2Item)

        val t3Item = ConditionItem()
        t3Item.key = 3
        t3Item.value = "计件"
        conditionList.add(t3Item)

        addConditionView(conditionList, "交易模式")
    }

    private fun addConditionView(conditionList: List<ConditionItem>?, title: String) {
        // A null or empty list adds no view at all.
        if (conditionList == null || conditionList.size == 0) {
            return
        }
        val conditionView = AttentionModeView(context)
        conditionView.operListener = object : AttentionModeView.OperListener {
            override fun onItemSelected(item: ConditionItem, pos: Int, key: String?) {
                refreshSelectedModelByCondition(item, key)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("follow_demand_trade_mode", item.value))
            }
        }


        // "mode" is the key echoed back in onItemSelected and routed by
        // refreshSelectedModelByCondition.
        conditionView.bindData(conditionList, title, "mode", filterSelectedModel)

        findViewById<LinearLayout>(R.id.mode_filter_layout).addView(conditionView)
    }



    override fun onCategoryLoaded(response: TradeFilterCategoryListResponse?) {
        // With no first-level categories, both the picker and its title are hidden; otherwise they
        // are shown and bound to the current model.
        if (response?.data?.category1Ids == null || response.data.category1Ids.isEmpty()) {
            findViewById<AttentionCategorySelectView>(R.id.category_select_view).visibility = View.GONE
            findViewById<TextView>(R.id.tv_select_category).visibility = View.GONE
        } else {
            findViewById<AttentionCategorySelectView>(R.id.category_select_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_select_category).visibility = View.VISIBLE
            //绑定数据
            findViewById<AttentionCategorySelectView>(R.id.category_select_view).bindData(response,filterSelectedModel)
            changeSecondCategoryTitle()
        }

    }

    private fun changeSecondCategoryTitle() {
        // 二级类目，如果是全部 就显示 选择一个类目  其他显示类目名称
        val name = findViewById<AttentionCategorySelectView>(R.id.category_select_view).getSelectedCategoryName()
        // An empty name or one starting with "全部" shows the placeholder, so "全部设计" yields
        // "选择一个类目".
        if (!TextUtils.isEmpty(name) && !name!!.startsWith("全部")){
            findViewById<TextView>(R.id.tv_second_title).text = name
        }else{
            findViewById<TextView>(R.id.tv_second_title).text = "选择一个类目"
        }
    }

    private fun refreshSelectedModelByCondition(conditionItem: ConditionItem?, key: String?) {
        if (conditionItem == null) {
            return
        }

        // Only the "mode" key updates the model; any other key is ignored.
        when (key) {
            "mode" -> {
                filterSelectedModel?.mode = conditionItem.key
            }

        }
    }


    override fun show() {
        super.show()
        // Records the time the dialog was shown, after the window is actually displayed.
        Settings.saveAttentionShow(Date())

    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every close, including outside touches and after confirm or cancel, so the
        // listener may get onSaveAttention and then onDismiss.
        operListener?.onDismiss()
    }

    interface OperListener {
        fun onSaveAttention(attentionModel: FilterSelectedModel?)
        fun onCancel()
        fun onDismiss()
    }
}
