/*
 * A single shared click listener whose onClick does nothing.
 */
package com.alvatia.bundle_live.camerapush

import android.view.View

internal object TimeLimitClickListener : View.OnClickListener {
    override fun onClick(view: View) {
    }

}
