/*
 * Hides the attention prompt on the LivePlayerActivity held by its AttentionRunnable.
 */
package com.alvatia.bundle_live.liveplayer

internal class AttentionHideRunnable(private val parent: AttentionRunnable) :
        Runnable {

    override fun run() {
        parent.activity.showAttention(false)
    }

}
