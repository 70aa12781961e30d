/*
 * Handles a tap on the card entry at index 2 of cardDataList by logging an information_detail
 * click that carries that entry's h5Url and then opening the "web" bundle with the url computed
 * below. A null item makes every safe call yield null.
 */
package com.alvatia.bundle_basic.recommend

import android.os.Bundle
import android.widget.TextView
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement

internal class FindServiceCardAdapterV2ThirdInformationClick(
    private val item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?,
    private val thisApply: TextView,
) :Function1<TextView,Unit>{
    override fun invoke(it: TextView) {
        // Once cardDataList is non-null it needs at least three elements, because get(2) on a
        // shorter list throws instead of returning null.
        var url = if (
            !item?.cardDataList?.get(2)?.appUrl.isNullOrEmpty()) {
            item?.cardDataList?.get(2)?.h5Url
        } else {
            item?.cardDataList?.get(2)?.h5Url
        }
        val click = ClickElement(
            "information_detail", item?.cardDataList?.get(2)?.h5Url
        )
        ZbjClickManager.getInstance().insertNormalLog(click)

        ZbjContainer.getInstance().goBundle(
            thisApply.context,
            "web",
            Bundle().apply {
                putString("url", url)
            })
    }
}
