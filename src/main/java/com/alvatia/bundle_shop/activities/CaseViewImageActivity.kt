package com.alvatia.bundle_shop.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bund.ViewImgView
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.bundle_shop.model.CaseServiceListResponse
import com.alvatia.bundle_shop.model.ServiceCaseResponse
import com.alvatia.bundle_shop.view.case_child_view.BottomHireInCaseView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.client.activity.gallery.HackyViewPager

import kotlin.jvm.JvmField

/**
 * Full-screen pager over a list of case images passed in the launching intent, with a page
 * counter, a shop header and a bottom bar bound to optional case details and recommended services.
 */
class CaseViewImageActivity : BaseActivity() {

    /**
     * Image urls from the intent, and the list of views that display them. The activity finishes
     * at start when the url list is null or empty.
     */
    private var mImageUrlList: ArrayList<String>? = null
    /**
     * Optional per-image size strings, read at the same index as the url list.
     */
    private var mImageSizeList: ArrayList<String>? = null
    /**
     * One view per url, all filled by SamplePagerAdapter's init before any page is rendered.
     */
    private var mViewList: MutableList<ViewImgView>? = null
    lateinit var mViewPager: ViewPager
    /**
     * Index of the current page, kept at zero or above. The pager, the adapter's init and
     * setBarCount all share it.
     */
    private var postions: Int = 0
    private var serviceCase: ServiceCaseResponse? = null
    private var recommendService: CaseServiceListResponse? = null

    /**
     * Fills the newly selected page and updates the counter and shop header. Only onPageSelected
     * does any work.
     */
    private val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // The bundle for the selected page uses the screen height minus 121dp. The first page
        // rendered in initView uses the full BaseApplication.HEIGHT.
        override fun onPageSelected(position: Int) {
            postions = position
            if (postions < 0) {
                postions = 0
            }
            if (mImageUrlList != null) {
                val bundle = Bundle()
                bundle.putString("url", mImageUrlList!![postions])
                bundle.putInt("height", BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(this@CaseViewImageActivity, 121f))
                if (mImageSizeList != null) {
                    bundle.putString("size", mImageSizeList!![postions])
                }
                mViewList!![postions].renderView(bundle)
                setBarCount()
            }

        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_case_pic)

        // The start index falls back to 0 when the key is absent, because Bundle.getInt defaults
        // to 0. The two serializable extras are optional and stay null when missing.
        val intentParam = intent.extras
        if (intentParam != null) {
            mImageUrlList = intentParam.getStringArrayList(IMAGE_PATH_LIST)
            mImageSizeList = intentParam.getStringArrayList(IMAGE_PATH_SIZE_LIST)
            postions = intentParam.getInt(IMG_POSTION)
            if (intentParam.getSerializable("caseDetail") != null) {
                serviceCase = intentParam.getSerializable("caseDetail") as ServiceCaseResponse?
            }
            if (intentParam.getSerializable(SERVICE_INFO) != null) {
                recommendService = intentParam.getSerializable(SERVICE_INFO) as CaseServiceListResponse
            }
            if (postions < 0) {
                postions = 0
            }
        }

