/*
 * Binds a category page's cases into a RecyclerView list that always ends with one extra load-more
 * footer row. Each case row shows a cover, a live badge, precise and ad tags, the title, detail
 * text, views, shop, city and a flow of labels. After layout, the cover height is set from how
 * many lines the text wraps to. Tapping a row records the case and ad clicks and opens the case
 * detail bundle. When category tags have been set, the tenth row also hosts a tag strip whose taps
 * open search for that category name. The caller drives the footer through changeState, and
 * isLoadingFinish reports the no-more state.
 */
package com.alvatia.bundle_category_v2.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy
import com.telnoren.adver_bundle.model.SearchJumpModel
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_category_v2.model.CategoryVO
import com.alvatia.bundle_category_v2.view.CategoryTagView
import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ZBJFlowLayout

class CategoryCaseAdapter constructor(var context: Context, data: List<CaseInfo>?, categoryId: Long?, categoryName: String?, pageId: Int, pageIndex:Int) : BaseRecyclerAdapter<CaseInfo>(context, data) {
    /**
     * Category tags for the strip inside the tenth row; while this is null or empty, no strip
     * appears.
     */
    private var categoryVOS: List<CategoryVO>? = null

    /**
     * Page id and index passed to click tracking on every row tap.
     */
    var pageId: Int = pageId
    var pageIndex:Int=pageIndex
    /**
     * Pixel sizes converted once from dp with the constructor's context.
     */
    var imgW = ZbjConvertUtils.dip2px(context, 165f)
    var imgH = ZbjConvertUtils.dip2px(context, 115f)
    var faceSize = ZbjConvertUtils.dip2px(context, 15f)
    private var categoryName: String? = categoryName
    private var categoryId: String = "" + categoryId

    /**
     * Only rows bound after this call see the new tags; no refresh is triggered here.
     */
    fun setCategoryVOS(categoryVOS: List<CategoryVO>) {
        this.categoryVOS = categoryVOS
    }

    /**
     * 是否加载完毕
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == NO_MORE

    /**
     * 改变状态
     */
    fun changeState(state: Int) {
        // The footer sits at index mData.size, so with 10 cases this redraws position 10 only.
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * The last position is always the footer: with 3 cases the count is 4, and position 3 gets
     * TYPE_FOOTER.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position + 1 == itemCount) {
            TYPE_FOOTER
        } else {
            TYPE_ITME
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        var viewType = viewType
        // The parameter is reused to hold the layout resource chosen for that type.
        viewType = if (viewType == TYPE_ITME) {
            R.layout.item_category_case_has_tag
        } else {
            R.layout.layout_service_provider_load_more
        }
        return viewType
    }

