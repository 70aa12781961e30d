/*
 * Shows a two-option choice dialog with HTML-formatted content, building a new dialog on every
 * showDialog call. Tapping an option row flips the two icons' enabled flags and text colours and
 * records the choice in checkIndex (0 for the first row, 1 for the second). OK passes that index
 * to the listener and closes the dialog, and cancel only closes it. Back press and outside taps do
 * not close it.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication

class BidDialog(private val context: Context) {

    fun showDialog(content: String, listener: onMyCheckListener?) {
        val view = View.inflate(context, R.layout.dialog_bid, null)
        val dialog = Dialog(context, R.style.dialog)
        dialog.setCancelable(false)
        val dialog_cancel = view.findViewById<View>(R.id.dialog_clean_cancel) as TextView
        val dialog_ok = view.findViewById<View>(R.id.dialog_clean_ok) as TextView
        val tvContent = view.findViewById<View>(R.id.tvContent) as TextView
        val tv_1 = view.findViewById<View>(R.id.tv_1) as TextView
        val tv_2 = view.findViewById<View>(R.id.tv_2) as TextView
        val iv_1 = view.findViewById<View>(R.id.iv_1) as ImageView
        val iv_2 = view.findViewById<View>(R.id.iv_2) as ImageView

        val layout_1 = view.findViewById<View>(R.id.layout_1) as RelativeLayout
        val layout_2 = view.findViewById<View>(R.id.layout_2) as RelativeLayout
        iv_1.isEnabled = false
        iv_2.isEnabled = true
        // checkIndex is a field that outlives each dialog, so it is reset here to match the first
        // option set up above.
        checkIndex = 0

        tvContent.text = Html.fromHtml(content)
        layout_1.setOnClickListener {
            iv_1.isEnabled = false
            iv_2.isEnabled = true
            tv_1.setTextColor(context.resources.getColor(R.color.orange))
            tv_2.setTextColor(context.resources.getColor(R.color._333333))
            checkIndex = 0
        }
        layout_2.setOnClickListener {
            iv_2.isEnabled = false
            iv_1.isEnabled = true
            tv_2.setTextColor(context.resources.getColor(R.color.orange))
            tv_1.setTextColor(context.resources.getColor(R.color._333333))
            checkIndex = 1
        }

        dialog_cancel.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }

        val window = dialog.window
        dialog_ok.setOnClickListener {
            try {
                // The listener runs before dismissal, so if it throws, the catch swallows the
                // error and the dialog stays open.
                listener?.onClick(checkIndex)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        // Window features must be requested before any content is set, so this call has to come
        // before setContentView.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // The view was inflated with no parent, so it has layout params only after setContentView
        // attaches it. Example: if WIDTH is 1080px and 50dp is 150px at 3x density, the dialog is
        // 930px wide.
        val layoutParams = view.layoutParams
        layoutParams.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 50f)
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    interface onMyCheckListener {
        fun onClick(index: Int)
    }

    var checkIndex: Int = 0
}
