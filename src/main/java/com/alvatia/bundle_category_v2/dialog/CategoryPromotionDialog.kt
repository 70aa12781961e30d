/*
 * Full-screen promotion dialog that must be created from a CategoryIndexV2Activity. showWithData
 * stores the activity data, loads its image and shows the dialog. Tapping the image logs a click
 * and opens the link in the web bundle. The close button logs, dismisses and, when both the
 * activity and data are set, asks the activity to show its small view with the same data.
 */
package com.alvatia.bundle_category_v2.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_category_v2.CategoryIndexV2Activity
import com.alvatia.bundle_category_v2.model.CategoryPageVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement

/**
 * 首页类目活动弹框
 */
class CategoryPromotionDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * Null until showWithData runs; the close handler checks for this before calling
     * showSmallView.
     */
    var data: CategoryPageVO.CategoryActivityVO? = null
    var activity: CategoryIndexV2Activity? = null

    init {
        setCanceledOnTouchOutside(true)
        val window = window
        setContentView(R.layout.dialog_category_promotion)
        if (window != null) {
            val attr = window.attributes
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            attr.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = attr
        }
        // The context is cast to CategoryIndexV2Activity, so any other non-null context type
        // throws ClassCastException here.
        activity = context as CategoryIndexV2Activity?
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement("close_activity_one", null)
            )
            // Dismisses first, then hands the same data to the activity's small view.
            dismiss()
            if (activity != null && data != null) {
                activity!!.showSmallView(data!!)
            }
        }
    }

    fun showWithData(data: CategoryPageVO.CategoryActivityVO) {
        this.data = data
        // The default icon is shown until or unless the image loads.
        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.img_content), data.imgUrl, R.drawable.default_ico)
        // The handler captures this call's data and is replaced on each call.
        findViewById<ImageView>(R.id.img_content).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("to_activity", null)
            )
            dismiss()

            var p = Bundle()
            // The bundle receives the activity's linkUrl under the key "url".
            p.putString("url", data.linkUrl)
            ZbjContainer.getInstance().goBundle(context, "web", p)
        }

        // A failure to show is caught and ignored, leaving the dialog hidden.
        try {
            show()
        } catch (e: Exception) {

        }
    }

}
