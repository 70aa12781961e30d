/*
 * Builds a row of ranking tabs from a server-supplied list and highlights the one matching the
 * activity's current rank type. bindData rebuilds the children, tags each view with its tab info
 * and records it in viewList. tabSelect then walks viewList, reading those tags to set titles,
 * colours and backgrounds. A tab click reselects locally and notifies the owning activity, which
 * may reset its scroll. bindData must run before tabSelect, because tabSelect dereferences
 * activity whenever the matching tab has an introduction.
 */
package com.alvatia.bundle_find.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_find.activity.RankingShopActivity
import com.alvatia.bundle_find.presenter.response.RankShopTabCategoryResponse
import com.alvatia.client.R

class RankShopTopTab : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    var activity: RankingShopActivity? = null
    var viewList: ArrayList<View> = ArrayList()

    private fun initView() {
        // Inflates a default layout into this container; bindData later discards it with
        // removeAllViews.
        LayoutInflater.from(context).inflate(R.layout.rang_shop_tab_layout, this, true)
    }

    fun bindData(activity: RankingShopActivity, tabList: List<RankShopTabCategoryResponse.RankTabInfo>) {
        this.activity = activity
        viewList.clear()
        // Clearing both viewList and the children stops repeated binds from piling up tabs, and
        // removes the layout inflated in initView.
        removeAllViews()
        var size = tabList.size
        for (i in (0 until size)) {
            var info = tabList[i]
            var view = LayoutInflater.from(context).inflate(R.layout.rang_top_tab_item_layout, null)
            // Weight 1f splits the row width evenly between tabs; every tab, including the last,
            // gets a 5dp right margin.
            view.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                rightMargin = ZbjConvertUtils.dip2px(context, 5f)
            }
            view.setOnClickListener {
                tabSelect(info.type)
                activity.topTabChange(tabList[i].type)
                if (activity.scrollToTopTag) {
                    activity.resetScrollHeight()
                }
            }
            addView(view)
            // tabSelect casts this tag back to RankTabInfo, so every view in viewList must carry
            // it.
            view.tag = info
            viewList.add(view)
        }
        tabSelect(activity.rankType)
    }

    fun tabSelect(type: Int) {
        var size = viewList.size
        for (i in (0 until size)) {
            val view = viewList[i]
            var info = view.tag as RankShopTabCategoryResponse.RankTabInfo
            val textView = view.findViewById<TextView>(R.id.tab_title_view)
            textView.text = info.title
            // Tabs are compared by type only, so tabs sharing a type are all highlighted; the
            // introduction from each match is pushed to the activity.
            if (type == info.type) {
                if (info.introduction != null) {
                    activity!!.setIndruduction(info.introduction)
                }
                textView.setTextColor(resources.getColor(R.color._ffffff))
                view.setBackgroundResource(R.drawable.bg_rank_select_ico)
            } else {
                textView.setTextColor(resources.getColor(R.color._333333))
                view.setBackgroundResource(R.drawable.bg_cccccc_2)
            }
        }
    }
}
