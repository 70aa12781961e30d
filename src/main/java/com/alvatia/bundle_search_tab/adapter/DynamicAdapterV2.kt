/*
 * Drives a recycler list of dynamic search results with one extra footer row after the data. Every
 * data row binds its DynamicModel into four composite views: content, guide, operation bar and
 * shop. The last row shows the load-more state held in mFooter_state. changeState updates that
 * state and refreshes only the footer row, and isLoadingFinish reports whether the footer has
 * reached its finished state. The constructor converts the fixed dp sizes to pixels once, using
 * the given context.
 */
package com.alvatia.bundle_search_tab.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.DynamicResponse
import com.alvatia.bundle_basic.industry.view.DynamicDarenShopView
import com.alvatia.bundle_basic.industry.view.DynamicItemView
import com.alvatia.bundle_basic.industry.view.DynamicOnlyContentItemView
import com.alvatia.bundle_basic.industry.view.DynamicOperView
import com.alvatia.bundle_basic.industry.view.GuideInDynamicDetailView
import com.alvatia.bundle_search.model.City
import com.alvatia.client.R

/*
* 搜索列表动态适配器
* */
class DynamicAdapterV2 constructor(context: Context, data: List<DynamicModel>?, vo: DynamicResponse.PageVO?, pageId: Int, pageIndex: Int) : BaseRecyclerAdapter<DynamicModel>(context, data) {
    var context: Context = context
    var imgW: Int = 0;//普通列表一张图时的宽度
    var imgH: Int = 0;//普通列表一张图时的高度
    var faceSize: Int = 0;//普通列表时候的工长头像宽度
    var city: City? = null;//搜索时候用到的头像指定城市
    var mKeyword: String? = null;//当前搜索关键词
    var showPubDemand: Boolean = false;//是否要显示发免费需求
    var pageIndex: Int = 0;
    var pageId: Int = 0;
    private var selfImg: ImageView? = null;
    private var pageVO: DynamicResponse.PageVO? = null;

    private var pubWeight: Int = 0;  //用来计算发免费需求的排名
    private var categoryId: String? = null//服务商所属的顶层分类Id
    private var categoryName: String? = null;//服务商所属的顶层分类名

    init {
        this.pageId = pageId;
        this.pageIndex = pageIndex;
        // Both sums are in dp: 165 wide and 115 high, converted to pixels for the screen density.
        imgW = ZbjConvertUtils.dip2px(this.context, 110 + 55f);
        imgH = ZbjConvertUtils.dip2px(this.context, 76 + 39f);
        faceSize = ZbjConvertUtils.dip2px(this.context, 15f);
        pageVO = vo;
    }

    fun isLoadingFinish(): Boolean {
        // 2 is the footer state that shows the new_load_over text.
        return mFooter_state == 2;
    }

    fun changeState(state: Int) {
        this.mFooter_state = state;
        // The footer is at index mData.size because getItemCount adds one row; with 20 items,
        // position 20 is refreshed.
        notifyItemChanged(mData.size);
    }

    // 0: dynamic item, 1: load-more footer
    override fun getItemViewType(position: Int): Int {
        // Only the final position is the footer. With empty data the count is 1, so position 0 is
        // the footer.
        if (position + 1 != getItemCount()) {
            return 0;
        } else {
            return 1;
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the load-more footer and is always present, even with no data.
        return mData.size + 1;
    }

    override fun getItemLayoutId(viewType: Int): Int {
        if (viewType != 0) {
            return R.layout.layout_service_provider_load_more;
        } else {
            return R.layout.item_dynamic_in_search;
        }
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: DynamicModel?) {
        // A null item on a data row leaves the recycled views as they were last bound.
        if (getItemViewType(position) == 0) {
            if (item != null) {
                val dynamicContent = holder.getView(R.id.item) as DynamicOnlyContentItemView
                dynamicContent.maxLineType = DynamicItemView.TYPE_MAXLINE_TO_DETAIL
                dynamicContent.bindData(item, true, 5, DynamicOnlyContentItemView.TYPE_SEARCH)

                val guideView = holder.getView(R.id.guide_view) as GuideInDynamicDetailView
                guideView.setGuideContent(item)


                val dynamicOperView = holder.getView(R.id.dynamic_oper_view) as DynamicOperView
                dynamicOperView.bindData(item, true)

                val shopView = holder.getView(R.id.daren_shop_view) as DynamicDarenShopView
                shopView.bindData(item)

            }


        } else {
            // Clears any background left on the footer view.
            holder.itemView.setBackground(null)
            // The three handled states are -1, 1 and 2. Any other value leaves the progress bar
            // and text as a recycled holder last had them.
            when (mFooter_state) {
                -1 -> {
                    // The text is set but hidden, so state -1 shows an empty footer.
                    holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.GONE);
                    holder.getTextView(R.id.load_more_text_view).setVisibility(View.GONE);
                    holder.getTextView(R.id.load_more_text_view).setText(context.resources.getString(R.string.new_load_finish));
                }

                1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.load_more_text_view).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.load_more_text_view).setText(context.resources.getString(R.string.new_loading));
                }
                2 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.GONE);
                    holder.getTextView(R.id.load_more_text_view).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.load_more_text_view).setText(context.resources.getString(R.string.new_load_over));
                }
            }
        }
    }

    /**
     * Stores the three values in the private fields.
     */
    fun setPubData(pubWeight: Int, categoryName: String?, categoryId: String?) {
        this.pubWeight = pubWeight;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
    }
}
