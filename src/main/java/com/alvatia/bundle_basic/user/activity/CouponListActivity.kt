/*
 * Shows coupons in two tabs, unused and expired, backed by two page views kept in pageList. A
 * ViewPager shows the pages with swiping off, and tabSegment is bound to it. Pages render lazily:
 * each page selection calls renderView with a Bundle whose "type" is the page position. The
 * starting tab comes from the "tabIndex" extra.
 */
package com.alvatia.bundle_basic.user.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.view.View
import android.view.ViewGroup
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_shop.view.CouponExpiredListView
import com.alvatia.bundle_shop.view.CouponUnUsedListView
import com.alvatia.client.R
import com.alvatia.widget.QMUITabSegmentZbj
import kotlinx.android.synthetic.main.activity_follow_list.*

/**
 *  优惠券首页
 */
class CouponListActivity : BaseActivity() {

    // Defaults to 0 and is overwritten from extras when present; getInt gives 0 when the key is
    // missing.
    private var tabIndex = 0

    // Order must match the tab order, because the position is used directly as the index here and
    // as the "type" value.
    private var pageList = ArrayList<BaseView>()

    // These values double as indices into pageList: 0 is the unused page and 1 is the expired
    // page.
    companion object {
        @JvmField
        val UN_USE: Int = 0
        @JvmField
        val INVALID: Int = 1
        @JvmField
        var SWITCH_TAB_KEY: String = "tabIndex"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow_list)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        try {
            // Missing extras make the !! throw, and the catch then leaves tabIndex at 0.
            val extras = intent.extras!!
            tabIndex = extras.getInt(SWITCH_TAB_KEY)
        } catch (e: Exception) {
        }

        initView()
    }

    private fun initView() {
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        topbar.setTitle("优惠券")

        pageList.add(CouponUnUsedListView(this))
        pageList.add(CouponExpiredListView(this))
        val pageAdapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return pageList.size
            }

            // The same view instances are reused: destroyItem only detaches them, and pageList
            // keeps them for the next attach.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view: BaseView = pageList[position]
                container.addView(view as View)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }

        // With only two pages, this limit keeps both attached once created.
        viewpager.offscreenPageLimit = 2
        viewpager.adapter = pageAdapter
        viewpager.setSwipeable(false)

        tabSegment.setHasIndicator(true)
        tabSegment.setIndicatorPosition(false)
        tabSegment.setIndicatorWidthAdjustContent(true)
        tabSegment.setMode(1)
        tabSegment.addTab(QMUITabSegmentZbj.Tab("未使用"))
        tabSegment.addTab(QMUITabSegmentZbj.Tab("已失效"))
        tabSegment.setBackgroundColor(Color.WHITE)
        tabSegment.setTabTextSize(ZbjConvertUtils.dip2px(this, 14F))
        tabSegment.setTabSelectedTextSize(ZbjConvertUtils.dip2px(this, 14F))
        tabSegment.setTypefaceProvider(object : QMUITabSegmentZbj.TypefaceProvider {
            override fun isSelectedTabBold(): Boolean {
                return false
            }

            override fun isNormalTabBold(): Boolean {
                return false
            }

            override fun getTypeface(): Typeface {
                return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }

        })

        tabSegment.setDefaultSelectedColor(Color.parseColor("#ff6900"))
        tabSegment.setDefaultNormalColor(Color.parseColor("#333333"))

        tabSegment.setupWithViewPager(viewpager, false)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, position_offset: Float, position_offsetPixels: Int) {
            }

            // renderView runs on every selection, not only the first, so switching back to a tab
            // renders it again.
            override fun onPageSelected(position: Int) {
                val data = Bundle()
                data.putInt("type", position)
                pageList[position].renderView(data)
            }
        })
        // Page 0 is already current, so selecting it would not fire onPageSelected; it is
        // therefore rendered directly. For tabIndex 1, setCurrentItem(1) fires onPageSelected(1),
        // which renders the expired page with type 1. Any other value matches neither branch, so
        // nothing renders until a tab is chosen.
        if (tabIndex == UN_USE) {
            val data = Bundle()
            data.putInt("type", tabIndex)
            pageList[tabIndex].renderView(data)
        } else if (tabIndex == INVALID) {
            viewpager.setCurrentItem(tabIndex)
        }

    }

}
