/*
 * Feeds a RecyclerView for a user's home page: position 0 is a profile header and each later
 * position shows one dynamic entry from mData, shifted down by one. The header reads state pushed
 * in from outside: detailInfo through updateHeadDetailView, the album list and its count through
 * updateHeadAblumlView, and dynamicCount through setCount. The first two setters trigger a full
 * rebind when their value is non-null; setCount does not. Entry rows hand their work to item views
 * that receive this adapter, and topDynamicItem lets those views ask the hosting activity to
 * scroll and reload.
 */
package com.alvatia.bundle_basic.user.adapter

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.view.DynamicHomePageItemView
import com.alvatia.bundle_basic.industry.view.DynamicOperView
import com.alvatia.bundle_basic.industry.view.GuideInDynamicDetailView
import com.alvatia.bundle_basic.user.activity.FollowListActivity
import com.alvatia.bundle_basic.user.activity.UserHomePageActivity
import com.alvatia.bundle_basic.user.model.DynamicAblumResponse
import com.alvatia.bundle_basic.user.model.HomePageDetailDynamicResponse
import com.alvatia.bundle_basic.user.view.DynamicAlbumView
import com.alvatia.bundle_basic.user.view.UserHomePageButton
import com.alvatia.bundle_shop.model.shop.IntoShopInfo
import com.alvatia.bundle_shop.view.case_child_view.ShopInfoView
import com.alvatia.client.R
import com.alvatia.config.ClickElement

/**
 * userId is passed to the follow button and the album view, while the "is this me" checks compare
 * the cached login id against activity.userId instead.
 */
class UserHomePageDynamicAdapter(context: Context, data: List<DynamicModel>?, var userId: String) : BaseRecyclerAdapter<DynamicModel>(context, data) {

    /**
     * The cast throws if the adapter is built with any context other than a UserHomePageActivity.
     */
    var activity: UserHomePageActivity = context as UserHomePageActivity
    // 个人信息
    private var detailInfo: HomePageDetailDynamicResponse.PageVO? = null
    // 相册
    var dynamicAlbumList: List<DynamicAblumResponse.DynamicImage>? = null
    /**
     * Passed to the album view together with the list; it is set by updateHeadAblumlView, not
     * derived from the list size.
     */
    var ablumCount: Int = 0
    // 动态数量
    var dynamicCount = 0

    // 是否展开
    private var isExpand: Boolean = false

    /**
     * View type 2 gets the header layout and every other type gets the entry layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 2) R.layout.layout_home_page_head else R.layout.item_user_home_page
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, so with three entries, positions 1 to 3 are type 0.
        return if (position == 0) 2 else 0
    }

    /**
     * 这里需要 + 1 ，否则会把详情的头部吃掉。
     */
    override fun getItemCount(): Int {
        // With an empty list the count is 1, so the header still binds and showEmptyView can
        // reveal its empty block.
        return mData.size + 1
    }

    override fun getItem(position: Int): DynamicModel? {
        // Maps an adapter position to mData, so position 1 reads index 0; the header position
        // returns null.
        return if (getItemViewType(position) == 0) mData[position - 1] else null
    }

