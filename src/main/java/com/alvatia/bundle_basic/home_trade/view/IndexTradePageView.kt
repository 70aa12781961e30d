/*
 * Builds and drives a trade home page: it inflates a layout, wires pull-to-refresh, a sticky nav
 * scroll container, a one-page tab pager and a filter bar, and asks a presenter for the top-entry
 * strip. renderView is the entry point, and the isLoading flag lets view setup and the first data
 * load run on the first call only, while page tracking and the top colour update run on every
 * call. Results come back from the presenter through onHomeTopLoaded and showAttentionDialogFirst.
 * Filter bar, dialog and keyword-event callbacks all forward to the shared tradeView, which
 * reloads its list. The attention and condition dialogs are created on first use and then reused,
 * and keyword events are received only while the view is attached to a window.
 */
package com.alvatia.bundle_basic.home_trade.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout
import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout
import com.alvatia.container.ZbjContainer
import com.dortarel.sticky.view.TabViewPager
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_case.inter.GoheadListener
import com.alvatia.bundle_basic.home_new.IndexFragment
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.home_new.view.BesselView
import com.alvatia.bundle_basic.home_new.view.guesslike.IndexBaseView
import com.alvatia.bundle_basic.home_trade.model.Category
import com.alvatia.bundle_basic.home_trade.model.ConditionItem
import com.alvatia.bundle_basic.home_trade.model.FilterModel
import com.alvatia.bundle_basic.home_trade.model.FilterSelectedModel
import com.alvatia.bundle_basic.home_trade.model.TradeHomeTopResponse
import com.alvatia.bundle_basic.home_trade.presenter.IndexTradePagePresenter
import com.alvatia.bundle_server.buy_service.util.UserInfoUtil
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.TradeKeywordRefreshEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Implements the presenter's View callbacks, so the presenter reports its results back into
 * onHomeTopLoaded and showAttentionDialogFirst.
 */
