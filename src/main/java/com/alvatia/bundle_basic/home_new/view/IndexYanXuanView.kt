/*
 * Builds one home-page tab with three parts: ad modules, a row of hot search words, and a vertical
 * list of category floors, each holding products, tag labels and a ticker of recent orders. The
 * first renderView wires every listener and then triggers a refresh. The refresh loads the ads,
 * then the floor data, and updateUI rebuilds the tab strip and heightArray from that data.
 * Scrolling the list selects a tab by pixel distance. The current banner image's dominant color
 * tints the top bar while the page is scrolled to the top. Tapping a tag label opens a
 * quick-publish dialog; confirming it records categoryName and later calls fastDemand, which
 * publishes the request.
 */
package com.alvatia.bundle_basic.home_new.view

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy
import com.telnoren.adver_bundle.mgr.AdverViewManager
import com.telnoren.adver_bundle.model.SearchJumpModel
import com.telnoren.adver_bundle.views.NewBannerLayout
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.talentcloud.index.home.model.YanXuanIndexAdverResponse
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjPackageUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.IndexFragment
import com.alvatia.bundle_basic.home_new.model.IndexHotWordRequest
import com.alvatia.bundle_basic.home_new.model.IndexHotWordsResponse
import com.alvatia.bundle_basic.home_new.model.ResZhuAppProductOrderVO
import com.alvatia.bundle_basic.home_new.model.YanXuanIndexAdverRequest
import com.alvatia.bundle_basic.home_new.model.YanXuanIndexRequest
import com.alvatia.bundle_basic.home_new.model.YanXuanIndexResponse
import com.alvatia.bundle_order.model.request.BaseCreationForm
import com.alvatia.bundle_order.model.request.ChannelForm
import com.alvatia.bundle_order.model.request.PubDemandRequest
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.bundle_search_tab.view.FastPubDialogUtils
import com.alvatia.bundle_search_tab.view.PubDemanDialogCallback
import com.alvatia.bundle_server_new.utils.TimeUtils
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.common.ZbjCommonUtils

import kotlinx.android.synthetic.main.layout_index_tab_yanxuan_new.view.*

