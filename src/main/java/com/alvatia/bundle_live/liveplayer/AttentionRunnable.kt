/*
 * Shows the attention prompt unless the activity is finishing, and queues AttentionHideRunnable on
 * liveHandler to hide it later.
 */
package com.alvatia.bundle_live.liveplayer

/**
 * 展示关注提示，10秒后自动隐藏
 */
internal class AttentionRunnable(val activity: LivePlayerActivity) : Runnable {

    override fun run() {
        if (!activity.isFinishing) {
            activity.showAttention(true)
            activity.liveHandler.postDelayed(AttentionHideRunnable(this), 10 * 1000.toLong())
        }
    }
}
