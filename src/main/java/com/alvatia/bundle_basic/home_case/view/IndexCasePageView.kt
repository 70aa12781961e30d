/*
 * Builds the case tab of the home screen: a pull-to-refresh sticky-nav scroll holding ad banners,
 * a row of hot-word chips and a tabbed pager with one list page per category. renderView runs
 * initView only once. initView wires the refresh and scroll listeners, creates the presenter,
 * measures the header and loads hot words from the cache or the network. The presenter then calls
 * back into inflateBannerAdv, inflateCategory and refreshComplete. Child pages report their inner
 * scrolling through OperListener, and scrollByDY uses those reports to move the outer scroll up to
 * the measured header height. Event-bus registration follows window attach and detach, so an
 * IndustryRefreshEvent reloads the categories only while the view is attached.
 */
package com.alvatia.bundle_basic.home_case.view

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout
import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout
import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy
import com.telnoren.adver_bundle.mgr.AdverViewManager
import com.telnoren.adver_bundle.model.NewAdver
import com.telnoren.adver_bundle.model.SearchJumpModel
import com.telnoren.adver_bundle.views.NewBannerLayout
import com.telnoren.platform.utils.CommonUtils
import com.dortarel.sticky.view.TabViewPager
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.cache.ZbjDataCache
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_case.inter.GoheadListener
import com.alvatia.bundle_basic.home_case.presenter.IndexCasePagePresenter
import com.alvatia.bundle_basic.home_case.presenter.IndexCasePagePresenterImpl
import com.alvatia.bundle_basic.home_new.IndexFragment
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.home_new.dialog.IndexCategoryPop
import com.alvatia.bundle_basic.home_new.model.IndexHotWordRequest
import com.alvatia.bundle_basic.home_new.model.IndexHotWordsResponse
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData
import com.alvatia.bundle_basic.home_new.view.BesselView
import com.alvatia.bundle_basic.home_new.view.guesslike.IndexBaseView
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity
import com.alvatia.bundle_search_tab.utils.SearchHistoryUtils
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.event.IndustryRefreshEvent

import kotlinx.android.synthetic.main.view_index_case.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Implements the presenter's View contract. mPresenter is created only inside initView, so the
 * refresh handler and the event handler do nothing until the first renderView.
 */