class IndexYanXuanView(context: Context) : BaseView(context), DemandProxy.FastDemandListener {
    // Pixel height of one product row, set to 106dp in initView. countDisToIndex multiplies it by
    // each floor's product count. The scroll listener declares its own local itemHeight, which
    // hides this field inside that listener.
    var itemHeight: Int = 0
    //记录每一个分类下面有几个元素 用来判断滑动距离算出TAB代表哪一个分类
    var heightArray = mutableListOf<Int>()
    // The layout is inflated without a parent, so BaseView decides where the returned view is
    // attached.
    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_index_tab_yanxuan_new, null)
    }

    // Set on the first renderView call. Every later call only re-applies the top-bar color instead
    // of rebuilding views and adding duplicate listeners. No shown code clears it.
    var isLoading = false

    // Assigned in renderView after initView. Label clicks and fastDemand use it, so neither may
    // run before the first renderView.
    lateinit var demandProxy: DemandProxy

    // Becomes true once updateUI has installed an adapter with floor data.
    var isLoadFinish = false

    // True once a module of the top-placed types has been inserted at index 0 of the ad container.
    // Any later module of those types is then appended like the others.
    var hasAddTop = false

    // The host fragment that receives top-bar colors and scroll-to-top calls. The scroll and
    // palette callbacks dereference it with !!, so it must be set before they fire.
    var fragment: IndexFragment? = null

    // True while the outer scroll sits within 2px of the top. Only then does a color taken from
    // the banner reach the fragment; otherwise the fragment gets white.
    var showBannerColor = true

    // Logs a page view every time the tab is shown, discarding any exception from the click
    // manager. After that, the first call builds the page and every later call only restores the
    // top color.
    override fun renderView(data: Bundle?) {
        if (context != null) {
            try {
                ZbjClickManager.getInstance().changePageView(context as Activity, getPn(), null)
            } catch (e: Exception) {
            }
        }
        // On a repeat visit, restores the fragment's top color to match the current scroll state:
        // the banner color near the top, otherwise -0x1, which is the ARGB int for opaque white.
        if (isLoading) {
            if (showBannerColor) {
                changeTopBg()
            } else {
                fragment!!.updataTopColor(-0x1, pn!!)
            }
            return
        }
        // Set before initView, so any renderView call that arrives during setup takes the
        // early-return branch.
        isLoading = true
        initView()

        demandProxy = DemandProxy(context)
        fastPubDialogUtils = FastPubDialogUtils(context)
        // autoRefresh fires the refresh listener installed in initView. That listener starts the
        // chain requestAdBanner → requestData → updateUI, so initView must run first.
        smartRefreshLayout.autoRefresh()
    }

    // Wires the tab strip, outer scroll, refresh layout, list scrolling and the back-to-top
    // button. It then shows hot words from the cache, or requests them if none are cached.
    private fun initView() {
        val layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)

        sticky_nav_tab_view.layoutManager = layoutManager
        sticky_nav_tab_view.setHasFixedSize(true)
        sticky_nav_tab_view.isNestedScrollingEnabled = true
        // A tab's index equals an adapter position, because updateUI adds exactly one tab per
        // floor in data order. Scrolling with offset 0 therefore puts that floor's item at the top
        // of the list.
        tab.setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener {
            override fun OnReClick(index: Int) {

            }

            override fun OnClick(index: Int) {
                tab.setSelectedTabToLeft(index)
                layoutManager.scrollToPositionWithOffset(index, 0)
                try {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("category_tab_yanxuan", tab.getTabViewTitle(index)))
                } catch (e: Exception) {
                }
            }
        })
        // Once the outer scroll passes y=2 the top bar turns white. Back at the top, changeTopBg
        // reloads the banner image and recomputes its color, rather than reusing a stored value.
        scroll.setScrollViewListener { _, y, _, _ ->
            if (y > 2) {
                showBannerColor = false
                fragment!!.updataTopColor(-0x1, pn!!)
            } else {
                showBannerColor = true
                changeTopBg()
            }
        }

        smartRefreshLayout.setEnableLoadMore(false)
        // Load-more is off, so pull-to-refresh is the only reload path. It re-fetches the ads, and
        // the ad callback in turn re-fetches the floors.
        smartRefreshLayout.setOnRefreshListener { refreshLayout -> requestAdBanner() }

        // onScrolled keeps the last visible position up to date. When the scroll state changes,
        // the listener uses that position to toggle the back-to-top button and then re-syncs the
        // selected tab.
        sticky_nav_tab_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // lastVisibleItem stays 0 until the first onScrolled call, so the button stays
                // hidden until the list has actually moved past its second item.
                if (lastVisibleItem > 1) {
                    if (go_head_img.visibility == View.GONE) {
                        go_head_img.visibility = View.VISIBLE
                    }
                } else {
                    if (go_head_img.visibility == View.VISIBLE) {
                        go_head_img.visibility = View.GONE
                    }
                }

                val i = layoutManager.findFirstVisibleItemPosition()

                // Returns early when the first visible position has no laid-out view yet, which
                // leaves the tab selection unchanged.
                val firstVisible = layoutManager.findViewByPosition(i) ?: return

                val itemHeight = firstVisible.height

                // Estimates the scrolled pixels by assuming every item is as tall as the first
                // visible one. For example, i=2, height=800 and top=-150 gives 2*800+150=1750,
                // which countDisToIndex then maps to a floor.
                val dis = i * itemHeight - firstVisible.top
                tab.setSelectedTabNoClick(countDisToIndex(Math.abs(dis)))

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            }
        })
        // Resets every scroll position the page depends on (tab strip, list, outer scroll and the
        // fragment's own scroll), then hides the button until lastVisibleItem exceeds 1 again.
        go_head_img.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                tab.setSelectedTabNoClick(0)
                sticky_nav_tab_view.scrollToPosition(0)
                scroll.directlyScrollTo(0, 0)
                if (fragment != null) {
                    fragment!!.scrollTop()
                }
                go_head_img.visibility = View.GONE
            }
        })

        itemHeight = ZbjConvertUtils.dip2px(getContext(), 106f)

        // Cached hot words skip the network. On success the response is saved under the same key
        // with -1 before rendering, so later initView calls read it from the cache. On failure no
        // words are added.
        var hotData: Any? = ZbjDataCache.getInstance().getModelData(DataCacheConfig.INDEX_HOT_WORDS)
        if (hotData != null) {
            // The cast relies on the cache holding an IndexHotWordsResponse under this key, which
            // is exactly what the success branch below stores.
            val response = hotData as IndexHotWordsResponse
            findViewById<TextView>(R.id.tvHot).visibility = View.VISIBLE
            var list: List<String> = response.data.hotwords
            setHot(list)
        } else {
            Tina.build().call(IndexHotWordRequest())
                    .callBack(object : TinaSingleCallBack<IndexHotWordsResponse?>(){
                        override fun onSuccess(response: IndexHotWordsResponse?) {
                            if (null != response && response.data != null) {
                                ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_HOT_WORDS, response, -1)
                                findViewById<TextView>(R.id.tvHot).visibility = View.VISIBLE
                                var list: List<String> = response.data.hotwords
                                setHot(list)
                            }

                        }

                        override fun onFail(e: TinaException) {

                        }
                    })

                    .request()
        }
    }

    //    dis是y轴滑动距离，index是第几个分类
    fun countDisToIndex(dis: Int): Int {
        // Each floor occupies a 209dp header plus itemHeight for each product, and floor k matches
        // when dis falls in its range. With a 3x density, header=627px and itemHeight=318px; for
        // heightArray [2,3], floor 0 covers [0,1263) and floor 1 covers [1263,2844), so dis=1500
        // returns 1. Past the end, or with an empty array, the result is 0.
        var tabHeight = ZbjConvertUtils.dip2px(getContext(), 209f)
        var height = 0
        heightArray.forEachIndexed { index, size ->
            height += tabHeight
            if (dis >= height - tabHeight && dis < height + itemHeight * size) {
                return index
            }
            height += itemHeight * size

        }
        return 0

    }

    // Rebuilds the tab strip and heightArray together, one entry per floor in data order, which
    // keeps tab index, adapter position and countDisToIndex aligned. Selecting tab 0 with NoClick
    // skips the scroll and the log that a click performs.
    private fun updateUI(datas: List<YanXuanIndexResponse.Data>) {
        findViewById<ScrollTabLayout>(R.id.tab).removeAllViews()
        heightArray.clear()
        datas.forEach {
            val addTab = tab.addTab(it.floorTitle)
            addTab.setDefaultNormalColor(resources.getColor(R.color._999999))
            addTab.setDefaultSelectedColor(resources.getColor(com.lanvevio.bobowitkey.R.color.orange))
            addTab.setTextSelectSize(15)
            addTab.setTextUnSelectSize(14)
            heightArray.add(if (null != it.yxProdutInfos) it.yxProdutInfos!!.size else 0)
        }
        tab.setSelectedTabNoClick(0)
        val adpter = ListViewAdpter(getContext(), datas)
        sticky_nav_tab_view.setAdapter(adpter)
        isLoadFinish = true
    }

    // Stops the refresh spinner on both success and failure. A null or empty floor list leaves the
    // previous tabs and adapter in place.
    internal fun requestData() {
        val yanXuanIndexRequest = YanXuanIndexRequest()
        Tina.build()
                .call(yanXuanIndexRequest)
                .callBack(object : TinaSingleCallBack<YanXuanIndexResponse?>() {
                    override fun onSuccess(responseData: YanXuanIndexResponse?) {
                        smartRefreshLayout.finishRefresh()
                        if (null != responseData?.data && responseData.data!!.isNotEmpty()) {
                            updateUI(responseData.data!!)
                        }
                    }

                    override fun onFail(e: TinaException) {
                        smartRefreshLayout.finishRefresh()
                    }
                })

                .request()
    }

    private var curremtAdImgUrl: String? = null

    // Rebuilds the ad container from the response's module list, then calls requestData. That call
    // happens after any response carrying data, or after a failure.
    private fun requestAdBanner() {
        hasAddTop = false
        val request = YanXuanIndexAdverRequest()
        request.clientVersion = ZbjPackageUtils.getVersionName(context)
        Tina.build().call(request).callBack(object : TinaSingleCallBack<YanXuanIndexAdverResponse?>() {
            override fun onSuccess(responseData: YanXuanIndexAdverResponse?) {
                responseData?.data?.let {
                    val bottomMargin = ZbjConvertUtils.dip2px(context, 10f)
                    if (it.moduleList != null) {
                        val moduleList = it.moduleList
                        if (moduleList != null && !moduleList.isEmpty()) {
                            findViewById<LinearLayout>(R.id.layout_ad_root).removeAllViews()
                            hasAddTop = false
                            val manager = AdverViewManager()
                            val size = moduleList.size
                            for (i in 0 until size) {
                                val item = moduleList[i]
                                // The first module whose parsed type is 29, 6 or 1 is inserted at
                                // index 0. Every other module, including later ones of those
                                // types, is appended in response order.
                                if (!hasAddTop && (ZbjStringUtils.parseInt(item.moduleType) == 29
                                                || ZbjStringUtils.parseInt(item.moduleType) == 6
                                                || ZbjStringUtils.parseInt(item.moduleType) == 1)) {
                                    val view = manager.getAdverView(context, item)
                                    view.setPadding(bottomMargin, 0, bottomMargin, 0)
                                    if (view != null) {
                                        findViewById<LinearLayout>(R.id.layout_ad_root).addView(view, 0)
                                        // Reads the last child of the module view to find a
                                        // banner. The cast assumes getAdverView returned a
                                        // LinearLayout.
                                        val bg = (view as LinearLayout).getChildAt(view.getChildCount() - 1)
                                        if (bg is NewBannerLayout) {
                                            // A banner with an empty ad list still counts as the
                                            // top module, but it sets no image URL and gets no
                                            // page listener.
                                            if (item.ads!!.size <= 0) {
                                                hasAddTop = true
                                                continue
                                            }
                                            // The first ad's image sets the initial top color.
                                            // Each page change swaps in that page's image, and the
                                            // idx guard skips pages beyond the ads list.
                                            curremtAdImgUrl = item.ads!![0].imgUrl
                                            changeTopBg()
                                            (bg as NewBannerLayout).banner!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                                                }

                                                override fun onPageSelected(idx: Int) {
                                                    if (idx >= item.ads!!.size) {
                                                        return
                                                    }
                                                    curremtAdImgUrl = item.ads!![idx].imgUrl
                                                    changeTopBg()
                                                }

                                                override fun onPageScrollStateChanged(state: Int) {

                                                }
                                            })
                                        }
                                    }
                                    hasAddTop = true
                                } else {
                                    val view = manager.getAdverView(context, item)
                                    findViewById<LinearLayout>(R.id.layout_ad_root).addView(view)
                                }
                            }
                        }
                    }
                    // Requesting floors only after the ads have been handled fixes the order in
                    // which the two sections are filled.
                    requestData()
                }
            }

            override fun onFail(e: TinaException) {
                requestData()
            }
        })
                .request()
    }

    // Assigned in renderView and used by the label click listeners in the adapter.
    lateinit var fastPubDialogUtils: FastPubDialogUtils
    // The label title confirmed most recently in the quick-publish dialog. fastDemand reads it,
    // and it keeps its value until the next confirmation.
    var categoryName: String? = null

    // One item per floor. bindData clears and refills every dynamic container, because recycled
    // holders still contain the previous floor's child views.
    inner class ListViewAdpter(context: Context, data: List<YanXuanIndexResponse.Data>) : BaseRecyclerAdapter<YanXuanIndexResponse.Data>(context, data) {

        /**
         * Product cover images are requested at 80dp square, converted to pixels.
         */
        var imgSize = ZbjConvertUtils.dip2px(context, 80f)

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.layout_yanxuan_item
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, itemData: YanXuanIndexResponse.Data) {
            val layoutService = holder.getView(R.id.layoutService) as LinearLayout
            val layoutMore = holder.getView(R.id.layoutMore) as LinearLayout
            val tvMoreTitle = holder.getTextView(R.id.tvTagTitle)
            val tvTagMore = holder.getTextView(R.id.tvTagMore)
            val vfMsg = holder.getView(R.id.vfMsg) as ViewFlipper
            tvMoreTitle.text = itemData.floorContent
            tvTagMore.text = itemData.moreText

            layoutMore.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    val bundle = Bundle()
                    bundle.putString("url", itemData.moreUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_yanxuan", itemData.moreUrl))
                }

            })
            // Running pixel width of the labels added for this floor. It restarts at 0 on every
            // bind.
            var iconWidth = 0f
            layoutService.removeAllViews()
            if (itemData.yxProdutInfos != null) {
                for (i in 0 until (itemData.yxProdutInfos?.size
                        ?: 0)) {
                    val view = View.inflate(context, R.layout.layout_yanxuan_service_item, null)
                    val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
                    val tvTitle = view.findViewById<TextView>(com.telnoren.face.R.id.tvTitle)
                    val tvDesc = view.findViewById<TextView>(R.id.tvDesc)
                    val tvPrice = view.findViewById<TextView>(R.id.tvPrice)
                    val tvOldPrice = view.findViewById<TextView>(R.id.tvOldPrice)
                    val product = itemData.yxProdutInfos!![i]
                    ZbjImageCache.getInstance().downloadImageBySize(ivIcon, product.coverImg, imgSize, imgSize, R.drawable.default_ico)
                    tvTitle.text = product.yxProductName
                    tvDesc.text = product.sellingPoints
                    // Four cases. A price of 0 shows the consult text with no old price, whether
                    // or not a unit is set. Otherwise the price is shown, with "/unit" appended
                    // when priceUnit is non-empty, and the old price appears only when marketPrice
                    // differs by exact float comparison.
                    if (TextUtils.isEmpty(product.priceUnit)) {
                        if (product.price == 0f) {
                            tvPrice.text = "咨询顾问议价"
                            tvOldPrice.text = ""
                        } else {
                            tvPrice.text = "严选价 ¥" + product.price
                            if (product.marketPrice == product.price) {
                                tvOldPrice.text = ""
                            } else {
                                tvOldPrice.text = "¥" + product.marketPrice
                            }
                        }
                    } else {
                        if (product.price == 0f) {
                            tvPrice.text = "咨询顾问议价"
                            tvOldPrice.text = ""
                        } else {
                            tvPrice.text = "严选价 ¥" + product.price + "/" + product.priceUnit
                            if (product.marketPrice == product.price) {
                                tvOldPrice.text = ""
                            } else {
                                tvOldPrice.text = "¥" + product.marketPrice + "/" + product.priceUnit
                            }
                        }
                    }
                    val paint = tvOldPrice.paint
                    // Assigning flags replaces the paint's existing flags with just strike-through
                    // plus anti-alias.
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    view.setOnClickListener(object : OnClickListener {
                        override fun onClick(v: View) {
                            val bundle = Bundle()
                            // The detail page URL is WAP_URL plus "yx/detail/" plus the product
                            // id, and the same string is logged.
                            bundle.putString("url", Config.WAP_URL + "yx/detail/" + product.yxProductId)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)

                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("service_yanxuan", Config.WAP_URL + "yx/detail/" + product.yxProductId))
                        }
                    })
                    layoutService.addView(view)
                }
            }


            val flowHot = holder.getView(R.id.layoutLabel) as LinearLayout
            val tvSubTitle = holder.getTextView(R.id.tvHint)

            tvSubTitle.text = "想做什么" + itemData.floorTitle + "？官方为你严选商家"

            flowHot.removeAllViews()
            if (itemData.labels != null) {
                for (vo in itemData.labels!!) {
                    // Labels sit on one row. Each one adds its text width, both horizontal
                    // paddings and the right margin. Adding stops before the label that would
                    // reach screen width minus 40dp. At 3x density with WIDTH=1080, the limit is
                    // 960; labels with 100px text add 205 each, so four fit (820) and the fifth
                    // (1025) breaks the loop.
                    val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    val rightMargin = ZbjConvertUtils.dip2px(context, 5f)
                    val pVer = ZbjConvertUtils.dip2px(context, 6f)
                    val pHor = ZbjConvertUtils.dip2px(context, 15f)
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = rightMargin

                    val tvLabel = TextView(context)
                    tvLabel.setTextColor(Color.parseColor("#ff6900"))
                    tvLabel.setBackgroundResource(R.drawable.bg_yanxuan_tag)
                    tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    tvLabel.setPadding(pHor, pVer, pHor, pVer)
                    tvLabel.layoutParams = layoutParams
                    tvLabel.text = vo.title
                    iconWidth += tvLabel.paint.measureText(vo.title) + pHor * 2 + rightMargin
                    if (iconWidth >= (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 40f))) {
                        break
                    }
                    flowHot.addView(tvLabel)

                    tvLabel.setOnClickListener(object : OnClickListener {
                        override fun onClick(v: View) {
                            // The dialog receives the logged-in flag and the label title.
                            // Confirming stores the title and starts the demand activity with this
                            // view as FastDemandListener, which leads to fastDemand.
                            fastPubDialogUtils.showFastPubDialog(UserCache.getInstance().getUser() != null, vo.title, 149, object : PubDemanDialogCallback {
                                override fun ok() {
                                    categoryName = vo.title
                                    val bundle = Bundle()
                                    bundle.putInt(DemandProxy.KEY_BUS_MODULE, 149)
                                    demandProxy.startDemandActivity(bundle, DemandProxy.TAG_FAST_DEMAND, this@IndexYanXuanView, false)
                                }

                                override fun dismiss() {
                                }

                            })
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("category_lable", vo.title))
                        }
                    })
                }
            }

            // Adds one ticker row per order. Flipping starts only with more than one row, so a
            // single order stays still.
            vfMsg.removeAllViews()
            if (itemData.orders != null) {
                for (vo in itemData.orders!!) {
                    val child = View.inflate(context, R.layout.layout_trade_message_item, null)
                    val contentTextView: TextView = child.findViewById(R.id.content_text)
                    contentTextView.text = getTradeSpannableString(vo)
                    vfMsg.addView(child)
                    child.setOnClickListener(object : OnClickListener {
                        override fun onClick(v: View) {
                            val bundle = Bundle()
                            bundle.putString("url", Config.WAP_URL + "yx/detail/" + vo.merchantId)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("trade_service", Config.WAP_URL + "yx/detail/" + vo.merchantId))
                        }
                    })
                }
                vfMsg.setInAnimation(context, R.anim.slide_in_from_bottom)
                vfMsg.setOutAnimation(context, R.anim.slide_out_to_top)
                if (vfMsg.getChildCount() > 1) {
                    vfMsg.startFlipping()
                }
            }
        }
    }

    // Masks the buyer name: empty gives "**", longer than 2 keeps the first two characters plus
    // "**" ("ABCD" → "AB**"), and 1–2 characters are shown as-is. The span colors only
    // merchantTitle, starting right after name+content.
    fun getTradeSpannableString(item: ResZhuAppProductOrderVO): SpannableString {
        var realname = item.buyerName
        if (TextUtils.isEmpty(realname)) {
            realname = "**"
        } else if (realname.length > 2) {
            realname = realname.substring(0, 2) + "**"
        }
        // Current time is divided by 1000 before createTime is subtracted, and TimeUtils turns the
        // difference into a value with a unit.
        val time = TimeUtils.getTimeString(Config.getCurrentTime() / 1000 - item.createTime)
        val stringBuilder = " " + time.time + time.unit + "前 "
        val content = stringBuilder + "购买了\""
        val merchantTitle = item.merchantTitle
        val price = "\"服务 ¥" + item.price

        val spannableString = SpannableString(realname + content + merchantTitle + price)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF6900")), (realname + content).length,
                (realname + content + merchantTitle).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    // Does nothing until a banner URL exists. Otherwise Glide loads the bitmap and Palette
    // computes its dominant color asynchronously, falling back to #ff6900. bvTop always gets the
    // adjusted color. The fragment gets it only if showBannerColor is still true when the palette
    // is ready, so scrolling away in the meantime keeps white.
    internal fun changeTopBg() {
        if (curremtAdImgUrl == null) {
            return
        }
        Glide.with(context).asBitmap()
                .load(curremtAdImgUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        try {
                            Palette.from(resource)
                                    .generate(object : Palette.PaletteAsyncListener {
                                        override fun onGenerated(palette: Palette?) {
                                            if (palette != null) {
                                                val color = palette.getDominantColor(Color.parseColor("#ff6900"))
                                                val realColor = ZbjCommonUtils.colorFix(color)
                                                findViewById<BesselView>(R.id.bvTop).setBackgroundColor(realColor)
                                                if (showBannerColor) {
                                                    fragment!!.updataTopColor(realColor, pn!!)
                                                }
                                            }
                                        }
                                    })
                        } catch (e: Exception) {
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }

                })


    }

    // Without a bound mobile number, it starts phone binding and publishes nothing. Otherwise it
    // shows loading on the top activity and builds the request from categoryName, with a fallback
    // name when that is empty. It prefers user.mobile unless that is empty or shorter than 11
    // characters, then usermobile. Channel fields come from AdverCache, and pubDemand is called
    // with no callback.
    override fun fastDemand(isNewDemand: Boolean, data: Bundle?) {
        if (ZbjStringUtils.isEmpty(UserCache.getInstance().user.getUsermobile())) {
            LoginMgr().bindPhoneNum(context)
            return
        }
        // The cast requires the top activity to be a BaseActivity.
        var activity = ZbjContainer.getInstance().getTopActivity() as BaseActivity
        if (!activity.isFinishing) activity.showLoading()
        val request = PubDemandRequest()
        var oneOffName: String? = categoryName
        oneOffName = if (TextUtils.isEmpty(oneOffName)) "其他或不确定" else oneOffName

        val baseCreationForm = BaseCreationForm()
        baseCreationForm.instructions  = "我要找人做" + oneOffName
        if (UserCache.getInstance().user != null) {
            var usermobile = UserCache.getInstance().user.mobile
            if (TextUtils.isEmpty(usermobile) || usermobile.length < 11) {
                usermobile = UserCache.getInstance().user.usermobile
            }
            baseCreationForm.mobile = usermobile
        }
        request.businessDTO = baseCreationForm

        request.sign = "149"

        val pd_code = AdverCache.getInstance(context).getString(AdverCache.PD_CODE)

        val taskStatisticsDTO = ChannelForm()
        taskStatisticsDTO.pdcode = pd_code
        taskStatisticsDTO.pst = AdverCache.getInstance(context).getString(AdverCache.PD_POSITION)
        request.taskStatisticsDTO = taskStatisticsDTO
        demandProxy.pubDemand(request, null)
    }

    // Adds one rounded button per hot word. The text size is set before measureText, so each width
    // is the measured text plus 20dp, with a fixed 20dp height and a 10dp right margin. A click
    // logs the word and opens the search tab with it as the keyword.
    private fun setHot(hotlist: List<String>) {
        val ll = findViewById<LinearLayout>(R.id.flowHot)
        ll.removeAllViews()
        hotlist.forEach {
            val tvHot = QMUIRoundButton(context)
            val qMUIRoundButtonDrawable = QMUIRoundButtonDrawable()
            val radius = ZbjConvertUtils.dip2px(context, 10f).toFloat()
            qMUIRoundButtonDrawable.setCornerRadii(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius))
            qMUIRoundButtonDrawable.setIsRadiusAdjustBounds(false)
            qMUIRoundButtonDrawable.setBgData(ColorStateList.valueOf(context!!.resources.getColor(com.telnoren.face.R.color.qmui_config_color_25_white)))
            tvHot.background = qMUIRoundButtonDrawable
            tvHot.setTextColor(-0x1)
            tvHot.text = it
            tvHot.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            tvHot.gravity = Gravity.CENTER
            val padding = ZbjConvertUtils.dip2px(context, 0f)
            val padding_ver = ZbjConvertUtils.dip2px(context, 2f)
            tvHot.setPadding(padding, padding_ver, padding, padding_ver)
            val layoutParams = LinearLayout.LayoutParams(tvHot.paint.measureText(it).toInt() + ZbjConvertUtils.dip2px(context, 20f), ZbjConvertUtils.dip2px(context, 20f))
            layoutParams.rightMargin = ZbjConvertUtils.dip2px(context, 10f)
            tvHot.layoutParams = layoutParams
            ll.addView(tvHot)

            tvHot.setOnClickListener( object:View.OnClickListener{
                override fun onClick(v: View?) {
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("hotwords", it));
                    ZbjBundleJumpProxy.goSearchTabPage(getContext(),  SearchJumpModel().apply { keyword=it},null);

                }
            })
        }
    }
}
