package com.alvatia.utils

import android.app.Dialog

/**
 * Shows the app's pop-up dialogs one at a time: a dialog asked for while another is showing waits
 * until that one is cancelled. isShowNewOrderDialog is 1 while the new-order dialog is up.
 */
class DialogManager private constructor() {

    private val waiting = ArrayList<Dialog>()
    private var showing: Dialog? = null

    private var newOrderDialog = 0

    val isShowNewOrderDialog: Int
        get() = newOrderDialog

    fun setShowNewOrderDialog(value: Int) {
        newOrderDialog = value
    }

    fun showDialog(dialog: Dialog) {
        if (showing == null || showing?.isShowing != true) {
            showing = dialog
            dialog.show()
        } else if (dialog !== showing && !waiting.contains(dialog)) {
            waiting.add(dialog)
        }
    }

    fun cancelDialog(dialog: Dialog) {
        waiting.remove(dialog)
        if (dialog === showing) {
            showing = null
            if (waiting.isNotEmpty()) {
                showDialog(waiting.removeAt(0))
            }
        }
    }

    companion object {
        private val instance = DialogManager()

        fun get(): DialogManager? = instance
    }
}
