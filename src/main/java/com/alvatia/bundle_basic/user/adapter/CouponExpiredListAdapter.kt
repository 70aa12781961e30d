/*
 * Backs a RecyclerView that lists a user's coupons followed by a feed of recommended shops, or an
 * empty placeholder followed by that feed when there are no coupons. Row kinds come from the
 * position: indexes below the coupon count are coupons, and later indexes are shifted back into
 * recommendList. The first shop row also carries a separator, a category tab strip and an empty
 * hint. The host view must be attached with setContentView before a category tab is tapped,
 * because the tab listener forwards the tapped index to it. Coupon rows keep their expand state on
 * the CouponItem itself, and a tap on the arrow flips it and rebinds that single position.
 */
package com.alvatia.bundle_basic.user.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData
import com.alvatia.bundle_basic.user.model.CouponItem
import com.alvatia.bundle_basic.user.view.ShopDynamicServiceView
import com.alvatia.bundle_search_tab.model.ShopInfo
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.bundle_shop.view.CouponExpiredListView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ZBJFlowLayout

import java.math.BigDecimal
import java.text.SimpleDateFormat

class CouponExpiredListAdapter(context: Context, data: List<CouponItem>) : BaseRecyclerAdapter<CouponItem?>(context, data) {
    /**
     * View type for the single placeholder row that appears at position 0 when mData is empty;
     * getItemLayoutId also falls back to the empty layout for any type other than coupon or shop.
     */
    val TYPE_EMPTY = 0

    /**
     * Host view that receives category tab clicks; it stays null until setContentView is called.
     */
    var couponExpiredListView :CouponExpiredListView? = null

    var currentCategory: Int = 0   //tab当前位置


    /**
     * The three widths below feed the title width budget in bindCouponData. The status and digit
     * widths are measured once, and 0f means they have not been measured yet.
     */
    var mAmountFlagWidth = 0f
    var mSingleAmountWidth = 0f
    var mSingleStatusWidth = 0f
    /**
     * Number of shop rows appended after the coupons or after the empty placeholder.
     */
    fun getRecommendCount() : Int{
        return recommendList.size
    }

    var TYPE_ITME_COUPON = 1
    var TYPE_ITME_SHOP = 2

    /**
     * Recommended shops, indexed by adapter position minus the coupon count, or minus 1 when the
     * placeholder row is shown.
     */
    var recommendList : ArrayList<ShopInfo> =  ArrayList<ShopInfo>()
    /**
     * Category names for the tab strip on the first shop row; bindCategoryView reads them only
     * when that strip has no tabs yet.
     */
    var excuteCategoryList = ArrayList<LabelNavigationData>(0);

    var context :Context? = null

    init {
        this.context = context
    }

    /**
     * Replaces the shop list in place and redraws every row, because the item count and every shop
     * offset depend on its size.
     */
    fun setRecommendList(recommendInfoList : List<ShopInfo>){
        recommendList.clear()
        recommendList.addAll(recommendInfoList)
        notifyDataSetChanged()
    }


    fun setContentView(couponExpiredListView :CouponExpiredListView ){
        this.couponExpiredListView = couponExpiredListView
    }

    /**
     * Only stores the categories and does not notify; a tab strip that has already been filled
     * keeps its old tabs.
     */
    fun setCategoryList(excuteCategory : List<LabelNavigationData>){
        excuteCategoryList.clear()
        excuteCategoryList.addAll(excuteCategory)
    }


