/*
 * Shows a dialog with a fixed layout whose close button first runs the caller's close callback and
 * then dismisses the dialog.
 */
package com.alvatia.bundle_looktm.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.telnoren.base.ext.clickWithTrigger

/**
 * Shared no-op used when the caller passes no close callback, so a click only dismisses the
 * dialog.
 */
private val SensitiveSuccessDialogDefaultClose: () -> Unit = {}

class SensitiveSuccessDialog constructor(
    val cxt: Context,
    val close: () -> Unit = SensitiveSuccessDialogDefaultClose
) : Dialog(cxt) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.telnoren.lite.R.layout.dialog_sensitive_success)
        findViewById<View>(com.alvatia.client.R.id.btn_close).clickWithTrigger {
            close.invoke()
            dismiss()
        }
    }
}
