package com.alvatia.bundle_basic.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.MessageViewPagerAdapter
import com.alvatia.client.R
import com.alvatia.event.TopMsgEvent
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * The message tab of the main screen. It holds the message centre as MessageActivity does, under its head
 * (聊天, the conversations with 客服, and 通知, UserMessageFragment); a "to top" event from the bottom bar
 * shows its first page.
 */
class MessageFragment : BaseLazyFragment() {

    private var root: View? = null

    init {
        pn = "message"
    }

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val r = root ?: inflater.inflate(R.layout.activity_message_list, container, false).also { root = it }
        return r
    }

    override fun initData() {
        val r = root ?: return
        val pager = r.findViewById<ViewPager>(R.id.view_pager_user_msg)
        if (pager.adapter != null) {
            return
        }
        r.findViewById<View>(R.id.back).visibility = View.GONE // a tab of the main screen: nothing to go back to
        val titles = resources.getStringArray(R.array.message_title)
        val tabs = r.findViewById<CommonTabLayout>(R.id.user_message_tab_layout)
        val lines = listOf(r.findViewById<View>(R.id.line_left), r.findViewById<View>(R.id.line_right))
        pager.adapter = MessageViewPagerAdapter(childFragmentManager, titles)
        tabs.setTabData(titles.mapTo(ArrayList<CustomTabEntity>()) { TabEntity(it) })
        tabs.setIconVisible(false)
        tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                pager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabs.currentTab = position
                lines.forEachIndexed { i, line -> line.visibility = if (i == position) View.VISIBLE else View.INVISIBLE }
            }
        })
        lines[0].visibility = View.VISIBLE
    }

    fun topMsgEvent(event: TopMsgEvent?) {
        root?.findViewById<ViewPager>(R.id.view_pager_user_msg)?.currentItem = 0
    }
}
