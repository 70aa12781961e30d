/*
 * Renders each sub-category's mainTitle as a chip whose style depends on the type fixed at
 * construction. Type 1 uses 12dp text with the add icon visible. Type 2 uses 11dp text with the
 * icon GONE. Each type sets its own text color and background drawable. Every bind registers
 * llProviderType as a child click target, so taps go to the adapter's item-child click listener.
 */
package com.alvatia.bundle_basic.publishview

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_basic.industry.model.FindConfigResponse.SubListBean

class PublishTypeAdapter(val type: Int):
    BaseQuickAdapter<SubListBean, BaseViewHolder>(R.layout.item_provider_type){
    override fun convert(helper: BaseViewHolder?, item: SubListBean?) {
        if (helper == null || item == null) return
        // Any other type sets nothing on the row and leaves what a recycled holder last showed;
        // only the click registration below still runs.
        when(type){
            1 -> {
                val tvName = helper.getView<TextView>(R.id.tvName)
                tvName.text = item.mainTitle
                tvName.setTextColor(ContextCompat.getColor(mContext,R.color._999999))
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f)
                helper.getView<LinearLayout>(R.id.llProviderType)?.setBackgroundResource(R.drawable.shape_f0f4fa_corner_3)
                helper.getView<ImageView>(R.id.iv_add)?.visibility = View.VISIBLE
            }
            2 -> {
                val tvName = helper.getView<TextView>(R.id.tvName)
                tvName.text = item.mainTitle
                tvName.setTextColor(ContextCompat.getColor(mContext,R.color._ff6900))
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11f)
                helper.getView<LinearLayout>(R.id.llProviderType)?.setBackgroundResource(R.drawable.bg_ffffff_4)
                helper.getView<ImageView>(R.id.iv_add)?.visibility = View.GONE
            }
        }
        helper.addOnClickListener(R.id.llProviderType)
    }

}
