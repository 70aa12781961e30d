/*
 * Same like flow as OperClickListener, except that thumsUp receives the tv_thumbs_up_count_shop
 * text and a deferred like resumes through ShopOperLoginListener.
 */
package com.alvatia.bundle_basic.industry.view

import android.view.View
import android.widget.TextView
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.client.R
import com.alvatia.config.ClickElement

internal class ShopOperClickListener constructor(val view: DynamicItemView?) : View.OnClickListener {

    override fun onClick(v: View) {
        //点赞
        if (view!!.itemType == DynamicItemView.TYPE_INDEX_LIST_ITEM) {
            // Logging depends only on itemType: "like" for the index list and detail header,
            // "like_b" for detail items, none otherwise. It happens even when the user then has to
            // log in.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("like", view.item!!.postId))
        } else if (view.itemType == DynamicItemView.TYPE_DETAIL_B_HEADER) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("like", view.item!!.postId))
        } else if (view.itemType == DynamicItemView.TYPE_DETAIL_B_ITEM) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("like_b", view.item!!.postId))
        }

        if (UserCache.getInstance().getUser() == null) {
            val dialog = ConsultLoginDialog(view!!.getContext(), ShopOperLoginListener(this))
            dialog.show()
            ZbjToast.show(view!!.getContext(), "需要登录后才能点赞哦～")
            return
        }

        // view and its item must be non-null at this point.
        view!!.thumsUp(view!!.findViewById<View>(R.id.tv_thumbs_up_count_shop) as TextView, this.view.item!!)

    }

}
