/*
 * Keeps a ViewPaperPointView indicator in step with a ViewPager by passing each newly selected
 * page index to selectPoint, while scroll progress and scroll-state changes are ignored.
 */
package com.alvatia.bundle_basic.recommend

import androidx.viewpager.widget.ViewPager
import com.alvatia.bundle_basic.user.view.ViewPaperPointView

class FindServiceCardAdapterV2GuessPageChangeListener(private val pagerPoint: ViewPaperPointView) :
    ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        pagerPoint.selectPoint(position)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
