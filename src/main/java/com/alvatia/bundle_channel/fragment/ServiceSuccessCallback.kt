/*
 * Fills a ChannelPageFragment's service list once the service search request succeeds. The channel
 * service config and the view holding the list both arrive through shared Ref holders, so their
 * values are read when the response comes in. A non-empty result becomes a ChannelServiceAdapter
 * whose item clicks report an ad click and open the service detail screen. The RecyclerView then
 * gets either a horizontal scrolling layout or a two-column grid, chosen by the configured list
 * style.
 */
package com.alvatia.bundle_channel.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_basic.home_v3.adapter.ChannelServiceAdapter
import com.alvatia.bundle_channel.modle.ChannelServiceItem
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import kotlin.jvm.internal.Ref

/**
 * 服务区域成功的回调事件
 */
internal class ServiceSuccessCallback(private val channelServiceItem: Ref.ObjectRef<ChannelServiceItem>,
                                      private val serviceView: Ref.ObjectRef<View>,
                                      private val fragment: ChannelPageFragment) : TinaSingleCallBack<SearchServicesNewBResponse?>() {

    /**
     * Failures do nothing here, so the service area is left unchanged.
     */
    override fun onFail(exception: TinaException) {}

    override fun onSuccess(response: SearchServicesNewBResponse?) {
        val servicesList = response?.data?.list
        // isNullOrEmpty also smart-casts servicesList to non-null for the adapter below.
        if (servicesList.isNullOrEmpty()) {  //没有数据的时候直接 return
            return
        }

        // The click listener reads items back through this holder, so a click position indexes the
        // adapter's current data list.
        val serviceAdapter = Ref.ObjectRef<ChannelServiceAdapter>()

        serviceAdapter.element = ChannelServiceAdapter(servicesList)
        // Throws NullPointerException if the config reference or its data is null when the
        // response arrives.
        serviceAdapter.element.channelConfig = channelServiceItem.element?.data!!
        // Each click reports the ad with a "shopId-id" key and a one-based slot label, where pst
        // "s" at position 0 gives "s1". It then opens the detail screen, and the cast expects
        // every item to be an InnerDataBean.
        serviceAdapter.element.setOnItemClickListener { _, _, position ->
            val bean = serviceAdapter.element.data[position] as SearchServicesNewBResponse.InnerDataBean
            //广告点击
            AdvClickUtils.onAdServiceClick(fragment.requireContext(),
                    null,
                    bean.pdcode,
                    "service_detail",
                    "${bean.shopId}-${bean.id}",
                    "${bean.pst}${position + 1}")

            // Both ids are turned into strings for the serviceId and shopId extras.
            val intent = Intent(fragment.context, ServiceDetailStandardActivity::class.java)
            intent.putExtra("serviceId", bean.id.toString())
            intent.putExtra("shopId", bean.shopId.toString())
            fragment.requireContext().startActivity(intent)

        }

        // If the view has no rv_service, findViewById gives null and run skips all of the setup.
        val serviceRecycler = serviceView.element.findViewById<RecyclerView>(R.id.rv_service)
        serviceRecycler?.run {
            adapter = serviceAdapter.element
            val mChannelServiceItem = channelServiceItem.element?.data!!
            // Only the exact value "scroll" selects the horizontal list, and null or any other
            // style falls to the grid.
            if (mChannelServiceItem.listStyle != null && mChannelServiceItem.listStyle == "scroll") {
                val layoutManager = CenterLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                serviceRecycler.layoutManager = layoutManager
                // A transparent 8dp vertical divider spaces the horizontal items.
                serviceRecycler.addItemDecoration(
                        VerticalDividerItemDecoration.Builder(this.context)
                                .color(Color.TRANSPARENT)
                                .size(ZbjConvertUtils.dip2px(this.context, 8.toFloat()))
                                .build()
                )
            } else {
                // Two columns with a transparent 8dp grid decoration between cells.
                serviceRecycler.layoutManager = GridLayoutManager(this.context, 2)
                serviceRecycler.addItemDecoration(
                        GridItemDecoration.Builder(this.context)
                                .color(com.telnoren.base.R.color.transparent)
                                .size(ZbjConvertUtils.dip2px(this.context, 8.toFloat()))
                                .build()
                )
            }
        }
    }
}
