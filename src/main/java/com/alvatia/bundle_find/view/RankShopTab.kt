/*
 * Renders the ranking-type tab row for RankingShopActivity and keeps its highlight in step with
 * the activity's rankType. bindData inflates one item per RankTabInfo and stores that info as the
 * item's tag. tabSelect reads the tags back to set titles, colours and backgrounds. A click
 * updates the page view, logs, highlights the tapped type, then tells the activity through
 * changeSelectTab.
 */
package com.alvatia.bundle_find.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_find.activity.RankingShopActivity
import com.alvatia.bundle_find.presenter.response.RankShopTabCategoryResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement

import java.util.ArrayList

class RankShopTab : LinearLayout {

    /**
     * Holds the tab items in bindData order. Each item's tag holds its RankTabInfo, which
     * tabSelect depends on.
     */
    var viewList = ArrayList<View>()
    /**
     * Title of the last tab matched in tabSelect. It keeps its old value when no tab matches the
     * requested type.
     */
    var currentTabName = ""

    constructor(context: Context) : super(context) {
        this.initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.rang_shop_tab_layout, this, true)
    }


    /**
     * Clears both viewList and the child views so that a rebind replaces the old tabs instead of
     * adding to them. It ends by highlighting the activity's current rankType.
     */
    fun bindData(activity: RankingShopActivity, tabList: List<RankShopTabCategoryResponse.RankTabInfo>) {
        viewList.clear()
        this.removeAllViews()
        for(i in 0 until tabList.size){
            val tabInfo = tabList[i]
            // The item is inflated without a parent, so the root's XML layout params are dropped.
            // That is why weight-1 params with a 5dp right margin are set explicitly here.
            val itemTab = LayoutInflater.from(context).inflate(R.layout.rang_tab_item_layout, null)
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f)
            layoutParams.rightMargin = ZbjConvertUtils.dip2px(context, 5f)
            itemTab.layoutParams = layoutParams
            itemTab.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    // The page view switches to the clicked type's pn. The click log then reads
                    // activity.rankType, which is still the old type because changeSelectTab runs
                    // after it.
                    val info = itemTab.tag as RankShopTabCategoryResponse.RankTabInfo
                    val pn = activity.getPn(info.type)
                    ZbjClickManager.getInstance().changePageView(pn, null)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(activity.getPn(activity.rankType), ""))
                    tabSelect(tabInfo.type)
                    activity.changeSelectTab(tabInfo.type)
                }
            })
            addView(itemTab)
            itemTab.tag = tabInfo
            viewList.add(itemTab)
        }
        tabSelect(activity.rankType)
    }

    /**
     * Resets every item's title from its tag. Only the item whose type equals the given type gets
     * white text and the selected background, and all other items get the unselected look.
     */
    fun tabSelect(type: Int) {
        for(i in 0 until viewList.size){
            val tabView = viewList[i]
            val rankTabInfo = tabView.tag as RankShopTabCategoryResponse.RankTabInfo
            val tabTitleView = tabView.findViewById<TextView>(R.id.tab_title_view)
            tabTitleView.text = rankTabInfo.title
            if(type == rankTabInfo.type){
                currentTabName = rankTabInfo.title
                tabTitleView.setTextColor(resources.getColor(R.color._ffffff))
                tabView.setBackgroundResource(R.drawable.bg_rank_select_ico)
            }else{
                tabTitleView.setTextColor(resources.getColor(R.color._d0d0cf))
                tabView.setBackgroundResource(R.drawable.bg_ffffff_2)
            }
        }
    }
}
