/*
 * Shows a full-screen dialog with a close button and a more button. The more button logs a
 * know_more click, closes the dialog, and opens Config.ZBJ_SETTLED_URL through ZbjContainer's web
 * bundle under the "url" key.
 */
package com.alvatia.bundle_basic.home.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class IndexSettledDialog(context: Context) : Dialog(context, R.style.dialog) {
    init {
        setCanceledOnTouchOutside(true)
        val window = getWindow()
        setContentView(R.layout.dialog_index_settled)
        //全屏
        window?.apply {
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = layoutParams
        }
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.settled_dialog_close)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }
            })

        findViewById<Button>(R.id.settled_dialog_more)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("know_more", null))
                    // The dialog is dismissed before the web page is opened, so going back from
                    // the page does not return to this dialog.
                    dismiss()
                    val bundle = Bundle()
                    bundle.putString("url", Config.ZBJ_SETTLED_URL)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            })
    }
}
