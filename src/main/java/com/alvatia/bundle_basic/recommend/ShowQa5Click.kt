/*
 * Opens the first card of a Q&A item. On invoke it logs a qa_detail click with that card's h5Url,
 * then opens the web bundle with the same url.
 */
package com.alvatia.bundle_basic.recommend

import android.os.Bundle
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement

internal class ShowQa5Click(
    private val item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?,
    private val view: TextView
) :
    Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        // A null item or card list gives a null url, which is still logged and sent. An empty
        // non-null list makes get(0) throw.
        val url = if (item?.cardDataList?.get(0)?.appUrl.isNullOrEmpty()) {
            item?.cardDataList?.get(0)?.h5Url
        } else {
            item?.cardDataList?.get(0)?.h5Url
        }

        val dic = ClickElement("qa_detail", url)
        ZbjClickManager.getInstance().insertNormalLog(dic)
        ZbjContainer.getInstance().goBundle(view.context, "web", Bundle().apply {
            putString("url", url)
        })
    }

}
