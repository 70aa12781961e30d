package com.alvatia.bundle_basic.home.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * The publish menu of the main screen's raised tab, as a dialog fragment so that it survives a
 * rotation. The menu itself is the home publish dialog (home.view.IndexPubDialog); sign is the
 * tab's sign from the skin config, kept in the arguments.
 */
class IndexPubDialog() : DialogFragment() {

    constructor(sign: String?) : this() {
        arguments = Bundle().apply { putString(KEY_SIGN, sign) }
    }

    val sign: String?
        get() = arguments?.getString(KEY_SIGN)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        com.alvatia.bundle_basic.home.view.IndexPubDialog(requireContext())

    companion object {
        const val KEY_SIGN = "sign"
    }
}
