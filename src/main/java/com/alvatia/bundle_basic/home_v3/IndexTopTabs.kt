package com.alvatia.bundle_basic.home_v3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alvatia.bundle_basic.home_2025.HomeFragment
import com.alvatia.bundle_basic.home_2025.IndexTabPop
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse
import com.alvatia.bundle_channel.fragment.ChannelPageFragment
import com.alvatia.config.DataCacheConfig
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.databinding.ItemIndexTabBinding
import com.tencent.mmkv.MMKV

/**
 * The home tab's top tab strip, for both home versions: the top tabs of the global config (the
 * configureGlobal answer that InitProxy caches at start), each with its page in the tab's pager: a
 * tab with a pageId shows that channel page, another the home feed (the feed alone when the config
 * names no tab); a channel page leaves the feed's room (130dp) for the header over the pager. A
 * tap on a tab, or on one in the "more" popup (IndexTabPop), shows its page; the strip marks the
 * page shown.
 */
class IndexTopTabs(private val strip: RecyclerView, private val pager: ViewPager, fm: FragmentManager) :
    RecyclerView.Adapter<IndexTopTabs.Holder>() {

    private val tabs: List<ConfigureGlobalResponse.TopTabItemVO> = JsonHelper.fromJson(
        MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL),
        ConfigureGlobalResponse.DataBean::class.java
    )?.topTabs.orEmpty()

    /** The first home feed page, if a tab shows it. */
    val home: HomeFragment?

    init {
        val pages = tabs.map { tab ->
            if (tab.pageId.isNullOrEmpty()) HomeFragment() else ChannelPageFragment().also { it.pageId = tab.pageId; it.topMargin = 130f }
        }.ifEmpty { listOf(HomeFragment()) }
        home = pages.filterIsInstance<HomeFragment>().firstOrNull()
        pager.adapter = ChildPagerAdapter(fm, pages, tabs.map { it.title.orEmpty() }.ifEmpty { listOf("推荐") })
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                notifyDataSetChanged()
                strip.scrollToPosition(position)
            }
        })
        strip.layoutManager = LinearLayoutManager(strip.context, RecyclerView.HORIZONTAL, false)
        strip.adapter = this
    }

    /** Opens the popup of all tabs under anchor; a tap on one shows its page. */
    fun showMore(anchor: View) {
        val pop = IndexTabPop(anchor.context)
        pop.setOnItemClickListener(object : IndexTabPop.IndexTabClickListener {
            override fun onItemClick(item: ConfigureGlobalResponse.TopTabItemVO?, pos: Int) {
                pager.currentItem = pos
                pop.dismiss()
            }
        })
        pop.showWithData(tabs, anchor)
    }

    override fun getItemCount(): Int = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemIndexTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.tvTitle.text = tabs[position].title
        holder.binding.ivLine.visibility = if (position == pager.currentItem) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener { pager.currentItem = position }
    }

    class Holder(val binding: ItemIndexTabBinding) : RecyclerView.ViewHolder(binding.root)
}