    /**
     * Example with 3 coupons and 2 shops: positions 0 to 2 are coupons and 3 to 4 are shops. With
     * no coupons, position 0 is the placeholder and every later position is a shop, because
     * position + 1 <= 0 never holds.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mData.size == 0 &&  position == 0) {
            TYPE_EMPTY
        } else {
            if(position + 1 <= mData.size)
                TYPE_ITME_COUPON
            else
                TYPE_ITME_SHOP
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == TYPE_ITME_COUPON) {
            R.layout.view_user_coupon_list_item
        } else if(viewType == TYPE_ITME_SHOP){
            R.layout.layou_coupon_recommend_shop_item
        }else{
            R.layout.view_user_coupon_empty
        }
    }

    /**
     * An empty coupon list still yields one row for the placeholder, so 0 coupons and 0 shops
     * gives a count of 1, and 0 coupons and 4 shops gives 5.
     */
    override fun getItemCount(): Int {
        return if(mData.size == 0){
            getRecommendCount() + 1
        }
        else{
            mData.size + getRecommendCount()
        }
    }

    /**
     * The view type is recomputed here rather than passed in, and placeholder rows bind nothing.
     * Shop positions are turned into recommendList indexes with the same offset that
     * getItemViewType and getItemCount use.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, tmpItem: CouponItem?) {
        if( getItemViewType(position) == TYPE_ITME_COUPON){
            tmpItem?.let {
                bindCouponData(it,holder,position)
            }
        }
        else if(getItemViewType(position) == TYPE_ITME_SHOP){
            if(mData != null && mData.size > 0){
                // With 3 coupons, adapter position 3 becomes shop index 0.
                bindRecommendView(holder,position - mData.size)
            }
            else{
                // With no coupons the placeholder occupies position 0, so adapter position 1
                // becomes shop index 0.
                bindRecommendView(holder,position-1)
            }
        }

    }

    /**
     * Index 0 is the first shop and doubles as the section header, so the separator, tab strip and
     * empty hint are shown only there and hidden on every other row. This matters because recycled
     * holders may have shown them before. The rest of the row is filled by the render helpers and
     * the text rules below.
     */
    private fun bindRecommendView(holder: RecyclerViewHolder, position: Int) {
        val recommendLine = holder.itemView.findViewById<View>(R.id.recommend_line_view)
        val recommendView = holder.itemView.findViewById<View>(R.id.recommend_category_view)
        val scrollTabView = holder.itemView.findViewById<ScrollTabLayout>(R.id.categroy_tab_view)
        val itemEmptyView = holder.itemView.findViewById<View>(R.id.item_empty_view)
        val shopItemLay = holder.itemView.findViewById<RelativeLayout>(R.id.item_shop_lay)
        if (position == 0) {
            recommendLine.visibility = View.VISIBLE
            recommendLine.setBackgroundColor(mContext.resources.getColor(R.color._eeeeee))

            recommendView.visibility = View.VISIBLE
            bindCategoryView(scrollTabView)

            itemEmptyView.visibility = if (recommendList.isEmpty()) View.VISIBLE else View.GONE
        } else {
            recommendLine.visibility = View.GONE
            recommendView.visibility = View.GONE
            itemEmptyView.visibility = View.GONE
        }
        // With no shops there is nothing to index, so the shop block is hidden and binding stops
        // before recommendList.get.
        if(recommendList.isEmpty()){
            shopItemLay.visibility = View.GONE
            return
        }
        val shopInfo = recommendList.get(position)
        shopItemLay.visibility = View.VISIBLE
        val shopLayoutParams = shopItemLay.layoutParams as LinearLayout.LayoutParams
        shopLayoutParams.bottomMargin = ZbjConvertUtils.dip2px(context!!, 0f)
        val shopEvalCountTv = holder.itemView.findViewById<TextView>(R.id.item_shop_eval_count_tv)
        val dynamic_service_view = holder.itemView.findViewById<ShopDynamicServiceView>(R.id.shop_item_dynamic_service_view)


        renderShopImg(holder, shopInfo)
        renderTags(holder, shopInfo)

        // The summary line is Html built from up to three parts: clients served, turnover and
        // good-review rate. Parts are joined with a grey separator, and the line stays hidden when
        // it ends up empty.
        val employeeNum = shopInfo.employeeNums.toString() + "家"
        val historyAmount = shopInfo.historyAmount
        shopEvalCountTv.visibility = View.GONE
        var evalText = "<font color='#666666'>服务雇主</font><font color='#82B5E9'>" + employeeNum +
                "</font>"
        val amountText = "<font color='#cccccc'> &nbsp;|&nbsp; </font><font " +
                "color='#666666'>成交额</font><font color='#82B5E9'>" +
                ZbjCommonUtils.formatNumNuit(historyAmount.toString(), false) + "</font>"

        val goodCommentRatio = shopInfo.goodCommentRatio
        var goodCommentRatioSpan  = ""
        // Example: a ratio of 0.9866 is rounded half-up to two places as 0.99, then shifted two
        // places to read 99%. A ratio that is empty or not above zero adds no rate part.
        if (!TextUtils.isEmpty(goodCommentRatio) && ZbjStringUtils.parseDouble(goodCommentRatio).compareTo(0) > 0) {
            val ratioValue = BigDecimal(goodCommentRatio).setScale(2, BigDecimal.ROUND_HALF_UP)
            goodCommentRatioSpan = "${ratioValue.movePointRight(2).toPlainString()}%"
        }

        // A zero or negative client count drops the clients part. Turnover is appended only when
        // both numbers are positive, and it stands alone when the client count is exactly 0. With
        // a negative client count and positive turnover, the text stays empty.
        if (shopInfo.employeeNums <= 0) {
            evalText = ""
        }
        if (shopInfo.historyAmount > 0 && shopInfo.employeeNums > 0) {
            evalText = evalText + amountText
        }
        if (shopInfo.historyAmount > 0 && shopInfo.employeeNums == 0) {
            evalText = "<font color='#666666'>成交额</font><font color='#82B5E9'>" +
                    ZbjCommonUtils.formatNumNuit(historyAmount.toString(), false) + "</font>"
        }

        // The rate is appended only after some other part exists, so a shop with a rate but no
        // clients or turnover shows no summary line.
        if (!TextUtils.isEmpty(goodCommentRatioSpan) && !TextUtils.isEmpty(evalText)){
            evalText = evalText + "<font color='#cccccc'> &nbsp;|&nbsp; </font> <font " + "color='#666666'>好评率</font><font color='#82B5E9'>" +
                    goodCommentRatioSpan + "</font>"

        }

        // The view was set GONE above, so a shop with no summary text keeps it hidden on recycled
        // rows.
        if (!ZbjStringUtils.isEmpty(evalText)) {
            shopEvalCountTv.text = Html.fromHtml(evalText)
            shopEvalCountTv.setVisibility(View.VISIBLE)
        }

        renderShopGood(holder, shopInfo)

        shopItemLay.setOnClickListener(View.OnClickListener   {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("Recommended",null))
            // The shop index is passed 1-based, so the first shop reports 1.
            AdvClickUtils.onAdvClick(shopInfo.adInfo,position + 1)
            shopItemClick(shopInfo)
        })

