/*
 * After a successful login from the dialog, performs the follow update the click deferred, through
 * the click listener's view.
 */
package com.alvatia.bundle_basic.industry.view

import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog

internal class HeadLoginListener constructor(private val listener: HeadClickListener) : ConsultLoginDialog.OnConsultFastLoginListener {

    override fun onLoginSuccess() {
        listener.view!!.updateAttentionStatus()
    }

}
