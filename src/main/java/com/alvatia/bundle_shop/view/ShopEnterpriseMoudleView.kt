/*
 * Builds a vertical panel that shows a company's name, founding time, scale and address from an
 * EnterpriseInfo, hiding each optional row whose value is empty. buildWith inflates the layout
 * into this view, fills it in and returns this, or returns null without inflating when companyInfo
 * is null. Tapping the address row packs the shop's coordinates, address, name and id into a
 * Bundle and opens the "shop_location" target through ZbjContainer.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alvatia.container.ZbjContainer
import com.alvatia.bundle_shop.model.bean.index.EnterpriseInfo
import com.alvatia.bundle_shop.model.bean.index.ShopAddress
import com.alvatia.client.R

class ShopEnterpriseMoudleView(context: Context) : LinearLayout(context) {

    init {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Each call inflates the layout into this view again, so it is meant to be called once per
     * instance.
     */
    fun buildWith(shopId: String, shopName: String?,
                  companyInfo: EnterpriseInfo?, shopAddress: ShopAddress?): ShopEnterpriseMoudleView? {
        if (companyInfo == null) return null
        val zbjName = companyInfo.name
        val establish = companyInfo.establish
        val scale = companyInfo.scale
        // The company address wins; the shop address is used only when the company one is null or
        // empty, e.g. company "" and shop "X" gives "X"; with neither, the slot stays null.
        val address = arrayOfNulls<String>(1)
        if (!TextUtils.isEmpty(companyInfo.address)) {
            address[0] = companyInfo.address
        }else{
            if(null!=shopAddress){
                address[0] = shopAddress.address
            }
        }
        LayoutInflater.from(context).inflate(R.layout.view_shop_enterprise_moudle, this, true)
        findViewById<TextView>(R.id.tv_enterprise_name).text = zbjName
        // Each optional row hides both its divider and its row together, so no stray line is left.
        if (!TextUtils.isEmpty(establish)) {
            findViewById<TextView>(R.id.tv_enterprise_time).text = establish
        } else {
            findViewById<View>(R.id.viewLineTime).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutTime).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(scale)) {
            findViewById<TextView>(R.id.tv_enterprise_model).text = scale
        } else {
            findViewById<View>(R.id.viewLinesSize).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutSize).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(address[0])) {
            findViewById<TextView>(R.id.tv_enterprise_address).text = address[0]
        } else {
            findViewById<View>(R.id.viewLinesAddress).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutAddress).visibility = View.GONE
        }
        // The listener is set even when the address row was hidden above.
        findViewById<LinearLayout>(R.id.layoutAddress).setOnClickListener {
            val bundle = Bundle()
            try {
                if (shopAddress != null) {
                    if (shopAddress.latitude != null) {
                        bundle.putDouble("latitude", shopAddress.latitude)
                    }
                    if (shopAddress.longitude != null) {
                        bundle.putDouble("longitude", shopAddress.longitude)
                    }
                    if (!TextUtils.isEmpty(shopAddress.address)) {
                        bundle.putString("address", shopAddress.address)
                    } else {
                        // Inside this branch the shop address is empty, so the company address is
                        // sent instead.
                        bundle.putString("address", companyInfo.address)
                    }
                }
                if (shopName != null) {
                    bundle.putString("name", shopName)
                }
                bundle.putString("shop_id", shopId)
            }catch (e:Exception){

            }
            // Navigation runs even if building the bundle threw, carrying whatever keys were put
            // before the exception.
            ZbjContainer.getInstance().goBundle(context, "shop_location", bundle)
        }

        return this
    }
}
