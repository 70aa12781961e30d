/*
 * Shows a ranked list of recommended search keywords. Each row gets a rank badge picked from
 * startIndex plus its layout position, the keyword text, and a trend icon chosen by item.trend.
 * Tapping the row's left layout posts a SearchEvent carrying the keyword on HermesEventBus. It
 * then writes a click log whose element name depends on the title the adapter was built with.
 */
package com.alvatia.bundle_search_tab.adapter

import android.support.constraint.ConstraintLayout
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search_tab.event.SearchEvent
import com.alvatia.bundle_search_tab.model.SearchTemporaryRecommendVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement

import xiaofei.library.hermeseventbus.HermesEventBus

class HotSearchAdapter(data: List<SearchTemporaryRecommendVO.SearchTemporaryItemVO>?, start: Int, title: String?) : BaseQuickAdapter<SearchTemporaryRecommendVO.SearchTemporaryItemVO, BaseViewHolder>(R.layout.item_hot_search, data) {
    /**
     * Offset added to each row's position before the badge lookup; with start 1, position 0 gets
     * badge 1, and with start 0 it falls to the fallback badge.
     */
    private var startIndex = start
    private var mTitle: String? = null

    init {
        mTitle = title
    }

    override fun convert(helper: BaseViewHolder, item: SearchTemporaryRecommendVO.SearchTemporaryItemVO) {
        val llLay = helper.getView<ConstraintLayout>(R.id.left_lay)

        helper.setImageResource(R.id.img_index, getIndexIcon(startIndex + helper.layoutPosition))
        helper.setText(R.id.tv_title, item.keyword)
        // Shown by default; each trend branch below then sets both trend views explicitly.
        helper.setGone(R.id.img_trend, true)
        when (item.trend) {
            // 0 hides img_trend, even though its image is set, and shows the separate
            // img_trend_equel view instead. 1 and 2 show img_trend as up or down. Any other value
            // hides both views.
            0 -> {
                helper.setImageResource(R.id.img_trend, R.mipmap.icon_equel)
                helper.setGone(R.id.img_trend, false)
                helper.setGone(R.id.img_trend_equel, true)
            }
            1 -> {
                helper.setImageResource(R.id.img_trend, R.mipmap.icon_up)
                helper.setGone(R.id.img_trend, true)
                helper.setGone(R.id.img_trend_equel, false)
            }
            2 -> {
                helper.setImageResource(R.id.img_trend, R.mipmap.icon_down)
                helper.setGone(R.id.img_trend, true)
                helper.setGone(R.id.img_trend_equel, false)
            }
            else -> {
                helper.setGone(R.id.img_trend, false)
                helper.setGone(R.id.img_trend_equel, false)
            }
        }
        // Only the left layout takes the click, not the whole item view.
        llLay.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View) {
                val bus = HermesEventBus.getDefault()
                val event = SearchEvent()
                event.word = item.keyword
                bus.post(event)


                // Exact string match on the title. Any other title, including null, is logged as
                // category_hotwords.
                when (mTitle) {
                    "热门搜索" -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("hotwords", item.keyword))
                    "猜你想搜" -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("guess_hotwords", item.keyword))
                    else -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("category_hotwords", item.keyword))
                }

            }
        })

    }

    /**
     * Ranks 1 to 10 map to their own badge; anything else, such as 0 or 11, falls back to the
     * first badge.
     */
    private fun getIndexIcon(index: Int): Int {
        when (index) {
            1 -> return R.mipmap.hot_1
            2 -> return R.mipmap.hot_2
            3 -> return R.mipmap.hot_3
            4 -> return R.mipmap.hot_4
            5 -> return R.mipmap.hot_5
            6 -> return R.mipmap.hot_6
            7 -> return R.mipmap.hot_7
            8 -> return R.mipmap.hot_8
            9 -> return R.mipmap.hot_9
            10 -> return R.mipmap.hot_10
            else -> return R.mipmap.hot_1
        }
    }
}
