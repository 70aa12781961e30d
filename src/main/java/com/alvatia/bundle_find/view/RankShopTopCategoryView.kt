/*
 * Builds the category tab strip shown at the top of the ranking-shop screen and forwards its
 * clicks to the hosting RankingShopActivity. bindData rebuilds a text-only tab for each named
 * GroupCategory and records on the activity the index that matches a given category id. A tab tap
 * is logged and then calls categotyTabClick and resetScrollHeight, and the more icon calls
 * moreViewClick. setSelectedTab moves a tab to the left edge. initView casts the context, so a
 * RankingShopActivity context is required.
 */
package com.alvatia.bundle_find.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_find.activity.RankingShopActivity
import com.alvatia.bundle_find.model.GroupCategory
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class RankShopTopCategoryView : LinearLayout {

    /**
     * Activity taken from the context in initView; the listeners and bindData call it.
     */
    var activity: RankingShopActivity? = null

    constructor(context: Context) : super(context) {
        this.initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initView()
    }

    private fun initView() {
        this.activity = this.context as RankingShopActivity
        LayoutInflater.from(context).inflate(R.layout.layout_rank_shop_category, this)
        // Each tap logs the tab title under "category", then updates the activity's category and
        // resets its scroll height. Reselecting a tab does nothing.
        findViewById<ScrollTabLayout>(R.id.rang_shop_category_tab_layout).setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener{
            override fun OnClick(index: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("category", findViewById<ScrollTabLayout>(R.id.rang_shop_category_tab_layout).getTabViewTitle(index)))

                activity!!.categotyTabClick(index)
                activity!!.resetScrollHeight()
            }

            override fun OnReClick(index: Int) {

            }
        })
        findViewById<ImageView>(R.id.rang_shop_category_tab_more).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                activity!!.moreViewClick()
            }
        })
    }

    /**
     * Removing all views first makes each call a full rebuild. Categories with a null name are
     * skipped. With category 15, an entry whose categoryList contains "15" sets currentItem to
     * that entry's index. The last matching entry wins, and a category of 0 or less leaves
     * currentItem as it was.
     */
    fun bindData(categories: List<GroupCategory>, category: Long) {
        findViewById<ScrollTabLayout>(R.id.rang_shop_category_tab_layout).removeAllViews()
        for(i in 0 until categories.size){
            val item = categories[i]
            if(item.categoryName != null){
                if(item.categoryList != null && category > 0 && item.categoryList.contains(category.toString())){
                    activity!!.currentItem = i
                }
                val tabView = findViewById<ScrollTabLayout>(R.id.rang_shop_category_tab_layout).addTab(item.categoryName)
                tabView.setDefaultNormalColor(resources.getColor(R.color._b6a8a1))
                tabView.setDefaultSelectedColor(resources.getColor(R.color._f2d5ba))
                //修改线条的颜色
                tabView.setSelectLineColor(R.drawable.bg_f2d5ba_2)
                tabView.setTextSelectSize(16)
                tabView.setTextUnSelectSize(15)
                tabView.setPadding(ZbjConvertUtils.dip2px(context, 15f))
            }
        }
    }

    /**
     * With isFirst set, the scroll is posted to run 1000 ms later on the view's queue; otherwise
     * it is applied at once.
     */
    fun setSelectedTab(position: Int, isFirst: Boolean) {

        if(isFirst){
            findViewById<ScrollTabLayout>(R.id.rang_shop_category_tab_layout).postDelayed({
                findViewById<ScrollTabLayout>(R.id.rang_shop_category_tab_layout).setSelectedTabToLeft(position)
            }, 1000)
        }else{
            findViewById<ScrollTabLayout>(R.id.rang_shop_category_tab_layout).setSelectedTabToLeft(position)
        }
    }

}
