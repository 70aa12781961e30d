/*
 * Shows a horizontal strip of recommended category tabs inside an employer user center screen.
 * bindData fills the strip from a list of LabelNavigationData, one tab per item. bindView wires
 * tab clicks so each click is logged with its tab title and then forwarded by index to the given
 * EmployerUserCenterView, so both calls must happen before a click has any effect. setSelectedTab
 * lets the outer view move the selection from code.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.layout_recommend_service_group.view.*

class ReceommednCategoryView : LinearLayout {

    // Set by bindView; the click listener uses the parameter captured at bind time, not this
    // field.
    var view: EmployerUserCenterView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_recommend_service_group, this)
    }

    fun bindView(view: EmployerUserCenterView) {
        this.view = view
        user_center_tab_layout.setOnTabClickListener(object :
            ScrollTabLayout.OnTabClickListener {
            override fun OnClick(index: Int) {
                // Each click first logs a guessyoulike_tab element with the tab's title, then
                // stores that title as the click manager's page value, and only then passes the
                // index on.
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "guessyoulike_tab", user_center_tab_layout.getTabViewTitle(
                            index
                        )
                    )
                )
                ZbjClickManager.getInstance().pageValue =
                    user_center_tab_layout.getTabViewTitle(index)
                view.categotyTabClick(index)
            }

            override fun OnReClick(index: Int) {

            }
        })
    }

    fun bindData(categories: List<LabelNavigationData>) {
        // Clears the old tabs so each call replaces the strip rather than appending; an empty list
        // leaves the strip empty.
        user_center_tab_layout.removeAllViews()
        for (i in categories.indices) {
            val data = categories[i]
            // This local view is the tab returned by addTab and shadows the view field; each tab
            // gets the _666666 colour and size 14 when unselected, and orange and size 15 when
            // selected.
            val view = user_center_tab_layout.addTab(data.categoryName)
            view.setDefaultNormalColor(resources.getColor(R.color._666666))
            view.setDefaultSelectedColor(resources.getColor(R.color.orange))
            view.setTextSelectSize(15)
            view.setTextUnSelectSize(14)
        }
        user_center_tab_layout.setGravity(true)
    }

    fun setSelectedTab(position: Int, isClick: Boolean) {

        // The two paths differ only in which ScrollTabLayout method receives the position:
        // setSelectedTab when isClick is true, setSelectedTabNoClick otherwise.
        if (isClick) {
            user_center_tab_layout.setSelectedTab(position)
        } else {
            user_center_tab_layout.setSelectedTabNoClick(position)
        }
    }


}
