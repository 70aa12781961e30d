/*
 * Binds trade search results as cards, followed by one extra footer row that shows load-more
 * status. The item count is the data size plus one, and the last position gets view type 1 and the
 * load-more layout. changeState stores the footer state and redraws only that last row. Each card
 * fits its tags, price and title by shrinking a pixel width budget, so the title gets what space
 * is left. A tap opens the task page through the "web" container and logs a click.
 */
package com.alvatia.bundle_basic.home_trade.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_trade.model.TradeSearchItemVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import java.math.BigDecimal

class TradeListAdapter(context: Context, data: List<TradeSearchItemVO>?) : BaseRecyclerAdapter<TradeSearchItemVO>(context, data) {
    /**
     * State 2 is the footer's all-loaded state; see the footer branch of bindData.
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == 2

    override fun getItemLayoutId(viewType: Int): Int {
        return when (viewType) {
            0 -> R.layout.item_index_trade
            else -> R.layout.layout_service_provider_load_more
        }
    }


    fun changeState(state: Int) {
        mFooter_state = state
        // mData.size is the footer's position, since cards occupy positions 0 to size-1.
        notifyItemChanged(mData.size)
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position is the footer. With 10 items, itemCount is 11 and position 10
        // gets type 1; with no data, the single row is the footer.
        return when (position + 1) {
            itemCount -> 1
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        return mData.size + 1
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: TradeSearchItemVO?) {
        if (getItemViewType(position) == 0) {
            item ?: return
            val tvChoosen = holder.getTextView(R.id.tv_choosen_tag)
            val tvTitle = holder.getTextView(R.id.tv_title)
            val tvDetail = holder.getTextView(R.id.tv_detail)
            val tvTop = holder.getTextView(R.id.tv_top)
            val tvHarry = holder.getTextView(R.id.tv_harry)
            val tvPrice = holder.getTextView(R.id.tv_price)
            val tvMode = holder.getTextView(R.id.tv_mode)
            val tvCategory = holder.getTextView(R.id.tv_category)
            val tvProcess = holder.getTextView(R.id.tv_process)
            val tvCity = holder.getTextView(R.id.tv_city)
            val tvCollect = holder.getTextView(R.id.tv_collect)

            // Title width budget in pixels: screen width less 70dp, then less each visible tag and
            // the price text. At 1080px wide and 3px per dp, the start is 1080-210=870. A super,
            // top card gives 870-105-60=705, and a price text measuring 150px leaves 555.
            var width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 70f)
            tvDetail.text = item.content
            if (item.isSuper != 1) {
                tvChoosen.setVisibility(View.GONE)
            } else {
                width -= ZbjConvertUtils.dip2px(mContext, 35f)
                tvChoosen.setVisibility(View.VISIBLE)
            }
            if (item.isTop != 1) {
                tvTop.setVisibility(View.GONE)
            } else {
                width -= ZbjConvertUtils.dip2px(mContext, 20f)
                tvTop.setVisibility(View.VISIBLE)
            }
            if (item.isUrgent != 1) {
                tvHarry.setVisibility(View.GONE)
            } else {
                width -= ZbjConvertUtils.dip2px(mContext, 20f)
                tvHarry.setVisibility(View.VISIBLE)
            }
            if (item.price != null) {
                val price = mContext.getResources().getString(R.string.rmb)
                val priceStr: String
                // compareTo ignores scale, so both 0 and 0.00 show the negotiable text instead of
                // a number.
                if (BigDecimal.ZERO.compareTo(item.price) == 0) {
                    priceStr = "可议价"
                } else {
                    // stripTrailingZeros followed by toPlainString keeps plain digits: 1200.50
                    // becomes "1200.5", and 1200 becomes "1200" rather than "1.2E+3".
                    priceStr = price + item.price!!.stripTrailingZeros().toPlainString()
                }
                try {
                    width -= tvPrice.getPaint().measureText(priceStr).toInt()
                } catch (e: Exception) {
                }

                tvPrice.setText(priceStr)
            } else {
                // With no price, the budget is not reduced for the price column.
                tvPrice.setText("")
            }
            tvTitle.setText(item.title)
            try {
                val titleWidth = tvTitle.getPaint().measureText(item.title)
                // The title width is its own measured width when that fits, and the budget
                // otherwise. For example, a 700px title with a 555px budget is set to 555.
                if (titleWidth >= width) {
                    tvTitle.setWidth(width)
                } else {
                    tvTitle.setWidth(titleWidth.toInt())
                }
            } catch (e: Exception) {

            }

            // At most one status label shows, in priority order: own post, then joined bid, then
            // favourited; with none of these it is hidden.
            if (item.isSelfPublish == 1) {
                tvCollect.setVisibility(View.VISIBLE)
                tvCollect.setText("我发布的")
            } else {
                if (item.isBid == 1) {
                    tvCollect.setVisibility(View.VISIBLE)
                    tvCollect.setText("已参与")
                } else if (item.isFavourite == 1) {
                    tvCollect.setVisibility(View.VISIBLE)
                    tvCollect.setText("已收藏")
                } else {
                    tvCollect.setText("已收藏")
                    tvCollect.setVisibility(View.GONE)
                }
            }

            // Each optional tag is hidden when its text is null or empty, so recycled rows never
            // keep an old value.
            if (TextUtils.isEmpty(item.getModeName())) {
                tvMode.setVisibility(View.GONE)
            } else {
                tvMode.setText(item.getModeName())
                tvMode.setVisibility(View.VISIBLE)
            }
            if (TextUtils.isEmpty(item.getCategoryName())) {
                tvCategory.setVisibility(View.GONE)
            } else {
                tvCategory.setText(item.getCategoryName())
                tvCategory.setVisibility(View.VISIBLE)
            }
            if (TextUtils.isEmpty(item.getProcessName())) {
                tvProcess.setVisibility(View.GONE)
            } else {
                tvProcess.setText(item.getProcessName())
                tvProcess.setVisibility(View.VISIBLE)
            }
            if (TextUtils.isEmpty(item.areaName)) {
                tvCity.setVisibility(View.GONE)
            } else {
                tvCity.setText(item.areaName)
                tvCity.setVisibility(View.VISIBLE)
            }
            holder.itemView.setOnClickListener {
                // The URL ends with this item's taskId and goes to the "web" container under the
                // "url" key; the click log entry follows the navigation call.
                val url = Config.WAP_URL + "task/" + item.taskId
                val bundle = Bundle()
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(mContext, "web", bundle)

                ZbjClickManager.getInstance().insertNormalLog(ClickElement("demand_card", ""))
            }
        } else {
            // Footer states: 2 shows only the all-loaded text, 1 shows the spinner with loading
            // text, and -1 hides both. Any other value leaves the footer views as they were last
            // bound.
            holder.itemView.background = null
            when (mFooter_state) {
                2 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = mContext.resources.getString(R.string.new_load_over)
                }
                1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = mContext.resources.getString(R.string.new_loading)
                }
                -1 ->
                    //什么都不显示
                    {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).text = mContext.resources.getString(R.string.new_load_finish)
                    }
            }
        }
    }
}