        if (null == mImageUrlList || mImageUrlList!!.isEmpty()) {
            finish()
        } else {
            initView()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.zoom_exit)
    }

    /**
     * The order of steps matters. Building the adapter fills mViewList, and only then can the
     * start page be indexed and rendered.
     */
    private fun initView() {
        // Shows the default_ico placeholder first. setBarCount replaces it with the shop avatar
        // when case data is present.
        ZbjImageCache.getInstance().downloadImage(findViewById<CircleImageView>(R.id.case_shop_face), "", R.drawable.default_ico)
        setBarCount()

        findViewById<ImageView>(R.id.case_image_close).setOnClickListener { finish() }
        val layout = findViewById<FrameLayout>(R.id.case_image_show_pages)
        mViewPager = HackyViewPager(this)

        // The adapter's init resets postions and creates every page view. mViewList is null until
        // this line runs.
        mViewPager.adapter = SamplePagerAdapter(this, mImageUrlList!!, postions)

        mViewPager.setCurrentItem(postions)
        mViewPager.addOnPageChangeListener(listener)
        val bundle = Bundle()
        bundle.putString("url", mImageUrlList!![postions])
        bundle.putInt("height", BaseApplication.HEIGHT)

        if (mImageSizeList != null) {
            bundle.putString("size", mImageSizeList!![postions])
        }
        mViewList!![postions].renderView(bundle)
        layout.addView(mViewPager)

        if (serviceCase != null) {
            findViewById<BottomHireInCaseView>(R.id.layout_Bottom).bindData(serviceCase)
        }
        bindServiceView()

    }

    /**
     * Copies each recommended service entry into a ServiceInfo and passes the whole list to the
     * bottom bar. Nothing is bound when no service data was passed.
     */
    private fun bindServiceView() {
        if (recommendService != null) {
            val list: MutableList<ServiceInfo> = ArrayList()
            for (i in 0 until recommendService!!.data.size) {
                val server = recommendService!!.data[i]
                val info = ServiceInfo()
                // serviceId arrives as a string and is converted to a long through
                // ZbjStringUtils.parseLong.
                info.serviceId = ZbjStringUtils.parseLong(server.serviceId)
                info.imgUrl = server.imgurl
                info.title = server.subject
                info.activityPriceShow = server.amount
                info.appPriceShow = server.amountApp
                info.unit = server.unit
                info.saleCount = server.sales
                info.comprehensiveScore = server.comprehensiveScore
                info.salePoint = server.salePoints
                list.add(info)
            }
            findViewById<BottomHireInCaseView>(R.id.layout_Bottom).bindService(list)
        }
    }

    /**
     * Declared inner so that its init can write the activity's postions and mViewList.
     */
    inner class SamplePagerAdapter(private val context: Context, imageUrlList: List<String>, pos: Int) : PagerAdapter() {

        var mUrlList: List<String>? = imageUrlList

        init {
            postions = pos
            if (postions < 0) {
                postions = 0
            }
            initView()
        }

        // One page view is created up front for every image url
        private fun initView() {
            val initPos = postions
            mViewList = ArrayList()
            for (position in mUrlList!!.indices) {
                createSuperView(position)
            }
        }

        private fun createSuperView(position: Int) {
            val view = ViewImgView(context)
            mViewList!!.add(view)
        }

        override fun getCount(): Int {
            return mUrlList!!.size
        }

        /**
         * Adds the pre-built view for this position and returns that same view as the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): View {
            container.addView(mViewList!![position] as View)
            return mViewList!![position] as View
        }

        /**
         * The view is only detached from the pager. It stays in mViewList and is re-added when the
         * page is instantiated again.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * A page matches its key only when it is the identical view object returned by
         * instantiateItem.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * The counter is one-based. For example, postions 2 with 5 urls passes "3" and "5" to the
     * pic_page string. The shop name, avatar and click handler are set again on each call, but
     * only when case data is present.
     */
    fun setBarCount() {
        findViewById<TextView>(R.id.case_image_count).text = getString(R.string.pic_page, (postions + 1).toString(), mImageUrlList!!.size.toString())
        if (serviceCase == null) {
            return
        }
        if (serviceCase!!.data != null) {
            findViewById<TextView>(R.id.case_shop_name).text = serviceCase!!.data.shopName
            ZbjImageCache.getInstance().downloadImage(findViewById<CircleImageView>(R.id.case_shop_face)
                    , serviceCase!!.data.avatar, R.drawable.default_face)
            findViewById<TextView>(R.id.case_shop_name).setOnClickListener {
                val userId = serviceCase!!.data.userId
                toShop(userId)
            }
        }
    }

    /**
     * Logs the click, then opens the shop_detail bundle for that user with the SERVICE tab
     * selected.
     */
    fun toShop(shopId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail_bigpic", null))
        val shopBundle = Bundle()
        shopBundle.putString("user_id", shopId)
        shopBundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.SERVICE)
        ZbjContainer.getInstance().goBundle(this, "shop_detail", shopBundle)
    }

    /**
     * Only the back path sets a result. It returns the url list under SELECT_RESULT with
     * RESULT_OK, while the close button calls finish with no result.
     */
    override fun onBackPressed() {
        val data = Intent()
        data.putStringArrayListExtra(SELECT_RESULT, mImageUrlList)
        setResult(Activity.RESULT_OK, data)
        super.onBackPressed()
    }

    companion object {
        /**
         * 选择结果
         */
        @JvmField
        var SELECT_RESULT = "SELECT_RESULT"

        /**
         * 图片
         */
        @JvmField
        var IMAGE_PATH_LIST = "image_path_list"

        /**
         * 位置
         */
        @JvmField
        var IMG_POSTION = "img_postion"

        /**
         * 图片尺寸
         */
        @JvmField
        var IMAGE_PATH_SIZE_LIST = "image_path_size_list"

        /**
         * 服务详情
         */
        @JvmField
        var SERVICE_INFO = "service_info"
    }
}
