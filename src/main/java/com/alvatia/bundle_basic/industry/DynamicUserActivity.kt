/*
 * Shows a two-page user list screen: a tab bar drives a non-swipeable pager whose pages are the
 * two list views built once in initView and kept in mPageList. onCreate calls initView before
 * registering on the event bus, so incoming attention events find the pages already built, and
 * onDestroy unregisters. Each page selection logs a click and re-renders that page with an empty
 * Bundle, while the first page is rendered once at startup with the cached user id.
 * Attention-status changes from the bus are pushed into both pages.
 */
package com.alvatia.bundle_basic.industry

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.view.View
import android.view.ViewGroup

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.event.AttentionStatusEvent
import com.alvatia.bundle_basic.industry.view.AllUserView
import com.alvatia.bundle_basic.industry.view.DarenUserView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.QMUITabSegmentZbj

import kotlinx.android.synthetic.main.activity_dynamic_user.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class DynamicUserActivity : BaseActivity() {
    companion object {
        val TYPE_DAREN_USER = 0
        var TYPE_ALL_USER = 1
            private set
    }

    private var darenUserView: DarenUserView? = null
    private var allUserView: AllUserView? = null
    /**
     * Read from the intent extra "type" in onCreate, defaulting to TYPE_DAREN_USER (0) when the
     * extra is absent.
     */
    private var type: Int? = TYPE_DAREN_USER
    private var guideId: String? = null

    /**
     * Tab labels in page order: index 0 belongs to the first page and index 1 to the second.
     */
    val titles = arrayOf("动态达人榜", "全部用户")


    /**
     * Pages in display order; the adapter, the page listener and the event handler all read this
     * list, and only initView fills it.
     */
    private var mPageList: ArrayList<BaseView> = ArrayList<BaseView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_user)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        type = intent.getIntExtra("type", TYPE_DAREN_USER)
        initView()
        HermesEventBus.getDefault().register(this)
    }

    private fun initView() {
        topbar.setTitle("动态用户")
        topbar.addLeftBackImageButton().setOnClickListener(View.OnClickListener { onBackPressed() })
        darenUserView = DarenUserView(this)
        allUserView = AllUserView(this)
        // The order of these adds fixes positions: 0 is the first tab's page and 1 the second's,
        // matching titles and the position check in onPageSelected.
        mPageList.add(darenUserView!!)
        mPageList.add(allUserView!!)
        val pagerAdapter: PagerAdapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return mPageList.size
            }

            // Returns the page view itself as the item key, which is why isViewFromObject compares
            // by identity.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view: BaseView = mPageList[position]
                container.addView(view)
                return view
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            // Views are never removed from the container; with an offscreen limit of 2 over two
            // pages, both pages stay attached once created.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}

        }
        viewpager.setAdapter(pagerAdapter)
        viewpager.setSwipeable(false)
        // 使用 segment
        tabSegment.setHasIndicator(true)
        tabSegment.setIndicatorPosition(false)
        tabSegment.setIndicatorWidthAdjustContent(true)
        tabSegment.setMode(1)
        tabSegment.addTab(QMUITabSegmentZbj.Tab(titles[0]))
        tabSegment.addTab(QMUITabSegmentZbj.Tab(titles[1]))
        tabSegment.setBackgroundColor(Color.WHITE)
        tabSegment.setTabTextSize(ZbjConvertUtils.dip2px(this, 14f))
        tabSegment.setTabSelectedTextSize(ZbjConvertUtils.dip2px(this, 14f))
        tabSegment.setTypefaceProvider(object : QMUITabSegmentZbj.TypefaceProvider {
            override fun getTypeface(): Typeface {
                return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }

            override fun isSelectedTabBold(): Boolean {

                return false
            }

            override fun isNormalTabBold(): Boolean {
                return false
            }
        })
        tabSegment.setDefaultSelectedColor(Color.parseColor("#ff6900"))
        tabSegment.setDefaultNormalColor(Color.parseColor("#333333"))
        tabSegment.setupWithViewPager(viewpager, false)
        viewpager.setOffscreenPageLimit(2)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // ViewPager fires this on a page change, not for the page shown first, so page 0 is
            // rendered separately at the end of initView. Position 1 logs "all_user" and any other
            // position logs "daren"; the page then renders with an empty Bundle, so later
            // selections pass no shopId.
            override fun onPageSelected(position: Int) {

                if (position == 1) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("all_user", null))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("daren", null))
                }


                val params = Bundle()
                mPageList[position].renderView(params)
            }
        })
        // First render of page 0 carries the current user id under "shopId"; if the user moves to
        // page 1 and back, page 0 is rendered again without it.
        val params = Bundle()
        params.putString("shopId", UserCache.getInstance().getUserId())
        mPageList[0].renderView(params)
    }

    override fun onDestroy() {
        super.onDestroy()
        HermesEventBus.getDefault().unregister(this)
    }


    /**
     * POSTING delivers on the thread that posted the event, so both page updates run there. Events
     * with a null status are ignored, and nothing happens before initView has filled mPageList.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onAttentionChanged(event: AttentionStatusEvent) {
        if (event.attentionStatus != null) {
            if (mPageList.isNotEmpty()) {
                darenUserView?.apply {
                    updateAttentionStatus(event.attentionStatus)
                }
                allUserView?.apply {
                    updateAttentionStatus(event.attentionStatus)
                }
            }
        }
    }
}
