/*
 * A bottom-sheet dialog that collects a comment or reply of up to 100 characters, sends it with a
 * Tina request and broadcasts the saved result over HermesEventBus. Callers call bindData before
 * show, because pub reads the type, target id, nickname and position that bindData stores. The
 * keyboard drives the dialog's life: show raises the keyboard, hiding the keyboard dismisses the
 * dialog, and dismiss hides the keyboard first.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.industry.event.ReplyInDetailSuccessEvent
import com.alvatia.bundle_basic.industry.event.ReplySuccessEvent
import com.alvatia.bundle_basic.industry.model.CommentRequest
import com.alvatia.bundle_basic.industry.model.CommentResponse
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils
import com.alvatia.widget.SyncEditText

import xiaofei.library.hermeseventbus.HermesEventBus

// 评论弹框
class DynamicCommentDialog(context: Context) : BottomSheetDialog(context) {

    private var mContentView: View? = null
    private var mToReplyId: String? = null
    /**
     * Nickname of the person being replied to; it picks the hint and is copied onto the returned
     * data so event listeners know whom the reply targets.
     */
    private var mReplyNickName: String? = null
    /**
     * Passed back unchanged in the success event so a listener can find the row to update.
     */
    var mPosition: Int? = null
    /**
     * Stays -1 until bindData runs; the value 100 selects the in-detail event and is sent to the
     * server as type 1.
     */
    private var commentType = -1


    init {
        initContent()
    }

    /**
     * Overwrites all reply state, so one dialog can be reused for another target by calling this
     * again; a null or empty nickname gives the generic hint.
     */
    fun bindData(type: Int, toReplyId: String, replyNickName: String?,position: Int) {
        this.commentType = type
        this.mToReplyId = toReplyId
        this.mReplyNickName = replyNickName
        this.mPosition = position
        if (TextUtils.isEmpty(mReplyNickName)) {
            setHint("来了怎能不评论...")
        } else {
            setHint("回复" + mReplyNickName)
        }

    }

    /**
     * Runs from init, before any bindData, so mReplyNickName is still null here and the generic
     * hint is the one set at construction.
     */
    private fun initContent() {
        mContentView = LayoutInflater.from(context).inflate(R.layout.dialog_dynamic_comment, null)
        setContentView(mContentView!!)
        if (TextUtils.isEmpty(mReplyNickName)) {
            setHint("来了怎能不评论...")
        } else {
            setHint("回复" + mReplyNickName)
        }
        findViewById<TextView>(R.id.tv_pub)!!.setOnClickListener { pub() }
        findViewById<SyncEditText>(R.id.et_comment)!!.addTextChangedListener(object : TextWatcher {
            /**
             * 最大的字数限制
             */
            var length: Int = 100;

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Keeps the counter current, e.g. "37/100". A paste giving 105 characters warns, cuts
            // the text to its first 100 and moves the cursor to the end; that setText runs this
            // method again at 100 characters, which shows 100/100 and stops because the limit is
            // no longer exceeded.
            override fun afterTextChanged(s: Editable) {
                val et = findViewById<SyncEditText>(R.id.et_comment)!!
                var str = et.text.toString()
                findViewById<TextView>(R.id.tv_hint)!!.text =
                    "${str.length}/$length"
                if (!TextUtils.isEmpty(str)) {
                    if (str.length > length) {
                        ShowUtils.showCenterToast(context, "评论最多支持${length}个字")
                        findViewById<SyncEditText>(R.id.et_comment)!!.setText(str.substring(0, length))
                        findViewById<SyncEditText>(R.id.et_comment)!!.requestFocus()
                        findViewById<SyncEditText>(R.id.et_comment)!!.setSelection(
                            findViewById<SyncEditText>(
                                R.id.et_comment
                            )!!.text!!.length
                        )
                    }
                }
            }

        })
        // Closing the keyboard closes the whole sheet, so the dialog is never left open without
        // input.
        findViewById<SyncEditText>(R.id.et_comment)!!.setOnKeyboardHideListener {
            dismiss()
        }
    }

    /**
     * Returns early when already showing or without a window, so repeated calls don't show it
     * twice; the resize mode lets the sheet move up above the keyboard.
     */
    override fun show() {
        if (context == null || isShowing||window ==null){
            return
        }
        try {
            super.show()
            val window =window!!
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            QMUIKeyboardHelper.showKeyboard(   findViewById<SyncEditText>(R.id.et_comment), true);
        }catch (e:Exception){

        }

    }

    override fun dismiss() {
        QMUIKeyboardHelper.hideKeyboard(findViewById<SyncEditText>(R.id.et_comment));
        super.dismiss()
    }

    /**
     * Rejects rapid repeat taps and empty text, then sends the request asynchronously; the dialog
     * stays open until the server answers.
     */
    private fun pub() {
        if (CommonUtils.isFastClick()) {
            ZbjToast.show(context, "发布太频繁")
            return
        }
        if (!checkInfoComplete()) {
            return
        }
        // 创建请求
        val request = CommentRequest()
        // 封装请求数据
        val et = findViewById<SyncEditText>(R.id.et_comment)!!
        request.content = et.text.toString()
        // A reply made with type 100 reaches the server as type 1, while the posted event keeps
        // 100.
        if (commentType ==100){
            request.type = 1
        }else{
            request.type =commentType
        }
        request.toObjectId = mToReplyId
        // 调用request()请求

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<CommentResponse>() {
                override fun onFail(e: TinaException?) {
                    ZbjToast.show(context, if (e != null) e.errorMsg else "提交失败")
                }

                override fun onSuccess(responseData: CommentResponse?) {
                    // A response without data is treated as a failure even though the call itself
                    // succeeded.
                    if (responseData?.data != null) {
                        dismiss()
                        ZbjToast.show(context, "提交成功")
                        // Clearing the text also runs the watcher, resetting the counter to 0/100
                        // for the next use.
                        findViewById<SyncEditText>(R.id.et_comment)!!.setText("")
                        // Both branches fill the same fields; only the event class differs, so a
                        // subscriber to one class does not receive the other.
                        if (commentType ==100){
                            var replySuccessEvent = ReplyInDetailSuccessEvent()
                            replySuccessEvent.data = responseData.data
                            replySuccessEvent.data.toReplyNickName = mReplyNickName
                            replySuccessEvent.type = commentType
                            replySuccessEvent.position = mPosition
                            HermesEventBus.getDefault().post(replySuccessEvent)
                        }else{
                            var replySuccessEvent = ReplySuccessEvent()
                            replySuccessEvent.data = responseData.data
                            replySuccessEvent.data.toReplyNickName = mReplyNickName
                            replySuccessEvent.type = commentType
                            replySuccessEvent.position = mPosition
                            HermesEventBus.getDefault().post(replySuccessEvent)
                        }

                        } else {
                        ZbjToast.show(context, "提交失败")
                    }
                }
            })
            .request()
    }

    private fun checkInfoComplete(): Boolean {
        val et = findViewById<SyncEditText>(R.id.et_comment)!!
        // Only zero-length text is rejected; text of just spaces passes.
        if (TextUtils.isEmpty(et.text.toString())) {
            ZbjToast.show(context, "请填写评论内容")
            return false
        }
        return true
    }

    fun setHint(hint: String?) {
        val et = findViewById<SyncEditText>(R.id.et_comment)!!
        et.hint = hint
    }

}
