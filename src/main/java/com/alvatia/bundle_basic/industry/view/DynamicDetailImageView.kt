/*
 * Shows a post's images in a swipeable pager with a page counter, and opens a full-screen preview
 * when an image is tapped. bindData builds one DynamicImageView per image, gives every page the
 * height of the tallest image up to a cap, and installs the adapter and a page listener.
 * renderImageView loads only the current page's image and refreshes the counter, so each image is
 * loaded when its page is selected. The position, image list and height fields are shared by
 * bindData, the listener and renderImageView, so bindData must run before any rendering.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bund.DetailImgView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.industry.model.DynamicImgVO
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.client.R

class DynamicDetailImageView : FrameLayout{


    private var maxHeight: Int = 0
    private var mImageList: List<DynamicImgVO>? = null

    private val mViewList = ArrayList<DynamicImageView>()
    private var mDynamicModel: DynamicModel? = null
    private var postion = 0
    private var mPageChangeListener: ViewPager.OnPageChangeListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_dynamic_detail_image, this)
    }

    fun bindData(dynamicModel: DynamicModel?) {
        // A null model or an empty image list returns before any state is reset, so whatever was
        // bound before stays on screen.
        dynamicModel ?: return
        val imgList = dynamicModel?.imgList
        if (imgList == null || imgList!!.isEmpty()) {
            return
        }
        // Reset shared state so that binding a new model starts on its first page and recomputes
        // the height from its own images.
        postion = 0
        mDynamicModel = dynamicModel
        mImageList = mDynamicModel!!.imgList
        mViewList.clear()
        maxHeight = 0

        for (i in mImageList!!.indices) {
            val imgView = DynamicImageView(context)

            // The tag carries this page's image model, so the click handler below previews the
            // image that was tapped.
            imgView.tag = mImageList!![i]
            imgView.setOperListener(object : DetailImgView.OperListener {
                override fun onImgClick(position: Int) {
                    previewImages(imgView.tag as DynamicImgVO)
                }
            })
            mViewList.add(imgView)

            // Height of the image scaled to screen width; the pager takes the tallest, capped at MAX_HEIGHT dp
            val maxTempHeight = BaseApplication.WIDTH * mImageList!![i].high!! / mImageList!![i].width!!
            if (maxTempHeight > maxHeight) {
                maxHeight = maxTempHeight
            }
            // Example: with WIDTH 1080 and an image 800 wide by 1200 high, the scaled height is
            // 1620; if 470 dp converts to 1410 px, maxHeight is capped at 1410.
            if (maxHeight > ZbjConvertUtils.dip2px(context, MAX_HEIGHT)) {
                maxHeight = ZbjConvertUtils.dip2px(context, MAX_HEIGHT)
            }
        }

        val imgViewPager = findViewById<ViewPager>(R.id.img_view_pager)
        // Every page shares this height, so images of different aspect ratios do not make the
        // pager jump in size while swiping.
        imgViewPager.layoutParams.height = maxHeight
        imgViewPager.requestLayout()


        val indexPagerAdapter = IndexPagerAdapter(mViewList)
        imgViewPager.adapter = indexPagerAdapter

        imgViewPager.currentItem = postion
        // Removing the previous listener stops repeated bindData calls from stacking listeners
        // that would each re-render the page.
        mPageChangeListener?.let { imgViewPager.removeOnPageChangeListener(it) }
        mPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(pos: Int) {
                // Store the selected page in the shared field that renderImageView reads, treating
                // a negative index as the first page.
                postion = pos
                if (postion < 0) {
                    postion = 0
                }
                renderImageView()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }
        imgViewPager.addOnPageChangeListener(mPageChangeListener!!)
        // Render the first page directly instead of waiting for a page change.
        renderImageView()

    }

    private fun renderImageView() {
        // The bounds check keeps an out-of-range position from indexing past the view list.
        if (mViewList.size > postion && mViewList[postion] != null) {
            val dynamicImageView = mViewList[postion]
            dynamicImageView.bindData(maxHeight, mImageList!![postion])

            val dynamicDetailIndexView = findViewById<QMUIRoundButton>(R.id.tv_page_num)
            // For example, the second of three pages shows "2/3".
            dynamicDetailIndexView.text = ("" + (postion + 1) + "/" + mViewList.size)
        }

        // The counter is shown only when there is more than one image.
        if (mViewList.isNotEmpty() && mViewList.size > 1) {
            setVisibility(findViewById<QMUIRoundButton>(R.id.tv_page_num), View.VISIBLE)
        } else {
            setVisibility(findViewById<QMUIRoundButton>(R.id.tv_page_num), View.GONE)
        }
    }

    private fun setVisibility(view: View, visible: Int) {
        // The view is only reassigned when its visibility actually changes.
        if (view.visibility != visible) {
            view.visibility = visible
        }
    }

    private fun previewImages(imageModel: DynamicImgVO) {

        if (null == mDynamicModel) return
        var position = 0

        val imgStrList = ArrayList<String>()
        val whList = ArrayList<String>()

        // Entries without a URL are skipped, so the position indexes the filtered list. Example:
        // images A, one with no URL, then B; tapping B gives position 1. Matching is by URL, so if
        // two entries share a URL, the last one wins.
        for (model in mDynamicModel!!.imgList) {
            if (null != model && null != model.imgUrl) {
                imgStrList.add(model.imgUrl!!)
                // The size is formatted as "width,high" with width truncated to Int, the same
                // format DynamicImageView.bindData sends to DetailImgView.
                whList.add("" + model.width!!.toInt() + "," + model.high)
                if (model.imgUrl == imageModel.imgUrl) {
                    position = imgStrList.size - 1
                }
            }
        }
        val bundle = Bundle()
        bundle.putString(DynamicViewImageActivity.POSTID, mDynamicModel!!.postId)
        bundle.putInt(DynamicViewImageActivity.IMG_POSTION, position)
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, imgStrList!!)
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_SIZE_LIST, whList)
        // Opens the route "dynamic_image_view" with the post id, start position and the two
        // parallel URL and size lists.
        ZbjContainer.getInstance().goBundle(context, "dynamic_image_view", bundle)
    }


    fun showBottomBg(show: Boolean) {
        if (show) {
            findViewById<QMUIRoundButton>(R.id.big_img_bottom_bg).visibility = View.VISIBLE
        } else {
            findViewById<QMUIRoundButton>(R.id.big_img_bottom_bg).visibility = GONE
        }
    }

    companion object {
        /**
         * The cap is in dp and is converted to pixels with dip2px before it is compared with the
         * scaled heights.
         */
        val MAX_HEIGHT = 470f
    }


}
