/*
 * A bottom-sheet dialog for typing a live comment of at most 30 characters and handing it to a
 * listener. Construction inflates the layout and wires up four things: the publish button, a
 * length watcher, a keyboard-hide callback, and a template list whose item clicks fill the input.
 * show() opens the sheet, then focuses the input and raises the keyboard; dismiss() lowers the
 * keyboard before closing. Publishing passes non-empty text to operListener, then clears the input
 * and closes the dialog, so operListener must be set before the user taps publish.
 */
package com.alvatia.bundle_live.view

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.toolkit.ZbjToast
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils
import com.alvatia.widget.SyncEditText

class LiveCommentDialog(context : Context) : BottomSheetDialog(context) {
    private var mContentView : View? = null
    var operListener : OperListener? = null
    /**
     * Looked up once at construction and used to raise the keyboard in show() and lower it in
     * dismiss().
     */
    var inputMethodManager : InputMethodManager? = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    init {
        initContent()
    }
    private fun initContent() {
        mContentView = LayoutInflater.from(context).inflate(R.layout.dialog_live_comment, null)
        setContentView(mContentView!!)
        if (this.window != null) {
            val parent = window!!
            // Clears the default sheet container background so only the inflated layout's own
            // background shows.
            parent.findViewById<View>(com.telnoren.face.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent)
        }

        findViewById<TextView>(R.id.tv_pub)!!.setOnClickListener({
            pub()
        })

        findViewById<SyncEditText>(R.id.et_comment)!!.addTextChangedListener(object : TextWatcher {
            // Character limit used for the counter text, the toast message and the truncation.
            var length = 30

            override fun afterTextChanged(s: Editable) {
                val contentStr = findViewById<SyncEditText>(R.id.et_comment)!!.text.toString()
                findViewById<TextView>(R.id.tv_hint)!!.text = "${contentStr.length}/$length"
                // Pasting 35 characters shows 35/30, toasts and cuts the text to its first 30.
                // setText fires this watcher again, which writes 30/30 and stops there because the
                // length no longer exceeds the limit.
                if (!TextUtils.isEmpty(contentStr) && contentStr.length > length) {
                    ShowUtils.showCenterToast(context, "最多支持" + length + "个字")
                    findViewById<SyncEditText>(R.id.et_comment)!!.setText(contentStr.substring(0, length))
                    findViewById<SyncEditText>(R.id.et_comment)!!.requestFocus()
                    findViewById<SyncEditText>(R.id.et_comment)!!.setSelection(findViewById<SyncEditText>(R.id.et_comment)!!.text!!.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Closing the keyboard closes the whole dialog, which in turn runs the keyboard hiding in
        // dismiss().
        findViewById<SyncEditText>(R.id.et_comment)!!.setOnKeyboardHideListener{
            dismiss()
        }

        findViewById<ChatTemplateView>(R.id.input_chat_template_view)!!.operListener = (object : ChatTemplateView.OperListener{
            override fun onItemClick(content: String?) {
                if (content != null) {
                    findViewById<SyncEditText>(R.id.et_comment)!!.setText(content)
                }
            }
        })

        //获取快捷语接口
        findViewById<ChatTemplateView>(R.id.input_chat_template_view)!!.bindData(null)
    }

    override fun show() {
        if (context !== null) {
            if (!isShowing) {
                try {
                    super.show()
                    // Focus and keyboard are deferred by 100 ms so they run after super.show() has
                    // put the sheet on screen.
                    findViewById<SyncEditText>(R.id.et_comment)!!.postDelayed({
                        findViewById<SyncEditText>(R.id.et_comment)!!.requestFocus()
                        if (inputMethodManager != null)
                            inputMethodManager!!.showSoftInput(findViewById<SyncEditText>(R.id.et_comment), 0)
                    }, 100)
                } catch (e: Exception) {

                }
            }
        }
    }

    fun showChatTemplate(isShow: Boolean) {
        if (isShow) {
            findViewById<LinearLayout>(R.id.chat_template_lay)!!.setVisibility(View.VISIBLE)
        } else {
            findViewById<LinearLayout>(R.id.chat_template_lay)!!.setVisibility(View.GONE)
        }
    }

    override fun dismiss() {
        if (inputMethodManager != null) {
            // The keyboard is hidden before super.dismiss(), while the input's window token still
            // belongs to a shown window.
            inputMethodManager!!.hideSoftInputFromWindow(findViewById<SyncEditText>(R.id.et_comment)!!.windowToken, 0)
        }
        super.dismiss()
    }

    private fun pub(){
        val content = findViewById<SyncEditText>(R.id.et_comment)!!.text.toString()
        if(TextUtils.isEmpty(content)){
            ZbjToast.show(context, "请填写内容")
            return
        }
        // With no listener set, non-empty text is neither sent nor cleared, and the dialog stays
        // open.
        if (operListener != null) {
            operListener!!.send(content)
            findViewById<SyncEditText>(R.id.et_comment)!!.setText("")
            dismiss()
        }
    }

    interface OperListener {
        fun send(data : String)
    }
}
