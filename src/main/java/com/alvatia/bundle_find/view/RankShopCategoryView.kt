/*
 * Builds the icon-and-text category tab strip for the ranking-shop screen and passes its clicks to
 * the hosting RankingShopActivity. bindData rebuilds the tabs from a GroupCategory list and marks
 * on the activity the index that holds the requested category. A tab tap is logged and then calls
 * categotyTabClick, and the more icon calls moreViewClick. setSelectedTab scrolls a tab to the
 * left edge and, on the first call, also logs that tab as a category click. The view has to be
 * created with a RankingShopActivity context.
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

class RankShopCategoryView : LinearLayout {

    /**
     * Host activity cast from the context in initView; the listeners and bindData use it.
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
        LayoutInflater.from(context).inflate(R.layout.layout_rank_shop_group, this)
        // A tap logs the tab title as a "category" click and then forwards the index. Unlike the
        // top-category views, this one does not reset the activity's scroll height, and a repeat
        // tap is ignored.
        findViewById<ScrollTabLayout>(R.id.rang_category_tab_layout).setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener{
            override fun OnClick(index: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("category", findViewById<ScrollTabLayout>(R.id.rang_category_tab_layout)!!.getTabViewTitle(index)))
                activity!!.categotyTabClick(index)
            }

            override fun OnReClick(index: Int) {

            }
        })
        findViewById<ImageView>(R.id.rang_category_tab_more).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                activity!!.moreViewClick()
            }
        })
    }

    /**
     * Old tabs are cleared before rebuilding, so repeated calls replace the strip rather than
     * append to it.
     */
    fun bindData(categories: List<GroupCategory>, category: Long) {
        findViewById<ScrollTabLayout>(R.id.rang_category_tab_layout).removeAllViews()
        for(i in 0 until categories.size){
            val item = categories[i]
            // A null entry or an entry without a name produces no tab and cannot become
            // currentItem.
            if(item == null || item.categoryName == null){
                continue
            }

            // For category 7, an entry whose categoryList contains "7" sets currentItem to its
            // list index. The last match wins, and a category of 0 or less sets nothing.
            if(item.categoryList != null && category > 0 && item.categoryList.contains(category.toString())){
                activity!!.currentItem = i
            }

            val tabView = findViewById<ScrollTabLayout>(R.id.rang_category_tab_layout).addTab(item.categoryName)
            tabView.setDefaultNormalColor(resources.getColor(R.color._b6a8a1))
            tabView.setDefaultSelectedColor(resources.getColor(R.color._f2d5ba))
            //修改线条的颜色
            tabView.setSelectLineColor(R.drawable.bg_e9be99_2)
            // Each tab shows item.icon while unselected and item.iconClicked while selected.
            tabView.setDefaultImage(item.icon)
            tabView.setSelectedImage(item.iconClicked)
            tabView.setTextSelectSize(14)
            tabView.setTextUnSelectSize(13)
            tabView.setPadding(ZbjConvertUtils.dip2px(context, 15f))
        }
    }

    /**
     * On the first call, the position's title is logged as a category click right away, while the
     * scroll is posted to run 1000 ms later. Later calls only scroll, and they do it immediately.
     */
    fun setSelectedTab(position: Int, isFirst: Boolean) {

        if(isFirst){
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("category", findViewById<ScrollTabLayout>(R.id.rang_category_tab_layout)!!.getTabViewTitle(position)))
            findViewById<ScrollTabLayout>(R.id.rang_category_tab_layout).postDelayed({
                findViewById<ScrollTabLayout>(R.id.rang_category_tab_layout).setSelectedTabToLeft(position)
            }, 1000)
        }else{
            findViewById<ScrollTabLayout>(R.id.rang_category_tab_layout).setSelectedTabToLeft(position)
        }
    }
}