        // The dynamic block is hidden when the shop has fewer than four user images, no services
        // and no case items. Any one of those is enough to show it and hand the data to
        // ShopDynamicServiceView.
        val isDynamicShopLay = (shopInfo.userImgs == null || shopInfo.userImgs!!.size < 4)
                && (shopInfo.services == null || shopInfo.services!!.size <= 0)
                && (shopInfo.caseItems == null || shopInfo.caseItems!!.size <= 0)
        if(isDynamicShopLay){
            dynamic_service_view.visibility = View.GONE
        }
        else{
            dynamic_service_view.visibility = View.VISIBLE
            dynamic_service_view.bindView(shopInfo.shopId.toString(),
                    shopInfo.userImgs?.toMutableList(), shopInfo.userPostNum, shopInfo.services, shopInfo.caseItems, true)
        }


    }


    /**
     * Tabs are added only to an empty strip, so a recycled header row keeps the tabs it already
     * has instead of duplicating them. The stored currentCategory is reselected on every bind so
     * the chosen tab survives rebinding.
     */
    private fun bindCategoryView(scrollTabView : ScrollTabLayout) {
        if (scrollTabView.tabCount == 0) {
            val size = excuteCategoryList.size
            for (i in 0 until size) {
                val cateItem = excuteCategoryList.get(i)
                scrollTabView.addTab(cateItem.categoryName).apply {
                    setDefaultNormalColor(context!!.resources.getColor(R.color._666666))
                    setDefaultSelectedColor(context!!.resources.getColor(R.color.orange))
                    setTextSelectSize(15)
                    setTextUnSelectSize(14)
                    scrollTabView.setGravity(true)
                }
            }
        }

        scrollTabView.setSelectedTabToLeft(currentCategory)

        scrollTabView.setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener{
            override fun OnClick(index: Int) {
                // The click is logged with the tab title and the title is set as the page value.
                // The index is then stored before forwarding, so the next bind reselects the same
                // tab.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("guessyoulike_tab", scrollTabView.getTabViewTitle(index)) as ZbjClickElement)
                ZbjClickManager.getInstance().setPageValue(scrollTabView.getTabViewTitle(index))
                currentCategory = index
                // Throws if setContentView was never called.
                couponExpiredListView!!.categotyTabClick(index)
            }

            override fun OnReClick(index: Int) {

            }

        })
    }

    /**
     * Shops of type 1 open their url in the web container when one is given, and otherwise open
     * the shop detail on its home tab. All other shop types open productUrl in the web container.
     */
    private fun shopItemClick( shopInfo :ShopInfo){
        if (shopInfo.shopType == 1) {
            if (TextUtils.isEmpty(shopInfo.url)) {
                toShop(shopInfo.shopId, ShopActivity.HOME)
            } else {
                val bundle = Bundle()
                bundle.putString("url", shopInfo.url)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        } else {
            val bundle = Bundle()
            bundle.putString("url", shopInfo.productUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }

    /**
     * Opens the shop detail bundle with the shop id passed as a string under user_id, and with the
     * tab to switch to.
     */
    fun toShop(shopId: Long, tag: Int) {
        val bundle = Bundle()
        bundle.putString("user_id", shopId.toString() + "")
        bundle.putInt(ShopActivity.SWITCH_TAB_KEY, tag!!)
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
    }

    /**
     * Fills the expertise row with at most five tag names. Each tag is inflated from
     * shop_good_item, and its leading divider is hidden only on the first tag. The row is hidden
     * when the shop has no tags.
     */
    private fun renderShopGood( holder: RecyclerViewHolder,  shopInfo: ShopInfo) {
        val shopItemGoodLeftView = holder.itemView.findViewById<TextView>(R.id.item_shop_good_left_view)
        val shopItemGoodRoot = holder.itemView.findViewById<LinearLayout>(R.id.item_shop_good_root)
        val shopItemGood = holder.itemView.findViewById<ZBJFlowLayout>(R.id.item_shop_good)
        // Cleared first because the holder may be recycled with another shop's tags still
        // attached.
        shopItemGood.removeAllViews()
        val shopGood = shopInfo.expertTagNames
        if (null == shopInfo.expertTagNames || shopInfo.expertTagNames!!.size <= 0) {
            shopItemGoodRoot.visibility = View.GONE
            return
        }
        shopItemGoodRoot.visibility = View.VISIBLE
        shopItemGoodLeftView.setText("擅长：")
        val size = shopGood!!.size
        var i = 0
        while (i < Math.min(size, 5)) {
            val shopGoodItemView = LayoutInflater.from(context).inflate(R.layout.shop_good_item, null)
            val shopGoodItemChild = shopGoodItemView as LinearLayout
            val shopGoodItemName = shopGoodItemChild.findViewById<View>(R.id.shop_good_item_name) as TextView
            val shopGoodItemline = shopGoodItemChild.findViewById<View>(R.id.shop_good_item_line) as View
            shopGoodItemline.visibility = View.VISIBLE
            if (i == 0) {
                shopGoodItemline.visibility = View.GONE
            }
            shopGoodItemName.setText(shopGood.get(i))
            shopItemGood.addView(shopGoodItemChild)
            i++
        }
    }

    /**
     * Shows the member badge when memberInfo is positive, sizes the avatar as a square of
     * faceWidth, and loads the shop photo with a placeholder image.
     */
    private fun renderShopImg(holder: RecyclerViewHolder,  shopInfo: ShopInfo) {
        val shopHeadView = holder.itemView.findViewById<ImageView>(R.id.item_shop_img)
        val shopSuperHeadView = holder.itemView.findViewById<ImageView>(R.id.item_shop_super_img)
        if (shopInfo.memberInfo > 0) {
            shopSuperHeadView.visibility = View.VISIBLE
        } else {
            shopSuperHeadView.visibility = View.GONE
        }
        val bannerImgWidth = faceWidth
        if (bannerImgWidth > 0) {
            val shopHeadLayoutParams = shopHeadView.layoutParams
            if (shopHeadLayoutParams != null) {
                shopHeadLayoutParams.width = bannerImgWidth
                shopHeadLayoutParams.height = shopHeadLayoutParams.width
            }
            val shopSuerLayoutParam = shopSuperHeadView.layoutParams as RelativeLayout.LayoutParams
            if (shopSuerLayoutParam != null) {
                // The badge is placed 11dp in from the avatar's right and bottom edges. Example at
                // density 3: 180px minus 33px gives a 147px left margin and the same top margin.
                shopSuerLayoutParam.leftMargin = bannerImgWidth - ZbjConvertUtils.dip2px(context, 11f)
                shopSuerLayoutParam.topMargin = shopSuerLayoutParam.leftMargin
            }
        }
        ZbjImageCache.getInstance().downloadImage(shopHeadView, shopInfo.shopPhoto, R.mipmap.favorite_place_image)
    }

    /**
     * Computed once at construction from the screen width. Example: a 1080px screen at density 3
     * gives (1080 - 90) / 2 = 495px. It is only a starting title width, because bindCouponData
     * sets the final one.
     */
    var maxWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 30f)) / 2
    var faceWidth = ZbjConvertUtils.dip2px(context, 60.0f)
    /**
     * Sets the name, city, type and badges, then limits the shop name to the width left after the
     * fixed 131dp, the city text, the deposit badge and the type label.
     */
    private fun renderTags(holder: RecyclerViewHolder, shopInfo: ShopInfo ) {
        val shopNameTextView = holder.itemView.findViewById<TextView>(R.id.item_shop_name)
        val shopCityView = holder.itemView.findViewById<TextView>(R.id.item_shop_city)
        val shopTypeView = holder.itemView.findViewById<TextView>(R.id.shop_type)
        val shopAdvOrPromissView = holder.itemView.findViewById<TextView>(R.id.tv_adv)
        val shopPromissView = holder.itemView.findViewById<TextView>(R.id.promiss_view)
        if (shopInfo.hasAdv()) {
            shopAdvOrPromissView.visibility = View.VISIBLE
        } else {
            shopAdvOrPromissView.visibility = View.GONE
        }
        var maxFlag = ShowUtils.getMaxShowText(shopInfo.cityName, 3)
        shopCityView.setText(maxFlag)
        shopNameTextView.setText(shopInfo.shopName)
        var realWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 131f)
        if (!ZbjStringUtils.isEmpty(maxFlag)) {
            // Example at 1080px and density 3: 1080 - 393 = 687px, and a city text measuring 90px
            // leaves 597px.
            realWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 131f) - shopCityView.paint.measureText(maxFlag)).toInt()
        }
        if (shopInfo.cashDeposit > 0) {
            shopPromissView.visibility = View.VISIBLE
            // Continuing the example, a deposit badge takes 63px and leaves 534px.
            realWidth -= ZbjConvertUtils.dip2px(context, 21f)
        } else {
            shopPromissView.visibility = View.GONE
        }
        shopTypeView.visibility = View.VISIBLE
        if (ShopInfo.TYPE_PERSONAL.equals(shopInfo.userType)) {
            shopTypeView.setText("个人")
        } else {
            shopTypeView.setText("企业")
        }
        if (shopTypeView.visibility == View.VISIBLE) {
            // The type label is always made visible just above, so its 31dp is always taken. In
            // the example this leaves 441px.
            realWidth -= ZbjConvertUtils.dip2px(context, 31f)
        }
        // A name measuring at least the remaining width is clamped to it. Otherwise the row gets
        // fresh wrap-content params, which undoes any clamp left from a previous shop on a
        // recycled row.
        if (shopNameTextView.paint.measureText(shopInfo.shopName) >= realWidth) {
            shopNameTextView.layoutParams.width = realWidth
        } else {
            shopNameTextView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Binds one coupon row: the threshold text, the expandable category and platform limits, the
     * amount, the validity dates, the status look, the tap target and the final title width. The
     * position is captured for the expand toggle so only this row is rebound.
     */
    fun bindCouponData( tmpItem: CouponItem ,holder: RecyclerViewHolder, position:Int ) {
        var couponTitleTv = holder.getTextView(R.id.coupon_list_item_title)
        var couponStatusTv = holder.getTextView(R.id.coupon_list_item_status)
        var couponAmountTv = holder.getTextView(R.id.coupon_list_item_amount)
        var couponValidTimeTv = holder.getTextView(R.id.coupon_list_item_time)

        var layCondition = holder.getView<View>(R.id.layout_condition)
        var conditionLine = holder.getView<View>(R.id.view_line)
        var couponConditionTv = holder.getTextView(R.id.coupon_list_item_condition)
        var couponConditionLimitTv= holder.getTextView(R.id.tvLimit)
        var couponConditionUseTv= holder.getTextView(R.id.tvUse)
        var couponUseOpen= holder.getImageView(R.id.ivMore)
        var couponUseTv = holder.getTextView(R.id.tv_coupon_product)

        couponTitleTv.maxWidth = maxWidth
        val couponListItemTopLy = holder.getView(R.id.coupon_list_item_top_ly) as RelativeLayout
        couponListItemTopLy.setBackgroundResource(R.drawable.user_coupon_item_top)

        // A null or empty condition both fall back to the no-threshold text.
        if (null != tmpItem.consumeCondition) {
            if (!TextUtils.isEmpty(tmpItem.consumeCondition)) {
                couponConditionLimitTv.setText(tmpItem.consumeCondition)
            } else {
                couponConditionLimitTv.setText("无金额门槛")
            }
        } else {
            couponConditionLimitTv.setText("无金额门槛")
        }

        //限品类or限平台
        var hasLimitProduct = false  //是否有限品类
        var hasLimitSpRelation = false //是否有限平台
        // With neither list, the arrow and limit text are hidden. Otherwise the text lists the
        // categories and then, on a new line, the platforms, each list joined with 、.
        if (tmpItem.productList.isNullOrEmpty()
                && tmpItem.spRelationList.isNullOrEmpty()) {
            couponUseTv.text = ""
            couponUseOpen.visibility = View.GONE
            couponUseTv.visibility = View.GONE
        } else {
            couponUseTv.text = ""
            val couponUseTvText: StringBuilder = StringBuilder()
            couponUseOpen.visibility = View.VISIBLE

            if (!tmpItem.productList.isNullOrEmpty()) {
                couponUseTvText.append("限品类：")
                for (i in tmpItem.productList!!.indices) {
                    couponUseTvText.append(tmpItem.productList!![i])
                    //末尾不加顿号
                    if (i < tmpItem.productList!!.size - 1) {
                        couponUseTvText.append("、")
                    }
                }
                hasLimitProduct = true
            }

            if (!tmpItem.spRelationList.isNullOrEmpty()) {
                //品类之后换行
                if (hasLimitProduct) {
                    couponUseTvText.append("\n")
                }
                couponUseTvText.append("限平台：")
                for (i in tmpItem.spRelationList!!.indices) {
                    couponUseTvText.append(tmpItem.spRelationList!!.get(i))
                    if (i < tmpItem.spRelationList!!.size - 1) {
                        couponUseTvText.append("、")
                    }
                }
                hasLimitSpRelation = true
            }

            couponUseTv.text = couponUseTvText.toString()
            couponUseOpen.setOnClickListener(View.OnClickListener {
                // The open flag lives on the data item, so the state survives recycling, and
                // notifyItemChanged rebinds only this position.
                tmpItem.open = !tmpItem.open
                notifyItemChanged(position)
            })
            // When open, the limit text is shown with the down icon; when closed, the text is
            // hidden and the up icon is shown.
            if (tmpItem.open) {
                couponUseOpen.setImageResource(R.drawable.icon_coupon_down)
                couponUseTv.visibility = View.VISIBLE
            } else {
                couponUseOpen.setImageResource(R.drawable.icon_coupon_up)
                couponUseTv.visibility = View.GONE
            }
        }

        // Measured once from the first bound row's paints: the width of the use string and of one
        // digit. Later rows reuse these values.
        if (mSingleStatusWidth == 0f) {
            mSingleStatusWidth = couponStatusTv.paint.measureText(context!!.getString(R.string.use))
            mSingleAmountWidth = couponAmountTv.paint.measureText("0")
        }

        couponTitleTv.text = tmpItem.couponName
        val tp = couponTitleTv.paint
        tp.isFakeBoldText = true

        // Type 1 coupons show a currency amount prefixed with ¥, and all other types show a
        // discount followed by 折.
        if (tmpItem.couponType == 1) {
            couponAmountTv.text = "¥" + tmpItem.amount
        } else {
            couponAmountTv.text = tmpItem.amount + "折"
        }
        var startDate = tmpItem.dateStart
        var endDate = tmpItem.dateEnd
        var validTime = ""
        // A start date without an end date reads as start - 永久. With no start date the period
        // reads 永久 even if an end date exists.
        if (!startDate.isNullOrEmpty()) {
            if (!endDate.isNullOrEmpty()) {
                validTime = "使用期限：" + dateTransfer(startDate) + " - " + dateTransfer(endDate)
                couponValidTimeTv.setText(validTime)
            } else {
                validTime = "使用期限：" + dateTransfer(startDate) + " - 永久"
                couponValidTimeTv.setText(validTime)
            }
        } else {
            validTime = "使用期限：" + "永久"
            couponValidTimeTv.setText(validTime)
        }
        //条件是否有 只显示条件 有限品类的优先显示限品类提示文案
        var limitUseContent: String? = ""
        // Limit hints take priority over the coupon's own instructions: both limits, then category
        // only, then platform only, and only when neither exists useInstructions.
        if (hasLimitProduct)
            limitUseContent = if (hasLimitSpRelation) "限品类、限平台" else "限品类"
        else if (hasLimitSpRelation)
            limitUseContent = "限平台"
        else
            limitUseContent = if(!tmpItem.useInstructions.isNullOrEmpty()) tmpItem.useInstructions else ""

        if (!TextUtils.isEmpty(limitUseContent)) {
            layCondition.visibility = View.VISIBLE
            conditionLine.visibility = View.VISIBLE
            val builder :StringBuilder= StringBuilder()
            builder.append("<font color=\"#848484\" >")
                    .append(context!!.getString(R.string.explain))
                    .append("</font><font color=\"#b0b0b0\" >")
                    .append(limitUseContent).append("</font>")
            couponConditionTv.setText(Html.fromHtml(builder.toString()))
        } else {
            layCondition.visibility = View.GONE
            conditionLine.visibility = View.GONE
            couponConditionTv.text = ""
        }

        //优惠券使用状态
        var statusInt: Int = ZbjStringUtils.parseInt(tmpItem.status)
        var maxTextWidth: Float = 0f

        // Status 1 is the usable state with an orange amount and no badge. Status 2 gets the light
        // orange not-yet-effective badge, and 3 to 5 get the grey failed badge. Any other value,
        // including text that parses to something else, leaves the badge invisible and reserves no
        // width for it.
        when (statusInt) {
            1 -> {
                couponListItemTopLy.setBackgroundResource(R.drawable.user_coupon_item_top)
                couponAmountTv.setTextColor(mContext.getResources().getColor(R.color.orange))
                couponStatusTv.setVisibility(View.GONE)
                maxTextWidth = mSingleStatusWidth * 3
            }

            2 -> {
                couponListItemTopLy.setBackgroundResource(R.drawable.user_coupon_item_invalid_top)
                couponAmountTv.setTextColor(Color.parseColor("#b0b0b0"))
                couponStatusTv.setBackgroundResource(R.drawable.corner_solid_light_orange)
                couponStatusTv.setVisibility(View.VISIBLE)
                couponStatusTv.setText(context!!.getString(R.string.no_entry_into_force))
                maxTextWidth = mSingleStatusWidth * 3
            }

            3 ,4, 5 -> {
                couponListItemTopLy.setBackgroundResource(R.drawable.user_coupon_item_invalid_top)
                couponAmountTv.setTextColor(Color.parseColor("#b0b0b0"))
                couponStatusTv.setBackgroundResource(R.drawable.corner_solid_gray)
                couponStatusTv.visibility = View.VISIBLE
                couponStatusTv.text = context!!.getString(R.string.has_failed)
                maxTextWidth = mSingleStatusWidth * 3
            }

            else -> {
                couponListItemTopLy.setBackgroundResource(R.drawable.user_coupon_item_invalid_top)
                couponAmountTv.setTextColor(Color.parseColor("#b0b0b0"))
                couponStatusTv.visibility = View.INVISIBLE
            }
        }

        // Only usable coupons of business type 3 or 2 open a web page, each with its own
        // configured url. Every other row gets an empty listener so a recycled row cannot keep a
        // previous coupon's tap action.
        if (statusInt == 1 && (tmpItem.businessType == 2 || tmpItem.businessType == 3)) {//可以使用
            couponConditionUseTv.visibility = View.VISIBLE
            holder.itemView.setOnClickListener(View.OnClickListener {
                val bundle = Bundle()
                if (tmpItem.businessType == 3) {
                    bundle.putString("url", Config.ZHICHAN_COUPON)
                } else {
                    bundle.putString("url", Config.CAISHUI_COUPON)
                }
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            })
        } else {
            couponConditionUseTv.visibility = View.GONE
            holder.itemView.setOnClickListener(View.OnClickListener {
            })
        }

        //面额宽度 + 状态宽度 + 80dp的宽度
        maxTextWidth = mAmountFlagWidth + ZbjConvertUtils.dip2px(mContext, 80f) + maxTextWidth + mSingleAmountWidth * tmpItem.amount!!.length
        // Example at 1080px and density 3: a 40px status width gives 120px and the 80dp gives
        // 240px. A 20px digit width with an amount of 50 gives 40px, so the title gets at most
        // 1080 - 400 = 680px. A null amount throws here.
        couponTitleTv.setMaxWidth(BaseApplication.WIDTH - maxTextWidth.toInt())
    }

    /**
     * Converts a yyyyMMddHHmmss string to yyyy.MM.dd. An empty input or any parse failure yields
     * an empty string, so the validity text then shows nothing for that date.
     */
    private fun dateTransfer(dateSrc: String): String {
        if (TextUtils.isEmpty(dateSrc))
            return ""
        else
            try {
                val parse = SimpleDateFormat("yyyyMMddHHmmss").parse(dateSrc)
                return SimpleDateFormat("yyyy.MM.dd").format(parse)
            } catch (e: Exception) {
            }
        return ""
    }

}
