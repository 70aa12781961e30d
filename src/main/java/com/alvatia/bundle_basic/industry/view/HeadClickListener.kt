/*
 * Gates a follow action on login. With no cached user, it opens ConsultLoginDialog and shows a
 * toast, and the dialog's HeadLoginListener finishes the action after login. Otherwise it calls
 * updateAttentionStatus at once.
 */
package com.alvatia.bundle_basic.industry.view

import android.view.View
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog

internal class HeadClickListener constructor(val view: DynamicItemView?) : View.OnClickListener {

    override fun onClick(v: View) {

        if (UserCache.getInstance().getUser() == null) {
            val dialog = ConsultLoginDialog(view!!.getContext(), HeadLoginListener(this))
            dialog.show()
            ZbjToast.show(view!!.getContext(), "需要登录后才能关注哦～")
            return
        }

        view!!.updateAttentionStatus()
    }

}
