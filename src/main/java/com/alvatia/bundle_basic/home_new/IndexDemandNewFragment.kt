package com.alvatia.bundle_basic.home_new

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatia.af.BaseLazyFragment
import com.telnoren.lite.databinding.FragmentIndexDemandNewBinding
import com.alvatia.container.ZbjContainer

/**
 * The demand tab of the main screen: the entry to publish a demand (the button on top and the
 * floating one). Pulling down, or tryRefresh when the tab is shown again, reloads the page.
 */
class IndexDemandNewFragment : BaseLazyFragment() {

    private var binding: FragmentIndexDemandNewBinding? = null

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
    }

    /** Reloads the page: the publish entries are shown again and the pull ends. */
    fun tryRefresh() {
        val b = binding ?: return
        b.qrbPub.visibility = View.VISIBLE
        b.srlMain.finishRefresh()
    }
}
