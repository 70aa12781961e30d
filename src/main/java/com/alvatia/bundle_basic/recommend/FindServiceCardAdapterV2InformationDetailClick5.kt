/*
 * On invoke it takes the first card entry's h5Url, logs it as an information_detail click and
 * navigates to the web bundle with it as the url extra, using the constructor TextView's context.
 */
package com.alvatia.bundle_basic.recommend

import android.os.Bundle
import android.widget.TextView
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement

class FindServiceCardAdapterV2InformationDetailClick5(private val item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?, private val thisApply: TextView) :
    Function1<TextView?, Unit> {
    override fun invoke(view: TextView?) {
        // A null item or list passes a null url on to both the log and the bundle; an empty list
        // throws from get(0).
        val url = if (item?.cardDataList?.get(0)?.appUrl.isNullOrEmpty()) item?.cardDataList?.get(0)?.h5Url else item?.cardDataList?.get(0)?.h5Url
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement("information_detail", url)
        )
        ZbjContainer.getInstance().goBundle(thisApply.context, "web",
            Bundle().apply {
                putString("url", url)
            })
    }

}
