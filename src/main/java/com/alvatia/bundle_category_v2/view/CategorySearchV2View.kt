/*
 * Stacks three result lists for one category (shops, cases and services) and shows only the one
 * chosen by filterPos. Position 3 selects services, 4 selects cases, and any other value selects
 * shops. setFilterType turns a chip position into a filter type, pushes it to all three children,
 * marks the view as needing initialization and prepares the matching adapter. initData then loads
 * only the visible child, and getShowView returns that same child.
 */
package com.alvatia.bundle_category_v2.view

import android.content.Context
import android.view.View

import com.alvatia.bundle_category_v2.model.CategoryPageVO

/**
 * Description: <搜索店铺、案例、服务><br>
 */
class CategorySearchV2View(context: Context, categoryItem: CategoryPageVO.CategoryPageSearchItemVO, position: Int) : CategoryBaseView(context) {
    /**
     * Uses the same positions as CategoryFilterView's chips, from 0 to 4.
     */
    private var filterPos = 0

    /**
     * Indexed by filterPos in chip order; for example, position 2, "同城商家", maps to TYPE_NEAR_SHOP,
     * which is 11.
     */
    private val filterTypeArr = arrayOf(CategoryFilterView.FilterType.TYPE_COMPREHENSIVE, CategoryFilterView.FilterType.TYPE_GOOD_RATE, CategoryFilterView.FilterType.TYPE_NEAR_SHOP, CategoryFilterView.FilterType.TYPE_NEW_SHOP, CategoryFilterView.FilterType.TYPE_HOT_CASE)

    private val shopView: CategoryShopView
    private val caseView: CategoryCaseView
    private val serviceView: CategoryServiceView

    init {
        shopView = CategoryShopView(context, categoryItem, position)
        caseView = CategoryCaseView(context, categoryItem, position)
        serviceView = CategoryServiceView(context, categoryItem, position)

        caseView.visibility = View.GONE
        serviceView.visibility = View.GONE

        addView(shopView)
        addView(caseView)
        addView(serviceView)

        // filterPos is still 0 at this point, so the else branch runs and the shop list is the one
        // shown.
        when (filterPos) {
            3 -> {
                caseView.visibility = View.GONE
                serviceView.visibility = View.VISIBLE
                shopView.visibility = View.GONE
            }
            4 -> {
                caseView.visibility = View.VISIBLE
                serviceView.visibility = View.GONE
                shopView.visibility = View.GONE
            }
            else -> {
                caseView.visibility = View.GONE
                serviceView.visibility = View.GONE
                shopView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * needInit is set to true by setFilterType, which tells the caller to run initData.
     */
    override fun isNeedInit() = needInit

    override fun initData() {
        // Switches visibility again before loading, so only the child that is shown fetches data.
        when (filterPos) {
            3 -> {
                caseView.visibility = View.GONE
                serviceView.visibility = View.VISIBLE
                shopView.visibility = View.GONE
                serviceView.initData()
            }
            4 -> {
                caseView.visibility = View.VISIBLE
                serviceView.visibility = View.GONE
                shopView.visibility = View.GONE
                caseView.initData()
            }
            else -> {
                caseView.visibility = View.GONE
                serviceView.visibility = View.GONE
                shopView.visibility = View.VISIBLE
                shopView.initData()
            }
        }
    }

    fun setFilterType(pos: Int) {
        filterPos = pos
        // pos outside 0 to 4 throws here; all three children receive the same filter type.
        filterType = filterTypeArr[filterPos]
        // 设置
        shopView.filterType = filterType
        serviceView.filterType = filterType
        caseView.filterType = filterType
        needInit = true

        // 设置适配器
        when (filterPos) {
            // Only the service list (3) and the shop list (any other value) get an adapter here;
            // the case list (4) gets none.
            3 -> {
                serviceView.setAdapter()
            }
            4 -> {}
            else -> {
                shopView.setAdapter()
            }
        }
    }

    fun getShowView(): CategoryBaseView {
        // Uses the same position-to-child mapping as initData, so it returns the list that was
        // just loaded.
        return when (filterPos) {
            3 -> serviceView
            4 -> caseView
            else -> shopView
        }
    }

    override fun setOperListener(operListener: OperListener) {
        // The listener is forwarded to all three children, so whichever list is shown can report.
        shopView.setOperListener(operListener)
        serviceView.setOperListener(operListener)
        caseView.setOperListener(operListener)
    }
}
