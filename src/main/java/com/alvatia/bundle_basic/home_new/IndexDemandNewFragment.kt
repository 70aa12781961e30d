package com.alvatia.bundle_basic.home_new

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_trade.adapter.TradeListAdapter
import com.alvatia.bundle_basic.home_trade.model.TradeSearchListRequest
import com.alvatia.bundle_basic.home_trade.model.TradeSearchListResponse
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.databinding.FragmentIndexDemandNewBinding
import com.alvatia.container.ZbjContainer

/**
 * The demand tab of the main screen: the demands of the trade hall (the list the home's trade page
 * shows) under its title, and the entry to publish a demand (the button on top and the floating
 * one). Pulling down, or tryRefresh when the tab is shown again, reloads the list.
 */
class IndexDemandNewFragment : BaseLazyFragment() {

    private var binding: FragmentIndexDemandNewBinding? = null
    private var adapter: TradeListAdapter? = null

    init {
        pn = "demand_tab"
    }

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = binding ?: FragmentIndexDemandNewBinding.inflate(inflater, container, false).also { binding = it }
        return b.root
    }

    override fun initData() {
        val b = binding ?: return
        val publish = View.OnClickListener { ZbjContainer.getInstance().goBundle(requireActivity(), "pub_demand") }
        b.qrbPub.setOnClickListener(publish)
        b.ivPublic.setOnClickListener(publish)
        b.srlMain.setEnableLoadMore(false)
        b.srlMain.setOnRefreshListener { tryRefresh() }
        b.tvTopTitle.text = "需求"
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = TradeListAdapter(requireContext(), arrayListOf()).also { b.recyclerView.adapter = it }
        loadDemands()
    }

    /** Reloads the page: the publish entries are shown again and the demands asked for anew. */
    fun tryRefresh() {
        val b = binding ?: return
        b.qrbPub.visibility = View.VISIBLE
        loadDemands()
    }

    /** The first page of the trade hall's demands; the pull ends with the answer. */
    private fun loadDemands() {
        Tina.build().call(TradeSearchListRequest()).callBack(object : TinaSingleCallBack<TradeSearchListResponse?>() {
            override fun onSuccess(response: TradeSearchListResponse?) {
                binding?.srlMain?.finishRefresh()
                adapter?.reset(response?.data?.itemList ?: arrayListOf())
                adapter?.changeState(2)
            }

            override fun onFail(e: TinaException) {
                binding?.srlMain?.finishRefresh()
            }
        }).request()
    }
}
