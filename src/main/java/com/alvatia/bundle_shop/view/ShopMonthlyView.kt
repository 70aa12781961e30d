/*
 * Shows a shop's monthly-hire talent list in a RecyclerView, fetched page by page, with one
 * demand-publishing item placed among the rows and a footer that reports paging state. renderView
 * runs once: it sets up the list and scroll listener in initView, then, if the shop info reports a
 * positive talent count, builds serviceRequest and fetches page 0, otherwise it shows the empty
 * view. Every fetch goes through rquestMonthlyList, which keeps the page index in current and
 * passes successful data to updateUI. updateUI turns rows into adapter items through
 * convertDataList and sets the footer state. Scrolling onto a fully visible footer loads the next
 * page until the footer reaches NO_MORE, and a sort change restarts from page 0.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.View
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_order.view.CustomPubDemandView
import com.alvatia.bundle_order.view.GlobalCustomPubView
import com.alvatia.bundle_quick_personnel.model.MonthlyListResponse
import com.alvatia.bundle_quick_personnel.model.ShopMonthlyRequest
import com.alvatia.bundle_quick_personnel.model.TalentShopInfoVO
import com.alvatia.bundle_search_tab.model.TalentServiceVO
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.bundle_shop.model.ShopMonthlyAdapterItem
import com.alvatia.bundle_shop.model.bean.index.ShopDetailIndexInfo
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.ShowUtils
import kotlinx.android.synthetic.main.layout_shop_monthly_list.view.*

/**
 * @desc 包月服务列表
 */
