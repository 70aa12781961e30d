/*
 * Builds and shows modal dialogs from two layouts, filling in the content and button text and
 * wiring up the buttons. Each call inflates a fresh view and Dialog, so calls share nothing except
 * the context. The dialogs cannot be cancelled, so only their buttons close them. The OK button
 * runs the caller's listener first and then dismisses. The title feature is dropped before the
 * content is set, and errors thrown while clicking or showing are caught and discarded.
 */
package com.alvatia.bundle_live.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import com.alvatia.client.R

/**
 * context inflates the layouts and owns every Dialog created here.
 */
class LiveDialogUtils(private var context: Context) {

        fun showDialog(content: String, rightBtn: String,okClickListener : View.OnClickListener?) {

            var view: View = View.inflate(context, R.layout.dialog_live_good, null)


            var dialog: Dialog = Dialog(context,R.style.dialog)
            // Back presses and outside touches do not dismiss it, so the buttons are the only way
            // out.
            dialog.setCancelable(false)

            var Cancel_tv = view.findViewById<TextView>(R.id.dialog_clean_cancel)
            var OK_tv = view.findViewById<TextView>(R.id.dialog_clean_ok)
            var tvContent = view.findViewById<TextView>(R.id.tvContent)

            tvContent.text = content
            OK_tv.text = rightBtn

            /**取消点击退出  */
            Cancel_tv.setOnClickListener(object : View.OnClickListener {
                // Cancel only dismisses; okClickListener is never called from here.
                override fun onClick(view: android.view.View?) {
                    try {
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                    } catch (e: Exception) {
                    }

                }
            })

            var win = dialog.window
            OK_tv.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {

                    try {
                        // The listener runs before dismiss and receives null, not the clicked
                        // view; if it throws, the catch skips dismiss and the dialog stays open.
                        okClickListener?.onClick(null)
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                    } catch (e: Exception) {
                    }

                }
            })
            // requestFeature must come before setContentView, since Android rejects feature
            // requests once content has been added.
            win?.requestFeature(Window.FEATURE_NO_TITLE)

            dialog.setContentView(view)
            try {
                // If show() fails, for example because the context's window is no longer valid,
                // the error is swallowed and nothing appears.
                dialog.show()
            } catch (e: Exception) {
            }


        }

        /**
         * Single-button variant: OK is the only way out, its listener is non-null, and tvTitle
         * keeps whatever the layout defines.
         */
        fun showSureDialog(content: String, rightBtn: String,okClickListener : View.OnClickListener) {

            var view: View = View.inflate(context, R.layout.dialog_live_sure, null)


            var dialog: Dialog = Dialog(context,R.style.dialog)
            dialog.setCancelable(false)

            var OK_tv = view.findViewById<TextView>(R.id.dialog_clean_ok)
            var tvContent = view.findViewById<TextView>(R.id.tvContent)

            tvContent.text = content
            OK_tv.text = rightBtn


            var win = dialog.window
            OK_tv.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {

                    try {
                        okClickListener.onClick(null)
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                    } catch (e: Exception) {
                    }

                }
            })
            win?.requestFeature(Window.FEATURE_NO_TITLE)

            dialog.setContentView(view)
            try {
                dialog.show()
            } catch (e: Exception) {
            }


        }

        /** The single-button dialog with a title above the content. */
        fun showSureDialog(title: String, content: String, rightBtn: String, okClickListener: View.OnClickListener) {
            val view: View = View.inflate(context, R.layout.dialog_live_sure, null)
            val dialog = Dialog(context, R.style.dialog)
            dialog.setCancelable(false)
            // Unlike the three-argument overload, this sets tvTitle, so the sure layout must
            // contain that id or findViewById returns null and this line throws.
            view.findViewById<TextView>(R.id.tvTitle).text = title
            view.findViewById<TextView>(R.id.tvContent).text = content
            val okTv = view.findViewById<TextView>(R.id.dialog_clean_ok)
            okTv.text = rightBtn
            okTv.setOnClickListener {
                try {
                    okClickListener.onClick(null)
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                } catch (e: Exception) {
                }
            }
            // The same order rule applies here: the feature is requested before setContentView.
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            try {
                dialog.show()
            } catch (e: Exception) {
            }
        }

}