class IndexCasePageView(context: Context) : BaseView(context),
    IndexCasePagePresenter.View {


    /**
     * Assigned from outside. renderView and the scroll listener dereference it with !!, so it must
     * be set before renderView runs; goHead alone checks it for null.
     */
    var fragment: IndexFragment? = null
    private var guessLikeView: IndexCaseGuessLikeView? = null
    private var mPresenter: IndexCasePagePresenter.Presenter? = null
    /**
     * Inflates without a parent; the synthetic swipe_refresh_layout and scroll properties resolve
     * against this hierarchy.
     */
    override fun loadView(context: Context): View {
        return inflate(context, R.layout.view_index_case, null)
    }

    /**
     * Page views in tab order: index i matches tab i, pager page i and categorys[i], and
     * onPageSelected relies on that alignment.
     */
    private var guessLikeViewLists: ArrayList<IndexBaseView>? = null
    /**
     * Kept so a later inflateCategory call can remove the previous listener before adding a new
     * one, instead of stacking one more listener on the same pager per reload.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Set once, never cleared here: the logging and top-colour update run on every renderView, but
     * initView runs only on the first call.
     */
    private var isLoading = false
    override fun renderView(data: Bundle?) {
        // context is cast to Activity; any exception, including a failed cast, is swallowed so
        // rendering continues.
        try {
            ZbjClickManager.getInstance().changePageView(context as Activity, pn, null)
        } catch (e: Exception) {
        }
        fragment!!.updataTopColor(true, R.drawable.bg_case_top_ico, R.drawable.bg_case_head_ico, pn!!)
        if (isLoading) return
        isLoading = true
        initView()
    }

    private var categoryMorePop: IndexCategoryPop? = null
    private var adverViewManager: AdverViewManager? = null
    private var curremtAdImgUrl: String? = null
    /**
     * The refresh listener and presenter are set up after autoRefresh is requested; onRefresh runs
     * the ad and category requests only once mPresenter exists.
     */
    internal fun initView() {
        categoryMorePop = IndexCategoryPop(context)
        //刷新
        swipe_refresh_layout.autoRefresh()
        swipe_refresh_layout.isEnableLoadMore = false
        swipe_refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            // Clearing hasAddTop before the ad request lets the next inflateBannerAdv put a banner
            // in the top slot again.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (mPresenter != null) {
                    hasAddTop = false
                    mPresenter!!.p_requestAdv()
                    mPresenter!!.p_getCategory()
                }
            }

        })
        scroll.setScrollViewListener(object : StickyNavScrollBaseLayout.ScrollViewListener {
            override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
                // True once the outer scroll reaches the y position of the split view above the
                // category tabs.
                scrollToGuessLikeTag = y >= findViewById<View>(R.id.category_tab_split).y
                // A 2 px threshold: y of 0 to 2 keeps the case header drawables, while y of 3 or
                // more switches the fragment's top to white, and showBannerColor records which
                // state is active.
                if (y > 2) {
                    showBannerColor = false
                    fragment!!.updataTopColor(false, R.drawable.bg_ffffff, R.drawable.bg_ffffff, pn!!)
                } else {
                    showBannerColor = true
                    fragment!!.updataTopColor(true, R.drawable.bg_case_top_ico, R.drawable.bg_case_head_ico, pn!!)
                }
                // The pager's own horizontal scanning is enabled only while the tab nav is stuck
                // at the top.
                if (scroll.isNavSticky) {
                    findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setScanScroll(true)
                } else {
                    findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setScanScroll(false)
                }
            }


        })
        adverViewManager = AdverViewManager()
        mPresenter = IndexCasePagePresenterImpl(this)
        //粘性顶部banner
        findViewById<LinearLayout>(R.id.sticky_nav_head_view).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<LinearLayout>(R.id.sticky_nav_head_view).viewTreeObserver.removeOnGlobalLayoutListener(this)
                headHeight = findViewById<LinearLayout>(R.id.sticky_nav_head_view).measuredHeight
            }
        })

        // A cached hot-word response is used directly; otherwise it is fetched, cached and shown.
        // On failure or null data the chips stay empty and tvHot keeps its layout visibility.
        val hotWordsResponse = ZbjDataCache.getInstance().getModelData(DataCacheConfig.INDEX_HOT_WORDS)
        if (hotWordsResponse != null) {
            val hotWordsResponse = hotWordsResponse as IndexHotWordsResponse
            findViewById<TextView>(R.id.tvHot).visibility = View.VISIBLE
            setHot(hotWordsResponse.data.hotwords)
        } else {
            Tina.build().call(IndexHotWordRequest()).callBack(object : TinaSingleCallBack<IndexHotWordsResponse>() {
                override fun onFail(e: TinaException) {
                }

                override fun onSuccess(t: IndexHotWordsResponse?) {
                    if (t != null && t.data != null) {
                        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_HOT_WORDS, t, -1)
                        findViewById<TextView>(R.id.tvHot).visibility = View.VISIBLE
                        setHot(t.data.hotwords)
                    }
                }
            }).request()
        }
    }

    /**
     * Child pages call this through GoheadListener; it resets the outer scroll and asks the
     * fragment to scroll to its top as well.
     */
    public fun goHead() {
        scroll.directlyScrollTo(0, 0)
        if (fragment != null) {
            fragment!!.scrollTop()
        }
    }

    /**
     * Paired with the register call in onAttachedToWindow, so onEvent receives events only while
     * the view is in a window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        HermesEventBus.getDefault().register(this)
    }
    /**
     * Once one ad has taken the top slot, later ads of the same module types are appended like the
     * rest, until onRefresh clears the flag.
     */
    var hasAddTop: Boolean = false

    override fun inflateBannerAdv(advers: MutableList<NewAdver>?) {
        // Clears the earlier ad views and resets the sticky margin so that each call rebuilds from
        // nothing.
        findViewById<LinearLayout>(R.id.layout_ad_root)!!.removeAllViews()
        findViewById<StickyNavScrollLayout>(R.id.scroll)!!.setStickyNavTopMargin(0)
        val pading10 = ZbjConvertUtils.dip2px(context, 10f)
        // Non-empty input shows the ad root with the curved top view; null or empty hides it and
        // shows the square top instead.
        if (advers != null && advers.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.layout_ad_root).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.bvTopSquare).visibility = View.GONE
            findViewById<BesselView>(R.id.bvTop).visibility = View.VISIBLE
            val len = advers.size
            for (i in 0 until len) {
                val ad: NewAdver = advers.get(i)
                // A new manager per ad, shadowing the field of the same name.
                val adverViewManager = AdverViewManager()
                // Trace for module types [3, 6, 29] with hasAddTop false: ad 3 is appended, giving
                // [A3]; ad 6 is inserted at 0, giving [A6, A3]; ad 29 is appended, giving [A6, A3,
                // A29]. The flag is set even when getAdverView returns null.
                if (!hasAddTop && (ZbjStringUtils.parseInt(ad.moduleType) == 29 || ZbjStringUtils.parseInt(ad.moduleType) == 6 || ZbjStringUtils.parseInt(ad.moduleType) == 1)) {
                    val adView = adverViewManager.getAdverView(context, ad)
                    if (adView != null) {
                        adView.setPadding(pading10, 0, pading10, 0)
                        findViewById<LinearLayout>(R.id.layout_ad_root).addView(adView, 0)
                        adView.setOnClickListener {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("bigbannerad_case", null) as ZbjClickElement)
                        }
                        // The top ad view is cast to LinearLayout, and its last child is checked
                        // for a NewBannerLayout so the current slide's image URL can be tracked.
                        val lastViewGroup = adView as LinearLayout;
                        val childAt: View = lastViewGroup.getChildAt(lastViewGroup.childCount - 1)
                        if (childAt is NewBannerLayout && ad.ads!!.size > 0) {
                            // Starts at the first slide's image and then follows the selected
                            // page; indices beyond ad.ads are ignored.
                            curremtAdImgUrl = ad.ads!![0].imgUrl
                            childAt.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                override fun onPageScrollStateChanged(state: Int) {
                                }

                                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                                }

                                override fun onPageSelected(idx: Int) {
                                    if (idx >= ad.ads!!.size) {
                                        return
                                    }
                                    curremtAdImgUrl = ad.ads!![idx].imgUrl
                                }
                            })
                        }
                    }
                    hasAddTop = true
                } else {
                    val adView = adverViewManager.getAdverView(context, ad)
                    if (adView != null) {
                        findViewById<LinearLayout>(R.id.layout_ad_root).addView(adView)
                    }
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.layout_ad_root).visibility = View.GONE
            findViewById<ImageView>(R.id.bvTopSquare).visibility = View.VISIBLE
            findViewById<BesselView>(R.id.bvTop).visibility = View.GONE
        }
    }

    /**
     * Ends the refresh animation started by autoRefresh or by a pull.
     */
    override fun refreshComplete() {
        swipe_refresh_layout!!.finishRefresh()
    }

    /**
     * Rebuilds the tabs, the page list, the adapter and the listeners from scratch on every call,
     * for example after an IndustryRefreshEvent.
     */
    override fun inflateCategory(categorys: MutableList<LabelNavigationData>, showMore: Boolean) {
        guessLikeViewLists = ArrayList()
        findViewById<ScrollTabLayout>(R.id.category_tab_layout).removeAllViews()

        for (i in 0 until categorys.size) {
            val categroy = categorys.get(i)
            val tab = findViewById<ScrollTabLayout>(R.id.category_tab_layout).addTab(categroy.categoryName)
            tab.setDefaultNormalColor(resources.getColor(R.color._666666))
            tab.setDefaultSelectedColor(resources.getColor(R.color.orange))
            tab.setTextSelectSize(14)
            tab.setTextUnSelectSize(14)
            tab.setPaddingV(ZbjConvertUtils.dip2px(context, 5f), ZbjConvertUtils.dip2px(context, 12f))
            // The first position always gets the guess-like page, whatever its category data;
            // every other category gets a category page built from its id and name. Both receive
            // the 1-based position i + 1.
            if (i == 0) {
                guessLikeView = IndexCaseGuessLikeView(context, i + 1)
                guessLikeView!!.setOperListener(object : OperListener {
                    override fun scrollOutByDy(dx: Int, dy: Int, totalScrollY: Int) {
                        scrollByDY(dx, dy, totalScrollY);
                    }
                })
                guessLikeViewLists!!.add(guessLikeView!!)
                guessLikeView!!.setGoheadListener(object : GoheadListener {
                    override fun goHead() {
                        this@IndexCasePageView.goHead()
                    }
                });
            } else {
                val view = IndexCaseCategoryView(context, categroy.categoryId, categroy.categoryName, i + 1)
                view.setOperListener(object : OperListener {
                    override fun scrollOutByDy(dx: Int, dy: Int, totalScrollY: Int) {
                        scrollByDY(dx, dy, totalScrollY)
                    }
                })

                guessLikeViewLists!!.add(view)
                view.setGoheadListener(object : GoheadListener {
                    override fun goHead() {
                        this@IndexCasePageView.goHead();
                    }
                })
            }
        }
        // Marks the first tab selected through the no-click variant, before the pager adapter is
        // attached.
        if (categorys.isNotEmpty()) {
            findViewById<ScrollTabLayout>(R.id.category_tab_layout).setSelectedTabNoClick(0)
        }

        val caseListPagerAdapter = IndexPagerAdapter(guessLikeViewLists!!)
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setAdapter(caseListPagerAdapter)
        findViewById<ScrollTabLayout>(R.id.category_tab_layout).setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener {
            override fun OnClick(index: Int) {
                findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(index)
            }

            override fun OnReClick(index: Int) {

            }
        })
        // Removes the listener from the previous call, whose closure still refers to the old
        // categorys list.
        pageChangeListener?.let { findViewById<TabViewPager>(R.id.sticky_nav_tab_view).removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the tab strip in step with swipes, logs the category id, and initializes a
            // page lazily the first time it is shown.
            override fun onPageSelected(position: Int) {
                findViewById<ScrollTabLayout>(R.id.category_tab_layout).setSelectedTab(position)
                val view = guessLikeViewLists!![position]
                try {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("case_label", "" + categorys[position].categoryId) as ZbjClickElement)
                } catch (e: Exception) {
                }
                if (view.isNeedInit()) {
                    view.initData()
                }
            }
        }
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).addOnPageChangeListener(pageChangeListener!!)
        // Picking an item in the popup moves the pager and closes the popup; opening it scrolls
        // the tab strip to the current page.
        if (categoryMorePop != null) {
            categoryMorePop!!.setOnSeletedListener(object : IndexCategoryPop.OnSeletedListener {
                override fun onItemSelect(item: LabelNavigationData, pos: Int) {
                    findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.setCurrentItem(pos)
                    categoryMorePop?.dismiss()
                }

                override fun onDismiss() {
                    CommonUtils.isFastClick()
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("Collapse_tab_case", null) as ZbjClickElement)
                    findViewById<ImageView>(R.id.category_tab_more).setImageResource(R.mipmap.icon_zhankai_black)
                }

                override fun onShowAsDropDown() {
                    findViewById<ScrollTabLayout>(R.id.category_tab_layout).scrollToIndex(findViewById<TabViewPager>(R.id.sticky_nav_tab_view).currentItem)
                }
            })
        }
        if (showMore) {
            findViewById<ImageView>(R.id.category_tab_more).visibility = View.VISIBLE

            findViewById<ImageView>(R.id.category_tab_more).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Drops taps that isFastClick reports as too close together.
                    if (CommonUtils.isFastClick()) {
                        return
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("Unfold_tab_case", null) as ZbjClickElement)
                    findViewById<ImageView>(R.id.category_tab_more).setImageResource(R.mipmap.icon_shouqi_orange)
                    // Scrolls the outer layout to its maximum so the tabs sit at the top, then
                    // reads tab_line's y in the window to place the popup; the popup is shown only
                    // if not already showing.
                    val maxY = findViewById<StickyNavScrollLayout>(R.id.scroll).maxScrollHeight
                    findViewById<StickyNavScrollLayout>(R.id.scroll).directlyScrollTo(0, maxY)
                    val outLocationW = IntArray(2)
                    findViewById<View>(R.id.tab_line).getLocationInWindow(outLocationW)
                    val topY = outLocationW[1]
                    if (categoryMorePop != null && !categoryMorePop!!.isShowing) {
                        categoryMorePop?.showWithData(categorys, findViewById<View>(R.id.tab_line), findViewById<TabViewPager>(R.id.sticky_nav_tab_view).currentItem, topY, 0)
                    }
                }

            })
        } else {
            findViewById<ImageView>(R.id.category_tab_more).visibility = View.GONE
        }
        // Only the first page loads eagerly; other pages load on selection through isNeedInit.
        if (guessLikeViewLists!!.size > 0) {
            guessLikeViewLists!![0].initData()
        }
    }

    /**
     * Child pages report an inner scroll delta and their total scroll so the outer layout can
     * collapse the header first.
     */
    interface OperListener {
        fun scrollOutByDy(dx: Int, dy: Int, scrollY: Int)
    }

    private var scrollToGuessLikeTag: Boolean = false
    private var headHeight: Int = 0

    var showBannerColor = true
    /**
     * Acts only while the outer scrollY is strictly between 0 and headHeight. Example with
     * headHeight 400, scrollY 350 and dy 80: 430 exceeds 400, so it scrolls by 50 and stops
     * exactly at the header height. At 0 or at 400 and above, nothing moves.
     */
    private fun scrollByDY(dx: Int, dy: Int, totalScrollY: Int) {
        if (findViewById<StickyNavScrollLayout>(R.id.scroll).scrollY in 1 until headHeight) {
            if (findViewById<StickyNavScrollLayout>(R.id.scroll).scrollY + dy <= headHeight && totalScrollY <= headHeight) {
                findViewById<StickyNavScrollLayout>(R.id.scroll).scrollBy(dx, dy)
            } else {
                findViewById<StickyNavScrollLayout>(R.id.scroll).scrollBy(dx, headHeight - findViewById<StickyNavScrollLayout>(R.id.scroll).scrollY)
            }
        }
    }

    /**
     * Reloads categories on the main thread; it does nothing before initView has created the
     * presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IndustryRefreshEvent?) { //刷新解剖
        if (mPresenter != null)
            mPresenter!!.p_getCategory()
    }

    /**
     * Replaces the chips in flowHot with one rounded button per hot word, in list order.
     */
    private fun setHot(hotlist: List<String>) {
        findViewById<LinearLayout>(R.id.flowHot)!!.removeAllViews()
        hotlist.forEach {
            val btn = QMUIRoundButton(context)
            val drawable = QMUIRoundButtonDrawable()
            val radius = ZbjConvertUtils.dip2px(context, 10f).toFloat()
            // Eight values, an x and y radius for each of the four corners, all set to 10 dp.
            drawable.setCornerRadii(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius))
            drawable.setIsRadiusAdjustBounds(false)
            drawable.setBgData(ColorStateList.valueOf(context.resources.getColor(com.telnoren.face.R.color.qmui_config_color_25_white)))
            btn.background = drawable
            btn.setTextColor(Color.WHITE)
            btn.text = it
            btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            btn.gravity = Gravity.CENTER
            btn.setPadding(0, 0, 0, 0)
            // Measured with the button's paint after the 11 dp text size is set. On a screen where
            // 15 dp is 30 px and 18 dp is 36 px, a word measuring 40 px gets a 70 × 36 px chip
            // with a 5 dp right margin.
            val widthPx = btn.paint.measureText(it).toInt()
            val btnParams = LinearLayout.LayoutParams(widthPx + ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 18f))
            btnParams.rightMargin = ZbjConvertUtils.dip2px(context, 5f)
            btn.layoutParams = btnParams
            findViewById<LinearLayout>(R.id.flowHot)!!.addView(btn)
            // A tap logs the word and opens search on the case page type. The jump callback's key
            // and value are ignored; it stores the word as the recent keyword and in the search
            // history.
            btn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("hotwords", it));
                    ZbjBundleJumpProxy.goSearchTabPage(context, SearchJumpModel().apply {
                        keyword = it;
                        pageType = SearchTabV2Activity.TYPE_CASE
                    }, object : ZbjBundleJumpProxy.JumpCallBackListener {
                        override fun callback(key: String, value: String) {
                            Settings.saveRecentSearchKeyword(it)
                            SearchHistoryUtils.addSearchCategoryHistoryWithQuery(it, null)
                        }

                    })
                }

            })
        }
    }
}
