/*
 * Shows a service list and a case list as two pages under a two-tab segment, and hands the user's
 * pick back to the caller. onCreate reads the "type" and "guideId" extras before initView, because
 * initView uses type to decide which page receives the earlier selection. The first page is
 * rendered once during setup with the current user id as "shopId", and each later tab change
 * renders the selected page again with a new bundle. A check on either page puts a
 * GuideContentModel (type 0 for a service, 1 for a case) into the result intent under "guideModel"
 * and finishes the activity.
 */
package com.alvatia.bundle_basic.industry

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.view.View
import android.view.ViewGroup

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.model.GuideContentModel
import com.alvatia.bundle_basic.industry.view.GuideExampleView
import com.alvatia.bundle_basic.industry.view.GuideServiceView
import com.alvatia.bundle_shop.model.ShopDetailService
import com.alvatia.bundle_shop.model.shop.CaseVoList
import com.alvatia.client.R
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.QMUITabSegmentZbj

import kotlinx.android.synthetic.main.activity_add_guide.*

/**
 * 添加导购页面
 */
class AddGuideActivity : BaseActivity() {

    // Selection passed in by the caller. It stays null when the extra is missing and goes to only
    // one page, chosen by type.
    private var guideId: String? = null//已选导购
    val titles = arrayOf("服务", "案例")
    private var mPageList: ArrayList<BaseView> = arrayListOf()

    // Only 0 and 1 are acted on in initView. Any other value leaves both pages without guideId. A
    // missing extra gives 0.
    private var type: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_guide)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // This must run before initView, which reads both type and guideId.
        type = intent.getIntExtra("type", 0)
        guideId = intent.getStringExtra("guideId")
        initView()
        initData()
    }

    private fun initView() {

        topbar.setTitle("添加导购")
        topbar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        // isChecked is not read, so any check change on this page returns the service right away.
        // The caller gets REQUEST_CODE_FROM_GUIDE as the result code and must compare against that
        // value.
        val service = GuideServiceView(this).setOnMyCheckChangeListener(object :
            GuideServiceView.OnMyCheckChangeListener {
            override fun onMyCheckChanged(service: ShopDetailService, position: Int, isChecked: Boolean) {
                val intent = Intent()
                val bean = GuideContentModel()
                bean.type = 0
                bean.serviceInfo = service
                intent.putExtra("guideModel", bean)
                setResult(PublishDynamicActivity.REQUEST_CODE_FROM_GUIDE, intent)
                finish()
            }
        })
        val example = GuideExampleView(this).setOnMyCheckChangeListener(object :
            GuideExampleView.OnMyCheckChangeListener {
            override fun onMyCheckChanged(tmpCaseInfo: CaseVoList?, position: Int, isChecked: Boolean) {
                val intent = Intent()
                val bean = GuideContentModel()
                bean.type = 1
                bean.caseInfo = tmpCaseInfo
                intent.putExtra("guideModel", bean)
                setResult(PublishDynamicActivity.REQUEST_CODE_FROM_GUIDE, intent)
                finish()
            }
        })
        // The order of these adds sets the page indices: 0 is services and 1 is cases. This
        // matches the order of titles and of the tabs added below.
        mPageList.add(service)
        mPageList.add(example)
        when (type) {
            0 -> {
                service.guideId = guideId
            }
            1 -> {
                example.guideId = guideId
            }
        }
        // destroyItem does nothing and instantiateItem adds the stored view itself. This works
        // because the offscreen limit of 2 keeps both pages attached, so each page is instantiated
        // only once.
        val pagerAdapter = object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {}

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                // instantiateItem returns the page view as its key, so comparing by identity
                // matches each page to its own view.
                return view === obj
            }

            override fun getCount(): Int {
                return mPageList.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val obj = mPageList[position]
                container.addView(obj as View?)
                return obj
            }
        }

        viewpager.setAdapter(pagerAdapter)
        viewpager.setSwipeable(false)

        tabSegment.setHasIndicator(true)
        tabSegment.setIndicatorPosition(false)
        tabSegment.setIndicatorWidthAdjustContent(true)
        tabSegment.setMode(1)
        tabSegment.addTab(QMUITabSegmentZbj.Tab(titles[0]))
        tabSegment.addTab(QMUITabSegmentZbj.Tab(titles[1]))
        tabSegment.setBackgroundColor(-0x1)
        tabSegment.setTabTextSize(ZbjConvertUtils.dip2px(this, 14f))
        tabSegment.setTabSelectedTextSize(ZbjConvertUtils.dip2px(this, 14f))

        tabSegment.setTypefaceProvider(object : QMUITabSegmentZbj.TypefaceProvider {
            override fun isSelectedTabBold(): Boolean {
                return false
            }

            override fun getTypeface(): Typeface {
                return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }

            override fun isNormalTabBold(): Boolean {
                return false
            }
        })
        tabSegment.setDefaultSelectedColor(Color.parseColor("#ff6900"))
        tabSegment.setDefaultNormalColor(Color.parseColor("#333333"))
        tabSegment.setupWithViewPager(viewpager, false)


        tabSegment.setOnTabClickListener {
        }
        // With only two pages, a limit of 2 means neither page is ever destroyed. The empty
        // destroyItem above relies on this.
        viewpager.setOffscreenPageLimit(2)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Every selection renders the page again, so switching back to a tab reloads it with
            // the current user id.
            override fun onPageSelected(position: Int) {
                val mData = Bundle()
                mData.putString("shopId", UserCache.getInstance().userId)
                (mPageList[position] as BaseView).renderView(mData)
            }

        })

        // ViewPager does not call onPageSelected for the first item it shows, so page 0 has to be
        // rendered here by hand.
        val mData = Bundle()
        mData.putString("shopId", UserCache.getInstance().userId)
        (mPageList[0] as BaseView).renderView(mData)
    }

    private fun initData() {

    }
}