    /**
     * One more than the case count, so an empty list still shows the footer.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: CaseInfo?) {
        val type = getItemViewType(position)
        if (type == TYPE_ITME) {
            val imgLive = holder.getImageView(R.id.live_img)
            val liveBg = holder.getView<View>(R.id.live_bg)
            // Live status 1 starts the animated drawable and shows its background; any other
            // value, or a null item, clears both so a recycled row does not keep the animation.
            if (item != null && item.getLiveStatus() == 1) {
                imgLive.setImageResource(R.drawable.live_music_anim)
                val frame = imgLive.drawable as Animatable
                frame.start()
                liveBg.visibility = View.VISIBLE
            } else {
                imgLive.setImageDrawable(null)
                liveBg.visibility = View.GONE
            }

            val root = holder.getView<View>(R.id.root)
            val params = root.layoutParams as RecyclerView.LayoutParams
            // The first row is pulled up by 8dp; every other row gets a 2dp gap.
            if (position == 0) {
                params.topMargin = ZbjConvertUtils.dip2px(context, -8f)
            } else {
                params.topMargin = ZbjConvertUtils.dip2px(context, 2f)
            }
            val view_line = holder.getView<View>(R.id.bottom_line)
            // The last case row hides its divider because the footer follows it.
            if (position == mData.size - 1) {
                view_line.visibility = View.GONE
            } else {
                view_line.visibility = View.VISIBLE
            }

            val img_case = holder.getImageView(R.id.img_case)
            // From here on item must be non-null; a null entry in the data throws a
            // NullPointerException at this line.
            ZbjImageCache.getInstance().downloadImage(img_case, item!!.coverFileUrl, R.drawable.default_ico)

            // Only an explicit true shows the precise tag; null and false hide it.
            if (item!!.getPrecise() != null && item!!.getPrecise() == true) {
                val tv_precise = holder.getView<View>(R.id.tv_precise_tag)
                tv_precise.visibility = View.VISIBLE
            } else {
                val tv_precise = holder.getView<View>(R.id.tv_precise_tag)
                tv_precise.visibility = View.GONE
            }
            var tv_adv_tag = holder.getView<View>(R.id.tv_adv_tag)
            if (item!!.hasAdv()) {
                tv_adv_tag.visibility = View.VISIBLE;
            } else {
                tv_adv_tag.visibility = View.GONE
            }
            val tv_case_name = holder.getTextView(R.id.tv_case_name)
            // A non-empty highlighted title is rendered through ShowUtils with the highlight
            // colour; otherwise the plain title is shown.
            if (TextUtils.isEmpty(item!!.getHighlightTitle())) {
                tv_case_name.setText(item!!.getTitle())
            } else {
                tv_case_name.setText(ShowUtils.getHighLightShowV2(item!!.getHighlightTitle(), "#FFFFF2AD"))
            }

            val tv_case_deatail = holder.getTextView(R.id.tv_case_deatail)
            // Empty content hides the detail view, which also keeps it out of the line count
            // below.
            if (TextUtils.isEmpty(item!!.getContent())) {
                tv_case_deatail.visibility = View.GONE
            } else {
                tv_case_deatail.visibility = View.VISIBLE
                tv_case_deatail.text = item!!.getContent()
            }

            val storeNameTextView = holder.getTextView(R.id.tv_store_name)
            val traffic = holder.getTextView(R.id.tv_traffic)

            val traffic_str = ShowUtils.showInteger(item!!.getViews()) + "浏览"

            holder.setText(R.id.tv_traffic, traffic_str)

            val shopName = item!!.getShopName()
            holder.setText(R.id.tv_store_name, shopName)

            val cityName = item!!.cityName
            holder.setText(R.id.tv_city, cityName)
            // A fixed 3 by 6 icon is drawn to the right of the city name.
            holder.getTextView(R.id.tv_city).setCompoundDrawables(null, null,
                    ZbjCommonUtils.getFixWidthHeightDrawble(context,
                            R.mipmap.icon_black_more, 3, 6), null)// 设置右侧图标
            // Caps the shop name width so it fits beside the views text. If BaseApplication.WIDTH
            // is 1080px at density 3, 230dp is 690px, which leaves 390px. If the views text
            // measures 90px, the cap is 300px. A name measuring 420px then gets width 300, and one
            // measuring 250px keeps 250.
            val maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 230f)
            val ret_0_maxWidth = maxWidth - traffic.paint.measureText(traffic_str).toInt()
            val storeNameWidth = storeNameTextView.paint.measureText(item!!.getShopName())
            if (storeNameWidth >= ret_0_maxWidth) {
                storeNameTextView.layoutParams.width = ret_0_maxWidth
            } else {
                storeNameTextView.layoutParams.width = storeNameWidth.toInt()
            }
            val flowLayout = holder.getView(R.id.flow_tag_lay) as ZBJFlowLayout
            // The holder is recycled, so old tags are removed before one inflated TextView is
            // added per label.
            flowLayout.removeAllViews()
            val tags = item!!.getLabel()

            if (tags != null && !tags.isEmpty()) {
                val size = tags.size
                for (i in 0 until size) {
                    val tv = LayoutInflater.from(mContext).inflate(
                            R.layout.item_case_tag_1, null) as TextView
                    tv.text = tags[i]
                    flowLayout.addView(tv)
                }
            }
            // The flow layout is hidden when no labels were added.
            flowLayout.visibility = if (flowLayout.childCount == 0) View.GONE else View.VISIBLE

            val img_layout = holder.getView<View>(R.id.img_case_lay)

            // The cover height depends on line counts that are only known after layout; the
            // listener removes itself first, so it runs once per bind.
            holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Any exception, such as a TextView whose layout is still null, is swallowed,
                    // and the cover keeps its previous height.
                    try {
                        var lineCount = 0
                        // Example: a two-line title, a two-line detail and a tag row make 5, which
                        // gives a 110dp cover; a total of 4 or fewer gives 102dp.
                        lineCount += tv_case_name.layout.lineCount
                        if (tv_case_deatail.visibility == View.VISIBLE) {
                            lineCount += tv_case_deatail.layout?.lineCount ?: 0
                        }
                        if (tags != null && !tags.isEmpty()) {
                            lineCount += 1
                        }
                        if (lineCount >= 5) {
                            img_layout.layoutParams.height = ZbjConvertUtils.dip2px(mContext, 110f)
                        } else {
                            img_layout.layoutParams.height = ZbjConvertUtils.dip2px(mContext, 102f)
                        }
                        img_layout.requestLayout()// Update layout!
                    } catch (e: Exception) {
                    }

                }
            })

            // Each bind replaces the row's click listener, capturing this item and position.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        // Case click tracking uses a 1-based position, so the first row reports 1.
                        AdvClickUtils.onAdCaseClick(mContext, item, "case_detail", item!!.caseId, this@CategoryCaseAdapter.pageId, this@CategoryCaseAdapter.pageIndex, position + 1)
                        val bundle = Bundle()
                        // The case id string is parsed to a long for the detail page; a failure
                        // anywhere in this block is only logged as a warning.
                        bundle.putLong("directoryId", ZbjStringUtils.parseLong(item!!.caseId))
                        bundle.putBoolean("showRecommendCase", true)
                        ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", bundle)
                        // Greys the title after the detail page is opened.
                        tv_case_name.setTextColor(Color.parseColor("#999999"))
                        // Reports the ad click only when the case carries ad info.
                        onAdvClick(view, item, this@CategoryCaseAdapter.pageId)
                    } catch (e: Exception) {
                        ZbjLog.w("Case-skip", "案例Id转换失败")
                    }

                }
            })
            val tag_root = holder.getView(R.id.tag_root) as LinearLayout
            val parentLay = holder.getView(R.id.parent_lay) as LinearLayout
            // The tag strip appears only inside the tenth row (position 9), and only when category
            // tags are set and non-empty; every other row hides it.
            if (position == 9 && categoryVOS != null && !categoryVOS!!.isEmpty()) {
                createTag(tag_root, parentLay)
                holder.setText(R.id.tv_tag_title, "细选")
            } else {
                tag_root.visibility = View.GONE
            }
        } else {
            // Footer branch: the footer state decides whether the progress bar and text are
            // visible. A state that matches none of the three leaves the views as they were last
            // bound.
            holder.itemView.background = null
            if (mFooter_state == LOADING_MORE) {
                val loadMoreProgressBar = holder.getView<View>(R.id.load_more_progress_bar)
                loadMoreProgressBar.visibility = View.VISIBLE
                val loadMoreTextView = holder.getTextView(R.id.load_more_text_view)
                loadMoreTextView.visibility = View.VISIBLE
                val loadMoreText = holder.getTextView(R.id.load_more_text_view)
                loadMoreText.text = context.resources.getString(R.string.new_loading)
            } else if (mFooter_state == NO_MORE) {
                val loadMoreProgressBar = holder.getView<View>(R.id.load_more_progress_bar)
                loadMoreProgressBar.visibility = View.GONE
                val loadMoreTextView = holder.getTextView(R.id.load_more_text_view)
                loadMoreTextView.visibility = View.VISIBLE
                val loadMoreText = holder.getTextView(R.id.load_more_text_view)
                loadMoreText.text = context.resources.getString(R.string.new_load_over)
            } else if (mFooter_state == LOAD_FINISH) {
                val loadMoreProgressBar = holder.getView<View>(R.id.load_more_progress_bar)
                loadMoreProgressBar.visibility = View.GONE
                val loadMoreTextView = holder.getTextView(R.id.load_more_text_view)
                loadMoreTextView.visibility = View.GONE
                val loadMoreText = holder.getTextView(R.id.load_more_text_view)
                loadMoreText.text = context.resources.getString(R.string.new_load_finish)
            }
        }
    }

    /**
     * Rebuilds the tag strip from categoryVOS into parentLay, and shows rootLay only when
     * CategoryTagView.createTag returns true.
     */
    private fun createTag(rootLay: LinearLayout, parentLay: LinearLayout) {
        parentLay.removeAllViews()
        val tagView = CategoryTagView(mContext, this@CategoryCaseAdapter.categoryVOS, parentLay, SearchTabV2Activity.TYPE_SHOP)
        tagView.setTagClickListener(object : CategoryTagView.TagClickListener {
            override fun onTagClick(vo: CategoryVO) {
                // Logs the click, then opens the search tab page with the category name as both
                // the name and the keyword.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_choice", null))
                val jumpModel = SearchJumpModel()
                jumpModel.name = vo.categoryName
                jumpModel.keyword = vo.categoryName
                ZbjBundleJumpProxy.goSearchTabPage(mContext, jumpModel, null)
            }
        })
        if (tagView.createTag()) {
            rootLay.visibility = View.VISIBLE
        } else {
            rootLay.visibility = View.GONE
        }
    }

    /**
     * Returns early for cases without ad info, so non-ad cases report nothing here.
     */
    private fun onAdvClick(view: View, caseInfo: CaseInfo, pageId: Int) {
        if (caseInfo.adInfo == null) {
            return
        }
        AdvClickUtils.onAdvClick(caseInfo.adInfo, pageId)
    }

    companion object {
        /**
         * View type values returned by getItemViewType and mapped to layouts in getItemLayoutId.
         */
        @JvmField
        var TYPE_ITME = 0
        @JvmField
        var TYPE_FOOTER = 1

        /**
         * Footer state values compared in bindData; NO_MORE is also the state isLoadingFinish
         * tests for.
         */
        @JvmField
        var LOADING_MORE = 1//正在加载
        @JvmField
        var LOAD_FINISH = -1//加载完毕
        @JvmField
        var NO_MORE = 2//全部加载完毕

        @JvmField
        var footer_state = 1
    }
}
