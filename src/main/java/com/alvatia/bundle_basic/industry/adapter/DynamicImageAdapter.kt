/*
 * Shows a post's images as square thumbnails and opens a full-screen viewer when one is tapped.
 * getItemView sizes each ImageView to width by width, loads a center-cropped copy of the image and
 * stores the row's DynamicImgVO in the view tag. The click handler logs a "picture" click for
 * postId, reads the model back from the tag and hands it to previewImages, which builds the
 * viewer's Bundle from the whole data list.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.telnoren.platform.af.SimpleBaseAdapter
import com.alvatia.container.ZbjContainer
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.industry.model.DynamicImgVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class DynamicImageAdapter(context: Context?, private val postId: String, dataList: List<DynamicImgVO>?, private val width: Int) : SimpleBaseAdapter<DynamicImgVO>(context, dataList) {

    override fun getItemResource(): Int {
        return R.layout.item_dynamic_image
    }

    override fun getItemView(position: Int, convertView: View, holder: ViewHolder): View {
        val imageModel = getItem(position) as DynamicImgVO
        if (imageModel != null) {
            val imgView = holder.getView(R.id.dynamic_img) as ImageView
            val ll = LinearLayout.LayoutParams(width, width)
            imgView.layoutParams = ll
            ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(imgView, imageModel.imgUrl, width, width, R.drawable.default_ico, 1)
            imgView.tag = imageModel
            // The listener reads the model from the tag set during this bind, so a recycled view
            // always previews the item it currently shows.
            imgView.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture", postId) as ZbjClickElement)
                val vo = imgView.tag as DynamicImgVO
                previewImages(vo)
            }
        }
        return convertView
    }

    private fun previewImages(imageModel: DynamicImgVO?) {
        // Walks data in order and skips entries whose model or URL is null, so currentIndex is a
        // position in the filtered list: data [A, null, B] with B tapped gives paths [A, B] and
        // index 1. When several items share the tapped URL, the last match wins. When none
        // matches, the index stays 0.
        if (data != null && imageModel != null) {
            var currentIndex = 0
            val imagePathList = ArrayList<String>()
            val imagePathSizeList = ArrayList<String>()
            for (i in data.indices) {
                val imgVO: DynamicImgVO? = data[i]
                if (imgVO != null && imgVO.imgUrl != null) {
                    imagePathList.add(imgVO.imgUrl!!)
                    // Each size entry pairs with the path at the same index, written as
                    // "width,high" with width truncated to an Int.
                    imagePathSizeList.add(imgVO.width.toInt().toString() + "," + imgVO.high)
                    if (imgVO.imgUrl == imageModel.imgUrl) {
                        currentIndex = imagePathList.size - 1
                    }
                }
            }
            val bundle = Bundle()
            bundle.putString(DynamicViewImageActivity.POSTID, postId)
            bundle.putInt(DynamicViewImageActivity.IMG_POSTION, currentIndex)
            bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, imagePathList)
            bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_SIZE_LIST, imagePathSizeList)
            ZbjContainer.getInstance().goBundle(context, "dynamic_image_view", bundle)
        }
    }

}
