/*
 * Shows eight EnterpriseServiceOrderListFragment pages, each built with its own integer argument,
 * in a ViewPager with tab titles taken from a string array resource. onCreateView inflates the
 * layout, then onViewCreated sets a private FragmentPagerAdapter on the pager and links the
 * TabLayout to it, so tabs and pages come from the same adapter.
 */
package com.alvatia.client.order

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.hydra.doraemon.dp2px
import com.android.hydra.doraemon.reSizeTabLayout
import com.alvatia.bundle_order.fragment.EnterpriseServiceOrderListFragment
import com.alvatia.client.R

class SingleOrderListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_single_order_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Titles pair with pages by index, so the array needs at least eight entries or
        // getPageTitle throws for the later tabs.
        val array = resources.getStringArray(R.array.single_order_list_titles)
        // view is non-null here because onCreateView returned the inflated layout.
        val viewPager = this.view!!.findViewById<ViewPager>(R.id.fragment_single_order_list_view_pager)
        // List position, not the newInstance argument, picks the title: position 5 holds
        // newInstance(6) and shows array[5], and position 6 holds newInstance(5) and shows
        // array[6].
        viewPager.adapter = ViewPagerAdapter(
            childFragmentManager, mutableListOf(
                EnterpriseServiceOrderListFragment.newInstance(0),
                EnterpriseServiceOrderListFragment.newInstance(1),
                EnterpriseServiceOrderListFragment.newInstance(2),
                EnterpriseServiceOrderListFragment.newInstance(3),
                EnterpriseServiceOrderListFragment.newInstance(4),
                EnterpriseServiceOrderListFragment.newInstance(6),
                EnterpriseServiceOrderListFragment.newInstance(5),
                EnterpriseServiceOrderListFragment.newInstance(7)
            ), array
        )
        // This runs after the adapter is assigned, so the tabs are built from its getPageTitle
        // values.
        this.view!!.findViewById<TabLayout>(R.id.fragment_single_order_list_tab_layout)
            .setupWithViewPager(viewPager)

        // Both arguments are the same value: 12f passed through dp2px and truncated to Int.
        this.view!!.findViewById<TabLayout>(R.id.fragment_single_order_list_tab_layout).reSizeTabLayout(
            12f.dp2px().toInt(),
            12f.dp2px().toInt()
        )

    }

    private class ViewPagerAdapter(
        fm: FragmentManager,
        private val arrayList: MutableList<Fragment> = mutableListOf(),
        private val titles: Array<String>
    ) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return arrayList[position]
        }

        override fun getCount(): Int {
            return arrayList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

}