class ShopMonthlyView(context: Context) : BaseView(context) {
    // Created on the first successful page. While it is null, empty or failed responses switch to
    // the empty view instead of touching the list.
    var mAdpter: ListViewAdpter? = null
    // Set once renderView gets past its guard, so later calls return early and cannot add a second
    // divider or scroll listener.
    private var isLoading = false
    var shopId = ""
    var shopBaseInfo: ShopDetailIndexInfo? = null
    var categoryId: String? = null
    lateinit var serviceRequest: ShopMonthlyRequest
    // Refreshed on every scroll by onScrolled and read when scrolling stops, to tell whether the
    // footer is fully in view.
    var lastCompletelyVisibleItemPosition = 0
    // Positions the user has tapped; their talent names are drawn grey. Cleared whenever the list
    // is rebuilt from page 0, because the old positions then point at different rows.
    var isSelectItem = SparseBooleanArray()
    // Passed to the demand view through setBusInfo each time it is shown.
    private val busModule = 382
    var categoryClickPosition = -1
    // Zero-based page index sent with each request. It is reset to 0 for a fresh load, incremented
    // for the next page and decremented again if that page fails.
    var current = 0
    // Sort code sent with each request. It starts as SORT_ALL (1) and is replaced by whatever the
    // sort view reports.
    var sort = 1
    // Keyword prefilled into the demand view; chosen by refreshForecastDemand and kept from the
    // previous call when every source is empty.
    var pubKeyWord: String? = null//临时需求

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_shop_monthly_list, null)
    }

    override fun renderView(data: Bundle?) {
        // isLoading is set only after initView, so the list setup and the first request happen
        // once per view.
        if (isLoading) return
        initView()

        isLoading = true
        refreshForecastDemand()
        if (data != null) {
            shopId = data.getString("shopId", "")
            shopBaseInfo = data.getSerializable("shopInfo") as ShopDetailIndexInfo

            // The talent count is read from shopData as a string. If it is missing or parses to
            // zero or less, no request is made and serviceRequest stays uninitialized.
            var talentNum = shopBaseInfo!!.shopData["talent"] as String?
            if (talentNum != null && ZbjStringUtils.parseInt(talentNum) > 0) {
                serviceRequest = ShopMonthlyRequest()
                serviceRequest.shopId = shopId
                sort = 1
                rquestMonthlyList(false)
            } else {
                initEmpty()
            }

        } else {
            initEmpty()
        }
    }

    /**
     * 基本View初始化
     */
    private fun initView() {
        // Vertical list whose rows are separated by a transparent 5dp divider, giving spacing
        // without a visible line.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(Color.TRANSPARENT)
                .size(ZbjConvertUtils.dip2px(context, 5f))
                .build())
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleChildCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                // Example: with 20 rows plus the footer, itemCount is 21 and the footer sits at
                // position 20. When scrolling stops and lastCompletelyVisibleItemPosition is 20,
                // 20 >= 21 - 1 holds, so unless the footer is already in state 2, it switches to
                // LOADING_MORE and page current + 1 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleChildCount > 0 && lastCompletelyVisibleItemPosition >= totalItemCount - 1) {
                    if (mAdpter != null) {
                        if (!mAdpter!!.isLoadingFinish) {
                            mAdpter!!.changeState(LOADING_MORE)

                            //加载下一页
                            rquestMonthlyList(true)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            }
        })

        // A new sort replaces the stored code and reloads from page 0; updateUI then rebuilds the
        // adapter contents rather than appending.
        shop_monthly_sort_view.operListener = object : ShopMonthlySortView.OperListener {
            override fun onSortClick(sort: Int) {
                this@ShopMonthlyView.sort = sort
                rquestMonthlyList(false)
            }
        }
    }

    /**
     * 初始化空View
     */
    private fun initEmpty() {
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    /**
     * 刷新临时需求数据
     */
    private fun refreshForecastDemand() {
        // The sources are tried in order: the user's typed demand first, then the recent search
        // keyword, then the forecast demand. The first non-empty one wins, and pubKeyWord is left
        // unchanged when all three are empty.
        val user_input_demand = Settings.getUserInputDemand()
        val searchKeyword = Settings.getRecentSearchKeyword()
        val forecastDemand = Settings.getForecastDemand()
        if (!TextUtils.isEmpty(user_input_demand)) {
            pubKeyWord = ShowUtils.showString(user_input_demand)
        } else if (!TextUtils.isEmpty(searchKeyword)) {
            pubKeyWord = ShowUtils.showString(searchKeyword)
        } else if (!TextUtils.isEmpty(forecastDemand)) {
            pubKeyWord = ShowUtils.showString(forecastDemand)
        }
        // pubDemandView exists only after a demand item has been bound. Before that, the keyword
        // is applied when showPubDemandView runs during binding.
        if (pubDemandView != null) {
            pubDemandView!!.setDemandInput(pubKeyWord)
        }
    }

    /**
     * 人才详情
     */
    internal fun goTalentDetail(item: TalentServiceVO?) {
        if (item == null)
            return

        // 判断是不是大V
        val is_yx = item.yxTag
        // When yxTag is 1 the talent opens as a web page from yxDetailH5Url. Any other value opens
        // the quick_personnel bundle with pubUserId and talentId. Both paths log a Talent_detail
        // click first.
        if (is_yx != 1) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Talent_detail", item.talentId))
            val bundle = Bundle()
            bundle.putString("pubUserId", item.pubUserId)
            bundle.putString("talentId", item.talentId)
            ZbjContainer.getInstance().goBundle(context, "quick_personnel", bundle)

        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Talent_detail", item.yxDetailH5Url))
            goYX(item.yxDetailH5Url)
        }

    }

    // Opens the given URL in the web bundle; used for yxTag == 1 talents from rows, cases and the
    // yx layout.
    internal fun goYX(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(context, "web", bundle)
    }

    // Opens shop_detail with shopId passed as user_id and the HOME tab preselected; does nothing
    // for a null shop.
    private fun goShop(shopInfo: TalentShopInfoVO?) {
        if (null == shopInfo) return
        val bundle = Bundle()
        bundle.putString("user_id", shopInfo.shopId?.toString())
        bundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.HOME)
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
    }

    // Assigned from the holder each time the demand item is bound. Until then it is null, and
    // every method that uses it returns early.
    private var pubDemandView: CustomPubDemandView? = null
    // Configures the bound demand view as a quick-publish form with the demand field shown and the
    // phone field hidden. It is tied to this shop through setSellerId(shopId), then made visible
    // and sized for the current login state.
    fun showPubDemandView(holder: RecyclerViewHolder) {
        if (pubDemandView == null)
            return
        pubDemandView?.initViewByType(1, 2)
        pubDemandView!!.setConfigText("不知道选哪个人才?", "让服务商为你推荐合适方案", "马上找TA获取方案和报价")
                .setIsFastPub(true)
                .setDemandInput(pubKeyWord)
                .setPhoneEditHint("便于服务商联系你")
                .showPhoneEdit(false).showDemandEdit(true).showTitleLay(true).showDetailLay(true).setSellerId(shopId)
        pubDemandView?.setBusInfo(busModule)
        pubDemandView?.setDemandInput(pubKeyWord)
        pubDemandView?.visibility = View.VISIBLE
        // The form changes height as its login flow moves on: 300dp once the SMS code field
        // appears and 250dp after quick login. refreshPubItem uses 190dp instead whenever a user
        // is cached.
        pubDemandView?.setOperListener(object : GlobalCustomPubView.OperListener {
            override fun onQuickLoginSuccess() {
                refreshPubItem(holder, 250f)
            }

            override fun onSmsCodeShow() {
                refreshPubItem(holder, 300f)
            }
        })

        refreshPubItem(holder, 250f)
    }


    // The demand view and its row share one height: 190dp when UserCache holds a user, otherwise
    // heightNotLogin. requestLayout makes the row pick up the new height.
    private fun refreshPubItem(holder: RecyclerViewHolder, heightNotLogin: Float) {
        if (pubDemandView == null)
            return
        if (UserCache.getInstance().getUser() != null) {
            pubDemandView!!.layoutParams.height = ZbjConvertUtils.dip2px(context, 190f)
            holder.itemView.layoutParams.height = ZbjConvertUtils.dip2px(context, 190f)
        } else {
            pubDemandView!!.layoutParams.height = ZbjConvertUtils.dip2px(context, heightNotLogin)
            holder.itemView.layoutParams.height = ZbjConvertUtils.dip2px(context, heightNotLogin)
        }
        holder.itemView.requestLayout()
    }


    /**
     * 获取商家包月人才数据
     */
    fun rquestMonthlyList(isNext: Boolean) {
        // The counter moves before the request is sent, so updateUI and the failure path both read
        // the page that was actually asked for.
        if (isNext) {
            current++
        } else {
            current = 0
        }

        // serviceRequest is lateinit and is only assigned in renderView when the shop has talents.
        // Without it, as for a shop with no talents, there is nothing to request.
        if (!::serviceRequest.isInitialized) return
        serviceRequest.setSort(sort)
        serviceRequest.setPage(current)

        val tina = Tina.build()
        tina.call(serviceRequest).callBack(object : TinaSingleCallBack<MonthlyListResponse>() {
            override fun onSuccess(serviceResponse: MonthlyListResponse?) {
                // A response or data of null counts as nothing loaded. It shows the empty view
                // only when no list exists yet; an existing list keeps its rows and footer.
                if (serviceResponse != null && serviceResponse.data != null) {

                    updateUI(serviceResponse.data)
                } else {
                    //结束加载中
                    if (mAdpter == null) {
                        initEmpty()
                    }
                }
            }

            override fun onFail(e: TinaException) {
                //结束加载中
                if (mAdpter == null) {
                    initEmpty()
                } else if (isNext) {
                    current--
                    mAdpter!!.changeState(LOAD_FINISH)
                }
            }
        }).request()

    }

    /**
     * 刷新页面
     */
    private fun updateUI(data: MonthlyListResponse.PageVO) {
        // The page data carries the rows in list, plus page and totalPage, which decide the footer
        // state.
        var rows = data!!.list

        // On the first load the adapter is created and attached with convertDataList(rows, 0),
        // which places the demand item among the first rows.
        if (mAdpter == null) {
            //第一次加载数据列表
            isSelectItem.clear()
            val list = convertDataList(rows, 0)
            mAdpter = ListViewAdpter(context, list)
            recyclerView.adapter = mAdpter
        } else {
            // Page 0 on an existing adapter means a reload (for example after a sort change). The
            // contents are replaced instead of appended, and the selection marks are cleared.
            if (current == 0) {
                isSelectItem.clear()
                mAdpter!!.reset(null)
                mAdpter!!.reset(convertDataList(rows, 0))
            } else {
                // itemCount - 1 leaves out the footer, so count is the number of data items
                // already in the list, including any demand item. convertDataList uses it as the
                // running position.
                mAdpter!!.add(convertDataList(rows, mAdpter!!.itemCount - 1))
            }

        }
        //页数数据
        val page = data!!.page
        val totalPage = data!!.totalPage
        // && binds tighter than ||. NO_MORE is set when the returned page is the last zero-based
        // one (for example page 2 of totalPage 3), or when page 0 came back empty. Otherwise
        // LOAD_FINISH lets scrolling ask for more.
        if (page != null && page == totalPage - 1 || current == 0 && (rows == null || rows!!.size == 0)) {
            //数据全部加在完成
            mAdpter!!.changeState(NO_MORE)
        } else {
            mAdpter!!.changeState(LOAD_FINISH)
        }

    }

    /**
     * 转换为列表项，在第10个位置（数据不足时在末尾）插入一个发需求项
     */
    private fun convertDataList(datas: List<TalentServiceVO>?, count: Int): List<ShopMonthlyAdapterItem> {
        // Builds the adapter items for one page: type 1 wraps a row, and type 0 is the demand
        // item, placed at position 10 or after the last row of a short list.
        val list = ArrayList<ShopMonthlyAdapterItem>()
        // count is where the new items will start. When count is 10 or less, the check is made at
        // that position; for example, on the first load mAdpter is null, so the comparison is
        // false.
        var hasPubDemand = mAdpter?.getItemViewType(count) == TYPE_PUB_DEMAND
        // Past position 10, the check looks at position 10 itself. Example: after a first page of
        // 15 rows, mData holds 16 items with the demand item at 10. The next call gets count 16,
        // finds TYPE_PUB_DEMAND at 10 and adds no second one.
        if (count > 10) {
            hasPubDemand = mAdpter?.getItemViewType(10) == TYPE_PUB_DEMAND
        }
        if (!datas.isNullOrEmpty()) {
            for (i in 0 until datas!!.size) {
                val item = ShopMonthlyAdapterItem()
                // Example: a first page of 15 rows with count 0 gets the demand item inserted just
                // before row i = 10, so it lands at position 10 and the list holds 16 items.
                if (!hasPubDemand && count + i == 10) {
                    val pubItem = ShopMonthlyAdapterItem()
                    pubItem.type = 0
                    list.add(pubItem)
                }
                item.type = 1
                item.service = datas[i]
                list.add(item)
            }
            val dataSize = if (datas.isNullOrEmpty()) 0 else datas!!.size
            // Example: a first page of 6 rows with count 0 gives 0 + 6 < 10, so the demand item is
            // appended after them as the seventh item.
            if (!hasPubDemand && count + dataSize < 10) {
                val pubItem = ShopMonthlyAdapterItem()
                pubItem.type = 0
                list.add(pubItem)
            }
        } else if (!hasPubDemand) {
            val pubItem = ShopMonthlyAdapterItem()
            pubItem.type = 0
            list.add(pubItem)
        }
        return list
    }

    // Wraps mData with one extra footer position at the end. Its footer state lives in
    // mFooter_state, which changeState sets and the footer binding reads.
    inner class ListViewAdpter(context: Context, data: List<ShopMonthlyAdapterItem>) : BaseRecyclerAdapter<ShopMonthlyAdapterItem>(context, data) {

        /**
         * True only in state 2, the NO_MORE value; the scroll listener stops requesting pages
         * then.
         */
        val isLoadingFinish: Boolean
            get() = mFooter_state == 2


        /**
         * The last position is always the footer, whatever mData holds there. Every other position
         * maps type 0 items to the demand layout and all other items to the talent row.
         */
        override fun getItemViewType(position: Int): Int {
            if (position + 1 == itemCount) {
                return TYPE_FOOTER
            }

            return if (mData[position].type == 0) TYPE_PUB_DEMAND else TYPE_ITME
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return when (viewType) {
                TYPE_ITME -> R.layout.item_monthly_in_search
                TYPE_PUB_DEMAND -> R.layout.layout_pub_demand_in_shop
                else -> R.layout.layout_service_provider_load_more
            }
        }

        /**
         * The footer's position equals mData.size, so only that row is rebound to show the new
         * state.
         */
        fun changeState(state: Int) {
            mFooter_state = state
            notifyItemChanged(mData.size)
        }

        override fun getItemCount(): Int {
            return mData.size + 1
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, adapterItem: ShopMonthlyAdapterItem?) {
            if (getItemViewType(position) == TYPE_PUB_DEMAND) {
                // The demand view is taken from this holder and kept in the field, so
                // showPubDemandView and refreshForecastDemand work on the currently bound
                // instance.
                pubDemandView = holder.getView(2131299152) as CustomPubDemandView
                showPubDemandView(holder)
            } else if (getItemViewType(position) == TYPE_ITME) {
                val item = adapterItem?.service ?: return

                val rootLay = holder.getView<View>(R.id.talent_root_item)
                val talentLp = rootLay.layoutParams as RecyclerView.LayoutParams
                val layoutMargin = ZbjConvertUtils.dip2px(context, 12f)
                // The first row gets a 10dp top margin and later rows 3dp; every row has 12dp
                // sides and a 3dp bottom.
                if (position == 0) {
                    talentLp.setMargins(layoutMargin, ZbjConvertUtils.dip2px(context, 10f), layoutMargin, ZbjConvertUtils.dip2px(context, 3f))
                } else {
                    talentLp.setMargins(layoutMargin, ZbjConvertUtils.dip2px(context, 3f), layoutMargin, ZbjConvertUtils.dip2px(context, 3f))
                }

                val talentAvatar = holder.getImageView(R.id.item_talent_img)//头像
                val statusV = holder.getView(R.id.qrb_talent_status) as QMUIRoundButton//是否可雇佣
                val talentNameV = holder.getTextView(R.id.item_talent_name)//昵称
                val careenLineV = holder.getView<View>(R.id.careen_line)//工作和昵称之间的分割线
                val tv_careenV = holder.getTextView(R.id.tv_careen)//工作岗位
                val priceV = holder.getTextView(R.id.tv_price)//包月价格
                val tv_experienceV = holder.getTextView(R.id.tv_experience)//工作经验
                val score_cotent_layV = holder.getTextView(R.id.score_cotent_lay)//人才介绍
                val tv_good_atV = holder.getTextView(R.id.tv_good_at)//特长
                val tv_case_labelV = holder.getView(R.id.tv_case_label) as QMUIRoundButton//推荐案例

                val tv_case_titleV = holder.getTextView(R.id.tv_case_title)//案例标题
                val case_layoutV = holder.getView<View>(R.id.case_layout)//案例布局
                val yx_lineV = holder.getView<View>(R.id.yx_line)//大V商家分割线
                val yx_layoutV = holder.getView<View>(R.id.yx_layout)//大V商家布局
                val tv_shop_titleV = holder.getTextView(R.id.tv_shop_title)//商家名称
                val tv_cityV = holder.getTextView(R.id.tv_city)//商家城市
                val shop_layoutV = holder.getView<View>(R.id.shop_layout)//商家布局


                //头像
                ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(talentAvatar, item!!.avatar, ZbjConvertUtils.dip2px(context, 60f), ZbjConvertUtils.dip2px(context, 60f), R.mipmap.default_face)
                statusV!!.setText(if (item.isHire != null && item!!.isHire == 1) "可雇佣" else "已被雇")
                // The name's maximum width is what remains of BaseApplication.WIDTH after 125dp,
                // the job title and the price, each text plus 6dp. Example: with WIDTH 1080 and
                // 125dp = 375px, 705 remains. A 150px title with 18px of gap leaves 537, and a
                // 120px price leaves 399. A 450px name is then clamped to 399.
                var nickNameLimitWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 125f)
                //工作岗位
                val workStation = item!!.workStation
                if (!TextUtils.isEmpty(workStation)) {
                    tv_careenV!!.setVisibility(View.VISIBLE)
                    tv_careenV.setText(workStation)
                    nickNameLimitWidth = nickNameLimitWidth - (tv_careenV.getPaint().measureText(item!!.workStation).toInt() + ZbjConvertUtils.dip2px(context, 6f))
                } else {
                    tv_careenV!!.setVisibility(View.GONE)
                }

                val billing_unit = ShowUtils.getUnit(item!!.unit)//包装单位
                // Price text comes from computePriceByRule with the unit from ShowUtils.getUnit.
                // It is measured after being set so its width can be taken off the name budget.
                var formatPrice = ShowUtils.getFormatPrice(item.computePriceByRule(), billing_unit)
                priceV!!.text = formatPrice
                nickNameLimitWidth -= (priceV!!.paint.measureText(formatPrice.toString()).toInt() + ZbjConvertUtils.dip2px(context, 6f))
                //昵称
                if (!ZbjStringUtils.isEmpty(item!!.talentName)) {
                    val nameTxt = ShowUtils.getHighLightShowV2(item!!.talentName, "#FFFFF2AD")
                    talentNameV!!.text = nameTxt
                    val talentNameWidth = talentNameV.paint.measureText(nameTxt!!.toString())
                    if (talentNameWidth >= nickNameLimitWidth) {
                        talentNameV.width = nickNameLimitWidth
                    } else {
                        talentNameV.width = talentNameWidth.toInt()
                    }
                } else {
                    talentNameV!!.text = ""
                }
                // The divider between name and job title shows only when both texts are non-empty.
                if (TextUtils.isEmpty(item!!.workStation) || TextUtils.isEmpty(item!!.talentName)) {
                    careenLineV!!.setVisibility(View.GONE)
                } else {
                    careenLineV!!.setVisibility(View.VISIBLE)
                }
                //工作经验
                if (item!!.workExperience != null) {
                    tv_experienceV!!.text = Html.fromHtml("工作经验<font color='#82B5E9'>" + item!!.workExperience!! + "</font>")
                } else {
                    tv_experienceV!!.text = Html.fromHtml("工作经验<font color='#82B5E9'>1年</font>")
                }
                //特长
                val skillList = item!!.skills
                // Skills are joined with " | " between items, none after the last, behind a bold
                // label. An empty or null list hides the line.
                if (skillList != null && skillList!!.size > 0) {
                    val skillStr = StringBuilder()
                    for (i in skillList!!.indices) {
                        skillStr.append(skillList!![i])
                        if (i < skillList!!.size - 1)
                            skillStr.append(" | ")
                    }
                    val skillTxt = "<font color='#666666'><strong>擅长：</strong></font>$skillStr"
                    tv_good_atV!!.text = Html.fromHtml(skillTxt)
                    tv_good_atV!!.visibility = View.VISIBLE
                } else {
                    tv_good_atV!!.visibility = View.GONE
                }
                //人才介绍
                val trimIntro = if (item!!.intro != null) item!!.intro!!.trim() else null
                if (!TextUtils.isEmpty(trimIntro)) {
                    val introTxt = "<font color='#666666'><strong>人才介绍：</strong></font>" + item!!.intro
                    score_cotent_layV!!.text = Html.fromHtml(introTxt)
                    score_cotent_layV.visibility = View.VISIBLE
                } else {
                    score_cotent_layV!!.visibility = View.GONE
                }


                //案例
                val caseItems = item!!.caseItems
                // Only the first case is shown, and only when it has a title, which
                // ShowUtils.getMaxShowText limits using 15.
                val caseItem = if (caseItems != null && !caseItems.isEmpty()) caseItems[0] else null
                if (caseItem != null && !TextUtils.isEmpty(caseItem.title)) {
                    tv_case_titleV!!.text = ShowUtils.getMaxShowText(caseItem.title, 15)
                    case_layoutV!!.setVisibility(View.VISIBLE)
                    // Tapping the case opens shopcase_detail with the case id as directoryId. For
                    // a yxTag == 1 talent it opens the web page instead.
                    case_layoutV.setOnClickListener {
                        if (item.yxTag != 1) {
                            val args = Bundle()
                            args.putLong("directoryId", caseItem!!.caseId)
                            args.putBoolean("showRecommendCase", true)
                            ZbjContainer.getInstance().goBundle(context, "shopcase_detail", args)

                        } else {
                            goYX(item.yxDetailH5Url)
                        }
                    }
                } else {
                    case_layoutV!!.setVisibility(View.GONE)
                }

                //商家
                if (item!!.yxTag != 1) {
                    yx_layoutV!!.visibility = View.GONE
                    //商家名称、城市
                    val shopInfo = item!!.shopInfo
                    // The shop name's width budget starts at WIDTH minus 120dp and shrinks by the
                    // city text width plus 6dp when a city is shown.
                    var shopNameLimitWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 120f)
                    if (shopInfo != null && !TextUtils.isEmpty(shopInfo.cityName)) {
                        tv_cityV!!.text = shopInfo.cityName
                        tv_cityV.visibility = View.VISIBLE
                        shopNameLimitWidth = shopNameLimitWidth - (tv_cityV.paint.measureText(shopInfo.cityName).toInt() + ZbjConvertUtils.dip2px(context, 6f))
                    } else {
                        tv_cityV!!.visibility = View.GONE
                    }

                    if (shopInfo != null && !TextUtils.isEmpty(shopInfo.shopName)) {
                        tv_shop_titleV!!.text = shopInfo.shopName
                        shop_layoutV!!.visibility = View.VISIBLE
                        val shopNameWidth = tv_shop_titleV!!.paint.measureText(shopInfo.shopName)
                        if (shopNameWidth >= shopNameLimitWidth) {
                            tv_shop_titleV.width = shopNameLimitWidth
                        } else {
                            tv_shop_titleV.width = shopNameWidth.toInt()
                        }
                        shop_layoutV.visibility = View.VISIBLE
                    } else {
                        shop_layoutV.visibility = View.GONE
                    }
                    // Tapping the shop area greys the name and opens the talent detail, but it
                    // does not record the position in isSelectItem.
                    shop_layoutV.setOnClickListener {
                        talentNameV!!.setTextColor(mContext.resources.getColor(R.color._999999))
                        goTalentDetail(item)
                    }

                } else {

                    yx_layoutV!!.setOnClickListener { goYX(item!!.yxDetailH5Url) }
                    shop_layoutV!!.setVisibility(View.GONE)
                    yx_layoutV.setVisibility(View.VISIBLE)

                }
                if (item!!.yxTag != 1) {
                    shop_layoutV!!.visibility = View.GONE
                    yx_lineV!!.visibility = View.GONE
                } else {

                    yx_layoutV!!.setOnClickListener { goYX(item!!.yxDetailH5Url) }
                    shop_layoutV!!.setVisibility(View.GONE)
                    yx_layoutV.setVisibility(View.VISIBLE)
                    yx_lineV!!.visibility = View.VISIBLE
                }

                // The tag keeps the view's original colours the first time it is bound. Recycled
                // rows that are not selected can then be reset from grey.
                if (talentNameV!!.tag == null) talentNameV.tag = talentNameV.textColors
                if (isSelectItem.get(position)) {
                    talentNameV.setTextColor(mContext.resources.getColor(R.color._999999))
                } else {
                    talentNameV.setTextColor(talentNameV.tag as ColorStateList)
                }
                // The captured position is stored as selected before navigating, so the grey name
                // survives rebinding at that position.
                holder.itemView.setOnClickListener {
                    this@ShopMonthlyView.isSelectItem.put(position, true)
                    talentNameV!!.setTextColor(mContext.resources.getColor(R.color._999999))
                    goTalentDetail(item)
                }
            } else {
                // Footer row: LOADING_MORE shows the spinner and loading text, LOAD_FINISH hides
                // both, and state 2 (NO_MORE) shows only the all-loaded text.
                holder.itemView.setBackground(null)
                when (mFooter_state) {
                    LOADING_MORE -> {

                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).setText(context.getResources()
                                .getString(R.string.new_loading))
                    }
                    LOAD_FINISH -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).setText(context.getResources()
                                .getString(R.string.new_load_finish))
                    }
                    2 -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).setText(context.getResources()
                                .getString(R.string.new_load_over))
                    }
                }

            }
        }
    }

    companion object {
        /**
         * View types returned by getItemViewType; TYPE_FOOTER is used only for the last position.
         */
        val TYPE_ITME = 0
        val TYPE_FOOTER = 1
        val TYPE_PUB_DEMAND = 2
        /**
         * 准备加载
         */
        val LOAD_FINISH = -1
        /**
         * 正在加载...
         */
        val LOADING_MORE = 1
        /**
         * 数据完成
         */
        val NO_MORE = 2

        /**
         * Sort codes for the sort view; SORT_ALL matches the default value of sort and the value
         * renderView sets before the first request.
         */
        const val SORT_ALL = 1 //默认

        const val SORT_PRICE_UP = 2

        const val SORT_PRICE_DOWN = 3

        const val SORT_SCORE = 4 //服务态度

        const val SORT_SCAL = 5 //月销量
    }
}
