/*
 * Supplies the pages of a search-result ViewPager, one per TabBean, choosing the fragment and a
 * page name string from each tab's tag. Tags 1 to 5 each map to one fragment type, and
 * BaseApplication.version equal to 2 selects the B variant of it. Tag 6 always gives
 * SearchUsersFragment, and any other tag opens a WebFragment on the tab's url. setPrimaryItem
 * records the page being shown in currentFragment so callers can reach it.
 */
package com.alvatia.bundle_search.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_business.fragment.WebFragment
import com.alvatia.bundle_business.model.TabBean
import com.alvatia.bundle_search.fragment.CaseWaterFallBFragment
import com.alvatia.bundle_search.fragment.CaseWaterFallFragment
import com.alvatia.bundle_search.fragment.NoteWaterFallBFragment
import com.alvatia.bundle_search.fragment.NoteWaterFallFragment
import com.alvatia.bundle_search.fragment.ProvidersTalentsBFragment
import com.alvatia.bundle_search.fragment.ProvidersTalentsFragment
import com.alvatia.bundle_search.fragment.SearchUsersFragment
import com.alvatia.bundle_search.fragment.StrictServiceBFragment
import com.alvatia.bundle_search.fragment.StrictServiceFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the primary page resumed while the other pages
 * stay started.
 */
class SearchTabAdapter(fm : FragmentManager, val items: List<TabBean>): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var fm // 管理fragment的控制器
            : FragmentManager = fm
    /**
     * Stays null until setPrimaryItem first runs with a Fragment.
     */
    var currentFragment // 要切换的fragment
            : Fragment? = null

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Creates a new fragment on every call, and nothing is cached here.
     */
    override fun getItem(position: Int): Fragment {
        var fragment : Fragment
        when (items[position].tag) {
            1 -> {
                fragment = if (BaseApplication.version == 2){
                    StrictServiceBFragment()
                } else{
                    StrictServiceFragment()
                }
            }
            2 -> {
                fragment = if (BaseApplication.version == 2){
                    ProvidersTalentsBFragment()
                }else{
                    ProvidersTalentsFragment()
                }
            }
            3 -> {
                fragment = if (BaseApplication.version == 2){
                    CaseWaterFallBFragment()
                }else{
                    CaseWaterFallFragment()
                }
            }
            // Tag 4 reuses the strict-service fragments with setHasNote(true). For example,
            // version 2 with tag 4 yields a StrictServiceBFragment with that flag set, which
            // getPageName names synthesis_search_results.
            4 -> {
                 fragment = if (BaseApplication.version == 2){
                  val fragment = StrictServiceBFragment()
                    fragment.setHasNote(true)
                    fragment
                }else{
                    val fragment = StrictServiceFragment()
                    fragment.setHasNote(true)
                    fragment
                }
            }
            5 -> {
                fragment = if (BaseApplication.version == 2){
                    NoteWaterFallBFragment()
                }else{
                    NoteWaterFallFragment()
                }
            }
            6 -> {
                fragment = SearchUsersFragment()
            }
            else -> {
                fragment = WebFragment()
                val bundle = Bundle()
                bundle.putString("url", items[position].url)
                fragment.arguments = bundle
            }
        }
        return fragment
    }

    /**
     * Tags 1 and 2 share one name, and every unknown tag falls to the web name, matching the
     * fragment choice in getItem.
     */
    fun getPageName(position: Int):String{
        return when (items[position].tag) {
            1,2 -> {
                "service_search_results"
            }
            3 -> {
                "case_search_results"
            }
            4 -> {
                "synthesis_search_results"
            }
            5 -> {
                "note_search_results"
            }
            6 -> {
                "user_search_results"
            }
            else -> {
                "web_search_results"
            }
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // Only fragment pages are recorded and passed on to super; any other object skips the base
        // call.
        if (`object` is Fragment) {
            currentFragment = `object` as Fragment?
            super.setPrimaryItem(container, position, `object`)
        }
    }
}