class IndexTradePageView(context: Context) : BaseView(context),
    IndexTradePagePresenter.View {

    var fragment: IndexFragment? = null
    /**
     * Stays 0 until the sticky head view has been laid out once, and is then set to its measured
     * height.
     */
    private var headHeight: Int = 0
    /**
     * Pages backing the tab pager, where a list index equals a pager position; initTabPageView
     * replaces the list and fills it with the single tradeView page.
     */
    private var guessLikeViewLists: ArrayList<IndexBaseView> = arrayListOf()
    /**
     * Created on demand by initData or autoShowAttentionDialog, whichever runs first, and reused
     * by the other.
     */
    private var mPresenter: IndexTradePagePresenter? = null
    internal var tradeView: IndexTradeCategoryView? = null
    /**
     * Set on the first renderView and never reset in this class, so later renders skip initView
     * and initData.
     */
    private var isLoading = false
    private var attentionDialog: TradeAttentionDialog? = null
    internal var conditionPickerDialog: TradeConditionPickerDialog? = null
    /**
     * True once the scroll offset reaches the y position of category_tab_split, e.g. split at 600
     * and offset 650 gives true.
     */
    private var scrollToGuessLikeTag = false
    /**
     * True while the scroll offset is 2 or less, matching the banner top colours set in the scroll
     * listener.
     */
    var showBannerColor = true

    override fun loadView(context: Context): View =
        View.inflate(context, R.layout.view_index_trade, null)

    override fun renderView(data: Bundle?) {
        // Any exception from page tracking is swallowed, including a failed cast when the context
        // is not an Activity.
        if (context != null) {
            try {
                ZbjClickManager.getInstance().changePageView(context as Activity, pn, null)
            } catch (ex: Exception) {
            }
        }
        // Runs before the isLoading check, so the banner colours are restored on every render, not
        // only the first.
        fragment?.updataTopColor(true, R.drawable.bg_trade_top, R.drawable.bg_trade_middle, pn!!)
        if (isLoading) {
            return
        }
        isLoading = true
        initView()
        findViewById<BesselView>(R.id.bvTop).changeBgColor(Color.parseColor("#f5f5f5"))
        initData()
    }

    /**
     * Serves both the first load and pull-to-refresh; the home-top reply arrives in
     * onHomeTopLoaded, which ends the refresh.
     */
    private fun initData() {
        if (mPresenter == null) {
            mPresenter = IndexTradePagePresenter(this)
        }
        mPresenter?.requestHomeTop()
        tradeView?.initData()
    }

    internal fun initView() {
        // Only pull-to-refresh is used, so the empty onLoadMore below is never reached.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })

        // Creates tradeView, which the filter bar callbacks below forward their sort and filter
        // choices to.
        initTabPageView()

        initFilterView()

        this.findViewById<StickyNavScrollLayout>(R.id.scroll).setScrollViewListener(object : StickyNavScrollBaseLayout.ScrollViewListener {
            override fun onScrollChanged(i: Int, y: Int, i2: Int, i3: Int) {

                scrollToGuessLikeTag = y >= this@IndexTradePageView.findViewById<View>(R.id.category_tab_split).y
                // Any offset above 2 switches the top to white, e.g. y = 3 gives white, while y =
                // 2 keeps the banner colours.
                if (y > 2) {
                    showBannerColor = false
                    fragment!!.updataTopColor(false, R.drawable.bg_ffffff, R.drawable.bg_ffffff, pn!!)
                } else {
                    showBannerColor = true
                    fragment!!.updataTopColor(true, R.drawable.bg_trade_top, R.drawable.bg_trade_middle, pn!!)
                }
                //sticky nav
                if (findViewById<StickyNavScrollLayout>(R.id.scroll).isNavSticky) {
                    findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setScanScroll(true)
                } else {
                    findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setScanScroll(false)
                }
            }
        })

        // get head height
        findViewById<LinearLayout>(R.id.sticky_nav_head_view).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself before reading the height, so the measurement
                // happens on the first layout pass only and not on every later one.
                findViewById<LinearLayout>(R.id.sticky_nav_head_view).viewTreeObserver.removeOnGlobalLayoutListener(this)
                headHeight = findViewById<LinearLayout>(R.id.sticky_nav_head_view).measuredHeight
            }
        })

        autoShowAttentionDialog()
    }

    private val mHandler = Handler(Looper.getMainLooper())

    fun autoShowAttentionDialog() {
        // Once the attention dialog has been recorded as shown, neither path below runs.
        if (Settings.hasAttentionShow()) {
            return
        }
        if (UserInfoUtil.isUserNotLogin()) {
            // Logged-out users get the dialog after 2000 ms; logged-in users wait for the shop
            // status request, whose result can lead to showAttentionDialogFirst.
            mHandler?.postDelayed({ showAttentionDialog() }, 2000)
        } else {
            if (mPresenter == null) {
                mPresenter = IndexTradePagePresenter(this)
            }
            mPresenter?.requestShopStatus()
        }
    }

    private fun initFilterView() {
        findViewById<IndexTradeFilterBar>(R.id.index_trade_filter_bar).operListener = object : IndexTradeFilterBar.OperListener {
            override fun onComprehensiveClick(model: FilterModel) {
                tradeView?.refreshTradeListBySort(IndexTradeFilterBar.SortType.typeComprehensive, model!!.state)
            }

            override fun onNewestClick(model: FilterModel) {
                tradeView?.refreshTradeListBySort(IndexTradeFilterBar.SortType.typeTime, model.state)
            }

            override fun onAttentionClick(model: FilterModel) {
                showAttentionDialog()
            }

            override fun onBugetClick(model: FilterModel) {
                tradeView?.refreshTradeListBySort(IndexTradeFilterBar.SortType.typePrice, model.state)
            }

            override fun onFilterClick(model: FilterModel) {
                // The dialog and its listener are built once, so later clicks reopen the same
                // instance and keep its earlier selections.
                if (conditionPickerDialog == null) {
                    conditionPickerDialog = TradeConditionPickerDialog(context)
                    conditionPickerDialog?.operListener = object : TradeConditionPickerDialog.OperListener {
                        override fun onCategoryItemSelected(item: Category?, pos: Int, mode: String?) {
                            // Reloads using every category id in the dialog's selected model, not
                            // just the item that was tapped.
                            tradeView?.refreshTradeListByCategoryId(conditionPickerDialog?.filterSelectedModel?.convertSelectedCategoryId())
                        }

                        override fun onConditionItemSelected(item: ConditionItem?, pos: Int, mode: String?) {
                            tradeView?.refreshTradeListByCondition(item, mode)
                        }

                        override fun resetTradeListByCondition() {
                            tradeView?.resetTradeListByCondition()
                        }

                        override fun onDismiss() {
                            // On dismiss, the filter bar highlight is updated to show whether any
                            // condition is still selected.
                            setConditionFilterBarStatus()
                        }
                    }
                }
                // Shows the dialog only when it is not already on screen, so repeated clicks do
                // not reopen it.
                if (conditionPickerDialog?.isShowing == false) {
                    conditionPickerDialog?.show()
                }
            }
        }
        findViewById<IndexTradeFilterBar>(R.id.index_trade_filter_bar).setAttentionStatus()
    }

    internal fun setConditionFilterBarStatus() {
        val filterModel = conditionPickerDialog?.filterSelectedModel
        // A missing dialog or model counts as no selection, so the highlight is turned off.
        if (filterModel?.hasConditionSelected() == true) {
            findViewById<IndexTradeFilterBar>(R.id.index_trade_filter_bar).setFilterStatus(true)
        } else {
            findViewById<IndexTradeFilterBar>(R.id.index_trade_filter_bar).setFilterStatus(false)
        }
    }

    internal fun showAttentionDialog() {
        if (attentionDialog == null) {
            attentionDialog = TradeAttentionDialog(context)
            attentionDialog?.operListener = object : TradeAttentionDialog.OperListener {
                override fun onSaveAttention(attentionModel: FilterSelectedModel?) {
                    // After saving, the list is reloaded with the new categories and mode, and the
                    // condition picker reloads its data.
                    tradeView?.refreshTradeListByCategoryAndMode(attentionModel?.convertSelectedCategoryId(), attentionModel?.mode)
                    conditionPickerDialog?.initData()
                }

                override fun onDismiss() {
                    findViewById<IndexTradeFilterBar>(R.id.index_trade_filter_bar).setAttentionStatus()
                }

                override fun onCancel() {
                    val settAttentionModel = Settings.readTradeAttention()
                    var attentionIds = settAttentionModel?.convertSelectedCategoryId()
                    // Returns early when saved attention exists with ids that are neither empty
                    // nor "0", or with a mode other than null or 0; e.g. ids "0" and mode 0 fall
                    // through to the zoom animation.
                    if (settAttentionModel != null && ((!TextUtils.isEmpty(attentionIds) && "0" != attentionIds) || (settAttentionModel.mode != 0 && settAttentionModel.mode != null))) {
                        return
                    }
                    findViewById<IndexTradeFilterBar>(R.id.index_trade_filter_bar).showZoomAnimation()
                }
            }
        }
        // Shows only when the fragment reports the trade page as visible, so a delayed post that
        // fires while another page is shown does nothing.
        if (attentionDialog?.isShowing != true && fragment?.isTradePageShow() == true) {
            attentionDialog?.show()
        }
    }

    fun goHead() {
        // Scrolls the sticky container to the top first, then lets the fragment scroll its own
        // view to the top.
        findViewById<StickyNavScrollLayout>(R.id.scroll).directlyScrollTo(0, 0)
        fragment?.scrollTop()
    }

    private fun initTabPageView() {
        guessLikeViewLists = ArrayList()
        tradeView = IndexTradeCategoryView(context)
        tradeView?.setGoheadListener(object : GoheadListener {
            override fun goHead() {
                this@IndexTradePageView.goHead()
            }
        })
        tradeView?.operListener = object : IndexTradeCategoryView.OperListener {
            // Shows or hides the loading indicator on the top activity, which is cast to
            // BaseActivity.
            override fun showPageLoadView() {
                if (ZbjContainer.getInstance().topActivity != null) {
                    (ZbjContainer.getInstance().topActivity as BaseActivity).showLoading()
                }
            }

            override fun hidePageLoadView() {
                if (ZbjContainer.getInstance().topActivity != null) {
                    (ZbjContainer.getInstance().topActivity as BaseActivity).hideLoading()
                }
            }

            override fun scrollOutByDy(dx: Int, dy: Int, scrollY: Int) {
            }
        }
        guessLikeViewLists.add(tradeView!!)
        val guessLikeTabAdapter = IndexPagerAdapter(guessLikeViewLists)
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).adapter = guessLikeTabAdapter
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Pages other than the first are loaded when first selected, and only while they
            // report that they still need initialising.
            override fun onPageSelected(position: Int) {
                val structureContainerView = guessLikeViewLists.get(position)
                if (structureContainerView.isNeedInit()) {
                    structureContainerView.initData()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }
        })
        // ViewPager does not call onPageSelected for the initial page, so page 0 is loaded here
        // directly.
        if (guessLikeViewLists.size > 0) {
            guessLikeViewLists.get(0).initData()
        }
    }

    override fun onHomeTopLoaded(response: TradeHomeTopResponse?) {
        // Refresh is finished before the checks below, so the spinner stops even when the reply is
        // empty.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        val tradeConfigDetailVOs = response?.data?.list
        // A null response, null list or empty list all make this true, because isEmpty() != false
        // holds for both null and true, and the strip is hidden.
        if (tradeConfigDetailVOs?.isEmpty() != false) {
            findViewById<QMUIRoundLinearLayout>(R.id.trade_top_layout).visibility = View.GONE
            return
        }
        findViewById<QMUIRoundLinearLayout>(R.id.trade_top_layout).visibility = View.VISIBLE
        // Clears old items so a refresh does not add a second set of entries.
        findViewById<QMUIRoundLinearLayout>(R.id.trade_top_layout).removeAllViews()
        tradeConfigDetailVOs.forEachIndexed { index, detailVo ->
            if (detailVo == null) {
                // Null entries are skipped, and the remaining items are added in list order.
                return@forEachIndexed
            }
            View.inflate(context, R.layout.view_trade_top_item, null).apply {
                val imgTop = findViewById<ImageView>(R.id.img_tab)
                val title = findViewById<TextView>(com.telnoren.face.R.id.tv_title)
                val imgTag = findViewById<ImageView>(R.id.img_tag)

                // Icons are loaded at a 42 dp square, with defaultRes as the fallback image.
                val defaultWidth = ZbjConvertUtils.dip2px(context, 42f)
                val defaultRes = when (detailVo.title) {  //头部分类
                    "热门活动" -> {
                        R.drawable.icon_trade_hot
                    }
                    "排行榜" -> {
                        R.drawable.icon_trade_hot
                    }
                    "交易百科" -> {
                        R.drawable.icon_trade_hot
                    }
                    "商机直通车" -> {
                        R.drawable.icon_trade_hot
                    }
                    else -> {
                        R.drawable.icon_trade_hot
                    }
                }

                ZbjImageCache.getInstance().downloadImage2BySize(imgTop, detailVo.img, defaultWidth,
                    defaultWidth, defaultRes)
                title.text = detailVo.title

                // An empty or null tag hides the badge; otherwise a 37 by 17 dp badge image is
                // loaded.
                if (TextUtils.isEmpty(detailVo.tag)) {
                    imgTag.visibility = View.GONE
                } else {
                    ZbjImageCache.getInstance().downloadImage2BySize(imgTag, detailVo.tag,
                        ZbjConvertUtils.dip2px(context, 37f), ZbjConvertUtils.dip2px(context, 17f), R.drawable.icon_has_update)
                    imgTag.visibility = View.VISIBLE
                }

                setOnClickListener {
                    // A tap logs the title under "top_tab" and then opens the "web" bundle with
                    // the item's url.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("top_tab", detailVo.title))
                    val bundle = Bundle()
                    bundle.putString("url", detailVo.url)
                    ZbjContainer.getInstance().goBundle(this@IndexTradePageView.context, "web", bundle)
                }


                // Four items fill the screen width minus 30 dp, e.g. 1080 px wide at 3x density
                // gives (1080 - 90) / 4 = 247 px after integer division.
                val width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 30f)) / 4
                val params = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
                // The outer view is named explicitly because findViewById inside apply would
                // search the inflated item instead.
                this@IndexTradePageView.findViewById<QMUIRoundLinearLayout>(R.id.trade_top_layout).addView(this, params)
            }
        }
    }

    override fun showAttentionDialogFirst() {
        // The once-shown flag is checked again, and the dialog is posted after the same 2000 ms
        // delay as the logged-out path.
        if (!Settings.hasAttentionShow()) {
            mHandler?.postDelayed({ showAttentionDialog() }, 2000)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Register on attach and unregister on detach form a pair, so keyword events arrive only
        // while the view is in a window.
        HermesEventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: TradeKeywordRefreshEvent?) {
        // A keyword event reloads the list for that keyword, reloads the condition picker's data
        // and clears the filter highlight.
        tradeView?.refreshTradeListByKeyword(refreshEvent?.keyword)
        conditionPickerDialog?.initData()
        findViewById<IndexTradeFilterBar>(R.id.index_trade_filter_bar).setFilterStatus(false)
    }
}
