/*
 * Three lookups in an inflated view. The pager is cast to the support-library
 * android.support.v4.view.ViewPager, so the layout element must be that class or a subclass, or
 * the read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_personnel_case.view

import android.view.View
import com.telnoren.lite.R

val View.personnel_case_view_all: android.view.View get() = findViewById<android.view.View>(R.id.personnel_case_view_all)!!
val View.personnel_case_vp: android.support.v4.view.ViewPager get() = findViewById<android.support.v4.view.ViewPager>(R.id.personnel_case_vp)!!
val View.personnel_case_vp_indicator: com.telnoren.platform.widget.banner_indicator.CirclePageIndicator get() = findViewById<com.telnoren.platform.widget.banner_indicator.CirclePageIndicator>(R.id.personnel_case_vp_indicator)!!
