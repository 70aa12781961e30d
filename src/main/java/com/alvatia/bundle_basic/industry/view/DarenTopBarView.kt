/*
 * Shows a row of avatar images and lets the owner decide whether the row is visible. refreshData
 * sends a type-1 DarenListRequest through Tina and stores the returned list. updateUI then reports
 * through operListener whether there is anything to show and rebuilds the avatar views in
 * layoutItem from that list. A tap anywhere on the view opens the "dynamic_user" bundle and logs a
 * "to_daren" click. A failed request is ignored.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.DarenListRequest
import com.alvatia.bundle_basic.industry.model.DarenListResponse
import com.alvatia.bundle_basic.industry.model.DarenVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.view_daren_list.view.*

/**
 * 达人头像栏（最多显示6个）
 */
class DarenTopBarView : LinearLayout {


    // The owner's callback: it gets switchShow(false) when the list is null or empty and
    // switchShow(true) otherwise. With no listener set, nothing hides the row.
    var operListener: OperListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    // Created on the first refresh and reused by every later refresh.
    private var mRequest: DarenListRequest? = null

    // Holds the list from the latest successful response, and each success replaces it, possibly
    // with null.
    private var mDataList: List<DarenVO>? = null

    private fun initView() {
        // Inflates straight into this LinearLayout, so layoutItem is a child of this view.
        LayoutInflater.from(context).inflate(R.layout.view_daren_list, this)
        setOnClickListener {
            ZbjContainer.getInstance().goBundle(context, "dynamic_user")
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_daren", null))
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        if (mRequest == null) {
            mRequest = DarenListRequest().apply {
                type = 1
            }
        }
        Tina.build()
                .call(mRequest)
                .callBack(object : TinaSingleCallBack<DarenListResponse>() {
                    override fun onSuccess(response: DarenListResponse?) {
                        // A null response or null data leaves the list null, and updateUI treats
                        // that the same as an empty list.
                        mDataList = response?.data?.list
                        updateUI()
                    }

                    // On failure the previous list, avatars and visibility state stay as they
                    // were.
                    override fun onFail(e: TinaException) {
                    }
                })
                .request()
    }

    private fun updateUI() {
        if (mDataList == null || mDataList?.isEmpty() == true) {
            operListener?.switchShow(false)
            return
        } else {
            operListener?.switchShow(true)
        }
        // Clears the old avatars first so that repeated refreshes do not stack up.
        layoutItem.removeAllViews()
        val space = ZbjConvertUtils.dip2px(context, 10F)
        var size = mDataList!!.size
        for (i in 0 until size) {
            // Caps the row at six avatars: with 9 entries, only indices 0 to 5 are added.
            if (i >= 6) {
                break
            }
            var daren = mDataList!![i]
            var itemLayout = View.inflate(context, R.layout.item_daren, null)
            var imgFace: ImageView = itemLayout.findViewById(R.id.img_face)
            // Shows default_ico until the avatar loads.
            ZbjImageCache.getInstance().downloadImage(imgFace, daren.avatar, R.drawable.default_ico)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The -5dp left margin makes each avatar overlap the one before it.
            params.setMargins(ZbjConvertUtils.dip2px(context, -5F), 0, 0, 0)
            layoutItem.addView(itemLayout, params)
        }
    }


    interface OperListener {
        fun switchShow(show: Boolean)
    }
}
