/*
 * Lists function introduction entries, showing each entry's content as the title and its creation
 * time. A tap on any row logs a click and opens the "web" route with one fixed address that is the
 * same for every row. addAllData appends each new page of entries to the current data.
 */
package com.alvatia.bundle_basic.setting.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.reponse.FunctionIndroductionListResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class FunctionIndroductionListAdapter(data: List<FunctionIndroductionListResponse.FunctionInfo>) :
    BaseQuickAdapter<FunctionIndroductionListResponse.FunctionInfo, BaseViewHolder>(R.layout.layout_function_indroduction_item, data) {

    private var items: List<FunctionIndroductionListResponse.FunctionInfo>? = null

    /**
     * The title is bound from content; a tap opens the fixed address below, as the entry carries no
     * link of its own.
     */
    override fun convert(helper: BaseViewHolder, item: FunctionIndroductionListResponse.FunctionInfo) {
        //标题
        helper.getView<TextView>(R.id.function_title_view).text = item.content

        //时间
        helper.getView<TextView>(R.id.function_time_view).text = item.createTimeText

        val url = "https://www.baidu.com/"
        //列表点击
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                goFunctionDetail(url)
            }
        })
    }

    /**
     * 添加数据
     *
     * @param items
     */
    fun addAllData(items: List<FunctionIndroductionListResponse.FunctionInfo>?) {

        // A null list is ignored, and any other list is appended after the rows already shown.
        if (items == null) {
            return
        }

        this.items = items;
        mData.addAll(items)
        notifyDataSetChanged();

    }

    /**
     * 页面跳转
     * @param url
     */
    private fun goFunctionDetail(url: String) {
        // The click is logged before navigation, so every tap is counted.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("function_detail", ""));
        val bundle = Bundle()
        // The address is passed under the key "url" in the bundle sent to the "web" route.
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
    }
}
