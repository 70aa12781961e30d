/*
 * Shows the anchor's goods split across two pages, unlisted and listed, in a ViewPager driven by a
 * two-tab segment. The anchorId, liveId and starting page come from the launching intent. They are
 * packed into a Bundle and handed to a page's renderView, once for the starting page and again on
 * every page selection. Either page's goSeeInLive callback closes this screen.
 */
package com.alvatia.bundle_live.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.viewpager.widget.ViewPager

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_live.adapter.LiveViewPagerAdapter as IndexPagerAdapter
import com.alvatia.bundle_live.view.LiveNotOnShelfGoodView
import com.alvatia.bundle_live.view.LiveOnShelfGoodView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.QMUITabSegmentZbj
import kotlinx.android.synthetic.main.activity_my_goods.*

/**
 * 我的商品
 */
class LiveMyGoodsActivity : BaseActivity() {
    // anchorId and liveId may be null if the intent lacks them; they are copied into every Bundle
    // passed to renderView.
    private var anchorId: String? = null
    private var liveId: String? = null

    // Page index equals ViewPager position and curLoc, so only positions 0 and 1 are valid; it is
    // filled once in initView before any index is used.
    private var mPageList: ArrayList<BaseView>? = null

    val titles = arrayOf("未上架", "已上架")
    // Comes from the intent and indexes mPageList directly, so any value other than 0 or 1 makes
    // the initial renderView throw.
    private var curLoc = TYPE_NOT_SHEILF//当前页，0:未上架，1:已上架

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_my_goods)

        anchorId = intent.getStringExtra("anchorId")
        liveId = intent.getStringExtra("liveId")
        curLoc = intent.getIntExtra("curLoc", TYPE_NOT_SHEILF)

        initView()
    }

    private fun initView() {
        back.setOnClickListener { onBackPressed() }

        mPageList = ArrayList()

        val content0 = LiveNotOnShelfGoodView(this)
        // The unlisted and listed pages share the same reaction: their goSeeInLive just backs out
        // of this activity.
        content0.mOperListener = (object : LiveNotOnShelfGoodView.OperListener {
            override fun goSeeInLive() {
                onBackPressed()
            }
        })
        val content1 = LiveOnShelfGoodView(this)
        content1.mOperListener = (object : LiveOnShelfGoodView.OperListener {
            override fun goSeeInLive() {
                onBackPressed()
            }
        })
        // The order of these adds fixes the page indices (0 unlisted, 1 listed), which must match
        // titles, the companion constants and the tab order.
        mPageList!!.add(content0)
        mPageList!!.add(content1)
        val adapter = IndexPagerAdapter(mPageList!!)
        viewpager!!.adapter = adapter

        viewpager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Each selection logs a click event for the chosen tab and then re-renders that page
            // with a fresh Bundle, so a page reloads every time the user switches to it.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("NotListed", ""))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("AlreadyListed", ""))
                }
                val bundle = Bundle()
                bundle.putString("anchorId", anchorId)
                bundle.putString("liveId", liveId)
                mPageList!![position].renderView(bundle)
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
            }

            override fun onPageScrollStateChanged(arg0: Int) {
            }
        })

        tabSegment.setHasIndicator(true)
        tabSegment.setIndicatorPosition(false)
        tabSegment.setIndicatorWidthAdjustContent(true)

        tabSegment.setMode(QMUITabSegmentZbj.MODE_FIXED)
        // Tabs are added in the same order as the pages, so tab i selects page i.
        tabSegment.addTab(QMUITabSegmentZbj.Tab(titles[0]))
        tabSegment.addTab(QMUITabSegmentZbj.Tab(titles[1]))
        tabSegment.setBackgroundColor(Color.WHITE)
        tabSegment.setTabTextSize(ZbjConvertUtils.dip2px(this, 15f))
        tabSegment.setTabSelectedTextSize(ZbjConvertUtils.dip2px(this, 15f))
        tabSegment.setTypefaceProvider(object : QMUITabSegmentZbj.TypefaceProvider {
            override fun isNormalTabBold(): Boolean {
                return false
            }

            override fun getTypeface(): Typeface {
                return  Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }

            override fun isSelectedTabBold(): Boolean {
                return  false
            }
        })
        tabSegment.setDefaultSelectedColor(Color.parseColor("#ff6900"))
        tabSegment.setDefaultNormalColor(Color.parseColor("#333333"))

        tabSegment.setupWithViewPager(viewpager, false)
        viewpager.currentItem = curLoc

        // The starting page is rendered explicitly because selecting the page that is already
        // current does not fire onPageSelected; with curLoc 0 this call is the only render of the
        // unlisted page.
        val bundle = Bundle()
        bundle.putString("anchorId", anchorId)
        bundle.putString("liveId", liveId)
        mPageList!![curLoc].renderView(bundle)
    }

    companion object {

        /**
         * These values are page indices into titles and mPageList.
         */
        val TYPE_NOT_SHEILF = 0//未上架
        val TYPE_HAS_SHEILF = 1//已上架
    }
}
