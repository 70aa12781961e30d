/*
 * Handles the close control in CameraPusherActivity. If the notice layout is visible, the tap only
 * hides it; otherwise the click is logged and a confirmation dialog opens, and
 * CloseDialogConfirmClickListener handles its confirm button.
 */
package com.alvatia.bundle_live.camerapush

import android.view.View
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_live.utils.LiveDialogUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement

internal class CloseClickListener(val activity: CameraPusherActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        if (activity.findViewById<View>(R.id.layout_notice).visibility == View.VISIBLE) {
            activity.findViewById<View>(R.id.layout_notice).visibility = View.GONE
            // Drops the queued noticeHide task, since the layout is already hidden.
            activity.liveHandler.removeCallbacks(activity.noticeHide)
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Close", null))
            LiveDialogUtils(activity).showDialog("是否确认结束本场直播？", "确定", CloseDialogConfirmClickListener(this))
        }
    }
}
