/*
 * Shows one topic page, whose themeId comes from the launching intent's extras. At creation it
 * builds two fixed tabs, and `initData` then fetches the theme details. Any tabs the server
 * returns are appended, and the tab strip and pager are rebuilt, with one `TopicView` page per
 * tab, rendered when its page is selected. A collapsing header fades as the app bar scrolls, and
 * the cover image's dominant color tints the collapsing toolbar. Event-bus subscriptions,
 * registered in `onCreate` and unregistered in `onDestroy`, push attention changes to every page
 * and refresh every page on logout or after user info arrives.
 */
package com.alvatia.bundle_basic.industry

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.graphics.Palette
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.alvatia.event.LogoutEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.industry.event.AttentionStatusEvent
import com.alvatia.bundle_basic.industry.model.CategoryTabModel
import com.alvatia.bundle_basic.industry.model.TopicThemeRequest
import com.alvatia.bundle_basic.industry.model.TopicThemeResponse
import com.alvatia.bundle_basic.industry.view.DynamicMorePopWindow
import com.alvatia.bundle_basic.industry.view.TopicView
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.common.ZbjCommonUtils

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_topic.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class TopicActivity : BaseActivity() {
    private var categoryMorePop: DynamicMorePopWindow? = null
    /**
     * Login state captured in `onCreate`. `logout` reads it so pages refresh only on a logged-in
     * to logged-out change, and only `logout` writes it afterwards.
     */
    private var curIsLogin:Boolean ?= null
    private var tabHeight = 0
    private var tabY = 0
    /**
     * Exposed as a plain Java field. It stays 0 until read from the intent extras.
     */
    @JvmField
    var themeId:Long = 0
    /**
     * Tab models, index-for-index with the tab views in `topic_tab_layout` and the pages in
     * `mPageList`, and the source of each page's render arguments.
     */
    private var tabList: ArrayList<CategoryTabModel> = arrayListOf()
    /**
     * Replaced with a fresh list on every `inflateCategory` call. It holds only `TopicView`
     * instances, which the casts in the event handlers rely on.
     */
    private var mPageList = arrayListOf<BaseView>()
    /**
     * Kept so the previous listener can be removed before a new one is attached on each rebuild.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        curIsLogin = UserCache.getInstance().user != null
        try {
            // `extras!!` throws when the intent carries no extras, which lands in the catch. A
            // missing "themeId" key inside existing extras just yields 0.
            themeId = intent.extras!!.getLong("themeId")
        }catch (e:Exception){
            // Returning here skips bus registration and all view setup, so the activity only backs
            // out.
            onBackPressed()
            return
        }
        HermesEventBus.getDefault().register(this)
        categoryMorePop = DynamicMorePopWindow(this)
        // Must run before `initView`, because `initView` calls `inflateCategory`, which builds one
        // tab and page per entry of `tabList`.
        initBaseTab()

        initView()
        initData()
    }

    private fun initBaseTab() {
        // Cleared so that every rebuild starts from the same two fixed tabs, with server tabs
        // appended after them.
        tabList.clear()
        tabList.add(CategoryTabModel().apply {
            title = "推荐"
            type = TopicView.TYPE_ATTENTION
        })
        tabList.add(CategoryTabModel().apply {
            title = "最新"
            type = TopicView.TYPE_NEWEST
        })
    }

    override fun onDestroy() {
        HermesEventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * POSTING mode runs the handler on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onAttentionChanged(event: AttentionStatusEvent) {
        // A null `attentionStatus` does nothing. Otherwise the status is forwarded to every
        // current page.
        event.attentionStatus?.let {
            if (mPageList.isNotEmpty()) {
                for (view in mPageList) {
                    if (view != null) {
                        (view as TopicView).updateAttentionStatus(
                            event.attentionStatus
                        )
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(event: LogoutEvent) {
        // Refreshes all pages once, then flips the flag so a repeated logout event does nothing.
        if (curIsLogin == true && mPageList != null) {
            curIsLogin = false
            for (view in mPageList) {
                (view as TopicView).refreshData()
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AfterGetUserInfoEvent) {
        // Refreshes every page on each user-info event, without changing `curIsLogin`.
        mPageList?.let {
            for (view in mPageList) {
                (view as TopicView).refreshData()
            }
        }
    }
    fun scrollTop(){
        // Expands the header immediately, with no animation.
        appBarLayout.setExpanded(true, false)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so click statistics logged from this screen carry the theme id as
        // their page value.
        ZbjClickManager.getInstance().pageValue = themeId.toString()
    }

    private fun initView() {
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Both titles are transparent because the collapsed title is shown by `topTvName` fading
        // in instead.
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);//设置还没收缩时状态下字体颜色
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.TRANSPARENT);//设置收缩后Toolbar上字体的颜色

        val dip2px2 = ZbjConvertUtils.dip2px(this, 48f)
        val dip2px = ZbjConvertUtils.dip2px(this, 160f)

        // `dis` is negative: at density 1 it is 48 - 160 = -112 px, the app bar travel between the
        // expanded header and the toolbar height.
        val dis = dip2px2 - dip2px
        // `vOffset` is 0 when expanded and negative while collapsing. At density 1 and `vOffset`
        // -56, f = 1 - (-56 / -112) = 0.5. At -112, f = 0, and beyond that f is clamped at 0, so
        // the header fades out as the top name fades in.
        appBarLayout.addOnOffsetChangedListener { _, vOffset ->
            val f = 1 - vOffset * 1.0f / dis
            val alpha = if (f < 0) 0f else f
            layoutHead.alpha = alpha
            topTvName.alpha = 1 - alpha
        }
        // Builds the two base tabs right away, so the pager has pages before the network reply
        // arrives.
        inflateCategory(true)
        qrbSend.setOnClickListener {
            ZbjCommonUtils.goPubDynamic(this,themeId.toString(),true)
        }
    }


    /**
     * Called from the network success callback with the theme response. It replaces the tab set
     * only when the response actually carries tabs.
     */
    internal fun initCategoryTab(response: TopicThemeResponse?) {
        // With no server tabs, the current base tabs are kept and nothing is rebuilt.
        if(response?.data?.tabVOList.isNullOrEmpty()){
            return
        }
        initBaseTab()
        response!!.data!!.tabVOList?.let {
            for (i in response.data!!.tabVOList!!.indices) {
                // Entries with an empty or null name are skipped. Every other entry copies its
                // name, type and categoryIds, and the categoryIds become the `attr` passed to that
                // page.
                if (it[i]?.tabName.isNullOrEmpty()) {
                    continue
                }
                tabList.add(CategoryTabModel().apply {
                    title = it[i].tabName
                    type = it[i].type
                    attr = it[i].categoryIds
                })
            }
        }
        inflateCategory(true)
    }


    fun inflateCategory(showMore: Boolean) {
        if (this.tabList == null) {
            return
        }
        // Old pages are dropped. They leave the pager once the new adapter is set below.
        mPageList = arrayListOf()

        // Clears the old tab views so the strip is rebuilt from `tabList` alone.
        topic_tab_layout.removeAllViews()
        var i = 0
        while (i < tabList.size) {
            val tab = tabList[i]
            val tabView = topic_tab_layout.addTab(tab.title)
            tabView.setDefaultNormalColor(resources.getColor(R.color._666666))
            tabView.setDefaultSelectedColor(resources.getColor(R.color.orange))
            tabView.setTextSelectSize(15)
            tabView.setTextUnSelectSize(14)
            mPageList.add(TopicView(this))
            i++
        }

        // The boolean returned by `setGravity(true)` decides whether the divider and the "more"
        // button are shown.
        val isMoreTab = topic_tab_layout.setGravity(true)
        if (isMoreTab) {
            findViewById<View>(R.id.topic_tab_line).visibility = View.VISIBLE
            (findViewById<View>(R.id.topic_tab_more) as ImageView).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.topic_tab_line).visibility = View.GONE
            (findViewById<View>(R.id.topic_tab_more) as ImageView).visibility = View.GONE
        }

        if (tabList.isNotEmpty()) {
            topic_tab_layout.setSelectedTabNoClick(0)
        }

        // A new adapter is built from the fresh page list on every rebuild.
        val pagerAdapter = IndexPagerAdapter(mPageList)
        sticky_nav_tab_view.adapter = pagerAdapter

        topic_tab_layout.setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener {
            // A tab tap moves the pager to that index and logs a "tab_change" click carrying the
            // tab's title.
            override fun OnClick(index: Int) {
                sticky_nav_tab_view.currentItem = index
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab_change", this@TopicActivity.tabList[index].title))
            }

            override fun OnReClick(index: Int) {

            }
        })
        // Without this removal, each rebuild would stack another listener, and a page would render
        // once per stacked listener.
        pageChangeListener?.let { sticky_nav_tab_view.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            // Pages render only when selected. The bundle carries the tab's type and attr plus the
            // theme id, and selecting a page again calls `renderView` again.
            override fun onPageSelected(position: Int) {
                topic_tab_layout.setSelectedTab(position)
                val bundle = Bundle()
                bundle.putInt("type", this@TopicActivity.tabList[position].type)
                bundle.putLong("themeId", this@TopicActivity.themeId)
                bundle.putString("attr", this@TopicActivity.tabList[position].attr)
                this@TopicActivity.mPageList[position].renderView(bundle)
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        }
        sticky_nav_tab_view.addOnPageChangeListener(pageChangeListener!!)


        // Picking an item in the "more" popup moves the pager to that position and closes the
        // popup.
        if (categoryMorePop != null) {
            categoryMorePop?.setOnSeletedListener(object : DynamicMorePopWindow.OnSeletedListener {
                override fun onItemSelect(item: CategoryTabModel, pos: Int) {
                    if (sticky_nav_tab_view != null) {
                        sticky_nav_tab_view.currentItem = pos
                    }
                    if (categoryMorePop != null) {
                        categoryMorePop?.dismiss()
                    }
                }

                // On dismiss, the icon returns to its unfold image and a "fold" click is logged.
                override fun onDismiss() {
                    CommonUtils.isFastClick()
                    (findViewById<View>(R.id.topic_tab_more) as ImageView).setImageResource(R.mipmap.icon_zhankai_black)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("fold", null))
                }

                override fun onShowAsDropDown() {
                    // When the popup opens, the strip scrolls to the tab of the current page.
                    topic_tab_layout.scrollToIndex(sticky_nav_tab_view.currentItem)
                }
            })
        }
        // One-shot listener: it removes itself on its first callback, after layout, when measured
        // heights are available.
        ll_topic_tab_lay.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                ll_topic_tab_lay.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // `tabHeight` is the tab bar height plus the toolbar height.
                tabHeight = ll_topic_tab_lay.measuredHeight + toolbar.measuredHeight
            }
        })

        (findViewById<View>(R.id.topic_tab_more) as ImageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Rapid repeated taps return early, before any logging or showing.
                if (CommonUtils.isFastClick()) {
                    return
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("unfold", null))
                (findViewById<View>(R.id.topic_tab_more) as ImageView).setImageResource(R.mipmap.icon_shouqi_orange)

                // Collapses the app bar instantly, with no animation, before reading `tab_line`'s
                // position for the popup.
                appBarLayout.setExpanded(false, false)

                var location = IntArray(2)
                findViewById<View>(R.id.tab_line).getLocationInWindow(location)
                // The popup's top is 8dp below `tab_line`'s window y. For example, at density 2
                // with `tab_line` at y = 300, y = 16 + 300 = 316.
                val y = ZbjConvertUtils.dip2px(this@TopicActivity, 8f) + location.get(1)

                // Shows only when the popup is not already open. It receives the full tab list and
                // the current page index.
                if (categoryMorePop != null && !categoryMorePop!!.isShowing) {
                    if (categoryMorePop != null) {
                        categoryMorePop!!.showWithData(
                            this@TopicActivity.tabList,
                            findViewById<View>(R.id.tab_line),
                            sticky_nav_tab_view.currentItem,
                            y,
                            ZbjConvertUtils.dip2px(this@TopicActivity, 8f)
                        )
                    }
                }

            }
        })
        // The base tabs guarantee at least two pages, so this always selects index 1, the second
        // fixed tab. Moving the new pager off index 0 fires `onPageSelected`, which renders that
        // page and syncs the strip.
        if (mPageList.size > 0) {
            sticky_nav_tab_view.currentItem = 1
        }
    }


    /**
     * Requests the theme by id. On success the tabs are rebuilt first, then the header text, the
     * send button and the cover image are filled in.
     */
    private fun initData() {
        val request = TopicThemeRequest()
        request.themeId = themeId
        Tina.build().call(request).callBack(object: TinaSingleCallBack<TopicThemeResponse>(){
            override fun onSuccess(response: TopicThemeResponse?) {
                initCategoryTab(response)
                val data = response?.data
                data?.let {
                    tvTitle.text = it.themeName
                    topTvName.text = it.themeName
                    tvIntro.text = it.themeDescription
                    tvCount1.text = it.postCountText + " 动态"
                    tvCount2.text = it.viewCountText + " 浏览"
                    // The send button is made visible only when the theme is not hidden. Otherwise
                    // it keeps its layout visibility.
                    if (!data!!.isHidden){
                        qrbSend.visibility = View.VISIBLE
                    }
                    // Stops before Glide, because Glide refuses to start a load for a destroyed
                    // activity.
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    Glide.with(this@TopicActivity)
                        .asBitmap()
                        .load(data!!.coverImage)
                        .into(object :SimpleTarget<Bitmap>(){
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                layoutHead.setImage(resource)
                                // Palette runs asynchronously. The dominant color tints the
                                // collapsing toolbar, and the given fallback color is used when no
                                // dominant swatch is found.
                                Palette.from(resource).generate(object:Palette.PaletteAsyncListener{
                                    override fun onGenerated(palette: Palette?) {
                                        palette?.let {
                                            collapsingToolbarLayout.setBackgroundColor(it.getDominantColor(Color.parseColor("#ff6900")))
                                        }
                                    }

                                })
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                // On load failure, the bundled `bg_topic` drawable is shown and
                                // also decoded to a bitmap, so the same palette tinting runs with
                                // a different fallback color.
                                layoutHead.setImage(R.drawable.bg_topic)
                                val bitmap = BitmapFactory.decodeResource(resources,R.drawable.bg_topic)
                                Palette.from(bitmap).generate(object:Palette.PaletteAsyncListener{
                                    override fun onGenerated(palette: Palette?) {
                                        palette?.let {
                                            collapsingToolbarLayout.setBackgroundColor(it.getDominantColor(Color.parseColor("#678EE2")))
                                        }
                                    }

                                })
                            }

                        })
                 }
            }

            // On failure nothing changes, so the two base tabs and the layout's initial header
            // remain.
            override fun onFail(msg: TinaException) {
              }
         }).request()
    }

}
