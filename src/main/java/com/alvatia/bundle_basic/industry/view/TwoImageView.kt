/*
 * A FrameLayout that shows user-center items as rows of two tiles, each with a title, a subtitle,
 * an icon and a click target. initData uses splitList to group the items into pairs, clears the
 * container and builds one inflated row per pair. It adds a divider between rows and gives the
 * first and last rows extra margin and height on their line view. A tap on a tile opens its link
 * by type when urlType is set; otherwise the link opens in the "web" bundle.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.utils.common.ZbjCommonUtils

class TwoImageView : FrameLayout {


    constructor(context: Context): super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView()
    }

    private fun initView() {
        // The layout is attached to this view, so the later findViewById calls on this view can
        // reach layoutMain.
        LayoutInflater.from(context).inflate(R.layout.view_image_two, this as ViewGroup, true)
    }

    fun initData(data: List<UserCenterConfigReponse.UserCenterItem>) {
        val splitData = splitList(data, 2)
        // Clearing first means a second call to initData replaces the rows instead of adding to
        // them.
        findViewById<LinearLayout>(R.id.layoutMain).removeAllViews()
        splitData.forEachIndexed { index, it ->
            if (index > 0) {
                findViewById<LinearLayout>(R.id.layoutMain).addView(View.inflate(context, R.layout.view_line_f4f4f4, null))
            }
            val view = View.inflate(context, R.layout.item_image_two, null)
            // The layout params object is changed in place before the row is added, so the new
            // margin and height take effect with it. When there is a single row, both this block
            // and the last-row block apply.
            if (index == 0) {
                var params: LinearLayout.LayoutParams = view.findViewById<View>(R.id.v_line).layoutParams as LinearLayout.LayoutParams
                params.topMargin = ZbjCommonUtils.dp2px(context, 12f)
                params.height = ZbjCommonUtils.dp2px(context, 57f)
            }
            // For the last row, the 57dp height is set again and a 12dp bottom margin is added.
            if (index == splitData.size - 1) {
                var params: LinearLayout.LayoutParams = view.findViewById<View>(R.id.v_line).layoutParams as LinearLayout.LayoutParams
                params.bottomMargin = ZbjCommonUtils.dp2px(context, 12f)
                params.height = ZbjCommonUtils.dp2px(context, 57f)
            }
            if (it.isNotEmpty()) {
                val data1 = it[0];
                view.findViewById<TextView>(R.id.tv_title1).text = data1.itemName
                view.findViewById<TextView>(R.id.tv_subtitle1).text = data1.subTitle
                // Falls back to img when no icon is set
                ZbjImageCache.getInstance().downloadImage(view.findViewById<ImageView>(R.id.qriv_icon1), if (data1.icon != null) data1.icon else data1.img, -1)

                view.findViewById<RelativeLayout>(R.id.layout_1).setOnClickListener {
                    // A non-empty urlType is parsed to an int and passed with linkUrl; otherwise
                    // linkUrl goes under the "url" key to the "web" bundle.
                    if (!TextUtils.isEmpty(data1.urlType)) {
                        ZbjCommonUtils.openOtherAvtivity(context, ZbjStringUtils.parseInt(data1.urlType), data1.linkUrl, false)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", data1.linkUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }

            }
            if (it.size > 1) {
                val data2 = it[1];
                view.findViewById<TextView>(R.id.tv_title2).text = data2.itemName
                view.findViewById<TextView>(R.id.tv_subtitle2).text = data2.subTitle
                ZbjImageCache.getInstance().downloadImage(view.findViewById<ImageView>(R.id.qriv_icon2), if (data2.icon != null) data2.icon else data2.img, -1)

                view.findViewById<RelativeLayout>(R.id.layout_2).setOnClickListener {
                    if (!TextUtils.isEmpty(data2.urlType)) {
                        ZbjCommonUtils.openOtherAvtivity(context, ZbjStringUtils.parseInt(data2.urlType), data2.linkUrl, false)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", data2.linkUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }

            } else {
                // INVISIBLE, unlike GONE, keeps the second slot's space in the row when a pair has
                // only one item.
                view.findViewById<RelativeLayout>(R.id.layout_2).visibility = View.INVISIBLE
            }

            findViewById<LinearLayout>(R.id.layoutMain).addView(view)
        }

    }


    // Splits the list into consecutive chunks of splitSize; the last chunk may be shorter
    fun <T> splitList(list: List<T>, splitSize: Int): List<List<T>> {
        val size = list.size
        val result = ArrayList<List<T>>()
        // This is ceiling division. For example, size 5 with splitSize 2 gives count 3, so the
        // chunks cover [0,2), [2,4) and [4,5). An empty list gives count 0, and the range 0..-1
        // then runs no iterations.
        val count = (size + splitSize - 1) / splitSize
        for (i in 0..(count - 1)) {
            result.add(list.subList(i * splitSize, if (i == count - 1) size else (i + 1) * splitSize))
        }
        return result

    }
}
