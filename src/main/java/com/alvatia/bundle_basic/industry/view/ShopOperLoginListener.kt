/*
 * Finishes a like deferred by ShopOperClickListener after login, updating the shop count text
 * tv_thumbs_up_count_shop for the same item without logging the click again.
 */
package com.alvatia.bundle_basic.industry.view

import android.view.View
import android.widget.TextView
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.client.R

internal class ShopOperLoginListener constructor(private val listener: ShopOperClickListener) : ConsultLoginDialog.OnConsultFastLoginListener {

    override fun onLoginSuccess() {

        listener.view!!.thumsUp(listener.view!!.findViewById<View>(R.id.tv_thumbs_up_count_shop) as TextView, listener.view!!.item!!)

    }

}
