/*
 * Logs a comment click for each text sent from the player's comment dialog, then passes the text
 * to LivePlayerActivity.sendMsg.
 */
package com.alvatia.bundle_live.liveplayer

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_live.view.LiveCommentDialog
import com.alvatia.config.ClickElement

internal class CommentOperListener(private val parent: CommentClickListener) : LiveCommentDialog.OperListener {

    override fun send(data: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("comment" , null))
        parent.activity.sendMsg(data)
    }
}
