/*
 * Passes text sent from the comment dialog to CameraPusherActivity.sendNotice.
 */
package com.alvatia.bundle_live.camerapush

import com.alvatia.bundle_live.view.LiveCommentDialog

internal class CommentOperListener(private val parent: CommentClickListener) : LiveCommentDialog.OperListener {

    override fun send(data: String) {
        parent.activity.sendNotice(data)
    }
}
