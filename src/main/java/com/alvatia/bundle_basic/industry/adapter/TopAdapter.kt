/*
 * Binds a list of topics into grid cells, and the last entry always uses the "more topics" layout
 * whatever its data. Both cell kinds get a height derived from screen width and a cover image with
 * a default background. Tapping a normal cell logs a click and opens TopicActivity with the topic
 * id. Tapping the last cell routes to the "topic_list" bundle through the container.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.industry.TopicActivity
import com.alvatia.bundle_basic.industry.model.TopicVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils

/**
 * 话题推荐列表，最后一项为“更多话题”入口
 */
class TopAdapter(context: Context, data: List<TopicVO>) : BaseRecyclerAdapter<TopicVO>(context, data) {

    /**
     * Only the final position is type 1, so a one-item list shows just the more entry, and the
     * last element's title and view count are never displayed.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == mData.size - 1) {
            1
        } else {
            0
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.item_topic_grid
        } else {
            R.layout.item_more_topic
        }
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: TopicVO?) {
        val viewType = getItemViewType(position)
        if (viewType == 0) {
            if (item == null) return
            val itemView = holder.itemView
            // Height keeps a 74:321 ratio to the screen width less 54dp, and multiplying before
            // the integer division keeps precision; for example, a width of 1080px with 162px for
            // the margin gives 918*74/321 = 211px.
            itemView.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 54f)) * 74 / 321
            val ivBg = holder.getView<View>(R.id.ivBg)
            val tvTitle = holder.getTextView(com.telnoren.face.R.id.tv_title)
            val tvNum = holder.getTextView(R.id.tv_num)
            tvTitle.text = item.themeName
            tvNum.text = ZbjCommonUtils.formatNumW9999(item.viewCount.toString(), false) + "  浏览"
            ZbjImageCache.getInstance().downloadImage(ivBg, item.coverImage, R.mipmap.bg_topic_default)
            // The listener is replaced on every bind, so a recycled view always opens the topic it
            // currently shows.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("theme_recommend", item.themeName))
                    val bundle = Bundle()
                    // The model holds the id as a string; it is parsed to a long and passed under
                    // the key themeId.
                    bundle.putLong("themeId", ZbjStringUtils.parseLong(item.themeId))
                    val intent = Intent(mContext, TopicActivity::class.java)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }
            })
        } else {
            val itemView = holder.itemView
            itemView.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 54f)) * 74 / 321
            val view = holder.getView<View>(R.id.ivBg)
            ZbjImageCache.getInstance().downloadImage(view, item?.coverImage, R.mipmap.bg_topic_default)
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ZbjContainer.getInstance().goBundle(mContext, "topic_list")
                }
            })
        }

    }

}
