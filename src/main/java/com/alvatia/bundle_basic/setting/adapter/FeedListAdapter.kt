/*
 * Renders feedback rows, each with a title that may start with a rounded tag, a strip of
 * thumbnails, a status and a creation time. A tap on a row logs the click and opens the detail
 * route with the item's adviseId. A tap on a thumbnail logs the click and opens the big image
 * route at that index, passing the item's whole image list. addAllData appends to the current
 * data, so repeated calls add more rows to the end.
 */
package com.alvatia.bundle_basic.setting.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.reponse.FeedListResponse
import com.alvatia.bundle_basic.setting.BigImageActivity
import com.alvatia.bundle_basic.setting.FeedDetailActivity
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.widget.RadiusBgSpan

class FeedListAdapter(data: List<FeedListResponse.FeedInfo>) :
    BaseQuickAdapter<FeedListResponse.FeedInfo, BaseViewHolder>(R.layout.feed_list_item_layout, data) {

    private var items: List<FeedListResponse.FeedInfo>? = null

    override fun convert(helper: BaseViewHolder, item: FeedListResponse.FeedInfo) {
        //标签
        if (!ZbjStringUtils.isEmpty(item.typeText)) {
            // The two spaces keep the tag's drawn background apart from the content. For tag "Bug"
            // and content "crash", show is "Bug  crash" and the span covers 0..3.
            val show = item.typeText + "  " + item.content
            val span = SpannableStringBuilder(show); // 富文本，加上空格留位置放小标签
            val color = Color.parseColor("#F2F2F2") // 背景颜色
            val txtColor = Color.parseColor("#8C8C8C") // 字体颜色
            val start = 0
            val end = item.typeText.length // 标签的字符串
            // The span covers only the tag characters, so only the tag gets the grey background
            // and text colour.
            span.setSpan(RadiusBgSpan(color, txtColor, 4, mContext), start, end, Spanned.SPAN_COMPOSING);
            helper.getView<TextView>(R.id.feed_item_title).text = span
        } else {
            helper.getView<TextView>(R.id.feed_item_title).text = "" + item.content
        }

        //图片区域
        bindImageView(item, helper)
        //进度
        helper.getView<TextView>(R.id.feed_item_stage_view).text = item.statusText
        //时间
        helper.getView<TextView>(R.id.feed_item_time_view).text = item.createTimeText
        //详情点击
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                goFeedDetail(item, helper.itemView.context)
            }
        })
    }


    /**
     * 图片区域显示
     *
     * @param item
     * @param helper
     */
    private fun bindImageView(item: FeedListResponse.FeedInfo, helper: BaseViewHolder) {
        val feedItemIcoGrid = helper.getView<LinearLayout>(R.id.feed_item_ico_grid)
        // Clearing first stops thumbnails from a recycled row from piling up next to this item's
        // images.
        feedItemIcoGrid.removeAllViews()
        // Each thumbnail is a 75dp square with a 5dp right margin; at density 2 that is 150px with
        // a 10px gap.
        val width = ZbjConvertUtils.dip2px(mContext, 75f)
        val margins = ZbjConvertUtils.dip2px(mContext, 5f)
        if (item.imageList != null && item.imageList!!.size > 0) {
            feedItemIcoGrid.visibility = View.VISIBLE
            for (i in 0 until item.imageList!!.size) {
                //布局
                val view = LayoutInflater.from(mContext).inflate(R.layout.feed_item_image_layout, null) as ImageView
                var params = LinearLayout.LayoutParams(width, width);
                params.setMargins(0, 0, margins, 0);// 设置控件间边距
                view.layoutParams = params
                //加载图片
                val imageUrl = item.imageList!![i];
                ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(view, imageUrl, width,
                    width, R.drawable.default_ico);
                // The captured index and url tell the viewer which image to open first.
                val index = i
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        showImage(imageUrl, index, item.imageList!!)

                    }
                })
                feedItemIcoGrid.addView(view)
            }
        } else {
            feedItemIcoGrid.visibility = View.GONE
        }

    }

    private fun showImage(clickImageUrl: String, position: Int, itemLists: MutableList<String>) {
        // The click is logged before any check, so every thumbnail tap is counted.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", ""));
        if (clickImageUrl == null) {
            return;
        }
        // The copy is needed because Bundle.putStringArrayList accepts only an ArrayList.
        val imageList = ArrayList<String>(0)
        imageList.addAll(itemLists)
        val bundle = Bundle()
        bundle.putInt(BigImageActivity.POSITION, position)
        bundle.putStringArrayList(BigImageActivity.IMAGE_LIST, imageList)
        ZbjContainer.getInstance().goBundle(mContext, "big_image_view", bundle);
    }

    /**
     * 页面跳转
     * @param item
     * @param context
     */
    private fun goFeedDetail(item: FeedListResponse.FeedInfo, context: Context) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("feedback_detail", ""));
        val bundle = Bundle()
        bundle.putInt(FeedDetailActivity.FEED_ID, item.adviseId);
        ZbjContainer.getInstance().goBundle(context, "feed_detail_activity", bundle);
    }

    /**
     * 添加数据
     *
     * @param items
     */
    fun addAllData(items: List<FeedListResponse.FeedInfo>?) {

        // A null list is ignored, and any other list is appended to mData, not swapped in.
        if (items == null) {
            return
        }

        this.items = items;
        mData.addAll(items)
        notifyDataSetChanged();

    }
}
