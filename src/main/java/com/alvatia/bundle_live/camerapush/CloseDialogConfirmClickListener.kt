/*
 * Runs when the close confirmation is accepted: it logs the click, then ends the live broadcast if
 * a pusher exists and is pushing, and otherwise just finishes the activity.
 */
package com.alvatia.bundle_live.camerapush

import android.view.View
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement

internal class CloseDialogConfirmClickListener(private val parent: CloseClickListener) :
    View.OnClickListener {

    override fun onClick(view: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("CloseYas", null))
        if (parent.activity.mLivePusher != null && parent.activity.mLivePusher!!.isPushing()) {
            parent.activity.endLive()
        } else {
            parent.activity.finish()
        }
    }
}
