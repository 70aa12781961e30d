/*
 * Binds album images into grid cells half the screen width wide, draws portrait images taller, and
 * loads each image center-cropped to its cell size. A tap collects every item that has an imgUrl
 * into three parallel lists (URL, "width,high" size, post id). It then opens the
 * "dynamic_image_view" route with those lists plus the user, current page and album count.
 * initData must run before any tap, because the click path reads the lateinit activity for its
 * current page.
 */
package com.alvatia.bundle_basic.user.adapter

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.StaggeredGridLayoutManager
import android.widget.LinearLayout

import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.user.activity.UserHomePageDynamicAlbumActivity
import com.alvatia.bundle_basic.user.model.DynamicAblumResponse
import com.alvatia.client.R
import com.alvatia.widget.RoundCornerImageView

/**
 * (用户)案例主页相册 adapter
 */
class UserHomePageDynamicImageAdapter(context: Context, data: List<DynamicAblumResponse.DynamicImage>?) : BaseRecyclerAdapter<DynamicAblumResponse.DynamicImage>(context, data) {

    var ablumCount = 0//相册个数
    var userId: String? = null

    /**
     * Set only by initData; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: UserHomePageDynamicAlbumActivity

    fun initData(userId: String?, total: Int, activity: UserHomePageDynamicAlbumActivity) {
        this.userId = userId
        ablumCount = total
        this.activity = activity
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.layout_home_page_dynamic_image_item
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Null items are skipped without binding, so a recycled view keeps whatever it showed before.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: DynamicAblumResponse.DynamicImage?) {
        item?.let {
            val image: RoundCornerImageView = holder.getView(R.id.user_home_page_dynamic_image) as RoundCornerImageView
            // Two columns share the screen width less 40dp; e.g. a 1080px screen where 40dp is
            // 120px gives (1080 - 120) / 2 = 480px per cell.
            val dynamicImgWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 40.0f)) / 2
            // Portrait images get a 4:3 taller cell
            val dynamicImgHeight = if (item.width < item.high) (dynamicImgWidth * 1.33).toInt() else dynamicImgWidth

            // A 480px-wide portrait image gets 480 * 1.33 = 638.4, truncated to 638px tall;
            // landscape and square images (width not below high) stay 480 x 480.
            image.layoutParams = LinearLayout.LayoutParams(dynamicImgWidth, dynamicImgHeight)
            image.setmRadius(4f)

            // Requests the image at the cell's own pixel size and shows default_ico until it
            // loads.
            ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(image, item.imgUrl, dynamicImgWidth, dynamicImgHeight, R.drawable.default_ico)
            image.setOnClickListener { previewImages(item, position) }
        }
    }

    private fun previewImages(imageModel: DynamicAblumResponse.DynamicImage?, pos: Int) {
        if (mData == null || imageModel == null) return
        val imagePathList = ArrayList<String>()
        val imagePathSizeList = ArrayList<String>()
        val imagePostIdList = ArrayList<String>()

        // An item with a null imgUrl is left out of all three lists together, so index i in each
        // list refers to the same image.
        for (i in 0 until mData.size) {
            if (mData[i] != null && mData[i]?.imgUrl != null) {
                imagePathList.add(mData[i]?.imgUrl!!)
                imagePathSizeList.add(mData[i].width.toString() + "," + mData[i].high)
                imagePostIdList.add(mData[i].postId.toString())
            }
        }
        val bundle = Bundle().apply {
            putString(DynamicViewImageActivity.POSTID, imageModel.postId)
            putString(DynamicViewImageActivity.USERID, userId)
            // The tapped image's index among the entries kept: those before it without an imgUrl
            // are not in the lists.
            putInt(DynamicViewImageActivity.IMG_POSTION, mData.take(pos).count { it?.imgUrl != null })
            putInt(DynamicViewImageActivity.CURRENT_POSTION, activity.currentPage)
            putInt(DynamicViewImageActivity.IMG_COUNT, ablumCount)

            putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, imagePathList)
            putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_SIZE_LIST, imagePathSizeList)
            putStringArrayList(DynamicViewImageActivity.ALL_IMAGE_MODE_POSTID, imagePostIdList)
        }

        ZbjContainer.getInstance().goBundle(mContext, "dynamic_image_view", bundle)
    }

    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
            // getItemViewType returns 0 for every position, so this always sets isFullSpan to
            // false and each image takes a single column of a staggered grid.
            lp.isFullSpan = holder.itemViewType == 1
        }
    }


    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
