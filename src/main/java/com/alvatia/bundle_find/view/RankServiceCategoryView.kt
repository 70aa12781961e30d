/*
 * Horizontal category tab strip for the service leaderboard. It must sit inside a
 * RankingServiceActivity, because initView casts its context to that type. Tab clicks log a
 * "category" click event and pass the index to the activity, and the more button calls the
 * activity's moreViewClick. bindData rebuilds the tabs and tells the activity which entry matches
 * a category id. setSelectedTab then scrolls that tab to the left edge.
 */
package com.alvatia.bundle_find.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_find.activity.RankingServiceActivity
import com.alvatia.bundle_find.model.GroupCategory
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.layout_rank_service_group.view.*

/*
    排行榜二级分类（服务榜）
*/
class RankServiceCategoryView : LinearLayout {
    var activity: RankingServiceActivity? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // A host of any other type throws a ClassCastException here.
        activity = context as RankingServiceActivity
        LayoutInflater.from(context).inflate(R.layout.layout_rank_service_group, this)
        rang_category_tab_layout.setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener {
            // Logs the tapped tab's title before switching, so every user tap is recorded once.
            override fun OnClick(index: Int) {
                //category 分类埋点
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("category", rang_category_tab_layout!!.getTabViewTitle(index)))
                activity!!.categotyTabClick(index)
            }

            // Tapping the already selected tab is ignored.
            override fun OnReClick(index: Int) {

            }
        })
        rang_category_tab_more.setOnClickListener { activity!!.moreViewClick() }
    }

    // Clears the old tabs first, so calling this again replaces them instead of appending.
    fun bindData(categories: List<GroupCategory>, category: Long) {
        rang_category_tab_layout.removeAllViews()
        for (i in 0 until categories.size) {
            val item = categories[i]
            // Entries without a name get no tab.
            if (item.categoryName != null) {
                // A category id of 0 or less selects nothing. Otherwise the id is matched as a
                // string against each entry's categoryList. For example, 42 matches an entry whose
                // list contains "42". A later match overwrites an earlier one.
                if (item.categoryList != null && category > 0 && item.categoryList!!.contains(category.toString())) {
                    activity!!.currentItem = i
                }
                val tab = rang_category_tab_layout.addTab(item.categoryName)
                tab.setDefaultNormalColor(resources.getColor(R.color._b3885d))
                tab.setDefaultSelectedColor(resources.getColor(R.color._b3885d))
                // Passes a drawable resource for the underline, while the colors above are
                // resolved values.
                tab.setSelectLineColor(R.drawable.bg_b3885d_2)
                tab.setDefaultImage(item.icon)
                tab.setSelectedImage(item.iconClicked)
                tab.setTextSelectSize(14)
                tab.setTextUnSelectSize(13)
                tab.setPadding(ZbjConvertUtils.dip2px(context, 15f))
            }
        }
    }

    // On the first selection, the tab's click event is logged and the scroll waits 1000 ms. Later
    // calls scroll at once without logging.
    fun setSelectedTab(position: Int, isFirst: Boolean) {
        if (isFirst) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("category", rang_category_tab_layout!!.getTabViewTitle(position)))
            rang_category_tab_layout.postDelayed({
                rang_category_tab_layout.setSelectedTabToLeft(position)
            }, 1000)
        } else rang_category_tab_layout.setSelectedTabToLeft(position)
    }
}
