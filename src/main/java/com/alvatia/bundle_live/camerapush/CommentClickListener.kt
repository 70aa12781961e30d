/*
 * Opens the comment dialog for CameraPusherActivity, and sends users without a cached login to the
 * login flow instead.
 */
package com.alvatia.bundle_live.camerapush

import android.view.View
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_live.view.LiveCommentDialog
import com.alvatia.client.login.LoginMgr

internal class CommentClickListener(val activity: CameraPusherActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val userCache = UserCache.getInstance()
        if (userCache.user == null) {
            LoginMgr().login(activity)
            return
        }
        // The dialog is built once and kept on the activity, so later taps reuse it; chat
        // templates are turned off here and sent text goes to CommentOperListener.
        if (activity.mCommentDialog == null) {
            activity.mCommentDialog = LiveCommentDialog(activity)
            activity.mCommentDialog!!.operListener = (CommentOperListener(this))
            activity.mCommentDialog!!.showChatTemplate(false)
        }
        activity.mCommentDialog!!.show()
    }
}
