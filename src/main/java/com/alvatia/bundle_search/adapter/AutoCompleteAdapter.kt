/*
 * Shows autocomplete suggestions as a list of strings and hands the tapped string to the
 * onItemClick callback given by the owner.
 */
package com.alvatia.bundle_search.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R

/**
 * 自动补全 列表
 */
class AutoCompleteAdapter(data: MutableList<String>?, val onItemClick: (String) -> Unit) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_autocomplete,data) {

    override fun convert(helper: BaseViewHolder?, item: String) {
        val tvContent = helper?.getView<TextView>(com.alvatia.client.R.id.tv_content)
        tvContent?.text = item
        // The listener is set again on every bind, so a recycled row reports the string it shows
        // now.
        tvContent?.setOnClickListener {
            onItemClick(item)
        }
    }
}
