/*
 * Shows one feedback entry. onCreate reads the id from the intent, and initView sets up the top
 * bar, the list and pull-to-refresh, whose autoRefresh starts the first initData. initData sends
 * FeedDetailRequest through Tina, and on success bindView fills the labelled text, the thumbnail
 * row and the stage list. Tapping a thumbnail in showImage logs a click and opens the
 * "big_image_view" bundle with a copy of the URL list and the tapped index. Each refresh rebuilds
 * the thumbnails and keeps the same stage adapter, feeding it through addAllData.
 */
package com.alvatia.bundle_basic.setting

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.reponse.FeedDetailResponse
import com.alvatia.bundle_basic.industry.request.FeedDetailRequest
import com.alvatia.bundle_basic.setting.adapter.FeedDetailStageAdapter
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.widget.RadiusBgSpan

class FeedDetailActivity : BaseActivity() {

    /**
     * Stays 0 when the intent has no extras or no FEED_ID entry, and that 0 is then sent as
     * adviseId.
     */
    var feedId = 0

    var detailAdapter: FeedDetailStageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.feed_detail_layout)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        if (intent.extras != null) {
            val bundle = intent.extras
            feedId = bundle!!.getInt(FEED_ID, 0)
        }
        initView()
    }

    private fun initView() {
        val titleBar = findViewById<View>(R.id.topbar) as QMUITopBar
        titleBar.setTitle("反馈详情")
        titleBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }

        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The list and refresh views are looked up by id on each use; no references are kept in
        // fields.
        findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(manager)
        findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)

        // Every pull reruns initData. Load-more is disabled because one request returns the whole
        // detail.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { initData() }

        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)

        // autoRefresh runs last, so the first request starts only after the listener and layout
        // manager are in place.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    private fun initData() {
        val request = FeedDetailRequest()
        request.adviseId = feedId
        // finishRefresh is hooked to endCallBack here and is also called at the end of bindView.
        Tina.build().call(request).endCallBack { findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh() }.callBack(object : TinaSingleCallBack<FeedDetailResponse>() {

            override fun onSuccess(response: FeedDetailResponse) {
                // A response with null data leaves the views as they were.
                if (null != response.data) {
                    bindView(response.data)
                }
            }

            override fun onFail(ex: TinaException) {

            }
        }).request()
    }

    private fun bindView(detailInfo: FeedDetailResponse.Data) {
        if (!ZbjStringUtils.isEmpty(detailInfo.typeText)) {
            // With typeText "Bug" and content "crash" the text is "Bug  crash". The span covers 0
            // to 3, so only the label gets the rounded background, and the two spaces keep it
            // apart from the content.
            val show = detailInfo.typeText + "  " + detailInfo.content
            val spannableStringBuilder = SpannableStringBuilder(show)
            val bgColor = Color.parseColor("#F2F2F2")
            val textColor = Color.parseColor("#8C8C8C")
            spannableStringBuilder.setSpan(RadiusBgSpan(bgColor, textColor, 2, this), 0, detailInfo.typeText.length, Spanned.SPAN_INTERMEDIATE)
            findViewById<TextView>(R.id.feed_detail_text).text = spannableStringBuilder
        } else {
            // With no type label, the content is shown without any span.
            findViewById<TextView>(R.id.feed_detail_text).text = detailInfo.content
        }
        //查看大图
        bindImageView(detailInfo.imageList)

        // The adapter is built once from the first detailList. Later refreshes pass each new list
        // to addAllData on the same adapter.
        if (detailAdapter == null) {
            detailAdapter = FeedDetailStageAdapter(detailInfo.detailList)
            findViewById<RecyclerView>(R.id.recycler_view).adapter = detailAdapter
        } else {
            detailAdapter!!.addAllData(detailInfo.detailList)
        }

        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()

    }

    private fun bindImageView(imageList: List<String>?) {
        // The row is emptied first, so a refresh does not add a second set of thumbnails.
        findViewById<LinearLayout>(R.id.feed_detail_grid).removeAllViews()
        // Thumbnails are 75dp squares with a 5dp gap. If dip2px scales by density, at density 2.0
        // that is about 150px with a 10px gap.
        val itemWidth = ZbjConvertUtils.dip2px(this, 75.0f)
        val itemMargin = ZbjConvertUtils.dip2px(this, 5.0f)
        // With a null or empty list the whole row is hidden.
        if (null != imageList && imageList!!.size > 0) {

            findViewById<LinearLayout>(R.id.feed_detail_grid).visibility = View.VISIBLE
            for (i in imageList!!.indices) {
                val imageUrl = imageList!!.get(i)
                // The view is inflated with a null parent, so its layout params are set by hand
                // below.
                val img = LayoutInflater.from(this@FeedDetailActivity).inflate(R.layout.feed_item_image_layout, null) as ImageView
                //注意此处 设置外边距的方法 只设置右边距
                val layoutParams = LinearLayout.LayoutParams(itemWidth, itemWidth);
                layoutParams.setMargins(0, 0, itemMargin, 0)

                img.layoutParams = layoutParams

                // Each image is loaded center-cropped to the thumbnail size, with default_ico as
                // the placeholder.
                ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(img, imageUrl, itemWidth, itemWidth, R.drawable.default_ico)
                //绑定开始浏览事件
                img.setOnClickListener(View.OnClickListener { v -> showImage(imageUrl, i, imageList) })
                findViewById<LinearLayout>(R.id.feed_detail_grid).addView(img)
            }
        } else {
            findViewById<LinearLayout>(R.id.feed_detail_grid).visibility = View.GONE
        }
    }


    private fun showImage(clickImageUrl: String?, position: Int, itemLists: List<String>) {
        // The click is logged even when the URL is null and the method returns early.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", ""))
        if (clickImageUrl == null) {
            return
        }

        // The list is copied into an ArrayList because Bundle.putStringArrayList accepts only an
        // ArrayList.
        val imageList = ArrayList<String>(0)
        imageList!!.addAll(itemLists)

        val bundle = Bundle()
        bundle.putInt(BigImageActivity.POSITION, position)
        bundle.putStringArrayList(BigImageActivity.IMAGE_LIST, imageList)
        // 图片预览
        ZbjContainer.getInstance().goBundle(this@FeedDetailActivity, "big_image_view", bundle)
    }

    companion object {
        /**
         * The extras key under which callers pass the feedback id as an int.
         */
        val FEED_ID = "feed_id"
    }

}
