/*
 * Shows a row of five square album thumbnails for a user under a title view owned elsewhere, or
 * hides both when fewer than five images exist. bindView must run before any click, because it
 * stores the userId, the total count and the title view that later steps use. Tapping one of the
 * first four thumbnails opens a full-image preview built from the whole list. The fifth thumbnail
 * carries the count overlay and opens the user's album page through ZbjContainer.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.user.model.DynamicAblumResponse.DynamicImage
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.widget.RoundCornerImageView

import java.util.ArrayList

class DynamicAlbumView: LinearLayout {

    /**
     * Supplied by bindView and shown or hidden along with this view; reading it before bindView
     * throws.
     */
    lateinit var  titleView: TextView
    var userId: String? = null
    /**
     * Total album size given by the caller. It is shown on the overlay and passed to the preview
     * as the image count, so it can differ from the list length.
     */
    var ablumCount = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView(){
        LayoutInflater.from(context).inflate(R.layout.layout_dynamic_album,this,true)
    }

    /**
     * The list must hold at least five images. Only indexes 0 to 4 are drawn even when more exist,
     * while the preview gets the whole list.
     */
    fun bindView(ablumList: List<DynamicImage>?, userId : String,titleView: TextView, count: Int){
        this.ablumCount = count
        this.userId = userId
        this.titleView = titleView
        if (ablumList == null || ablumList.isEmpty() || ablumList.size < 5) {
            setVisibility(View.GONE)
            titleView.setVisibility(View.GONE)
            return
        }
        setVisibility(View.VISIBLE)
        titleView.setVisibility(View.VISIBLE)
        // Clearing first keeps repeated bindView calls from piling up extra thumbnails.
        findViewById<LinearLayout>(R.id.dynamic_album_root_view).removeAllViews()
        for (i in 0..4){
            val imageModel = ablumList.get(i)
            val inflate = LayoutInflater.from(context).inflate(R.layout.layout_home_page_album_item, null)
            // Five equal squares share the screen width less 48dp. For example, a 1080px screen at
            // density 3 gives (1080 - 144) / 5 = 187px, with integer division dropping any
            // remainder.
            val width = (BaseApplication.WIDTH  - ZbjConvertUtils.dip2px(context,48f))/5
            val params = LinearLayout.LayoutParams(width,width)
            // Only the first four squares get a 4dp right margin, so the gaps fall only between
            // squares.
            if(i < 4){
                params.rightMargin = ZbjConvertUtils.dip2px(context,4f)
            }
            inflate.layoutParams =params
            findViewById<LinearLayout>(R.id.dynamic_album_root_view).addView(inflate)
            val home_page_album_count_view = inflate.findViewById<LinearLayout>(R.id.home_page_album_count_view)
            val home_page_album_image_view = inflate.findViewById<RoundCornerImageView>(R.id.home_page_album_image_view)
            home_page_album_image_view.layoutParams = FrameLayout.LayoutParams(width,width)
            home_page_album_image_view.setmRadius(2f);
            ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(home_page_album_image_view
                , imageModel.imgUrl, width, width, R.drawable.default_ico)
            val home_page_album_number_view = inflate.findViewById<TextView>(R.id.home_page_album_number_view)
            // Every item gets the count text, but only the fifth makes its count view visible, as
            // the check below decides.
            home_page_album_number_view.setText(count.toString())
            // Each loop pass captures its own i, so each listener keeps the index of its own
            // thumbnail.
            inflate.setOnClickListener {
                if(i < 4){
                    previewImages(imageModel, ablumList, i);
                }else{
                    goAlbumActivity()
                }
            }
            if(i == 4){
                home_page_album_count_view.visibility = View.VISIBLE
            }else{
                home_page_album_count_view.visibility = View.GONE
            }
        }

    }

    /**
     * Opens the album page for the stored userId, which is null if bindView has not run.
     */
    private fun goAlbumActivity(){
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("go_album",null))
        var bundle = Bundle();
        bundle.putString("userId",userId)
        ZbjContainer.getInstance().goBundle(context,"user_home_page_album",bundle)
    }
    /**
     * 预览大图
     */
    private fun previewImages(imageModel: DynamicImage?, ablumList: List<DynamicImage>?, pos: Int) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("big_picture",null))
        // Nothing opens when either argument is null, though the click has already been logged.
        if (ablumList == null || imageModel == null) {
            return
        }
        var imglist  = ArrayList<String>()
        val imagePageList = ArrayList<String>()
        val postidList = ArrayList<String>()
        // Entries with a null imgUrl are skipped in all three lists, so the lists stay the same
        // length and aligned by index; each size is encoded as "width,high".
        for(image in ablumList){
            image?.let {
                image.imgUrl?.let {
                    val imgUrl = image.imgUrl!!
                    imglist.add(imgUrl)
                    imagePageList.add(image.width.toString() + "," + image.high)
                    postidList.add(image.postId.toString())
                }

            }

        }
        var bundle = Bundle();
        bundle.putString(DynamicViewImageActivity.POSTID,imageModel.postId)
        bundle.putString(DynamicViewImageActivity.USERID,userId)
        // The tapped image's index among the entries kept: those before it without an imgUrl are
        // not in the lists.
        bundle.putInt(DynamicViewImageActivity.IMG_POSTION,ablumList.take(pos).count { it?.imgUrl != null })
        // Sends the caller's total count, not the number of URLs collected.
        bundle.putInt(DynamicViewImageActivity.IMG_COUNT,ablumCount)
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST,imglist)
        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_SIZE_LIST,imagePageList)
        bundle.putStringArrayList(DynamicViewImageActivity.ALL_IMAGE_MODE_POSTID ,postidList)
        ZbjContainer.getInstance().goBundle(context,"dynamic_image_view",bundle)


    }

}
