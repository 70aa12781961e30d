/*
 * Shows the comment list of one post and lets the user comment on it, reply to comments or delete
 * their own comments. onCreate adds a DynamicCommontView to the layout and loads it with the
 * intent's "postId". It can also open the comment dialog at once, depending on the "operType"
 * extra. Taps on first-level and second-level comments go to showOperPop and showChildOperPop,
 * which branch to either a reply dialog or a delete sheet. Every path that writes or replies goes
 * through toWriteComment, which requires login and then opens a single reused
 * DynamicCommentDialog.
 */
package com.alvatia.bundle_basic.industry

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.model.BbsReplyOneVO
import com.alvatia.bundle_basic.industry.model.BbsReplyTwoVO
import com.alvatia.bundle_basic.industry.model.DeleteCommentRequest
import com.alvatia.bundle_basic.industry.model.DeleteCommentResponse
import com.alvatia.bundle_basic.industry.view.DynamicCommentDialog
import com.alvatia.bundle_basic.industry.view.DynamicCommontView
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.BottomRoundDialog
import kotlinx.android.synthetic.main.activity_dynamic_comment.*

class DynamicCommentActivity : BaseActivity() {
    lateinit var commentView :DynamicCommontView
    private var mDialog: DynamicCommentDialog? = null
    // Starts from the intent extra and is reset to OPER_NOTHING once a dialog has been opened, so
    // the same action is not repeated.
    private var operType = OPER_NOTHING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_comment)
        StatusBarHelper.immersiveStatusBar(this, 0.0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        operType = intent.getIntExtra("operType", OPER_NOTHING)

        commentView = DynamicCommontView(this)
        commentView.setContentClickListener(object :DynamicCommontView.ContentClickListener{
            override fun onLoadFinish() {
                // Ends the pull-to-refresh spinner started by the listener below once the list
                // reports that loading has finished.
                smartRefreshLayout!!.finishRefresh()
            }

            override fun onReplyOneAdd() {

            }

            override fun onParentClick(tvContent: QMUILinkTextView, item: BbsReplyOneVO, i: Int) {
                showOperPop(tvContent, item, i)
            }

            override fun onChildClick(tvContent: QMUILinkTextView, item:BbsReplyTwoVO, position: Int) {
                showChildOperPop(tvContent, item, position)
            }

        })
        // The argument 0 is passed to setEmptyBackground without further explanation.
        commentView.setEmptyBackground(0)

        root_layout.addView(commentView)
        iv_back.setOnClickListener {
            this@DynamicCommentActivity.onBackPressed()
        }
        val bundle = Bundle()
        bundle.putString("postId",intent.getStringExtra("postId"))
        commentView.renderView(bundle)
        tv_comment.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment", ""))
            toWriteComment(1, intent.getStringExtra("postId"),"",0)
        }

        // A pull gesture triggers both autoRefresh and a reload of the comment list. onLoadFinish
        // later closes the refresh state.
        smartRefreshLayout.setOnRefreshListener {
            smartRefreshLayout!!.autoRefresh()
            commentView.refresh()
        }
        // OPER_REPLY_DYNAMIC (2) opens a type 1 comment on the post. OPER_REPLY_COMMENT (1) opens
        // a type 2 reply on the "replyId" extra. The second branch resets operType even if the
        // user still has to log in first.
        if (operType == OPER_REPLY_DYNAMIC) {
            toWriteComment(1, intent.getStringExtra("postId"),"",0)
        } else if (operType == OPER_REPLY_COMMENT) {
            toWriteComment(2, intent.getStringExtra("replyId"), intent.getStringExtra("replyNickName"), intent.getIntExtra("position",0))
            operType = OPER_NOTHING
        }



    }


    //评论操作
    private fun showOperPop(tvContent: TextView, item: BbsReplyOneVO?, position: Int) {
        // A missing item or empty replyId makes the tap do nothing.
        if (item == null || TextUtils.isEmpty(item.replyId)) {
            return
        }
        // When nobody is logged in, a login dialog appears and this same method runs again after
        // login succeeds, so the tap is handled as if the user had been logged in.
        if (UserCache.getInstance().user == null) {
            ConsultLoginDialog(this, object:ConsultLoginDialog.OnConsultFastLoginListener{
                override fun onLoginSuccess() {
                    showOperPop(tvContent, item, position)
                }
            }).show()
            ZbjToast.show(this, "需要登录后才能回复哦～")
            return
        }
        // Only a non-null user id that differs from the comment's author opens a reply. Every
        // other case, including the user's own comment, shows a sheet whose one entry is "删除".
        if (UserCache.getInstance().user?.userId != null && UserCache.getInstance().user?.userId != item.replyUserId) {
            toWriteComment(2, item.replyId!!, item.replyNickName, position)
        } else {
        val operList:MutableList<String> = ArrayList()
            operList.add("删除")
            BottomRoundDialog(this@DynamicCommentActivity)
                .setContentList(operList)
                .setOnContentItemClickListener{dialog, i, text ->
                    dialog.dismiss()
                    if ("删除" == operList[i]) {
                       deleteComment(tvContent,item.replyId)
                    }
                }.show()
        }
    }

    //回复操作
    private fun showChildOperPop(tvContent: TextView, item:BbsReplyTwoVO?, position: Int) {
        // Works like showOperPop but for second-level replies, using the same login retry and the
        // same author check.
        if (item == null || TextUtils.isEmpty(item.replyId)) {
            return
        }
        if (UserCache.getInstance().user == null) {
            ConsultLoginDialog(this, object:ConsultLoginDialog.OnConsultFastLoginListener{
                override fun onLoginSuccess() {
                    showChildOperPop(tvContent, item, position)
                }
            }).show()
            ZbjToast.show(this, "需要登录后才能回复哦～")
            return
        }

        val operList:MutableList<String> = ArrayList()
        // The list is filled only in the else branch, so it stays empty on the reply path.
        if (UserCache.getInstance().user?.userId != null && !UserCache.getInstance().user.userId.equals(item.replyUserId)) {
            toWriteComment(2, item.replyId!!, item.replyNickName, position)
        } else {
            operList.add("删除")
            BottomRoundDialog(this@DynamicCommentActivity)
                .setContentList(operList)
                .setOnContentItemClickListener { dialog, i, text ->
                    dialog.dismiss()
                    if ("删除" == operList[i]) {
                       deleteComment(tvContent,item.replyId)
                    }
                }.show()
        }
    }

    // Sends the delete request asynchronously. On success the tapped TextView's text is replaced
    // with a deletion notice; the item stays in the list.
    fun deleteComment(tvContent: TextView, replyId:String?){
        var request = DeleteCommentRequest()
        request.replyId = replyId
        Tina.build().call(request).callBack(object : TinaSingleCallBack<DeleteCommentResponse>() {
            override fun onSuccess(response: DeleteCommentResponse?) {
                // A response without data counts as a failure and shows the same toast as a
                // network error.
                if (response?.data != null){
                    tvContent.setText("该评论已被删除")
                }else{
                    ZbjToast.show(this@DynamicCommentActivity, "删除失败")
                }
            }
            override fun onFail(e: TinaException) {
                ZbjToast.show(this@DynamicCommentActivity, "删除失败")
            }
        }).request()
    }

    private fun toWriteComment(type: Int, objId: String?, replyNickName: String?, position: Int) {
        // An empty objId ends here silently, so neither the login dialog nor the toast appears.
        if (TextUtils.isEmpty(objId)) {
            return
        }
        if (UserCache.getInstance().user == null) {
            ConsultLoginDialog(this, object:ConsultLoginDialog.OnConsultFastLoginListener{
                override fun onLoginSuccess() {
                    // After login this goes straight to toReplyActivity, skipping the objId check
                    // that already passed above.
                    toReplyActivity(type,objId,replyNickName,position)
                }
            }).show()
            ZbjToast.show(this, "需要登录后才能回复哦～")
            return
        }
        toReplyActivity(type,objId,replyNickName,position)
    }

    private fun toReplyActivity(type: Int, objId: String?, replyNickName: String?, position: Int) {
        if (objId == null || objId.isEmpty()) {
            showTip("动态id不能为空")
            return
        }
        // The dialog is created on first use and reused afterwards. bindData refreshes its target
        // before each show.
        if (mDialog == null) {
            mDialog = DynamicCommentDialog(this@DynamicCommentActivity)
        }
        mDialog!!.bindData(type, objId, replyNickName,position)
        mDialog!!.show()
        operType = OPER_NOTHING
    }

    companion object {
        /**
         * These values are compared with the "operType" extra read in onCreate.
         */
        val OPER_NOTHING = 0
        val OPER_REPLY_COMMENT = 1
        val OPER_REPLY_DYNAMIC = 2
    }
}
