/*
 * Adapter for coupon-package rows, each showing a value, a name, an expiry date, a use condition
 * and a receive button. convert picks the unit marker from preferentialType and wires up the
 * button. A tap on the button logs the event and then requests the package. When there is no user
 * token, the request first goes through a login dialog.
 */
package com.alvatia.bundle_server_new.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_server_new.model.CouponPackageServiceResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.ZuoMuNiaoRequestUtil

class DiscountCouponAdapter(data: MutableList<CouponPackageServiceResponse.CouponPackageDto>) :
    BaseQuickAdapter<CouponPackageServiceResponse.CouponPackageDto, BaseViewHolder>(
        R.layout.item_discount_coupon, data
    ) {
    override fun convert(
        helper: BaseViewHolder?,
        item: CouponPackageServiceResponse.CouponPackageDto?
    ) {
        helper ?: return
        item ?: return

        helper.getView<TextView>(R.id.tv_price).text = item.preferentialValue
        // Type 1 shows the tv_price_zekou marker, and null or any other type shows tv_price_fuhao.
        // Exactly one of the two is visible in each row.
        if (item.preferentialType == null || item.preferentialType != 1) {
            helper!!.getView<TextView>(R.id.tv_price_fuhao).visibility = View.VISIBLE
            helper!!.getView<TextView>(R.id.tv_price_zekou).visibility = View.GONE
        } else {
            helper!!.getView<TextView>(R.id.tv_price_fuhao).visibility = View.GONE
            helper!!.getView<TextView>(R.id.tv_price_zekou).visibility = View.VISIBLE
        }
        helper!!.getView<TextView>(R.id.tv_label1).text = item.name
        helper!!.getView<TextView>(R.id.tv_label2).text = item.expireDate
        helper!!.getView<TextView>(R.id.tv_label3).text = item.useCondition
        helper!!.getView<QMUIRoundButton>(R.id.bt_receive)
            .setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("couponalert_receivecoupon", item.couponPackageId.toString())) //领券包

                // Without a token, the request is sent only if the login dialog reports success;
                // with a token, it is sent at once. In both paths a null couponPackageId skips the
                // request. The callback is empty, so nothing in this adapter reacts to the result.
                if (UserCache.getInstance().token == null){
                    DemandLoginDialogUtil.showDemandLoginDialog(mContext, { islogin ->
                        if (islogin) {
                            if (item.couponPackageId != null){
                                ZuoMuNiaoRequestUtil().receiveCoupon(item.couponPackageId!!, {})
                            }
                        }
                    })
                }else{
                    if (item.couponPackageId != null){
                        ZuoMuNiaoRequestUtil().receiveCoupon(item.couponPackageId!!, {})
                    }
                }
            }
    }


}
