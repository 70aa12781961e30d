/*
 * Adapter for package-service rows, each with an image, a title, a package price, an original
 * price and a check mark. A row whose leftNum parses to 0 is shown as sold out, and its overlay
 * and button become clickable instead of the check. The item's isChecked flag drives both the
 * check mark and the row background.
 */
package com.alvatia.bundle_server_new.adapter

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class PackageShopAdapter() :
    BaseQuickAdapter<ServiceStandardResponse.JdyActPackageServiceInfoVOS, BaseViewHolder>(R.layout.item_package_shop) {
    override fun convert(
        helper: BaseViewHolder?,
        item: ServiceStandardResponse.JdyActPackageServiceInfoVOS?
    ) {
        helper ?: return
        item ?: return

        val rlRoot = helper.getView<RelativeLayout>(R.id.rlRoot)
        val ivCheck = helper.getView<CheckedTextView>(R.id.ivCheck)
        val ivHead = helper.getView<ImageView>(R.id.ivHead)
        val rlSaleEmpty = helper.getView<RelativeLayout>(R.id.rlSaleEmpty)
        // A null leftNum counts as available. Only a parsed value of 0 shows the overlay, so "3"
        // leaves the check clickable.
        if(item.leftNum!=null&&ZbjStringUtils.parseInt(item.leftNum)==0){
            rlSaleEmpty.visibility=View.VISIBLE
            helper.addOnClickListener(R.id.rlSaleEmpty)
            helper.addOnClickListener(R.id.btnSaleEmpty)
        }else{
            rlSaleEmpty.visibility=View.GONE
            helper.addOnClickListener(R.id.ivCheck)
        }
        ZbjImageCache.getInstance().downloadImage(ivHead,item.serviceImg,R.drawable.default_face)

        helper.setText(R.id.tvTitle,item.serviceTitle)
        helper.setText(R.id.tvPrice,item.packagePrice.toString())
        helper.setText(R.id.tvNormalPrice,"原价"+item.serviceVersionPrice)
        // Comparing with true treats a null isChecked as unchecked, for both the check mark and
        // the background.
        ivCheck.isChecked=item.isChecked==true
        if (item.isChecked==true){
            rlRoot.setBackgroundResource(R.drawable.bg_ff6900_fff8f3_6dp)
        }else{
            rlRoot.setBackgroundResource(R.drawable.bg_f1f1f1_white_6dp)
        }



    }
}
