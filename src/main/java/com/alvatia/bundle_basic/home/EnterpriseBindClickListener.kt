/*
 * Sends an AttentionCompanyRequest naming the order's enterprise. Once the call ends, it opens
 * EnterpriseMainActivity with that companyId if the main screen is still alive. The orderId
 * argument is not read.
 */
package com.alvatia.bundle_basic.home

import android.content.Intent
import com.tianpeng.client.tina.Tina
import com.alvatia.bundle_enterprise.EnterpriseMainActivity
import com.alvatia.bundle_enterprise.dialog.OneEnterpriseBindDialog
import com.alvatia.bundle_enterprise.mdel.AttentionCompanyRequest
import com.alvatia.bundle_enterprise.mdel.OrderEntersResponse

/**
 * 订单企业绑定弹窗的点击: binds (follows) the enterprise of the order, then opens its page.
 */
internal class EnterpriseBindClickListener(private val activity: MainFragmentActivity) : OneEnterpriseBindDialog.OnBindClickListener {
    override fun onBind(orderId: String?, data: OrderEntersResponse.Data?) {
        // A null data or a null companyId returns at once, so no request is sent and no page
        // opens.
        val companyId = data?.companyId ?: return
        Tina.build()
            .call(AttentionCompanyRequest().apply {
                // The request carries a single-entry list that holds only this companyId.
                bindEnterpriseDtoList = mutableListOf(
                    AttentionCompanyRequest.Data().apply {
                        this.companyId = companyId
                    }
                )
            })
            .endCallBack {
                // The call ends after an asynchronous round trip, so the activity may be finishing
                // by then. Starting a new page from a finishing activity is skipped. The page
                // opens from this block, not from AttentionCompanyCallback, whose methods are
                // empty.
                if (!activity.isFinishing) {
                    activity.startActivity(Intent(activity, EnterpriseMainActivity::class.java).apply {
                        // EnterpriseMainActivity reads the enterprise from the "companyId" extra,
                        // so this key must match the one it looks up.
                        putExtra("companyId", companyId)
                    })
                }
            }
            .callBack(AttentionCompanyCallback())
            .request()
    }
}
