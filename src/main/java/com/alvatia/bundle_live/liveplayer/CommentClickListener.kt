/*
 * Opens the comment dialog for LivePlayerActivity, and sends users without a cached login to the
 * login flow instead.
 */
package com.alvatia.bundle_live.liveplayer

import android.view.View
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_live.view.LiveCommentDialog
import com.alvatia.client.login.LoginMgr

internal class CommentClickListener(val activity: LivePlayerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val userCache = UserCache.getInstance()
        if (userCache.user == null) {
            LoginMgr().login(activity)
            return
        }
        // The dialog is built once and kept on the activity, so later taps reuse it; chat
        // templates show for every role except 3, and sent text goes to CommentOperListener.
        if (activity.mCommentDialog == null) {
            activity.mCommentDialog = LiveCommentDialog(activity)
            activity.mCommentDialog!!.operListener = (CommentOperListener(this))
            activity.mCommentDialog!!.showChatTemplate(activity.role != 3)
        }
        activity.mCommentDialog!!.show()
    }

}
