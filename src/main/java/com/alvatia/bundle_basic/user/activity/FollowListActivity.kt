/*
 * Shows the user's follows in a two-page pager, with shops at index 0 and users at index 1. A tab
 * bar above the pager is the only way to switch pages, because swiping is turned off. Both page
 * views are built once in initView and kept in pageList; the pager adapter only attaches them to
 * and detaches them from the container. Each time a page is selected it is rendered through
 * renderView, and the selection also reports a page-view event by name. The starting tab comes
 * from the intent extra stored under SWITCH_TAB_KEY.
 */
package com.alvatia.bundle_basic.user.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.view.View
import android.view.ViewGroup

import com.github.mzule.activityrouter.annotation.Router
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.view.ShopFollowView
import com.alvatia.bundle_basic.user.view.UserFollowView
import com.alvatia.client.R
import com.alvatia.widget.QMUITabSegmentZbj
import com.alvatia.widget.QMUIViewPagerZbj

@Router
class FollowListActivity : BaseActivity(){

    /**
     * SHOP and USER are pager positions, so they must match the order in which views are added to
     * pageList.
     */
    companion object {
        @JvmField
        var SWITCH_TAB_KEY = "tabIndex"
        @JvmField
        val SHOP = 0
        @JvmField
        val USER = 1
    }

    private var tabIndex: Int = 0
    private var pageList= ArrayList<BaseView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow_list)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        try {
            // A missing extras bundle throws here and the exception is ignored, leaving tabIndex
            // at SHOP.
            tabIndex = intent.extras!!.getInt(SWITCH_TAB_KEY, SHOP)
        }catch (e: Exception){}

        initView()
    }

    private fun initView() {
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }

        }
        )
        findViewById<QMUITopBar>(R.id.topbar).setTitle("我的关注")

        val mContext = this
        pageList.add(ShopFollowView(mContext))
        pageList.add(UserFollowView(mContext))

        // Returns the prebuilt views instead of inflating new ones, so the same view instance is
        // used for a position every time.
        val adapter = object : PagerAdapter(){
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = pageList[position]
                container.addView(page)
                return page
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun getCount(): Int {
                return pageList.size
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

        }
        // With a limit of 2, both pages stay attached once created, so neither page is removed
        // while the other is shown.
        findViewById<QMUIViewPagerZbj>(R.id.viewpager).offscreenPageLimit = 2
        findViewById<QMUIViewPagerZbj>(R.id.viewpager).adapter = adapter
        findViewById<QMUIViewPagerZbj>(R.id.viewpager).setSwipeable(false)

        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setHasIndicator(true)
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setIndicatorPosition(false)
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setIndicatorWidthAdjustContent(true)
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setMode(1)

        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).addTab(QMUITabSegmentZbj.Tab("店铺"))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).addTab(QMUITabSegmentZbj.Tab("个人用户"))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setBackgroundColor(Color.WHITE)
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setTabTextSize(ZbjConvertUtils.dip2px(mContext, 14f))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setTabSelectedTextSize(ZbjConvertUtils.dip2px(mContext, 14f))

        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setTypefaceProvider(object : QMUITabSegmentZbj.TypefaceProvider{
            override fun isNormalTabBold(): Boolean {
                return false
            }

            override fun isSelectedTabBold(): Boolean {
                return false
            }

            override fun getTypeface(): Typeface {
                return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            }

        })

        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setDefaultSelectedColor(Color.parseColor("#ff6900"))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setDefaultNormalColor(Color.parseColor("#333333"))
        findViewById<QMUITabSegmentZbj>(R.id.tabSegment).setupWithViewPager(findViewById<QMUIViewPagerZbj>(R.id.viewpager), false)

        findViewById<QMUIViewPagerZbj>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Runs on every selection, so renderView is called again each time the user returns to
            // a page, not only on the first visit.
            override fun onPageSelected(position: Int) {
                when(position){
                    SHOP ->ZbjClickManager.getInstance().changePageView(this@FollowListActivity, "attention_shop", null)
                    USER ->ZbjClickManager.getInstance().changePageView(this@FollowListActivity, "attention_user", null)
                }

                pageList[position].renderView(null)
            }

        })

        //按传入的tabIndex显示对应页
        if (tabIndex == SHOP) {
            // The pager already starts at position 0, so choosing SHOP would not trigger
            // onPageSelected. The page is rendered directly here, and no page-view event is
            // reported for it.
            pageList[tabIndex].renderView(null)
        } else if (tabIndex == USER) {
            // Moving to USER triggers onPageSelected, which renders the page and reports it. Any
            // other tabIndex value renders nothing.
            findViewById<QMUIViewPagerZbj>(R.id.viewpager).currentItem = tabIndex
        }

    }
}
