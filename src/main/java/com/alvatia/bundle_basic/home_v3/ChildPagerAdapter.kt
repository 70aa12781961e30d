package com.alvatia.bundle_basic.home_v3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a home screen's own pager (child fragments), each with its tab title.
 */
class ChildPagerAdapter(
    fm: FragmentManager,
    private val pages: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence = titles.getOrElse(position) { "" }
}