    /**
     * The model parameter is ignored; entry rows fetch their model again through getItem.
     */
    override fun bindData(holderHelper: RecyclerViewHolder, position: Int, model: DynamicModel?) {

        if (getItemViewType(position) == 0) {
            // 动态
            val mDynamicModel = getItem(position)

            if (mDynamicModel != null) {
                val dynamicNumberTextView = holderHelper.getView(R.id.dynamic_item_number) as TextView
                // Only the first entry row shows the count label, using the value last given to
                // setCount.
                if (position == 1) {
                    dynamicNumberTextView.text = "动态$dynamicCount"
                    dynamicNumberTextView.visibility = View.VISIBLE
                } else {
                    dynamicNumberTextView.visibility = View.GONE
                }
                val mDynamicHomePageItemView = holderHelper.getView(R.id.dynamic_home_item_view) as DynamicHomePageItemView
                // The index passed is position - 1, which is the entry's index in mData rather
                // than its adapter position.
                mDynamicHomePageItemView.bindData(mDynamicModel, 5, this, position - 1)
                val mGuideInDynamicDetailView = holderHelper.getView(R.id.guide_in_dynamic_detail_view) as GuideInDynamicDetailView
                mGuideInDynamicDetailView.setGuideContent(mDynamicModel)
                val dynamicOperView = holderHelper.getView(R.id.dynamic_oper_view) as DynamicOperView
                dynamicOperView.bindData(mDynamicModel, true, DynamicOperView.TYPE_HOME_PAGE)
            }
        } else if (getItemViewType(position) == 2) {

            // 点击返回
            holderHelper.getView<View>(R.id.img_back).setOnClickListener {
                activity.onBackPressed()
            }

            // 头像
            val circleImageView = holderHelper.getView(R.id.shop_face_view) as CircleImageView
            // When detailInfo is null, an empty URL is passed along with the default_face
            // resource.
            ZbjImageCache.getInstance().downloadImage(circleImageView, if (detailInfo == null) "" else detailInfo!!.avatarUrl, R.drawable.default_face)
            val shopName = holderHelper.getView(R.id.home_page_shop_name) as TextView
            if (detailInfo != null && detailInfo!!.nickname != null) {
                shopName.text = detailInfo!!.nickname
            }
            // 编辑/关注按钮
            val homePageButton = holderHelper.getView(R.id.home_page_edit) as UserHomePageButton
            // detailInfo may still be null here, so the button receives null until
            // updateHeadDetailView supplies data.
            homePageButton.showFollowButton(detailInfo, userId, false)

            val shopIdentityOffical = holderHelper.getView<View>(R.id.home_page_shop_identity_offical)
            val shopIdentitySale = holderHelper.getView<View>(R.id.home_page_shop_identity_sale)
            if (detailInfo != null && detailInfo!!.identityType != null && detailInfo!!.identityType.size > 0) {
                // Identity type 1 reveals the official badge and 2 reveals the sale badge; other
                // values are ignored, and this loop only ever sets views to VISIBLE.
                for (i in detailInfo!!.identityType) {
                    when (i) {
                        1 -> shopIdentityOffical.visibility = View.VISIBLE
                        2 -> shopIdentitySale.visibility = View.VISIBLE
                    }
                }
            }
            //掌柜标签
            val dynamicShopFaceLabel = holderHelper.getView<View>(R.id.dynamic_shop_face_label)
            // The label shows only when philosopherTag is exactly 1, and stays hidden while
            // detailInfo is null.
            dynamicShopFaceLabel.visibility = if (detailInfo == null) View.GONE else if (detailInfo!!.philosopherTag == 1) View.VISIBLE else View.GONE
            // 是否为自己
            val isSelf = UserCache.getInstance().user != null && UserCache.getInstance().userId == activity.userId
            // 关注数量
            val followNameTextView = holderHelper.getView(R.id.home_page_follow_name) as TextView
            // The count is bolded ahead of the grey label; with no detailInfo, 0 is shown.
            followNameTextView.text = Html.fromHtml("<strong>" + (if (detailInfo == null) 0 else detailInfo!!.followCount) + "</strong><font color=#999999>关注</font>")
            // Taps do nothing on another user's page; on one's own page they log the click and
            // open the follow list on tab 1.
            followNameTextView.setOnClickListener {
                if (isSelf) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("fav_data", null))
                    val bundle = Bundle()
                    bundle.putInt(FollowListActivity.SWITCH_TAB_KEY, 1)
                    ZbjContainer.getInstance().goBundle(mContext, "user_care", bundle)
                }
            }
            // 粉丝数量
            val fansNameTextView = holderHelper.getView(R.id.home_page_fansname) as TextView
            // A white separator is placed before the bold fan count, so the two counters read as
            // one line.
            fansNameTextView.text = Html.fromHtml("<font color='#ffffff'> &nbsp;&nbsp;|&nbsp; </font><strong>" + (if (detailInfo == null) 0 else detailInfo!!.fanNum) + "</strong><font color=#999999>粉丝</font>")
            fansNameTextView.setOnClickListener {
                if (isSelf) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("fans_data", null))
                    ZbjContainer.getInstance().goBundle(mContext, "fans")
                }
            }
            // 个人简介
            val introductionRootView = holderHelper.getView<View>(R.id.home_page_introduction_root)
            val introductionView = holderHelper.getView(R.id.home_page_introduction_view) as TextView
            // The profile's own text takes priority; an empty profile shows a placeholder only to
            // its owner, and otherwise the root's visibility is left as the layout sets it.
            if (detailInfo != null && !TextUtils.isEmpty(detailInfo!!.selfInfo)) {
                introductionView.text = detailInfo!!.selfInfo
                introductionRootView.visibility = View.VISIBLE
            } else if (isSelf) {
                introductionView.text = "暂无个人简介，好的简介可以让更多人认识你~"
                introductionRootView.visibility = View.VISIBLE
            }
            val introductionViewButton = holderHelper.getView(R.id.home_page_introduction_view_button) as ImageView
            // Line counts are known only after layout, so the check waits for it and removes
            // itself, running once per bind; text longer than two lines is cut to two, and the
            // toggle button appears.
            introductionView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    introductionView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    introductionViewButton.visibility = if (introductionView.lineCount > 2) View.VISIBLE else View.GONE
                    if (introductionView.lineCount > 2) {
                        introductionView.setMaxLines(2)
                        introductionViewButton.setImageResource(R.drawable.home_page_introduction_view_button_up)
                        isExpand = false
                    }
                }
            })
            // Each tap switches between two lines and unlimited lines, swaps the arrow icon and
            // logs the direction.
            introductionViewButton.setOnClickListener {
                if (isExpand) {
                    introductionView.setMaxLines(2)
                    introductionViewButton.setImageResource(R.drawable.home_page_introduction_view_button_up)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("up", ""))
                } else {
                    introductionView.setMaxLines(Integer.MAX_VALUE)
                    introductionViewButton.setImageResource(R.drawable.home_page_introduction_view_button_down)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("down", ""))
                }
                // isExpand lives on the adapter, not the view, and is reset to collapsed when a
                // header rebind cuts the text to two lines.
                isExpand = !isExpand
            }
            // 入驻店铺
            val shopInfoView = holderHelper.getView(R.id.shop_in_home_page_view) as ShopInfoView
            // The shop card appears only when providerTag is exactly 1, and is filled from
            // tradeInfo.
            if (detailInfo != null && detailInfo!!.providerTag == 1) {
                shopInfoView.visibility = View.VISIBLE
                bindIntoShopView(detailInfo!!.tradeInfo, shopInfoView)
            }
            // 动态相册
            val dynamicAlbumView = holderHelper.getView(R.id.home_page_album) as DynamicAlbumView
            val dynamicAlbumTitle = holderHelper.getView(R.id.dynamic_album_title) as TextView
            // The album row appears only with at least five images; a shorter list leaves it as
            // the layout sets it.
            if (dynamicAlbumList != null && !dynamicAlbumList!!.isEmpty() && dynamicAlbumList!!.size >= 5) {
                dynamicAlbumTitle.visibility = View.VISIBLE
                dynamicAlbumView.bindView(dynamicAlbumList!!, userId, dynamicAlbumTitle, ablumCount)
            }

            // 没有动态
            showEmptyView(holderHelper)
        }

    }

    /**
     * Builds the shop card from profile fields and trade info; it reads detailInfo with !!, which
     * holds because it is called only when detailInfo is non-null. Nothing happens when shopInfo
     * is null.
     */
    private fun bindIntoShopView(shopInfo: HomePageDetailDynamicResponse.DynamicShopInfo?, shopInfoView: ShopInfoView) {
        if (shopInfo != null) {
            val shopInfo1 = IntoShopInfo()
            shopInfo1.avatar = detailInfo!!.avatarUrl
            shopInfo1.shopName = detailInfo!!.shopName
            shopInfo1.userId = activity.userId
            shopInfo1.serviceNum = detailInfo!!.serviceNum
            shopInfo1.caseNum = detailInfo!!.caseNum
            // String concatenation turns the numeric employee count into the text field the card
            // expects.
            shopInfo1.employeeNums = "" + shopInfo.employeeNums
            shopInfo1.expertNameTree = shopInfo.expertNameTree
            shopInfo1.goodCommentRatio_All = shopInfo.goodCommentRatio_All
            // The trade info's historyAmount is what fills the card's lastQuarterIncome field.
            shopInfo1.lastQuarterIncome = shopInfo.historyAmount
            shopInfoView.bindData(shopInfo1)
        }
    }

    private fun showEmptyView(holderHelper: RecyclerViewHolder) {
        val empayContent = holderHelper.getView<View>(R.id.empay_content)
        // The empty block lives in the header layout and is shown only when there are no entries.
        if (mData.isEmpty()) {
            empayContent.visibility = View.VISIBLE
            val noDynamicView = holderHelper.getView(R.id.no_dynamic_view) as TextView
            // 未登录时不设置文案和点击
            if (UserCache.getInstance().user != null && UserCache.getInstance().userId != null) {
                val isSelf = UserCache.getInstance().user != null && UserCache.getInstance().userId == activity.userId
                if (isSelf) {
                    noDynamicView.text = mContext.getString(R.string.home_page_empty_self)
                } else {
                    noDynamicView.text = mContext.getString(R.string.home_page_empty_other)
                }
                // The owner is sent to publishing; other users log a click, open the main bundle
                // with skipTab 2 and currentTab 0, and then this page is closed through
                // onBackPressed.
                noDynamicView.setOnClickListener {
                    if (isSelf) {
                        ZbjContainer.getInstance().goBundle(mContext, "publish_dynamic")
                    } else {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("more", ""))
                        val bundle = Bundle()
                        bundle.putInt("skipTab", 2)
                        bundle.putInt("currentTab", 0)
                        ZbjContainer.getInstance().goBundle(mContext, "main", bundle)
                        activity.onBackPressed()
                    }
                }
            }
        } else {
            empayContent.visibility = View.GONE
        }
    }

    fun deleteItem(position: Int) {
        // The position is an index into mData, not an adapter position; out-of-range values are
        // ignored, and any removal triggers a full rebind.
        if (position >= 0 && position < mData.size) {
            mData.removeAt(position)
            notifyDataSetChanged()
        }
    }

    fun updateHeadDetailView(pageVO: HomePageDetailDynamicResponse.PageVO?) {
        detailInfo = pageVO
        // A null profile is stored but triggers no rebind, so the header keeps showing its
        // previous bind until something else refreshes it.
        if (detailInfo != null) {
            notifyDataSetChanged()
        }
    }

    fun updateHeadAblumlView(ablumList: List<DynamicAblumResponse.DynamicImage>?, ablumCount: Int) {
        dynamicAlbumList = ablumList
        this.ablumCount = ablumCount
        // As with the profile, a null list is stored without a rebind.
        if (dynamicAlbumList != null) {
            notifyDataSetChanged()
        }
    }

    fun topDynamicItem(needScrollTop: Boolean) {
        // Scrolling to the top is optional; the activity's list reload with false always runs.
        activity?.let {
            if (needScrollTop) {
                it.scrollToTop()
            }
            it.bindDynamicListData(false)
        }
    }

    fun setCount(count: Int) {
        // No rebind is triggered here; the new count shows the next time position 1 is bound.
        dynamicCount = count
    }
}
